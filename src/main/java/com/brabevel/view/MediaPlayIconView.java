package com.brabevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The icon beside a part of the word (the word, its meaning, its example) that shows whether the
 * part is being played.
 */
public class MediaPlayIconView extends ImageView {
    public MediaPlayIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlaying(boolean playing) {
        setSelected(playing);
        setAlpha(playing ? 1f : 0.4f);
    }

    public boolean isPlaying() {
        return isSelected();
    }
}
