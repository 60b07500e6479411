/*
 * Shows a note field whose trimmed text goes to the listener when the user sends it.
 */
package com.brabevel.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.brabevel.R;

/**
 * Writes a note to the deskmate; sending hands the text to the listener and closes.
 */
public class SendNoteDialog extends Dialog {

    public interface SendListener {
        void onSend(String messageContent);
    }

    public SendNoteDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_send_note);
    }

    /**
     * Must be called after construction, since it looks up views from the layout set there. Blank
     * or whitespace-only text leaves the dialog open and calls nothing.
     */
    public void setSendListener(SendListener listener) {
        EditText content = findViewById(R.id.et_note);
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            String text = content.getText().toString().trim();
            if (!text.isEmpty()) {
                dismiss();
                listener.onSend(text);
            }
        });
    }
}
