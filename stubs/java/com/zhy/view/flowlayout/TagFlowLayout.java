package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the zhy tag flow layout (not served here): shows an adapter's tags; a tap selects
 * that tag alone (unselecting the one before) or unselects it when it was selected, and then goes
 * to the OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;
    /**
     * At most one tag is selected in this stub, unlike zhy's TagFlowLayout, which by default
     * (max_select of -1) lets any number of tags be selected at once.
     */
    private int selected = -1;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        selected = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(v -> onTagTapped(v, position));
            addView(tag);
            if (adapter.setSelected(i, adapter.getItem(i))) {
                select(i);
            }
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    private void onTagTapped(View tag, int position) {
        if (selected == position) {
            selected = -1;
            tag.setSelected(false);
            adapter.unSelected(position, tag);
        } else {
            select(position);
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(tag, position, this);
        }
    }

    private void select(int position) {
        if (selected >= 0) {
            View before = getChildAt(selected);
            before.setSelected(false);
            adapter.unSelected(selected, before);
        }
        selected = position;
        View tag = getChildAt(position);
        tag.setSelected(true);
        adapter.onSelected(position, tag);
    }
}
