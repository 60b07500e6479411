package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Stand-in for the picker library (not served here): collects settings for a date/time picker
 * and builds it.
 */
public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    private int layoutRes;
    private CustomListener customListener;
    private boolean[] type = {true, true, true, false, false, false};
    private String[] labels;
    private Integer textColorCenter;
    private int contentTextSize;
    private Calendar date;
    private Integer outSideColor;
    private boolean outSideCancelable = true;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Layout shown in the dialog; the wheels go into its view with id "timepicker", if any. */
    public TimePickerBuilder setLayoutRes(int res, CustomListener customListener) {
        this.layoutRes = res;
        this.customListener = customListener;
        return this;
    }

    /** Which of year, month, day, hours, minutes, seconds get a wheel (default: the date). */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** Text appended to the values of each wheel. */
    public TimePickerBuilder setLabel(String labelYear, String labelMonth, String labelDay,
                                      String labelHours, String labelMins, String labelSeconds) {
        this.labels = new String[]{labelYear, labelMonth, labelDay, labelHours, labelMins, labelSeconds};
        return this;
    }

    /** Accepted but not applied: the platform wheel has no public divider colour setter. */
    public TimePickerBuilder setDividerColor(int dividerColor) {
        return this;
    }

    /** Wheel text colour (applied on API 29+ only, to all rows of the wheel). */
    public TimePickerBuilder setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    /** Wheel text size in sp (applied on API 29+ only). */
    public TimePickerBuilder setContentTextSize(int textSizeSp) {
        this.contentTextSize = textSizeSp;
        return this;
    }

    /** Initial date; copied, so later changes to the argument are not seen. Default: now. */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date == null ? null : (Calendar) date.clone();
        return this;
    }

    /** Colour of the dim behind the dialog; only its alpha is used, as the dim amount. */
    public TimePickerBuilder setOutSideColor(int outSideColor) {
        this.outSideColor = outSideColor;
        return this;
    }

    /** Whether touching outside the dialog closes it. */
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    /** Inflates the layout, calls the custom listener and adds the wheels. */
    public TimePickerView build() {
        return new TimePickerView(context, layoutRes, customListener, listener, type, labels,
                date, contentTextSize, textColorCenter, outSideColor, outSideCancelable);
    }
}
