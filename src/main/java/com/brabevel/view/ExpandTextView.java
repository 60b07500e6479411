package com.brabevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * An experience's text: closed, it shows at most its max lines; a tap opens it to its full length,
 * and another tap closes it again.
 */
public class ExpandTextView extends TextView {
    private int closedMaxLines = Integer.MAX_VALUE;
    private boolean open;

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            open = !open;
            super.setMaxLines(open ? Integer.MAX_VALUE : closedMaxLines);
        });
    }

    /** The width that the text is laid out in, for a view not measured yet. */
    public void initWidth(int width) {
        setMaxWidth(width);
    }

    @Override
    public void setMaxLines(int maxLines) {
        closedMaxLines = maxLines;
        super.setMaxLines(open ? Integer.MAX_VALUE : maxLines);
    }

    /** Shows text closed. */
    public void setCloseText(CharSequence text) {
        open = false;
        super.setMaxLines(closedMaxLines);
        setText(text);
    }
}
