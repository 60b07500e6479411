/*
 * Shows a list of text lines, one per row, and reports taps by row position. The adapter keeps its
 * own copy of the lines, filled by the constructor and replaced by setItems, which redraws the
 * whole list.
 */
package com.brabevel.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabevel.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of one line of text each; a tap on a row hands its position to the listener.
 */
public class TextItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The lines are held in the adapter's own list, so later changes to the caller's list do not
     * show until setItems is called.
     */
    private final List<CharSequence> items = new ArrayList<>();
    private final OnItemClickListener listener;

    public TextItemAdapter(List<? extends CharSequence> items, OnItemClickListener listener) {
        // The given list must not be null; its elements are copied in order.
        this.items.addAll(items);
        this.listener = listener;
    }

    public void setItems(List<? extends CharSequence> items) {
        this.items.clear();
        this.items.addAll(items);
        // A full refresh, since the row count and every row may have changed.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
        // Empty anonymous subclass, because RecyclerView.ViewHolder is abstract; the row has no
        // other views to hold.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
        // With a null listener the click handler is cleared; otherwise the position is read at tap
        // time.
        holder.itemView.setOnClickListener(listener == null ? null : v -> listener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
