package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for the picker library (not served here): receives the selected option row(s).
 */
public interface OnOptionsSelectListener {

    /** options1 is the selected row of the (only) wheel; option2 and options3 are always 0. */
    void onOptionsSelect(int options1, int option2, int options3, View v);
}
