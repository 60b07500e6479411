package com.umeng.socialize.utils;

import android.content.Context;

/**
 * Stand-in for the share SDK's context holder (the SDK is not served here): the application
 * context that the app hands it at start.
 */
public final class ContextUtil {
    private static Context context;

    private ContextUtil() {
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }
}
