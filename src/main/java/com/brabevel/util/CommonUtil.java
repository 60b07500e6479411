package com.brabevel.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.NotificationManagerCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brabevel.R;
import com.brabevel.TowordsApp;
import com.brabevel.fragment.group.FragmentOthersHomepage;

import java.math.BigDecimal;
import java.util.Map;
import java.math.RoundingMode;

import me.yokeyword.fragmentation.SupportFragment;

import org.apache.commons.lang3.StringUtils;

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

    /** True when the user lets the app show notifications. */
    public static boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(TowordsApp.getInstance().appContext).areNotificationsEnabled();
    }

    /** Shows an avatar: a default one (DEFAULT_AVATAR_PREFIX and its index), else the image at url. */
    public static void setUserAvatar(Context context, SimpleDraweeView view, String avatar) {
        if (avatar != null && avatar.startsWith(DEFAULT_AVATAR_PREFIX)) {
            int index = StrUtil.getIntFromStr(avatar.substring(DEFAULT_AVATAR_PREFIX.length()));
            view.setActualImageResource(DEFAULT_AVATARS[Math.floorMod(index, DEFAULT_AVATARS.length)]);
        } else if (StringUtils.isNotBlank(avatar)) {
            view.setImageURI(Uri.parse(avatar));
        } else {
            view.setActualImageResource(R.drawable.default_avatar_none);
        }
    }

    public static void setViewShow(View view, boolean show) {
        setViewDisplay(view, show);
    }

    /** Shows text with the part from start to end in color. */
    public static void setTextColor(String text, TextView textView, int color, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), start, Math.min(end, text.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /** A sum of money in yuan with no trailing zeros: 98.0 gives "98", 78.5 gives "78.5". */
    public static String getMoneyNotZero(double money) {
        return new BigDecimal(String.valueOf(money)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static int getDisplay(boolean show) {
        return show ? View.VISIBLE : View.GONE;
    }

    public static void setViewDisplay(View view, boolean show) {
        if (view != null) {
            view.setVisibility(getDisplay(show));
        }
    }

    public static void showSoftKeyboard(EditText editText, Context context) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /** The male or female mark for a gender, none for any other. */
    public static void setGender(ImageView imageView, String gender) {
        if (ConstUtil.MALE.equals(gender)) {
            imageView.setImageResource(R.drawable.ic_male);
        } else if (ConstUtil.FEMALE.equals(gender)) {
            imageView.setImageResource(R.drawable.ic_female);
        }
        setViewDisplay(imageView, ConstUtil.MALE.equals(gender) || ConstUtil.FEMALE.equals(gender));
    }

    /** Colours the part from start to end of the text the view shows. */
    public static void setTextViewColor(TextView textView, int color, int start, int end) {
        setTextColor(textView.getText().toString(), textView, color, start, end);
    }

    /** Puts the drawable beside the text: position 0 left, 1 top, 2 right, 3 bottom. */
    public static void setTextViewIcon(TextView textView, int drawableId, int position) {
        Drawable[] drawables = new Drawable[4];
        drawables[position] = textView.getResources().getDrawable(drawableId);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /** Shows a group's picture, the placeholder where the group has none; round is not drawn here. */
    public static void setGroupAvatar(Context context, ImageView view, String portrait, boolean round) {
        if (StringUtils.isNotBlank(portrait)) {
            view.setImageURI(Uri.parse(portrait));
        } else {
            view.setImageResource(R.drawable.img_empty);
        }
    }

    /** The font of the app's assets, or the default one where the assets don't hold it. */
    public static Typeface getTypeFace(Context context, String fontName) {
        try {
            return Typeface.createFromAsset(context.getAssets(), fontName);
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }

    /** The experience's text with each "@name" of its related users (id to name) as a link to that user's homepage. */
    public static CharSequence getExpStrWithAT(String content, Map<String, String> relatedUsers, SupportFragment fragment) {
        SpannableString text = new SpannableString(content);
        if (relatedUsers == null) return text;
        for (Map.Entry<String, String> user : relatedUsers.entrySet()) {
            String at = "@" + user.getValue();
            for (int i = content.indexOf(at); i >= 0; i = content.indexOf(at, i + at.length())) {
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        fragment.start(FragmentOthersHomepage.newInstance(user.getKey()));
                    }
                }, i, i + at.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }
}
