package com.brabevel.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabevel.R;

/**
 * A tip about the deskmate task: a picture, one or two lines and one button.
 */
public class DeskmateDialog extends Dialog {

    public interface MiddleBtnClickListener {
        void onClick();
    }

    public DeskmateDialog(Context context, boolean cancelable) {
        super(context);
        setContentView(R.layout.dialog_deskmate);
        setCancelable(cancelable);
    }

    public void setImgTop(int res) {
        ((ImageView) findViewById(R.id.iv_top)).setImageResource(res);
    }

    public void setFirstTip(String tip) {
        ((TextView) findViewById(R.id.tv_first_tip)).setText(tip);
    }

    public void setSecondTip(String tip) {
        TextView view = findViewById(R.id.tv_second_tip);
        view.setText(tip);
        view.setVisibility(View.VISIBLE);
    }

    /** The button's text and what it does before the dialog closes (null: only close). */
    public void setMiddleBtnListener(String text, MiddleBtnClickListener listener) {
        TextView button = findViewById(R.id.tv_middle_btn);
        button.setText(text);
        button.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick();
            }
        });
    }
}
