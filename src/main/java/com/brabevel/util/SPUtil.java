/*
 * Stores strings, booleans and longs in one private preferences file, fetched again on every call
 * through the application context.
 */
package com.brabevel.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.brabevel.TowordsApp;

/**
 * Plain values kept in the app's own storage.
 */
public class SPUtil {
    private static final String PREFS = "sp_util";
    private static final SPUtil INSTANCE = new SPUtil();

    public static SPUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return TowordsApp.getInstance().appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, so the put methods return at once; later reads
        // in the same process still see the new value.
        prefs().edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // Missing keys read as null here, false for booleans, and the caller's default for longs.
        return prefs().getString(key, null);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }
}
