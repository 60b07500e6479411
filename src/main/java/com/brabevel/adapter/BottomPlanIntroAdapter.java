/*
 * Pages a list of drawable resources, one inflated image item for each position.
 */
package com.brabevel.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brabevel.R;

import java.util.List;

/**
 * The pages of benefit detail images, one page each.
 */
public class BottomPlanIntroAdapter extends RecyclerView.Adapter<BottomPlanIntroAdapter.ViewHolder> {
    /**
     * These are drawable resource ids. The list passed in is kept as it is, not copied.
     */
    private final List<Integer> images;

    public BottomPlanIntroAdapter(List<Integer> images) {
        this.images = images;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the view to the RecyclerView while still
        // using the parent's layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_register_bottom_intro, parent, false));
    }

    /**
     * The item layout's root must be an ImageView, or this cast fails.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(images.get(position));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * Holds nothing beyond itemView.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View view) {
            super(view);
        }
    }
}
