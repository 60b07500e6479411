/*
 * Shows a group the user is viewing from outside. On creation it hides the join bar if the user
 * already has a group and fetches the group's details into the header and notice. It also starts
 * three member-rank requests (today, week, month); each fills its own page view, and a pager
 * adapter over memberPages serves those views. Navigation methods open the full detail, notice,
 * member-rank and group-rank screens. Joining records the group in the cached user info and posts
 * a refresh event.
 */
package com.brabevel.fragment.group;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.group.GroupInfo;
import com.brabevel.eventbus.NeedRefreshGroupPageEvent;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.JsonUtil;
import com.brabevel.util.ParamsUtil;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * A group seen from outside: its header, notice and member ranks; a user without a group can
 * join it.
 */
public class FragmentBrowseGroup extends BaseFragment {
    private static final String GROUP_ID = "group_id";
    /**
     * Order of the member-rank pages in the pager: today, then week, then month.
     */
    private static final String[] PERIODS = {ConstUtil.TODAY, ConstUtil.WEEK, ConstUtil.MONTH};
    ImageView ivGroupAvatar;
    TextView tvGroupName;
    TextView tvStudyInformation;
    RelativeLayout rlGroupDetail;
    TextView tvNoticeContentIntro;
    RelativeLayout rlNotice;
    Button btJoinGroup;
    RelativeLayout rlJoinGroup;
    TextView tvMemberRank;
    LinearLayout llGoAllMemberRank;
    UltraViewPager vpMemberRank;
    LinearLayout llMemberRankIndicator;
    TextView tvGroupRank;
    LinearLayout llGoAllGroupRank;
    UltraViewPager vpGroupRank;
    LinearLayout llGroupRankIndicator;
    ScrollView svHaveGroup;
    RecyclerView rvExperienceList;
    RelativeLayout rlLoading;
    RelativeLayout rl_mask;

    /**
     * Read from the arguments on creation. Every request and navigation here uses it.
     */
    private int groupId;
    /**
     * Null until the detail request succeeds, so goGroupDetail does nothing before then.
     */
    private GroupInfo groupInfo;
    /**
     * One page view per period, added synchronously in PERIODS order, so a page's index always
     * matches its period whatever order the replies come back in.
     */
    private final List<View> memberPages = new ArrayList<>();

    public static FragmentBrowseGroup newInstance(int groupId) {
        FragmentBrowseGroup fragment = new FragmentBrowseGroup();
        Bundle args = new Bundle();
        args.putInt(GROUP_ID, groupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_browse_group;
    }

    @Override
    public void onSafeActivityCreated() {
        groupId = getArguments().getInt(GROUP_ID);
        // A current group id above zero means the user already belongs to a group, so the join bar
        // is hidden.
        rlJoinGroup.setVisibility(userInfo.getCurrentGroupId() > 0 ? View.GONE : View.VISIBLE);
        Map<String, Object> params = groupParams();
        addSubscription(ApiFactory.getInstance().getGroupDetail(params, new ToastAnswer() {
            @Override
            protected void onResult(Object result) {
                // The loading overlay is hidden on success and on failure alike.
                rlLoading.setVisibility(View.GONE);
                JSONObject group = (JSONObject) result;
                // Kept as a GroupInfo so the detail screen can be opened with it later.
                groupInfo = JsonUtil.fromJson(group.toJSONString(), GroupInfo.class);
                tvGroupName.setText(group.getString("groupName") + "(" + group.getIntValue("memberNum") + ")");
                // Integer division by 60; for example, 125 gives 2.
                tvStudyInformation.setText(getString(R.string.group_week_study, group.getIntValue("weekTotalPractiseTime") / 60));
                String notice = group.getString("noticeContent");
                // Only a null notice shows the placeholder text. An empty string is shown as it
                // is.
                tvNoticeContentIntro.setText(notice == null ? getString(R.string.no_group_notice) : notice);
            }

            @Override
            protected void onFailure(String message) {
                rlLoading.setVisibility(View.GONE);
                // Calls the base failure handling after hiding the overlay.
                super.onFailure(message);
            }
        }));
        // Pages are created synchronously here, so the adapter set next sees all three, even
        // though their rows arrive later.
        for (String period : PERIODS) {
            loadMemberRank(period);
        }
        // The page count is fixed at three from here on. Replies only add rows into views that
        // already exist.
        vpMemberRank.setAdapter(new RankPagerAdapter());
    }

    private Map<String, Object> groupParams() {
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        params.put(GROUP_ID, groupId);
        return params;
    }

    /** One page of the member rank: the first members of the period, with their minutes. */
    private void loadMemberRank(String period) {
        // Created and appended before the request, so the page's position follows call order, not
        // reply order.
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        memberPages.add(page);
        Map<String, Object> params = groupParams();
        params.put("type", period);
        addSubscription(ApiFactory.getInstance().getMemberRank(params, new ToastAnswer() {
            @Override
            protected void onResult(Object result) {
                JSONArray members = ((JSONObject) result).getJSONArray(ConstUtil.NODE_NAME_RANK_LIST);
                // Shows at most the first four members. A shorter list shows all it has, and an
                // empty one leaves the page blank.
                for (int i = 0; i < members.size() && i < 4; i++) {
                    JSONObject member = members.getJSONObject(i);
                    TextView row = new TextView(getContext());
                    // Each row gets the rank number, the user name and the practice time divided
                    // by 60.
                    row.setText(getString(R.string.member_rank_row, member.getIntValue("rankNum"),
                            member.getString("userName"), member.getIntValue("practiseTime") / 60));
                    page.addView(row);
                }
            }

            // Does nothing, so a failed period just leaves its page blank.
            @Override
            protected void onFailure(String message) {
            }
        }));
    }

    public void goGroupDetail() {
        if (groupInfo != null) {
            // Opened as non-chief and browsing, so the detail screen hides the edit icons and the
            // leave row.
            start(FragmentGroupDetail.newInstance(groupInfo, false, true));
        }
    }

    public void goNoticePage() {
        start(FragmentGroupNotice.getInstance(false, groupId));
    }

    public void goAllMemberRank() {
        start(FragmentAllMemberRank.newInstance(groupId));
    }

    public void goAllGroupRank() {
        // Always opens the group ranking on its week tab (0).
        start(FragmentAllGroupRank.newInstance(0));
    }

    public void joinGroupOnclick() {
        addSubscription(ApiFactory.getInstance().joinGroup(groupParams(), new ToastAnswer() {
            @Override
            protected void onResult(Object result) {
                // The cached user is updated only after the server confirms the join. It stores
                // the id that other screens compare against zero.
                userInfo.setCurrentGroupId(groupId);
                SUserCacheDataManager.getInstance().saveLoginUserInfo(userInfo);
                rlJoinGroup.setVisibility(View.GONE);
                showToast(R.string.join_group_success);
                // Posts the same refresh event code (3) that creating a group uses.
                EventBus.getDefault().post(new NeedRefreshGroupPageEvent(3));
            }
        }));
    }

    /**
     * Serves the pre-built period pages. Views are removed and re-added, never recreated, so rows
     * already filled stay in place.
     */
    private class RankPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return memberPages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so comparing identity is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(memberPages.get(position));
            return memberPages.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
