package com.brabevel.adapter;

import com.brabevel.base.BaseFragment;
import com.brabevel.bean.api.GroupPractiseTimeChart;

import java.util.List;

/**
 * The rows of the groups' month rank, as GroupWeekRankAdapter shows the week's.
 */
public class GroupMonthRankAdapter extends GroupWeekRankAdapter {

    public GroupMonthRankAdapter(List<GroupPractiseTimeChart> groups, BaseFragment fragment) {
        super(groups, fragment);
    }
}
