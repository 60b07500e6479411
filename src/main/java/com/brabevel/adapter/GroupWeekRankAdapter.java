package com.brabevel.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.api.GroupPractiseTimeChart;
import com.brabevel.fragment.group.FragmentBrowseGroup;

import java.util.List;

/**
 * The rows of the groups' rank of a period: number, name and minutes its members studied; a tap
 * opens the group.
 */
public class GroupWeekRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<GroupPractiseTimeChart> groups;
    private final BaseFragment fragment;

    public GroupWeekRankAdapter(List<GroupPractiseTimeChart> groups, BaseFragment fragment) {
        this.groups = groups;
        this.fragment = fragment;
    }

    /** Fills a rank row (item_group_member) with a group; a tap opens the group. */
    public static void bindGroupRow(View row, GroupPractiseTimeChart group, BaseFragment fragment) {
        ((TextView) row.findViewById(R.id.tv_rank_num)).setText(String.valueOf(group.getRankNum()));
        ((TextView) row.findViewById(R.id.tv_user_name)).setText(group.getGroupName());
        ((TextView) row.findViewById(R.id.tv_rank_time)).setText(row.getContext().getString(R.string.rank_minutes, group.getPractiseTime() / 60));
        row.setOnClickListener(v -> {
            FragmentBrowseGroup page = FragmentBrowseGroup.newInstance(group.getGroupId());
            // A tab's page starts it over the whole main page; a full page over itself.
            if (fragment.getParentFragment() != null) {
                fragment.startGrandsonFragment(page);
            } else {
                fragment.start(page);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_member, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindGroupRow(holder.itemView, groups.get(position), fragment);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }
}
