package com.brabevel.util;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Lets the links in a text (the @-names of an experience) take their taps, and hands every other
 * tap on to the text view itself.
 */
public class MyLinkedMovementMethod extends LinkMovementMethod {
    private static MyLinkedMovementMethod instance;

    public static MyLinkedMovementMethod getInstance() {
        if (instance == null) {
            instance = new MyLinkedMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout != null) {
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            if (buffer.getSpans(offset, offset, ClickableSpan.class).length > 0) {
                return super.onTouchEvent(widget, buffer, event);
            }
        }
        return false;
    }
}
