package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for the picker library (not served here): receives the selected date/time.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
