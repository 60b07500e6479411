package com.brabevel.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.brabevel.R;
import com.brabevel.adapter.GroupMemberRankAdapter;
import com.brabevel.adapter.GroupWeekRankAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.api.GroupPractiseTimeChart;
import com.brabevel.bean.group.GroupMemberInfo;

import java.util.List;

/**
 * One page of a group's rank pager: the first rows of a member rank or of a groups' rank.
 */
public class GroupMemberRankView extends LinearLayout {
    private static final int ROWS = 4;

    public GroupMemberRankView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    private View addRow() {
        View row = LayoutInflater.from(getContext()).inflate(R.layout.item_group_member, this, false);
        addView(row);
        return row;
    }

    /** The members' rows; the row ranked chiefRankNum is the chief's. */
    public void initData4MemberRank(List<GroupMemberInfo> members, BaseFragment fragment, int chiefRankNum) {
        removeAllViews();
        String chiefUserId = null;
        for (GroupMemberInfo member : members) {
            if (member.getRankNum() == chiefRankNum) {
                chiefUserId = member.getUserId();
            }
        }
        for (int i = 0; i < members.size() && i < ROWS; i++) {
            GroupMemberRankAdapter.bindRow(addRow(), members.get(i), chiefUserId);
        }
    }

    /** The groups' rows of the week (type 0) or the month (type 1). */
    public void initData4GroupRank(List<GroupPractiseTimeChart> groups, BaseFragment fragment, int type) {
        removeAllViews();
        for (int i = 0; i < groups.size() && i < ROWS; i++) {
            GroupWeekRankAdapter.bindGroupRow(addRow(), groups.get(i), fragment);
        }
    }
}
