package com.brabevel.util;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.brabevel.R;

/**
 * Small helpers shared by the screens.
 */
public class CommonUtil {
    /** A default avatar is kept as this prefix and its index in DEFAULT_AVATARS. */
    public static final String DEFAULT_AVATAR_PREFIX = "default:";
    public static final int[] DEFAULT_AVATARS = {R.drawable.default_avatar_0, R.drawable.default_avatar_1,
            R.drawable.default_avatar_2, R.drawable.default_avatar_3, R.drawable.default_avatar_4, R.drawable.default_avatar_5};

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    private static long lastClickTime;

    /** True for a tap within the interval (ms) after the last accepted one; such a tap is dropped. */
    public static boolean fastClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
