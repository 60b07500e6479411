/*
 * Writes info and error lines to Android's log, under a fixed tag unless the caller gives one.
 */
package com.brabevel.util.log;

import android.util.Log;

/**
 * The app's log.
 */
public class TopLog {
    private static final String TAG = "brabevel";

    public static void i(Object message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void e(Object message) {
        // A Throwable goes in as the throwable argument so its stack trace is logged with an empty
        // message.
        if (message instanceof Throwable) {
            Log.e(TAG, "", (Throwable) message);
        } else {
            Log.e(TAG, String.valueOf(message));
        }
    }

    public static void i(String tag, Object message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void e(String tag, Object message) {
        Log.e(tag, String.valueOf(message));
    }
}
