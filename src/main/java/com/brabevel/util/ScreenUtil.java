/*
 * Converts dp to pixels, rounded to the nearest; at density 2.0, 1.5dp gives 3px.
 */
package com.brabevel.util;

import android.content.Context;

/**
 * Screen measures.
 */
public class ScreenUtil {

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
