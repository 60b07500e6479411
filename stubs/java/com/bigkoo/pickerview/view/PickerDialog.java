package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

/**
 * Stand-in for the picker library (not served here): package-private helper shared by the
 * picker views. Inflates the custom layout, places a row of wheels into it and shows it all in
 * an {@link android.app.Dialog}.
 */
final class PickerDialog {

    private final Context context;
    private final View content;
    private final LinearLayout wheelRow;
    private final boolean outSideCancelable;
    private final Integer outSideColor;
    private boolean keyBackCancelable = true;
    private Dialog dialog;

    /**
     * @param containerName id name (looked up at run time) of the ViewGroup that receives the
     *                      wheels; if absent, the wheels are appended to the layout's root
     */
    PickerDialog(Context context, int layoutRes, CustomListener customListener,
                 String containerName, boolean outSideCancelable, Integer outSideColor) {
        this.context = context;
        this.outSideCancelable = outSideCancelable;
        this.outSideColor = outSideColor;

        wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        wheelRow.setGravity(Gravity.CENTER);

        View root = layoutRes != 0
                ? LayoutInflater.from(context).inflate(layoutRes, new FrameLayout(context), false)
                : null;

        ViewGroup container = null;
        if (root != null) {
            int id = context.getResources().getIdentifier(containerName, "id", context.getPackageName());
            View found = id != 0 ? root.findViewById(id) : null;
            if (found instanceof ViewGroup) {
                container = (ViewGroup) found;
            } else if (root instanceof ViewGroup) {
                container = (ViewGroup) root;
            }
        }
        if (container == null) {
            LinearLayout wrapper = new LinearLayout(context);
            wrapper.setOrientation(LinearLayout.VERTICAL);
            if (root != null) {
                wrapper.addView(root);
            }
            container = wrapper;
            root = wrapper;
        }
        container.addView(wheelRow, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content = root;

        if (customListener != null) {
            customListener.customLayout(content);
        }
    }

    View getContent() {
        return content;
    }

    /** Creates a wheel, styles it and appends it to the wheel row. */
    NumberPicker addWheel(int contentTextSizeSp, Integer textColor) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (contentTextSizeSp > 0) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        contentTextSizeSp, context.getResources().getDisplayMetrics()));
            }
            if (textColor != null) {
                wheel.setTextColor(textColor);
            }
        }
        wheelRow.addView(wheel, new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Sets the wheel's range to [min, max], shown as text (optionally zero padded) plus label. */
    static void setRange(NumberPicker wheel, int min, int max, boolean pad, String label) {
        String[] shown = new String[max - min + 1];
        String suffix = label == null ? "" : label;
        for (int v = min; v <= max; v++) {
            shown[v - min] = (pad ? String.format(java.util.Locale.US, "%02d", v) : String.valueOf(v)) + suffix;
        }
        setValues(wheel, min, shown);
    }

    /** Replaces the displayed values; the value range becomes [min, min + shown.length - 1]. */
    static void setValues(NumberPicker wheel, int min, String[] shown) {
        // Clear first: the old array may be shorter than the new range.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(min + shown.length - 1);
        wheel.setDisplayedValues(shown);
    }

    void setKeyBackCancelable(boolean cancelable) {
        keyBackCancelable = cancelable;
    }

    void show(boolean animated) {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(content);
            dialog.setCanceledOnTouchOutside(outSideCancelable);
            dialog.setOnKeyListener((d, keyCode, event) ->
                    keyCode == KeyEvent.KEYCODE_BACK && !keyBackCancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                if (outSideColor != null) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    window.setDimAmount(Color.alpha(outSideColor) / 255f);
                }
            }
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(animated ? android.R.style.Animation_Dialog : 0);
        }
        dialog.show();
    }

    void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
