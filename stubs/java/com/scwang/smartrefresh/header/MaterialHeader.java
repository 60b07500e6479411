package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for SmartRefreshLayout's material header (not served here): a spinner shown above the
 * list.
 */
public class MaterialHeader extends ProgressBar {
    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
