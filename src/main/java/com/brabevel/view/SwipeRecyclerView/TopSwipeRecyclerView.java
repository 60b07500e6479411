package com.brabevel.view.SwipeRecyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The list of a page that is refreshed by a swipe down from its top.
 */
public class TopSwipeRecyclerView extends RecyclerView {
    public TopSwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
