/*
 * Lists medals from a fastjson array with an image and a name for each. The image is chosen by
 * showMedal, which is static so that other views can draw a medal the same way. Taps hand the
 * row's current adapter position to the OnMedalClick callback given at construction.
 */
package com.brabevel.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brabevel.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The medals of a category: each shows won or not yet won, and a tap opens it.
 */
public class MedalAdapter extends RecyclerView.Adapter<MedalAdapter.ViewHolder> {
    private final JSONArray medals;
    private final OnMedalClick onClick;

    /**
     * Gets the position in medals of the tapped medal.
     */
    public interface OnMedalClick {
        void onClick(int pos);
    }

    public MedalAdapter(JSONArray medals, OnMedalClick onClick) {
        this.medals = medals;
        this.onClick = onClick;
    }

    @Override
    public int getItemCount() {
        return medals.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medal, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each element is read as a JSON object at bind time; the name comes from its "name" key.
        JSONObject medal = medals.getJSONObject(position);
        showMedal(holder.image, medal);
        holder.name.setText(medal.getString("name"));
        // The callback is required; it gets the position at tap time, which is NO_POSITION (-1) if
        // the row is being laid out.
        holder.itemView.setOnClickListener(v -> onClick.onClick(holder.getAdapterPosition()));
    }

    /** A won medal in its colour, one not yet won in grey. */
    public static void showMedal(SimpleDraweeView image, JSONObject medal) {
        // Uses fastjson's getBooleanValue, so a missing "gained" key counts as not won and gets
        // the locked image.
        image.setActualImageResource(medal.getBooleanValue("gained") ? R.drawable.ic_mine_medal : R.drawable.ic_medal_locked);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView image;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_medal);
            name = itemView.findViewById(R.id.tv_medal_name);
        }
    }
}
