package com.brabevel.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.brabevel.R;
import com.brabevel.TowordsApp;
import com.facebook.drawee.view.SimpleDraweeView;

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

    /** True when the user lets the app show notifications. */
    public static boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(TowordsApp.getInstance().appContext).areNotificationsEnabled();
    }

    /** Shows a user's portrait: a default avatar by its index, else an image address; none shows the empty one. */
    public static void setUserAvatar(Context context, SimpleDraweeView view, String portrait) {
        if (TextUtils.isEmpty(portrait)) {
            view.setActualImageResource(R.drawable.default_avatar_none);
        } else if (portrait.startsWith(DEFAULT_AVATAR_PREFIX)) {
            view.setActualImageResource(DEFAULT_AVATARS[Integer.parseInt(portrait.substring(DEFAULT_AVATAR_PREFIX.length()))]);
        } else {
            view.setImageURI(Uri.parse(portrait));
        }
    }
}
