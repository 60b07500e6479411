package com.githang.statusbar;

import android.app.Activity;

/**
 * Stand-in for the status-bar-compat library (not served here): colours the activity's status bar.
 */
public class StatusBarCompat {
    private StatusBarCompat() {
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
