/*
 * Fills a vertical bar with 26 letter views of equal height, each handing its letter to the
 * listener when tapped.
 */
package com.brabevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.function.Consumer;

/**
 * The letters A to Z down the side of a word list; a tap hands on the letter.
 */
public class IndexBar extends LinearLayout {

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnLetterListener(Consumer<String> listener) {
        // Old letters are removed, so setting a listener again rebuilds the bar instead of adding
        // a second set.
        removeAllViews();
        for (char c = 'A'; c <= 'Z'; c++) {
            String letter = String.valueOf(c);
            TextView view = new TextView(getContext());
            view.setText(letter);
            view.setTextSize(10);
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(v -> listener.accept(letter));
            // Zero height with weight 1 splits the bar's height evenly among the letters.
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }
}
