package com.cunoraz.gifview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the GifView library (not served here): an animated speaker icon, shown while it
 * plays and hidden when paused; its frames are the view's background.
 */
public class GifView extends View {
    private boolean playing;

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void play() {
        playing = true;
        setVisibility(VISIBLE);
    }

    public void pause() {
        playing = false;
        setVisibility(GONE);
    }

    public boolean isPlaying() {
        return playing;
    }
}
