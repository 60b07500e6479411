package com.zhuge.analysis.deepshare.json;

import android.util.Log;

/**
 * Stand-in for the analytics SDK's log helper (the SDK is not served here).
 */
final class LogUtils {
    private LogUtils() {
    }

    static void log(String tag, String message) {
        Log.w(tag, message);
    }

    static String getTrace(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
