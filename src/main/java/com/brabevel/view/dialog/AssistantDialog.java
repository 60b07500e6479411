/*
 * Builds the dialog's views once, in the constructor, from the values held by an
 * AssistantDialogBuilder. The picture is shown only for a non-zero resource id, and the title and
 * content each take optional padding in dp. The button closes the dialog before it calls the
 * confirm listener, if one is set.
 */
package com.brabevel.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabevel.R;

/**
 * A small dialog with a picture, a title, a text and one button; the button runs the confirm
 * listener and closes the dialog.
 */
public class AssistantDialog extends Dialog {

    public interface ConfirmOnClickListener {
        void onConfirmClick();
    }

    public AssistantDialog(Context context, AssistantDialogBuilder builder) {
        super(context, builder.theme);
        setContentView(R.layout.dialog_assistant);
        ImageView image = findViewById(R.id.iv_assistant_image);
        // Zero is the builder's default and means no picture, so the image view is then removed
        // from the layout.
        if (builder.customImageSourceId != 0) {
            image.setImageResource(builder.customImageSourceId);
        } else {
            image.setVisibility(View.GONE);
        }
        pad(setText(R.id.tv_assistant_title, builder.titleText), builder.titlePadding);
        pad(setText(R.id.tv_assistant_content, builder.contentText), builder.contentPadding);
        setText(R.id.tv_assistant_confirm, builder.singleButtonText).setOnClickListener(v -> {
            dismiss();
            if (builder.confirmListener != null) {
                builder.confirmListener.onConfirmClick();
            }
        });
    }

    private TextView setText(int id, CharSequence text) {
        TextView view = findViewById(id);
        view.setText(text);
        return view;
    }

    private void pad(View view, AssistantDialogBuilder.PaddingBox box) {
        if (box != null) {
            float density = getContext().getResources().getDisplayMetrics().density;
            // Dp are scaled by the screen density and truncated: 15 dp at density 1.5 gives 22 px,
            // not 23.
            view.setPadding((int) (box.left * density), (int) (box.top * density), (int) (box.right * density), (int) (box.bottom * density));
        }
    }
}
