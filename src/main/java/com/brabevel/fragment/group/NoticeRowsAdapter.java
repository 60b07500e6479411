/*
 * Binds a JSONArray of rows, reading each row's userName and content, into item_group_notice views
 * for both FragmentGroupNotice and FragmentMsgList.
 */
package com.brabevel.fragment.group;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brabevel.R;

/**
 * Rows of notices or messages as the server gives them: who wrote it (where given) and its text.
 */
class NoticeRowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 before the first setRows.
     */
    private JSONArray rows = new JSONArray();

    void setRows(JSONArray rows) {
        // The given array is held as is, not copied, and every row is redrawn.
        this.rows = rows;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract; the views are
        // looked up again in onBindViewHolder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_notice, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JSONObject row = rows.getJSONObject(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_user_name)).setText(row.getString("userName"));
        ((TextView) holder.itemView.findViewById(R.id.tv_content)).setText(row.getString("content"));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
