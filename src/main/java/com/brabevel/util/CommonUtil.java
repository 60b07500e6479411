package com.brabevel.util;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.fastjson.JSONObject;
import com.brabevel.R;

/**
 * Small helpers shared by the screens.
 */
public class CommonUtil {
    /** A default avatar is kept as this prefix and its index in DEFAULT_AVATARS. */
    public static final String DEFAULT_AVATAR_PREFIX = "default:";
    public static final int[] DEFAULT_AVATARS = {R.drawable.default_avatar_0, R.drawable.default_avatar_1,
            R.drawable.default_avatar_2, R.drawable.default_avatar_3, R.drawable.default_avatar_4, R.drawable.default_avatar_5};
    /** When the last tap that fastClick let through happened; 0 before the first. */
    private static long lastClickTime;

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

    /** True for a tap within millis of the last tap let through, which the caller then drops. */
    public static boolean fastClick(int millis) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < millis) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** True for an answer whose code is success. */
    public static boolean isReqSuccess(JSONObject answer) {
        return answer != null && answer.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) == ConstUtil.HTTP_CODE_SUCCESS;
    }
}
