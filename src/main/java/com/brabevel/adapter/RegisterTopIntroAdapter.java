/*
 * Shows a row of benefit icons with names, where the row at focusPosition is drawn selected. A tap
 * only reports the position to an optional listener. The adapter never moves the focus itself, so
 * the caller must call setFocusPosition to change which item looks selected.
 */
package com.brabevel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.bean.product.VipBenifitInfo;

import java.util.List;

/**
 * The row of benefit icons; the focused one is shown selected.
 */
public class RegisterTopIntroAdapter extends RecyclerView.Adapter<RegisterTopIntroAdapter.ViewHolder> {
    private final Context context;
    private final List<VipBenifitInfo> benefits;
    /**
     * Starts at 0, so the first benefit shows as selected until told otherwise.
     */
    private int focusPosition;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public RegisterTopIntroAdapter(Context context, List<VipBenifitInfo> benefits) {
        this.context = context;
        this.benefits = benefits;
    }

    public void setFocusPosition(int focusPosition) {
        this.focusPosition = focusPosition;
        // A full refresh is needed because both the old and the new focused rows change look.
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given at construction, not the parent's.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_register_top_intro, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VipBenifitInfo benefit = benefits.get(position);
        holder.icon.setImageResource(benefit.getIconRes());
        holder.name.setText(benefit.getName());
        // The selected state is what lets the item layout's state drawables mark the focused
        // benefit.
        holder.itemView.setSelected(position == focusPosition);
        holder.itemView.setOnClickListener(v -> {
            // With no listener set, taps do nothing; the listener is read at tap time, so it can
            // be set after binding.
            if (listener != null) {
                // The current position is read at tap time, so it stays right after items move.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return benefits.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.iv_benefit_icon);
            name = view.findViewById(R.id.tv_benefit_name);
        }
    }
}
