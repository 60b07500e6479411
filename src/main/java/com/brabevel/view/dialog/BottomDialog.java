/*
 * Lays out a white vertical list of tappable text rows pinned to the bottom of the window. Each
 * setter appends one row with its own text colour, so the rows appear in the order the setters are
 * called. A tap dismisses the sheet before it runs that row's action.
 */
package com.brabevel.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabevel.R;

/**
 * A sheet at the bottom of the screen with up to three rows: a title row, the action row and a
 * cancel row. A tap on a row closes the sheet and then runs that row's listener.
 */
public class BottomDialog extends Dialog {
    /**
     * Holds the rows in the order they were added, and is the dialog's whole content view.
     */
    private final LinearLayout rows;

    public interface FirstBtnClickListener {
        void onFirstClick();
    }

    public interface SecondBtnClickListener {
        void onRightClick();
    }

    public interface ThirdBtnClickListener {
        void onThirdClick();
    }

    public BottomDialog(Context context) {
        super(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setBackgroundColor(context.getResources().getColor(R.color.col_white));
        setContentView(rows, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // If the window is null, the sheet keeps its default placement.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    public void setFirstClickListener(String text, FirstBtnClickListener listener) {
        // Each call adds another row rather than replacing one, and a null listener gives a row
        // that only closes the sheet.
        addRow(text, R.color.col_94949b, listener == null ? null : listener::onFirstClick);
    }

    public void setSecondClickListener(String text, SecondBtnClickListener listener) {
        addRow(text, R.color.col_f85a44, listener == null ? null : listener::onRightClick);
    }

    public void setThirdClickListener(String text, ThirdBtnClickListener listener) {
        addRow(text, R.color.col_323640, listener == null ? null : listener::onThirdClick);
    }

    private void addRow(String text, int colorId, Runnable action) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextColor(getContext().getResources().getColor(colorId));
        row.setGravity(Gravity.CENTER);
        // This is 16 dp in pixels, truncated: at density 3.0 it gives 48 px on every side.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setOnClickListener(v -> {
            // Because the sheet is dismissed first, it is already closed by the time the row's
            // action runs.
            dismiss();
            if (action != null) {
                action.run();
            }
        });
        rows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
