/*
 * Wraps the "SharedPref" preferences file in a lazily created singleton with typed save and read
 * helpers. getInstance builds the instance on its first call from the application context, so it
 * does not hold an activity. Later calls return that same instance whatever context they pass.
 * Every savePref writes one key through the one shared editor and commits at once. checkSettings
 * reads the two settings flags.
 */
package com.rentafen.prayerstimingqibladirection.sehariftartiming;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class SharedPref {

    private static final String PREF_NAME = "SharedPref";

    public static final String IS_RATEUS_SHOWN = "is_rateus_shown";

    public static final String IS_KEEP_HISTORY = "is_keep_history";
    public static final String IS_DAILY = "is_daily";

    public static SharedPref sSharedPref;
    private Context _context;
    /**
     * 0 is the value of Context.MODE_PRIVATE, so only this app can read the file.
     */
    private int PRIVATE_MODE = 0;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;

    private SharedPref(Context context) {
        this._context = context.getApplicationContext();
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public static SharedPref getInstance(Context context) {
        // Only the first caller's context is used; later contexts are ignored.
        if (sSharedPref == null) {
            sSharedPref = new SharedPref(context);
        }
        return sSharedPref;
    }

    public void savePref(String key, String value) {
        editor.putString(key, value);
        // commit writes to disk synchronously before returning, so the value is stored by the time
        // the call ends.
        editor.commit();
    }

    public void savePref(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public void savePref(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    public void savePref(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public String getStringPref(String key, String defaultValue) {
        return pref.getString(key, defaultValue);
    }

    public int getIntPref(String key, int defaultValue) {
        return pref.getInt(key, defaultValue);
    }

    /**
     * The int default is widened to long; a missing key with default 5 returns 5L.
     */
    public long getLongPref(String key, int defaultValue) {
        return pref.getLong(key, defaultValue);
    }

    public boolean getBooleanPref(String key, boolean defaultValue) {
        return pref.getBoolean(key, defaultValue);
    }

    /**
     * Both flags default to true, so on a fresh install the map holds true for IS_DAILY and
     * IS_KEEP_HISTORY.
     */
    public HashMap<String, Boolean> checkSettings() {
        HashMap<String, Boolean> hashMap = new HashMap<String, Boolean>();
        hashMap.put(IS_DAILY, pref.getBoolean(IS_DAILY, true));
        hashMap.put(IS_KEEP_HISTORY, pref.getBoolean(IS_KEEP_HISTORY, true));

        return hashMap;
    }

    /**
     * Removes every key in the file, including IS_RATEUS_SHOWN and both settings flags, and
     * commits at once.
     */
    public void clearStoredData() {
        editor.clear();
        editor.commit();
    }
}
