package com.brabevel.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabevel.R;

/**
 * A question with two answers: the left ("no") button and the right ("yes") button. A tap on
 * either closes the dialog and then runs its listener.
 */
public class CommonDialog extends Dialog {
    private final TextView tvTopMessage;
    private final TextView tvTitle;
    private final TextView tvNo;
    private final TextView tvYes;

    public interface LeftOnclickListener {
        void onLeftClick();
    }

    public interface RightOnclickListener {
        void onRightClick();
    }

    public CommonDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_common);
        tvTopMessage = findViewById(R.id.tv_top_message);
        tvTitle = findViewById(R.id.tv_dialog_title);
        tvNo = findViewById(R.id.tv_no);
        tvYes = findViewById(R.id.tv_yes);
    }

    /** A line above the question; an empty one is hidden. */
    public void setTopMessage(String message) {
        tvTopMessage.setText(message);
        tvTopMessage.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setNoOnclickListener(String text, LeftOnclickListener listener) {
        tvNo.setText(text);
        tvNo.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onLeftClick();
            }
        });
    }

    public void setYesOnclickListener(String text, RightOnclickListener listener) {
        tvYes.setText(text);
        tvYes.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onRightClick();
            }
        });
    }
}
