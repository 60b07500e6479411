package com.cunoraz.gifview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the GifView library (an animated GIF view), which no registry here serves: a
 * plain view, shown while it plays and hidden when paused; its frame is the view's background.
 */
public class GifView extends View {
    private boolean playing;

    public GifView(Context context) {
        super(context);
    }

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
