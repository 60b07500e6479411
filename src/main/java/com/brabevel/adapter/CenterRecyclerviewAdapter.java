package com.brabevel.adapter;

import android.content.Context;

import com.brabevel.base.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * A list adapter whose items are its own (getPreData), given at its construction with the
 * context its rows read.
 */
public abstract class CenterRecyclerviewAdapter<T> extends BaseRecyclerViewAdapter<T> {
    private final Context context;

    public CenterRecyclerviewAdapter(Context context) {
        super(null);
        this.context = context;
        setData(getPreData());
    }

    protected abstract List<T> getPreData();

    @Override
    public Context getContext() {
        return context;
    }
}
