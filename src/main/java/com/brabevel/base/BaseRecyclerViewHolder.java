package com.brabevel.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brabevel.util.CommonUtil;

import butterknife.ButterKnife;

/**
 * A row of a BaseRecyclerViewAdapter: binds its views with ButterKnife and shows one item.
 */
public abstract class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public abstract void onBindViewHolder(T data, int position);

    public int getColor(int colorId) {
        return itemView.getResources().getColor(colorId);
    }

    public void setDisplay(View view, boolean display) {
        view.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    /** Shows the view, or hides it keeping its room. */
    public void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** Puts the drawable beside the text at position (0 left, 1 top, 2 right, 3 bottom); a drawable of -1 clears them. */
    public void setCompoundDrawable(TextView textView, int drawableId, int position) {
        if (drawableId == -1) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            CommonUtil.setTextViewIcon(textView, drawableId, position);
        }
    }
}
