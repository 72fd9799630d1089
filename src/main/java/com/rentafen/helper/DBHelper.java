package com.rentafen.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.rentafen.model.CalenderModel;
import com.rentafen.model.DuaModel;
import com.rentafen.model.SpanishDataModel;
import com.rentafen.model.TensesDetailModel;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Content comes from SQLite files bundled as assets, which SQLiteAssetHelper copies on first open.
 * Each instance opens exactly one file, the one named in its constructor, so a method only works
 * when that file holds the table it queries.
 */
public class DBHelper extends SQLiteAssetHelper {


    //database constant
    public static final String DBNAME = "arabic.sqlite";
    /**
     * Asset file names. Pass one of these, or DBNAME, to a constructor to choose which file this
     * instance reads.
     */
    public static final String DICTIONARY1 = "dicc.db";
    public static final String DBNAME2 = "arabic_more.db";
    public static final String DUA_DB = "dua_db.sqlite";
    public static final String CITIES_DB = "cities_info_db.sqlite";
    /**
     * Version used by the two-argument constructor. The three-argument constructor lets a caller
     * supply another version instead.
     */
    public static final int DBVERSION = 1;

    // Field Names
    public static final String FLD_ID = "_id";
    /**
     * Column names shared across the asset tables. A constant's name does not always match its
     * column: FLD_PRONOUNCE is trans_p_female and FLD_TRANS_FEMALE is trans_n_female, so check the
     * string before reusing a constant.
     */
    public static final String FLD_CATEGORY_ID = "cat_id";
    public static final String FLD_CATEGORY = "category";
    public static final String FLD_GENDER = "gender";
    public static final String FLD_ENGLISH = "eng";
    public static final String FLD_PRONOUNCE = "trans_p_female";
    public static final String FLD_TRANS_FEMALE = "trans_n_female";
    public static final String FLD_CATEGORY_NAME = "cat_name";
    public static final String FLD_ENG_WORD = "englishword";
    public static final String FLD_URDU_WORD = "urduword";
    public static final String FLD_SUB_CAT = "subCategory";
    public static final String FLD_URDU = "urdu";
    public static final String FLD_FAVORITE = "favorite";
    public static final String FLD_WORD = "word";
    public static final String FLD_SERIAL = "serial";
    public static final String FLD_MEANING = "meaning";
    public static final String FLD_ALIGNMENT = "alignment";
    public static final String FLD_TRANSLATION_ENGLISH = "english_translation";
    public static final String FLD_TRANSLATION_URDU = "urdu_translation";
    public static final String FLD_TRANSLITERATION = "dua_transliteration";
    public static final String FLD_ARABIC_DUA = "dua_arabic";
    public static final String FLD_DUA_TITLE = "dua_title";
    public static final String FLD_REFERENCE = "reference";
    public static final String FLD_CITY = "city";
    public static final String FLD_LAT = "latitude";
    public static final String FLD_LNG = "longitude";


    /**
     * Construct a new DBHelper with the given context and name
     *
     * @param context The Context within which to work
     * @param name    The name of the DBase
     */
    public DBHelper(Context context, String name) {

        // Use DBVERSION as the DBase version
        super(context, name, null, DBVERSION);

    }

    /**
     * Same as the constructor above, but the caller picks the version instead of DBVERSION.
     */
    public DBHelper(Context context, String name, int dbversion) {
        super(context, name, null, dbversion);
    }


    /**
     * Return the meaning of the word with the given id, or an empty string
     *
     * @throws SQLException
     */
    public String getRandomOptions(String id) throws SQLException {
        // Setup
        SQLiteDatabase db = getReadableDatabase();
        // Stays "" when no row has this _id, so the caller gets an empty string rather than null.
        String meaning = "";
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("words");

        Cursor c = qb.query(
                db,                                    // The database to query
                new String[]{FLD_ID, FLD_WORD, FLD_MEANING},    // The columns to return from the query
                FLD_ID + "=?",                    // The columns for the where clause
                new String[]{id},                            // The values for the where clause
                null,                                    // don't group the rows
                null,                                    // don't filter by row groups
                FLD_ID + " ASC");                        // The sort order

        // Execute the query
        if (c.moveToFirst()) {
            // Each matching row overwrites meaning, so if more than one row shared the _id, the
            // last one read would win.
            do {
                meaning = c.getString(c.getColumnIndex(FLD_MEANING));
            } while (c.moveToNext());
        }
        c.close();
        return meaning;
    }

    /**
     * Sets favorite on every phrase row matched by whereClause and whereArgs. Returns the number
     * of rows changed, so 0 means nothing matched. getFavoriteData lists the rows set to 1.
     */
    public int updateFavourite(int favorite, String whereClause, String[] whereArgs) {
        SQLiteDatabase db = getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(FLD_FAVORITE, favorite);
        return db.update("phrase", cv, whereClause, whereArgs);


    }


    /**
     * Return the word with the given id, or null
     *
     * @throws SQLException
     */
    public TensesDetailModel getRandomWord(String id) throws SQLException {
        // Setup
        SQLiteDatabase db = getReadableDatabase();
        // Stays null when the id has no row.
        TensesDetailModel model = null;
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("words");

        Cursor c = qb.query(
                db,                                    // The database to query
                new String[]{FLD_ID, FLD_WORD, FLD_MEANING},    // The columns to return from the query
                FLD_ID + "=?",                    // The columns for the where clause
                new String[]{id},                            // The values for the where clause
                null,                                    // don't group the rows
                null,                                    // don't filter by row groups
                FLD_ID + " ASC");                        // The sort order

        // Execute the query
        if (c.moveToFirst()) {
            do {
                String word = c.getString(c.getColumnIndex(FLD_WORD));
                String meaning = c.getString(c.getColumnIndex(FLD_MEANING));
                // In getDetailBySubCategory the third argument carries the sub-category. A plain
                // word has none, so it gets an empty string.
                model = new TensesDetailModel(word, meaning, "");
            } while (c.moveToNext());
        }
        c.close();
        return model;
    }

    /**
     * Return a list of ALL dua categories in the DBase
     *
     * @throws SQLException
     */
    public List<DuaModel> getAllDuaCategories() throws SQLException {
        // Setup
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("Categories");

        // No sort order is given, so categories come back in SQLite's scan order.
        Cursor c = qb.query(
                db,                                    // The database to query
                new String[]{FLD_CATEGORY_ID, FLD_CATEGORY_NAME},    // The columns to return from the query
                null,                    // The columns for the where clause
                null,                            // The values for the where clause
                null,                                    // don't group the rows
                null,                                    // don't filter by row groups
                null);                        // The sort order

        // ArrayList to hold ALL of our data
        ArrayList<DuaModel> arrayList;
        // Prepare the list
        arrayList = new ArrayList<DuaModel>();

        // Execute the query
        if (c.moveToFirst()) {
            // cat_id is read as text and parsed. A value that is not an integer throws
            // NumberFormatException and aborts the whole list.
            do {
                // No need for sub-cursors right now, just get the column data
                // Read the data, and place it in our ArrayList
                int id = Integer.parseInt(c.getString(c.getColumnIndex(FLD_CATEGORY_ID)));
                String name = c.getString(c.getColumnIndex(FLD_CATEGORY_NAME));
                DuaModel model = new DuaModel(id, name);
                arrayList.add(model);
            } while (c.moveToNext());
        }
        c.close();
        // Return the ArrayList
        return arrayList;
    }

    /**
     * Return a list of ALL cities in the DBase
     *
     * @throws SQLException
     */
    public List<CalenderModel> getCalenderData() throws SQLException {
        // Setup
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("cities_info");

        // No sort order is given, so cities come back in SQLite's scan order.
        Cursor c = qb.query(
                db,                                    // The database to query
                new String[]{FLD_ID, FLD_CITY, FLD_LAT, FLD_LNG},    // The columns to return from the query
                null,                    // The columns for the where clause
                null,                            // The values for the where clause
                null,                                    // don't group the rows
                null,                                    // don't filter by row groups
                null);                        // The sort order

        // ArrayList to hold ALL of our data
        ArrayList<CalenderModel> arrayList;
        // Prepare the list
        arrayList = new ArrayList<CalenderModel>();

        // Execute the query
        if (c.moveToFirst()) {
            // _id, latitude and longitude are read as text and parsed, so the text "21.4225"
            // becomes 21.4225. Text that is not numeric throws NumberFormatException, and a NULL
            // coordinate makes Double.parseDouble throw NullPointerException; either one aborts
            // the whole list.
            do {
                // No need for sub-cursors right now, just get the column data
                // Read the data, and place it in our ArrayList
                int id = Integer.parseInt(c.getString(c.getColumnIndex(FLD_ID)));
                String city = c.getString(c.getColumnIndex(FLD_CITY));
                String lat = c.getString(c.getColumnIndex(FLD_LAT));
                String lng = c.getString(c.getColumnIndex(FLD_LNG));
                CalenderModel model = new CalenderModel(id, city, Double.parseDouble(lat), Double.parseDouble(lng));
                arrayList.add(model);
            } while (c.moveToNext());
        }
        c.close();
        // Return the ArrayList
        return arrayList;
    }

    /**
     * Return the last dua of the given category, or null
     *
     * @throws SQLException
     */
    public DuaModel getDuaById(String id) throws SQLException {
        // Setup
        SQLiteDatabase db = getReadableDatabase();
        // Stays null when no dua has this cat_id.
        DuaModel model = null;
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("Dua");

        // cat_id is selected for the filter only and is never read into the model.
        Cursor c = qb.query(
                db,                                    // The database to query
                new String[]{FLD_CATEGORY_ID, FLD_CATEGORY, FLD_TRANSLATION_ENGLISH, FLD_TRANSLATION_URDU, FLD_TRANSLITERATION, FLD_ARABIC_DUA, FLD_DUA_TITLE, FLD_REFERENCE},    // The columns to return from the query
                FLD_CATEGORY_ID + "=?",                    // The columns for the where clause
                new String[]{id},                            // The values for the where clause
                null,                                    // don't group the rows
                null,                                    // don't filter by row groups
                null);                        // The sort order

        // Execute the query
        if (c.moveToFirst()) {
            // Every row of the category is read, but each one replaces model. Only the last row
            // survives, and with no ORDER BY "last" follows SQLite's scan order.
            do {
                String category = c.getString(c.getColumnIndex(FLD_CATEGORY));
                String transliteration = c.getString(c.getColumnIndex(FLD_TRANSLITERATION));
                String Englishtranslation = c.getString(c.getColumnIndex(FLD_TRANSLATION_ENGLISH));
                String urdutranslation = c.getString(c.getColumnIndex(FLD_TRANSLATION_URDU));
                String arabicDua = c.getString(c.getColumnIndex(FLD_ARABIC_DUA));
                String duaTitle = c.getString(c.getColumnIndex(FLD_DUA_TITLE));
                String reference = c.getString(c.getColumnIndex(FLD_REFERENCE));

                // Arguments are passed in a different order from the reads above: title goes
                // fourth, Arabic fifth and Urdu sixth. Keep this order when changing the call.
                model = new DuaModel(category, transliteration, Englishtranslation, duaTitle, arabicDua, urdutranslation, reference);
            } while (c.moveToNext());
        }
        c.close();
        return model;
    }

    /**
     * Return a list of ALL duas of the given category
     *
     * @throws SQLException
     */
    public List<DuaModel> getDuaListById(String id) throws SQLException {
        // Setup
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("Dua");

        ArrayList<DuaModel> arrayList;
        // Prepare the list
        arrayList = new ArrayList<DuaModel>();
        // Same columns and filter as getDuaById, but every row is kept. A category with no duas
        // gives an empty list.
        Cursor c = qb.query(
                db,                                    // The database to query
                new String[]{FLD_CATEGORY_ID, FLD_CATEGORY, FLD_TRANSLATION_ENGLISH, FLD_TRANSLATION_URDU, FLD_TRANSLITERATION, FLD_ARABIC_DUA, FLD_DUA_TITLE, FLD_REFERENCE},    // The columns to return from the query
                FLD_CATEGORY_ID + "=?",                    // The columns for the where clause
                new String[]{id},                            // The values for the where clause
                null,                                    // don't group the rows
                null,                                    // don't filter by row groups
                null);                        // The sort order

        // Execute the query
        if (c.moveToFirst()) {
            do {
                String category = c.getString(c.getColumnIndex(FLD_CATEGORY));
                String transliteration = c.getString(c.getColumnIndex(FLD_TRANSLITERATION));
                String Englishtranslation = c.getString(c.getColumnIndex(FLD_TRANSLATION_ENGLISH));
                String urdutranslation = c.getString(c.getColumnIndex(FLD_TRANSLATION_URDU));
                String arabicDua = c.getString(c.getColumnIndex(FLD_ARABIC_DUA));
                String duaTitle = c.getString(c.getColumnIndex(FLD_DUA_TITLE));
                String reference = c.getString(c.getColumnIndex(FLD_REFERENCE));

                DuaModel model = new DuaModel(category, transliteration, Englishtranslation, duaTitle, arabicDua, urdutranslation, reference);
                arrayList.add(model);
            } while (c.moveToNext());
        }
        c.close();
        // Return the ArrayList
        return arrayList;
    }

    /**
     * Return a list of ALL phrases of the given category
     *
     * @throws SQLException
     */
    public List<SpanishDataModel> getDataById(String id) throws SQLException {
        // Setup
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb;
        // ArrayList to hold ALL of our data
        ArrayList<SpanishDataModel> arrayList;
        // Prepare the list
        arrayList = new ArrayList<SpanishDataModel>();
        qb = new SQLiteQueryBuilder();
        qb.setTables("phrase");
        // Sorting by _id ascending keeps phrases in the order they were stored.
        Cursor c = qb.query(
                db,                                    // The database to query
                new String[]{FLD_ID, FLD_ENGLISH, FLD_TRANS_FEMALE, FLD_CATEGORY_ID, FLD_PRONOUNCE, FLD_FAVORITE},    // The columns to return from the query
                FLD_CATEGORY_ID + "=?",                    // The columns for the where clause
                new String[]{id},                            // The values for the where clause
                null,                                    // don't group the rows
                null,                                    // don't filter by row groups
                FLD_ID + " ASC");                        // The sort order
        // Execute the query
        if (c.moveToFirst()) {
            do {

                // No need for sub-cursors right now, just get the column data
                // Read the data, and place it in our ArrayList
                int favorite = c.getInt(c.getColumnIndex(FLD_FAVORITE));
                String pronounce = c.getString(c.getColumnIndex(FLD_PRONOUNCE));
                String english1 = c.getString(c.getColumnIndex(FLD_ENGLISH));
                // _id is passed to the model as a String, unlike the int ids built by the other
                // methods.
                String id_1 = c.getString(c.getColumnIndex(FLD_ID));
                String name = c.getString(c.getColumnIndex(FLD_TRANS_FEMALE));
                SpanishDataModel spanishDataModel = new SpanishDataModel(id_1, english1, name, pronounce, favorite);
                arrayList.add(spanishDataModel);
            } while (c.moveToNext());
        }
        c.close();
        // Return the ArrayList
        return arrayList;
    }

    /**
     * Return a list of ALL phrases marked as favorite
     *
     * @throws SQLException
     */
    public List<SpanishDataModel> getFavoriteData() throws SQLException {
        // Setup
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb;
        // ArrayList to hold ALL of our data
        ArrayList<SpanishDataModel> arrayList;
        // Prepare the list
        arrayList = new ArrayList<SpanishDataModel>();
        qb = new SQLiteQueryBuilder();
        qb.setTables("phrase");
        // Matches phrases whose favorite column was set to 1, for example by updateFavourite(1,
        // ...).
        Cursor c = qb.query(
                db,                                    // The database to query
                new String[]{FLD_ID, FLD_ENGLISH, FLD_TRANS_FEMALE, FLD_CATEGORY_ID, FLD_PRONOUNCE, FLD_FAVORITE},    // The columns to return from the query
                FLD_FAVORITE + "=?",                    // The columns for the where clause
                new String[]{"1"},                            // The values for the where clause
                null,                                    // don't group the rows
                null,                                    // don't filter by row groups
                FLD_ID + " ASC");                        // The sort order
        // Execute the query
        if (c.moveToFirst()) {
            do {

                // No need for sub-cursors right now, just get the column data
                // Read the data, and place it in our ArrayList
                int favorite = c.getInt(c.getColumnIndex(FLD_FAVORITE));
                String pronounce = c.getString(c.getColumnIndex(FLD_PRONOUNCE));
                String english1 = c.getString(c.getColumnIndex(FLD_ENGLISH));
                String id_1 = c.getString(c.getColumnIndex(FLD_ID));
                String name = c.getString(c.getColumnIndex(FLD_TRANS_FEMALE));
                SpanishDataModel spanishDataModel = new SpanishDataModel(id_1, english1, name, pronounce, favorite);
                arrayList.add(spanishDataModel);
            } while (c.moveToNext());
        }
        c.close();
        // Return the ArrayList
        return arrayList;
    }


    /**
     * Return the entries of a sub category; definitions and jobs are joined into one entry
     *
     * @throws SQLException
     */
    public ArrayList<TensesDetailModel> getDetailBySubCategory(String cat_name, String subCategory) throws SQLException {
        // Setup
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        // ArrayList to hold ALL of our data
        ArrayList<TensesDetailModel> arrayList = new ArrayList<>();
        qb.setTables("English_Categories");

        // No ORDER BY is given, so both the joined text and the list follow SQLite's row order.
        Cursor c = qb.query(
                db,                                    // The database to query
                new String[]{FLD_ID, FLD_CATEGORY_NAME, FLD_ENG_WORD, FLD_URDU_WORD, FLD_SUB_CAT},     // The columns to return from the query
                FLD_SUB_CAT + "=? AND " + FLD_CATEGORY_NAME + "=?",                    // The columns for the where clause
                new String[]{subCategory, cat_name},                            // The values for the where clause
                null,                                    // don't group the rows
                null,                                   // don't filter by row groups
                null);                        // The sort order
        // Execute the query
        if (c.moveToFirst()) {
            // The accumulators start empty so the first joined row gets no prefix.
            String urdu = "";
            String english = "";

            do {
                // This is a case-sensitive substring test, so any sub-category containing
                // "Definition" or "Function or Job" is joined. Its rows are concatenated with no
                // separator: "is a " + "tool" gives "is a tool". Every other sub-category gets one
                // entry per row.
                if (subCategory.contains("Definition") || subCategory.contains("Function or Job")) {
                    english = english + c.getString(c.getColumnIndex(FLD_ENG_WORD));

                    urdu = urdu + c.getString(c.getColumnIndex(FLD_URDU_WORD));

                } else {
                    english = c.getString(c.getColumnIndex(FLD_ENG_WORD));
                    urdu = c.getString(c.getColumnIndex(FLD_URDU_WORD));
                    TensesDetailModel model = new TensesDetailModel(english, urdu, subCategory);
                    arrayList.add(model);
                }

            } while (c.moveToNext());
            // The joined entry is added once, after the last row. Because this sits inside the
            // moveToFirst branch, zero rows still give an empty list.
            if (subCategory.contains("Definition") || subCategory.contains("Function or Job")) {
                TensesDetailModel model = new TensesDetailModel(english, urdu, subCategory);
                arrayList.add(model);
            }
        }
        c.close();
        // Return the ArrayList
        return arrayList;
    }

    /**
     * Return the conversation lines of a sub category
     *
     * @throws SQLException
     */
    public ArrayList<TensesDetailModel> getConversations(String cat_name, String subCategory) throws SQLException {
        // Setup
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        // ArrayList to hold ALL of our data
        ArrayList<TensesDetailModel> arrayList = new ArrayList<>();
        qb.setTables("English_Categories");

        // No ORDER BY is given, so conversation lines follow SQLite's row order. Each row becomes
        // one entry that also carries its gender and alignment.
        Cursor c = qb.query(
                db,                                    // The database to query
                new String[]{FLD_ID, FLD_CATEGORY_NAME, FLD_ENG_WORD, FLD_URDU_WORD, FLD_SUB_CAT, FLD_GENDER, FLD_ALIGNMENT},     // The columns to return from the query
                FLD_SUB_CAT + "=? AND " + FLD_CATEGORY_NAME + "=?",                    // The columns for the where clause
                new String[]{subCategory, cat_name},                            // The values for the where clause
                null,                                    // don't group the rows
                null,                                   // don't filter by row groups
                null);                        // The sort order
        // Execute the query
        if (c.moveToFirst()) {
            String urdu = "";
            String english = "";

            do {
                english = c.getString(c.getColumnIndex(FLD_ENG_WORD));
                urdu = c.getString(c.getColumnIndex(FLD_URDU_WORD));
                String gender = c.getString(c.getColumnIndex(FLD_GENDER));
                String alignment = c.getString(c.getColumnIndex(FLD_ALIGNMENT));
                TensesDetailModel model = new TensesDetailModel(english, urdu, subCategory, gender, alignment);
                arrayList.add(model);

            } while (c.moveToNext());

        }
        c.close();
        // Return the ArrayList
        return arrayList;
    }


}
