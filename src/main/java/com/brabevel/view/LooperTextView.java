package com.brabevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The tips line under the welcome image.
 */
public class LooperTextView extends TextView {
    public LooperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
