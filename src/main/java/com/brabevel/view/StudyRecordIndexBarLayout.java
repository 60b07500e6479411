/*
 * Builds a horizontal row of text labels from a list and keeps exactly one of them selected, so
 * the colour list shows the chosen state. A tap selects that label and then passes its position to
 * the listener. The first label starts selected without a call to the listener.
 */
package com.brabevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabevel.R;

import java.util.List;
import java.util.function.IntConsumer;

/**
 * A row of labels over a study record (days, kinds); the chosen one is selected, a tap hands on
 * its index.
 */
public class StudyRecordIndexBarLayout extends LinearLayout {

    public StudyRecordIndexBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setItems(List<String> labels, IntConsumer listener) {
        removeAllViews();
        // This is 12 dp in pixels for the current screen, halved for the top and bottom: at
        // density 2.0 it gives 24 px at the sides and 12 px above and below.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < labels.size(); i++) {
            final int index = i;
            TextView view = new TextView(getContext());
            view.setText(labels.get(i));
            view.setPadding(padding, padding / 2, padding, padding / 2);
            view.setTextColor(getResources().getColorStateList(R.color.tab_text));
            view.setOnClickListener(v -> {
                select(index);
                listener.accept(index);
            });
            addView(view);
        }
        // On an empty list there are no children, so nothing ends up selected.
        select(0);
    }

    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }
}
