package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for the picker library (not served here): a date/time picker shown in a dialog, with
 * one {@link NumberPicker} per enabled field (year, month, day, hours, minutes, seconds).
 */
public class TimePickerView {

    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOURS = 3, MINUTES = 4, SECONDS = 5;

    private final PickerDialog picker;
    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final String[] labels = new String[6];

    /**
     * Normally called by the time builder's build().
     *
     * @param type   which of year, month, day, hours, minutes, seconds get a wheel (missing = off)
     * @param labels text appended to the values of each field (may be null)
     * @param date   initial value; null means now. Not modified.
     */
    public TimePickerView(Context context, int layoutRes, CustomListener customListener,
                          OnTimeSelectListener listener, boolean[] type, String[] labels,
                          Calendar date, int contentTextSizeSp, Integer textColorCenter,
                          Integer outSideColor, boolean outSideCancelable) {
        this.listener = listener;
        this.start = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            this.labels[i] = labels != null && i < labels.length && labels[i] != null ? labels[i] : "";
        }
        this.picker = new PickerDialog(context, layoutRes, customListener, "timepicker",
                outSideCancelable, outSideColor);

        for (int i = 0; i < 6; i++) {
            if (type != null && i < type.length && type[i]) {
                wheels[i] = picker.addWheel(contentTextSizeSp, textColorCenter);
            }
        }
        int year = start.get(Calendar.YEAR);
        init(YEAR, Math.min(1900, year), Math.max(2100, year), year, false, false);
        init(MONTH, 1, 12, start.get(Calendar.MONTH) + 1, true, true);
        init(DAY, 1, start.getActualMaximum(Calendar.DAY_OF_MONTH), start.get(Calendar.DAY_OF_MONTH), true, true);
        init(HOURS, 0, 23, start.get(Calendar.HOUR_OF_DAY), true, true);
        init(MINUTES, 0, 59, start.get(Calendar.MINUTE), true, true);
        init(SECONDS, 0, 59, start.get(Calendar.SECOND), true, true);

        NumberPicker.OnValueChangeListener daysFollow = (p, oldVal, newVal) -> updateDayRange();
        if (wheels[YEAR] != null) {
            wheels[YEAR].setOnValueChangedListener(daysFollow);
        }
        if (wheels[MONTH] != null) {
            wheels[MONTH].setOnValueChangedListener(daysFollow);
        }
    }

    private void init(int field, int min, int max, int value, boolean pad, boolean wrap) {
        NumberPicker wheel = wheels[field];
        if (wheel == null) {
            return;
        }
        PickerDialog.setRange(wheel, min, max, pad, labels[field]);
        wheel.setWrapSelectorWheel(wrap);
        wheel.setValue(value);
    }

    /** Keeps the day wheel's range equal to the length of the selected month. */
    private void updateDayRange() {
        NumberPicker day = wheels[DAY];
        if (day == null) {
            return;
        }
        int max = selected(false).getActualMaximum(Calendar.DAY_OF_MONTH);
        if (day.getMaxValue() != max) {
            int value = Math.min(day.getValue(), max);
            PickerDialog.setRange(day, 1, max, true, labels[DAY]);
            day.setWrapSelectorWheel(true);
            day.setValue(value);
        }
    }

    /** The initial date with every enabled field replaced by its wheel's value. */
    private Calendar selected(boolean withDay) {
        Calendar c = (Calendar) start.clone();
        int day = value(DAY, c.get(Calendar.DAY_OF_MONTH));
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, value(YEAR, c.get(Calendar.YEAR)));
        c.set(Calendar.MONTH, value(MONTH, c.get(Calendar.MONTH) + 1) - 1);
        if (withDay) {
            c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        c.set(Calendar.HOUR_OF_DAY, value(HOURS, c.get(Calendar.HOUR_OF_DAY)));
        c.set(Calendar.MINUTE, value(MINUTES, c.get(Calendar.MINUTE)));
        c.set(Calendar.SECOND, value(SECONDS, c.get(Calendar.SECOND)));
        return c;
    }

    private int value(int field, int fallback) {
        return wheels[field] != null ? wheels[field].getValue() : fallback;
    }

    /** When false, the back key does not close the dialog. */
    public void setKeyBackCancelable(boolean cancelable) {
        picker.setKeyBackCancelable(cancelable);
    }

    /** Shows the dialog; {@code animated} selects the standard dialog window animation. */
    public void show(boolean animated) {
        picker.show(animated);
    }

    /** Reports the date built from the wheels to the select listener. */
    public void returnData() {
        if (listener != null) {
            listener.onTimeSelect(selected(true).getTime(), picker.getContent());
        }
    }

    public void dismiss() {
        picker.dismiss();
    }
}
