/*
 * Registers itself on the decor view's layout observer when it is built, and on each layout pass
 * measures how much of the window lies below the visible frame. Only changes between shown and
 * hidden reach the listener. destroy() unregisters the watcher and drops the listener; until then
 * the decor view keeps calling it.
 */
package com.brabevel.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells its listener when the soft keyboard shows or hides, from the change of the window's
 * visible height.
 */
public class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View rootView;
    private KeyBoardListener listener;
    private boolean showing;

    public interface KeyBoardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }

    public KeyboardWatcher(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setKeyBoardListener(KeyBoardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        // For example, a root of 2000 px whose visible frame ends at 1200 gives 800, which is
        // above a quarter (500), so the keyboard counts as shown.
        int keyboardHeight = rootView.getHeight() - visible.bottom;
        boolean show = keyboardHeight > rootView.getHeight() / 4;
        // showing starts false, so the first report is always a show, and repeated passes in the
        // same state report nothing.
        if (show != showing) {
            showing = show;
            if (listener != null) {
                listener.onKeyboardChange(show, show ? keyboardHeight : 0);
            }
        }
    }

    public void destroy() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        listener = null;
    }
}
