/*
 * Ranks a group's members for a chosen period (today, week or month) and pins the current user's
 * own row beneath the list. Each tab goes through loadRank. loadRank records the period,
 * highlights the matching inline and pinned tabs, and requests that period's ranking for the group
 * id held in the arguments. An accepted reply refills the shared members list, finds the chief's
 * user id through the chief rank number, and builds a new adapter. withGroup is generic, and the
 * list, adapter and helpers are protected, so a subclass can share this loading.
 */
package com.brabevel.fragment.group;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brabevel.R;
import com.brabevel.adapter.GroupMemberRankAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.group.GroupMemberInfo;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.JsonUtil;
import com.brabevel.util.ParamsUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * All members of a group ranked by what they studied today, this week or this month; the user's
 * own row stays below the list.
 */
public class FragmentAllMemberRank extends BaseFragment {
    /**
     * Bundle key for the group id. It is also the parameter name sent to the server.
     */
    private static final String GROUP_ID = "group_id";
    TextView tvTodayRank;
    TextView tvWeekRank;
    TextView tvMonthRank;
    LinearLayout llMemberRank;
    RecyclerView ryMemberRankList;
    TextView tvTopTodayRank;
    TextView tvTopWeekRank;
    TextView tvTopMonthRank;
    LinearLayout llTopPinMemberRank;
    NestedScrollView nsvMemberRankList;
    RelativeLayout rlItemGroupMember;
    ImageView ivSelectedStatus;
    TextView tvRankNum;
    SimpleDraweeView ivAvatar;
    LinearLayout llUserAvatarAndName;
    TextView tvUserName;
    ImageView ivPlusMark;
    ImageView ivDevil;
    ImageView ivPartner;
    ImageView ivLeader;
    TextView tvRankTime;
    ImageView ivPraiseButton;
    TextView tvPraiseNum;
    LinearLayout llPraise;
    View divider;

    /**
     * Holds the rows of the latest accepted reply. It is cleared and refilled each time rather
     * than replaced.
     */
    protected final List<GroupMemberInfo> members = new ArrayList<>();
    protected GroupMemberRankAdapter adapter;
    /**
     * User id of the member whose rank number equals the reply's chief rank number. It is null
     * until a reply sets it.
     */
    protected String chiefUserId;
    /**
     * Period of the most recent request. It starts as today, matching the first load in
     * onSafeActivityCreated.
     */
    private String period = ConstUtil.TODAY;

    public static FragmentAllMemberRank newInstance(int groupId) {
        return withGroup(new FragmentAllMemberRank(), groupId);
    }

    /**
     * Generic so that a subclass of this fragment gets its own type back after the group id is
     * attached.
     */
    static <T extends FragmentAllMemberRank> T withGroup(T fragment, int groupId) {
        Bundle args = new Bundle();
        args.putInt(GROUP_ID, groupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_member_rank;
    }

    @Override
    protected int getTitle() {
        return R.string.member_rank;
    }

    @Override
    public void onSafeActivityCreated() {
        ryMemberRankList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The first load is today's ranking, which also highlights the two today tabs.
        setTodayRank();
    }

    protected Map<String, Object> groupParams() {
        // Token-based params plus the group id from the arguments. loadRank adds the period type
        // on top.
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        params.put(GROUP_ID, getArguments().getInt(GROUP_ID));
        return params;
    }

    public void setTodayRank() {
        loadRank(ConstUtil.TODAY, tvTodayRank, tvTopTodayRank);
    }

    public void setWeekRank() {
        loadRank(ConstUtil.WEEK, tvWeekRank, tvTopWeekRank);
    }

    public void setMonthRank() {
        loadRank(ConstUtil.MONTH, tvMonthRank, tvTopMonthRank);
    }

    protected void reload() {
        // Refetches the current period. Passing null tabs skips the selection loop, so the
        // highlights stay as they are.
        loadRank(period, null, null);
    }

    private void loadRank(String period, TextView tab, TextView topTab) {
        // Recorded before the request, so a late reply for an older period can be recognized and
        // dropped.
        this.period = period;
        if (tab != null) {
            for (TextView view : new TextView[]{tvTodayRank, tvWeekRank, tvMonthRank, tvTopTodayRank, tvTopWeekRank, tvTopMonthRank}) {
                // Selects only the inline and pinned copy of the chosen tab and clears the other
                // four.
                view.setSelected(view == tab || view == topTab);
            }
        }
        Map<String, Object> params = groupParams();
        params.put("type", period);
        addSubscription(ApiFactory.getInstance().getMemberRank(params, new ToastAnswer() {
            @Override
            protected void onResult(Object result) {
                // Drops stale replies. For example, if the user taps week and then month, the week
                // reply carries period WEEK while the field holds MONTH, so it is ignored.
                if (!period.equals(FragmentAllMemberRank.this.period)) {
                    return;
                }
                JSONObject charts = (JSONObject) result;
                List<GroupMemberInfo> list = JsonUtil.fromJson(charts.getJSONArray(ConstUtil.NODE_NAME_RANK_LIST).toString(),
                        new TypeToken<List<GroupMemberInfo>>() {
                        }.getType());
                members.clear();
                members.addAll(list);
                // Rank number of the chief in this reply. It is matched against each row below,
                // and the last row that matches sets chiefUserId.
                int chiefRankNum = charts.getIntValue(ConstUtil.NODE_CHIEF_RANK_NUM);
                for (GroupMemberInfo member : members) {
                    if (member.getRankNum() == chiefRankNum) {
                        chiefUserId = member.getUserId();
                    }
                    // Binds the pinned row only when the user appears in the ranking. Otherwise
                    // the pinned row keeps its previous content.
                    if (member.getUserId().equals(userInfo.getUserId())) {
                        showMyRow(member);
                    }
                }
                // A new adapter for each accepted reply, given the chief id found above.
                adapter = new GroupMemberRankAdapter(getContext(), members, chiefUserId);
                ryMemberRankList.setAdapter(adapter);
            }
        }));
    }

    /** Shows the user's own row below the list. */
    protected void showMyRow(GroupMemberInfo me) {
        // Uses the adapter's static binding, passing chiefUserId as it stands at this point in the
        // loop.
        GroupMemberRankAdapter.bindRow(rlItemGroupMember, me, chiefUserId);
    }
}
