/*
 * Keeps one shared writable connection to the "notes_db" SQLite database, opened by getInstance
 * through a nested SQLiteOpenHelper that creates three tables on first creation: records,
 * favourites and history. Records are read back as RecordModel objects. Favourite and history rows
 * are scanned in Java for a case-insensitive sentence match. getInstance must be called before any
 * other method, because db is only set there. insert and updateOrInsert take the table name from
 * the caller, so they work on any of the three tables.
 */
package com.rentafen.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.rentafen.model.RecordModel;
import com.rentafen.prayerstimingqibladirection.sehariftartiming.Constants;

import java.util.ArrayList;

public class DBManager {

    private final Context context;
    private SQLiteDatabase db;
    /**
     * Static, yet assigned in the constructor; because getInstance builds the manager only once,
     * it is set a single time.
     */
    private static DatabaseHelper databaseHelper;
    private static DBManager manager = null;

    private static final String DATABASE_NAME = "notes_db";
    public static final String TBL_RECORDS = "tbl_records";
    public static final String FLD_ID = "_id";
    public static final String FLD_TITLE = "title";
    public static final String FLD_DATE_TIME = "date_time";
    public static final String FLD_NOTE = "note";
    public static final String FLD_LANGUAGE_CODE = "lang_code";
    public static final String FLD_COUNTRY_CODE = "country_code";

    /**
     * collate nocase on title makes comparisons on that column ignore ASCII case, so a lookup for
     * "Shopping" also matches a stored "shopping".
     */
    private static final String CREATE_TABLE_RECORDS =
            "create table " + TBL_RECORDS + "(" +
                    FLD_ID + " integer primary key autoincrement, " +
                    FLD_TITLE + " text not null collate nocase, " +
                    FLD_NOTE + " text not null, " +
                    FLD_LANGUAGE_CODE + " text not null, " +
                    FLD_COUNTRY_CODE + " text not null, " +
                    FLD_DATE_TIME + " text not null" + ");";

    private static final int DATABASE_VERSION = 1;

    private DBManager(Context c) {
        context = c;
        databaseHelper = new DatabaseHelper(context);
    }

    /**
     * The first call builds the manager and opens the database. Later calls return that same
     * instance and ignore the context they pass.
     */
    public static DBManager getInstance(Context context) {
        if (manager == null) {
            manager = new DBManager(context);
            // The constructor must run first, since it creates databaseHelper. The first
            // getWritableDatabase on a fresh install triggers onCreate, which builds all three
            // tables.
            manager.db = databaseHelper.getWritableDatabase();
        }
        return manager;
    }

    /**
     * Passes straight through to SQLiteDatabase.insert, which returns the new row id, or -1 when
     * the insert fails.
     */
    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }


    // true if a record with the given title already exists
    public boolean isAlreadyExist(String title) {
        // Because of the nocase collation on title, this equality is case-insensitive for ASCII
        // letters.
        String query = "title=?";
        String[] selectionArgs = new String[]{title};
        String columns[] = {FLD_TITLE};
        boolean flag = false;
        Cursor cursor = db.query(TBL_RECORDS, columns, query, selectionArgs, null, null, null);
        if (cursor != null) {
            // moveToFirst is true only when at least one row matched, so the flag means "some
            // record has this title".
            flag = cursor.moveToFirst();
            cursor.close();
        }
        return flag;
    }

    /**
     * Tries an update first and inserts only when no row matched. For example, if nothing matches
     * and the insert gets row id 7, the result is 7; if two rows are updated, it is 2. A result of
     * 1 can therefore mean either one updated row or a new row with id 1. -1 means the insert
     * failed.
     */
    public int updateOrInsert(String table, String nullColumnHack, ContentValues values, String whereClause, String[] whereArgs) {
        int result = db.update(table, values, whereClause, whereArgs);
        if (result == 0)
            result = (int) db.insert(table, nullColumnHack, values);
        return result;
    }


    /**
     * Return a list of ALL records in the DBase, newest first
     *
     * @throws SQLException
     */
    public ArrayList<RecordModel> getAllRecords() throws SQLException {
        // Setup
        Cursor c = db.query(
                TBL_RECORDS,                                    // The table to query
                new String[]{FLD_ID, FLD_TITLE, FLD_DATE_TIME, FLD_NOTE, FLD_LANGUAGE_CODE, FLD_COUNTRY_CODE},    // The columns to return from the query
                null,                    // The columns for the where clause
                null,                            // The values for the where clause
                null,                                    // don't group the rows
                null,                                    // don't filter by row groups
                FLD_ID + " DESC");                        // The sort order

        // ArrayList to hold ALL of our data
        ArrayList<RecordModel> arrayList;
        // Prepare the list
        arrayList = new ArrayList<RecordModel>();
        // Execute the query
        if (c.moveToFirst()) {
            do {
                // No need for sub-cursors right now, just get the column data
                // Read the data, and place it in our ArrayList
                int id = c.getInt(c.getColumnIndex(FLD_ID));
                String title = c.getString(c.getColumnIndex(FLD_TITLE));
                String Note = c.getString(c.getColumnIndex(FLD_NOTE));
                String DateTime = c.getString(c.getColumnIndex(FLD_DATE_TIME));
                String LangCode = c.getString(c.getColumnIndex(FLD_LANGUAGE_CODE));
                String CountryCode = c.getString(c.getColumnIndex(FLD_COUNTRY_CODE));
                RecordModel model = new RecordModel(id, Note, title, DateTime,LangCode,CountryCode);
                arrayList.add(model);
            } while (c.moveToNext());
        }
        c.close();
        // Return the ArrayList
        return arrayList;
    }


    /**
     * Return the record with the given id, or null
     *
     * @throws SQLException
     */
    public RecordModel getRecordById(String id) throws SQLException {
        // Setup
        RecordModel model = null;
        // The id arrives as a string. SQLite applies the integer affinity of _id to it, so "5"
        // still matches the stored 5.
        Cursor c = db.query(
                TBL_RECORDS,                                    // The table to query
                new String[]{FLD_ID, FLD_TITLE, FLD_DATE_TIME, FLD_NOTE, FLD_LANGUAGE_CODE, FLD_COUNTRY_CODE},    // The columns to return from the query
                FLD_ID + "=?",                    // The columns for the where clause
                new String[]{id},                            // The values for the where clause
                null,                                    // don't group the rows
                null,                                    // don't filter by row groups
                null,                        // The sort order
                null);                        // no limit

        // Execute the query
        if (c != null) {
            if (c.moveToFirst()) {
                // _id is the primary key, so at most one row comes back; the loop keeps the last
                // model read, and the method returns null when none exists.
                do {
                    int ID = c.getInt(c.getColumnIndex(FLD_ID));
                    String title = c.getString(c.getColumnIndex(FLD_TITLE));
                    String Note = c.getString(c.getColumnIndex(FLD_NOTE));
                    String DateTime = c.getString(c.getColumnIndex(FLD_DATE_TIME));
                    String LangCode = c.getString(c.getColumnIndex(FLD_LANGUAGE_CODE));
                    String CountryCode = c.getString(c.getColumnIndex(FLD_COUNTRY_CODE));
                    model = new RecordModel(ID, Note, title, DateTime,LangCode,CountryCode);
                } while (c.moveToNext());
            }
            c.close();
        }
        return model;
    }

    /**
     * Reads every history sentence and compares each one in Java, ignoring case. It stops at the
     * first hit and returns false for an empty table.
     */
    public boolean checkHistory(String exist_ward) {
        boolean isExist = false;
        Cursor cursor = db.query(DBManager.TBL_HISTORY, new String[]{SENTENSE}, null, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String recientWords = cursor.getString(cursor.getColumnIndex(SENTENSE));
                if (recientWords.equalsIgnoreCase(exist_ward)) {
                    isExist = true;
                    break;
                } else {
                    isExist = false;
                }
            }
            while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return isExist;
    }

    /**
     * Works like checkHistory on the favourites table, with one side effect: on a match it stores
     * that row's id in the shared static Constants.favId. When nothing matches, favId keeps its
     * previous value.
     */
    public boolean checkFavourite(String exist_ward) {
        boolean isExist = false;
        Cursor cursor = db.query(DBManager.TBL_FAVOURITE, new String[]{SENTENSE, ID}, null, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    String recientWords = String.valueOf(cursor.getString(cursor.getColumnIndex(SENTENSE)));
                    if (exist_ward.equalsIgnoreCase(recientWords)) {
                        // The integer id is turned into a string before it is stored.
                        Constants.favId =String.valueOf(cursor.getInt(cursor.getColumnIndex(ID)));
                        isExist = true;
                        break;
                    } else {
                        isExist = false;
                    }
                }
                while (cursor.moveToNext());
            }
            cursor.close();
        }
        return isExist;
    }

    /**
     * Opens "notes_db" at DATABASE_VERSION. onCreate runs only when the file does not exist yet,
     * and onUpgrade leaves existing tables as they are.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // SQLiteOpenHelper runs onCreate inside one transaction, so all three tables are
            // created together.
            db.execSQL(CREATE_TABLE_RECORDS);
            // Despite its name, CREATE_TABLE_RECORD builds the favourites table.
            db.execSQL(CREATE_TABLE_RECORD);
            db.execSQL(CREATE_TABLE_HISTORY);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }


    /**
     * Column names shared by both the favourites and the history tables.
     */
    public static final String ID = "id";
    public static final String SENTENSE = "sentense";
    public static final String TRANSALATION = "translation";
    public static final String ISURDU = "isurdu";

    public static final String TBL_HISTORY = "tbl_history";

    public static final String TBL_FAVOURITE = "tbl_favourite";
    /**
     * Favourites and history use the same column layout. "if not exists" lets the statement run
     * again without error.
     */
    private static final String CREATE_TABLE_RECORD =
            "create table if not exists " + TBL_FAVOURITE + "(" +
                    ID + " integer primary key autoincrement, " +
                    SENTENSE + " TEXT not null ," +
                    TRANSALATION + " TEXT not null ," +
                    ISURDU + " TEXT not null);";

    private static final String CREATE_TABLE_HISTORY =
            "create table if not exists " + TBL_HISTORY + "(" +
                    ID + " integer primary key autoincrement, " +
                    SENTENSE + " TEXT not null ," +
                    TRANSALATION + " TEXT not null ," +
                    ISURDU + " TEXT not null);";

    // delete a row from the favourites
    public int deleteRecord(String id) {
        // rowId here is SQLite's built-in rowid. Because id is an integer primary key, rowid is an
        // alias for it, so this deletes the favourite with that id and returns 0 when there is
        // none.
        int row = db.delete(TBL_FAVOURITE, "rowId = ? ", new String[]{id});
        return row;
    }

}
