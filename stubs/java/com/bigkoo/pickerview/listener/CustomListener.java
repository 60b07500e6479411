package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for the picker library (not served here): lets the app wire its own views in the
 * custom picker layout.
 */
public interface CustomListener {

    /** Called once with the inflated custom layout, before the picker is shown. */
    void customLayout(View v);
}
