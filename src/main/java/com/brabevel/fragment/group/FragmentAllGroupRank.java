/*
 * Shows a ranked list of groups with two tabs, weekly and monthly. On creation it reads the
 * starting tab from the arguments and requests both charts in one call. When the reply arrives it
 * builds one adapter per chart. showRank keeps two copies of the tab labels (an inline row and a
 * pinned top row) in step and swaps the list's adapter according to the weekRank flag. Tab clicks
 * only flip that flag and call showRank, so switching tabs never refetches.
 */
package com.brabevel.fragment.group;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brabevel.R;
import com.brabevel.adapter.GroupMonthRankAdapter;
import com.brabevel.adapter.GroupWeekRankAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.api.GroupPractiseTimeChart;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.JsonUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * All groups ranked by what their members studied this week (tab 0) or this month (tab 1).
 */
public class FragmentAllGroupRank extends BaseFragment {
    /**
     * Bundle key for the starting tab. 0 means the week view; any other value means the month
     * view.
     */
    private static final String TAB = "tab";
    /**
     * Gson type for decoding a JSON array of chart rows into a typed list. It is built once and
     * shared by both charts.
     */
    private static final Type GROUPS = new TypeToken<List<GroupPractiseTimeChart>>() {
    }.getType();
    TextView tvWeekRank;
    TextView tvMonthRank;
    LinearLayout llGroupRank;
    RecyclerView ryGroupRankList;
    NestedScrollView nsvGroupRankList;
    TextView tvTopWeekRank;
    TextView tvTopMonthRank;
    LinearLayout llTopPinGroupRank;

    private GroupWeekRankAdapter weekAdapter;
    private GroupMonthRankAdapter monthAdapter;
    /**
     * True while the week tab is chosen. showRank reads it to pick the adapter and the tab
     * highlight.
     */
    private boolean weekRank;

    public static FragmentAllGroupRank newInstance(int tab) {
        FragmentAllGroupRank fragment = new FragmentAllGroupRank();
        Bundle args = new Bundle();
        args.putInt(TAB, tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_group_rank;
    }

    @Override
    protected int getTitle() {
        return R.string.group_rank;
    }

    @Override
    public void onSafeActivityCreated() {
        // For example, newInstance(0) starts on the week tab and newInstance(1) on the month tab.
        weekRank = getArguments().getInt(TAB) == 0;
        ryGroupRankList.setLayoutManager(new LinearLayoutManager(getContext()));
        // One request returns both charts, so both adapters are ready before any tab switch.
        addSubscription(ApiFactory.getInstance().getGroupCharts(userInfo.getToken(), new ToastAnswer() {
            @Override
            protected void onResult(Object result) {
                JSONObject charts = (JSONObject) result;
                // Both arrays are decoded the same way. The WEEK and MONTH keys must be present in
                // the reply.
                weekAdapter = new GroupWeekRankAdapter(JsonUtil.fromJson(charts.getJSONArray("WEEK").toString(), GROUPS), FragmentAllGroupRank.this);
                monthAdapter = new GroupMonthRankAdapter(JsonUtil.fromJson(charts.getJSONArray("MONTH").toString(), GROUPS), FragmentAllGroupRank.this);
                // Refreshes now that the adapters exist, so the chosen tab shows its rows.
                showRank();
            }
        }));
        // Runs before the reply arrives, so the tabs are highlighted at once while the list has no
        // adapter yet.
        showRank();
    }

    public void setGroupWeekRank() {
        weekRank = true;
        showRank();
    }

    public void setGroupMonthRank() {
        weekRank = false;
        showRank();
    }

    private void showRank() {
        // The inline and pinned copies of each tab always get the same selected state.
        for (TextView tab : new TextView[]{tvWeekRank, tvTopWeekRank}) {
            tab.setSelected(weekRank);
        }
        for (TextView tab : new TextView[]{tvMonthRank, tvTopMonthRank}) {
            tab.setSelected(!weekRank);
        }
        // Until the chart reply arrives both adapters are null, so the list stays empty.
        ryGroupRankList.setAdapter(weekRank ? weekAdapter : monthAdapter);
    }
}
