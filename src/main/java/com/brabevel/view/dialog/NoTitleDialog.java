/*
 * Wraps an AlertDialog.Builder: the setters only record the message and the buttons, and show
 * builds and displays a dialog from them. Every setter must therefore be called before show.
 */
package com.brabevel.view.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A dialog with a message and two buttons and no title.
 */
public class NoTitleDialog {
    private final AlertDialog.Builder builder;

    public interface rightOnclickListener {
        void onRightClick();
    }

    public interface leftOnclickListener {
        void onLeftClick();
    }

    public NoTitleDialog(Context context, boolean cancelable) {
        builder = new AlertDialog.Builder(context).setCancelable(cancelable);
    }

    public void setMessage(String message) {
        builder.setMessage(message);
    }

    public void setYesOnclickListener(String text, rightOnclickListener listener) {
        // AlertDialog closes itself after a button's listener returns, so unlike the other dialogs
        // here the callback runs first. Calling this a second time replaces the button.
        builder.setPositiveButton(text, (dialog, which) -> {
            if (listener != null) {
                listener.onRightClick();
            }
        });
    }

    public void setNoOnclickListener(String text, leftOnclickListener listener) {
        builder.setNegativeButton(text, (dialog, which) -> {
            if (listener != null) {
                listener.onLeftClick();
            }
        });
    }

    public void show() {
        builder.show();
    }
}
