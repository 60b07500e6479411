/*
 * Sets the status bar colour of an activity's window and picks dark or light icons to match.
 */
package com.brabevel.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import com.brabevel.R;

/**
 * Colours the status bar.
 */
public class StatusBarUtil {

    /** The theme colour with light icons when colored, else white with dark icons. */
    public static void setStatusBarColor(Activity activity, boolean colored) {
        setStatusBarColor(activity, colored ? R.color.colorPrimary : R.color.white);
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.setStatusBarColor(activity.getResources().getColor(colorRes));
        View decor = window.getDecorView();
        // The current system UI flags are read first so only the light-status-bar bit changes.
        int flags = decor.getSystemUiVisibility();
        // Only the exact white resource switches to dark icons; any other colour clears the flag,
        // so colorPrimary gets light icons.
        if (colorRes == R.color.white) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
