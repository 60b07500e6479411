/*
 * Collects the settings for an AssistantDialog through chained setters and hands itself to the
 * dialog's constructor, which reads the package-private fields directly. Each build call makes a
 * new dialog, so one builder can produce several.
 */
package com.brabevel.view.dialog;

import android.content.Context;

/**
 * What an AssistantDialog shows: an optional picture, a title, a text and one button, with the
 * dialog's theme and the button's listener.
 */
public class AssistantDialogBuilder {
    /**
     * Stays 0 until it is set, which makes the dialog hide its picture.
     */
    int customImageSourceId;
    String singleButtonText = "";
    String titleText = "";
    CharSequence contentText = "";
    /**
     * Stays 0 until it is set, and Dialog takes 0 as the context's default dialog theme.
     */
    int theme;
    /**
     * Null leaves the layout's own padding on the title; the same holds for contentPadding and the
     * content text.
     */
    PaddingBox titlePadding;
    PaddingBox contentPadding;
    /**
     * May stay null, in which case the button only closes the dialog.
     */
    AssistantDialog.ConfirmOnClickListener confirmListener;

    /** Padding in dp, left, top, right, bottom. */
    public static class PaddingBox {
        final int left;
        final int top;
        final int right;
        final int bottom;

        public PaddingBox(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }

    public AssistantDialogBuilder setCustomImageSourceId(int customImageSourceId) {
        this.customImageSourceId = customImageSourceId;
        return this;
    }

    public AssistantDialogBuilder setSingleButtonText(String singleButtonText) {
        this.singleButtonText = singleButtonText;
        return this;
    }

    public AssistantDialogBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    /**
     * Takes any CharSequence, so styled spans in the content reach the text view as they are.
     */
    public AssistantDialogBuilder setContentSpannableString(CharSequence contentText) {
        this.contentText = contentText;
        return this;
    }

    public AssistantDialogBuilder setTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public AssistantDialogBuilder setPaddingBox4TitleText(PaddingBox padding) {
        this.titlePadding = padding;
        return this;
    }

    public AssistantDialogBuilder setPaddingBox4ContentText(PaddingBox padding) {
        this.contentPadding = padding;
        return this;
    }

    public AssistantDialogBuilder setConfirmOnClickListener(AssistantDialog.ConfirmOnClickListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public AssistantDialog build(Context context) {
        return new AssistantDialog(context, this);
    }
}
