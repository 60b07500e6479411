/*
 * Builds the rank rows of a group's members and, in choosing mode, lets one member other than the
 * chief be marked. The static bindRow fills the row views, and onBindViewHolder adds the choosing
 * indicator and the tap handling. The marked member is kept as a list index in chosen, where -1
 * means none. setChoosing clears that index, and getChosen reads it back.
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
import com.brabevel.bean.api.StudyTimeRankInfo;
import com.brabevel.bean.group.GroupMemberInfo;
import com.brabevel.util.CommonUtil;

import java.util.List;

/**
 * The rows of a group's member rank: number, name and minutes studied. In choosing mode a tap
 * marks one member (the chief's own row can't be marked).
 */
public class GroupMemberRankAdapter extends RecyclerView.Adapter<GroupMemberRankAdapter.ViewHolder> {
    private final Context context;
    private final List<GroupMemberInfo> members;
    private final String chiefUserId;
    private boolean choosing;
    /**
     * Index into members of the marked row; -1 when nothing is marked.
     */
    private int chosen = -1;

    public GroupMemberRankAdapter(Context context, List<GroupMemberInfo> members, String chiefUserId) {
        this.context = context;
        this.members = members;
        this.chiefUserId = chiefUserId;
    }

    public void setChoosing(boolean choosing) {
        this.choosing = choosing;
        // Each change of mode drops the old mark, so a mark from an earlier choosing session never
        // carries over.
        chosen = -1;
        notifyDataSetChanged();
    }

    /** The member marked in choosing mode, or null. */
    public GroupMemberInfo getChosen() {
        // Returns null for -1, which also covers a tap that ran while the adapter position was
        // unknown (NO_POSITION is -1).
        return chosen < 0 ? null : members.get(chosen);
    }

    /** Fills a rank row (item_group_member), in a list or alone; the chief's row is marked. */
    public static void bindRow(View row, StudyTimeRankInfo member, String chiefUserId) {
        ((TextView) row.findViewById(R.id.tv_rank_num)).setText(String.valueOf(member.getRankNum()));
        ((TextView) row.findViewById(R.id.tv_user_name)).setText(member.getUserName());
        // Later rows that bind with a null chief id, as UserStudyTimeRankAdapter does, never show
        // the leader icon.
        CommonUtil.setUserAvatar(row.getContext(), row.findViewById(R.id.iv_avatar), member.getPortrait());
        ((TextView) row.findViewById(R.id.tv_rank_time)).setText(row.getContext().getString(R.string.rank_minutes, member.getPractiseTime() / 60));
        // Null-safe check: a member with no user id is never shown as the chief.
        row.findViewById(R.id.iv_leader).setVisibility(member.getUserId() != null && member.getUserId().equals(chiefUserId) ? View.VISIBLE : View.GONE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_group_member, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GroupMemberInfo member = members.get(position);
        // GroupMemberInfo is accepted by bindRow, so it is a StudyTimeRankInfo.
        bindRow(holder.itemView, member, chiefUserId);
        // The selection indicator exists only in choosing mode; in that mode it is selected only
        // on the chosen index.
        holder.selected.setVisibility(choosing ? View.VISIBLE : View.GONE);
        holder.selected.setSelected(position == chosen);
        holder.itemView.setOnClickListener(v -> {
            // Taps outside choosing mode and taps on the chief's own row change nothing.
            if (choosing && !member.getUserId().equals(chiefUserId)) {
                // The current adapter position is read at tap time, not the bound position, so the
                // mark follows the row.
                chosen = holder.getAdapterPosition();
                // A full refresh is needed because both the old and the new marked rows must be
                // redrawn.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView selected;

        ViewHolder(View itemView) {
            super(itemView);
            selected = itemView.findViewById(R.id.iv_selected_status);
        }
    }
}
