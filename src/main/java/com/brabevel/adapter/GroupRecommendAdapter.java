/*
 * Shows recommended groups as rows with the name, the member count in brackets and the intro. A
 * tap creates a FragmentBrowseGroup for that group's id. fromTab, fixed at construction, picks how
 * the page is opened: over the main page through startGrandsonFragment, or on the given fragment's
 * own stack through start. GroupWeekRankAdapter makes the same choice from the fragment's parent
 * instead.
 */
package com.brabevel.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.api.RecommendGroupInfo;
import com.brabevel.fragment.group.FragmentBrowseGroup;

import java.util.List;

/**
 * Groups offered to a user without one: name, members and intro; a tap opens the group. Opened
 * from a tab page (fromTab), the group's page is started over the whole main page.
 */
public class GroupRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<RecommendGroupInfo> groups;
    private final BaseFragment fragment;
    private final boolean fromTab;

    public GroupRecommendAdapter(List<RecommendGroupInfo> groups, BaseFragment fragment, boolean fromTab) {
        this.groups = groups;
        this.fragment = fragment;
        this.fromTab = fromTab;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // item_group row.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecommendGroupInfo group = groups.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_group_name)).setText(group.getGroupName() + "(" + group.getMemberNum() + ")");
        ((TextView) holder.itemView.findViewById(R.id.tv_group_intro)).setText(group.getGroupIntro());
        // group is captured at bind time, so a tap opens the group that was bound to this holder.
        holder.itemView.setOnClickListener(v -> {
            FragmentBrowseGroup page = FragmentBrowseGroup.newInstance(group.getGroupId());
            // The flag decides the caller; tapping the same row from another screen needs a new
            // adapter.
            if (fromTab) {
                fragment.startGrandsonFragment(page);
            } else {
                fragment.start(page);
            }
        });
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }
}
