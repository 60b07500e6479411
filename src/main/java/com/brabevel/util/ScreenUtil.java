package com.brabevel.util;

import android.content.Context;

/**
 * Screen sizes.
 */
public class ScreenUtil {
    /** Pixels of dp density-independent pixels on the context's screen. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
