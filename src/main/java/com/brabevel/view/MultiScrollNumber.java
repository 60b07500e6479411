package com.brabevel.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A number shown on the user's page, such as the coin count.
 */
public class MultiScrollNumber extends AppCompatTextView {

    public MultiScrollNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumber(int number) {
        setText(String.valueOf(number));
    }
}
