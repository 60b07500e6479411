package com.brioal.selectabletextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the SelectableTextView library (not served here): a text view whose text the user
 * can select.
 */
public class SelectableTextView extends TextView {
    public SelectableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextIsSelectable(true);
    }
}
