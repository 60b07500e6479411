/*
 * Shows setting rows, each with a title and either a text value or a switch, from SettingInfo
 * objects held in data. Row and switch taps share one handler that puts the switch back to the
 * stored check state before calling the listener. The listener changes a row through
 * setSettingContent, which updates the SettingInfo and redraws only that row.
 */
package com.brabevel.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.bean.SettingInfo;

import java.util.List;

/**
 * The rows of a settings list. A tap on a row, its switch included, goes to the item listener;
 * the switch shows the row's state and changes only through setSettingContent.
 */
public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.ViewHolder> {
    private final List<SettingInfo> data;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public SettingAdapter(List<SettingInfo> data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public SettingInfo getData(int pos) {
        // Returns the live SettingInfo object, so changing it has no visible effect until that row
        // is redrawn.
        return data.get(pos);
    }

    public void setSettingContent(int pos, boolean check) {
        data.get(pos).setCheck(check);
        // Redraws only this row; pos must be a valid index into data.
        notifyItemChanged(pos);
    }

    public void setSettingContent(int pos, String content) {
        data.get(pos).setContent(content);
        notifyItemChanged(pos);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SettingInfo info = data.get(position);
        holder.title.setText(info.getTitle());
        // Enabled only changes how title and content look; taps are still delivered for a disabled
        // row.
        holder.title.setEnabled(info.isEnable());
        holder.content.setText(info.getContent());
        holder.content.setEnabled(info.isEnable());
        // A switch row hides the text value and a text row hides the switch; exactly one of the
        // two is visible.
        holder.content.setVisibility(info.isSwitch() ? View.GONE : View.VISIBLE);
        holder.switchView.setVisibility(info.isSwitch() ? View.VISIBLE : View.GONE);
        holder.switchView.setChecked(info.isCheck());
        View.OnClickListener click = v -> {
            // The switch stays as the row says until the handler changes the row.
            holder.switchView.setChecked(data.get(holder.getAdapterPosition()).isCheck());
            if (listener != null) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        };
        // The row and the switch share one handler; the listener tells them apart by the view it
        // receives.
        holder.itemView.setOnClickListener(click);
        holder.switchView.setOnClickListener(click);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;
        final CompoundButton switchView;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_setting_title);
            content = itemView.findViewById(R.id.tv_setting_content);
            switchView = itemView.findViewById(R.id.sw_setting);
        }
    }
}
