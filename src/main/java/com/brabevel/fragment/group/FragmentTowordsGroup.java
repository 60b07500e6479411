/*
 * Shows the user's study group page in one of two layouts. A member sees the group header, the
 * notice, a member rank pager, a group rank pager and a feed of experience posts; a user without a
 * group sees recommended groups and a week/month group ranking instead. init4NetStatus picks the
 * screen from network and login state, and refreshView fires getGroupTotalInfo and
 * getGroupExperienceList. Their callbacks fill the shared fields and call bundleDataToView and
 * initDependHaveGroup, with isLoad gating every render of group data and haveGroup mirrored in
 * preferences under "HAVE_GROUP". EventBus events patch the experience list or force a refresh,
 * and onSafeResume loads the group rankings from the server or the cache.
 */
package com.brabevel.fragment.group;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tmall.ultraviewpager.UltraViewPager;
import com.brabevel.R;
import com.brabevel.adapter.ExperienceRecycleAdapter;
import com.brabevel.adapter.GroupMonthRankAdapter;
import com.brabevel.adapter.GroupRecommendAdapter;
import com.brabevel.adapter.GroupWeekRankAdapter;
import com.brabevel.bean.api.ExperienceInfo;
import com.brabevel.bean.api.GroupPractiseTimeChart;
import com.brabevel.bean.api.RecommendGroupInfo;
import com.brabevel.bean.group.GroupInfo;
import com.brabevel.bean.group.GroupMemberInfo;
import com.brabevel.callback.ShareCallback;
import com.brabevel.eventbus.LoginStatusChangeEvent;
import com.brabevel.eventbus.NeedRefreshGroupPageEvent;
import com.brabevel.eventbus.RefreshExEvent;
import com.brabevel.fragment.discovery.FragmentBaseExperience;
import com.brabevel.fragment.discovery.FragmentWriteExperience;
import com.brabevel.local.SPConstants;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserGroupInfoManagerNewVersion;
import com.brabevel.module.SUserLoginManager;
import com.brabevel.module.ShareManager;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.DateTimeUtil;
import com.brabevel.util.JsonUtil;
import com.brabevel.util.NetworkUtil;
import com.brabevel.util.ParamsUtil;
import com.brabevel.util.SPUtil;
import com.brabevel.util.ScreenUtil;
import com.brabevel.view.GroupMemberRankView;
import com.brabevel.view.dialog.BottomDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import rx.SingleSubscriber;
import rx.Subscription;

/**
 * The experience helpers used in onEvent (updatePraiseState, deleteExperience and the rest) are
 * inherited, as are userInfo, rootView, showToast, addSubscription and startGrandsonFragment.
 */
public class FragmentTowordsGroup extends FragmentBaseExperience {

    /**
     * Dim overlay shown behind the share popup; tapping it or pressing back closes the popup and
     * hides it again.
     */
    @BindView(R.id.rl_mask)
    RelativeLayout rl_mask;

    /**
     * Pull-to-refresh calls refreshView and load-more pages the experience list; each is switched
     * on or off as the screen state changes.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Shown by refreshView and hidden in every branch of the getGroupTotalInfo callbacks.
     */
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;

    /**
     * Visible only while the device is online and no user is logged in.
     */
    @BindView(R.id.rl_immediate_login)
    RelativeLayout rlImmediateLogin;

    @BindView(R.id.rl_write_experience)
    RelativeLayout rlWriteExperience;

    @BindView(R.id.rv_experience_list)
    RecyclerView rvExperienceList;

    @BindView(R.id.rl_no_experience_list)
    RelativeLayout rlNoExperienceList;

    @BindView(R.id.view_week_indicator)
    View weekIndicator;

    @BindView(R.id.view_month_indicator)
    View monthIndicator;


    /**
     * Shown only when offline and the last known result said the user has no group.
     */
    @BindView(R.id.fl_no_net)
    FrameLayout flNoNet;
    TextView tvRefresh;


    /**
     * Layout for users without a group, made visible by initDependHaveGroup when haveGroup is
     * false.
     */
    @BindView(R.id.nsv_no_group_view)
    NestedScrollView nsvNoGroupView;

    @BindView(R.id.rl_search_bar)
    RelativeLayout rlSearchBar;

    @BindView(R.id.tv_create_group)
    TextView tvCreateGroup;

    /**
     * Holds at most three recommended groups, filled by getAllGroup.
     */
    @BindView(R.id.rv_no_group_recommand_list)
    RecyclerView lvRecommandGroupList;

    @BindView(R.id.tv_go_all_recommand_list)
    TextView tvGoAllRecommandList;


    /**
     * Layout for group members, holding the header, notice, both rank pagers and the experience
     * feed.
     */
    @BindView(R.id.sv_have_group)
    ScrollView svHaveGroup;

    @BindView(R.id.iv_group_avatar)
    ImageView ivGroupAvatar;

    @BindView(R.id.tv_group_name)
    TextView tvGroupName;

    @BindView(R.id.tv_study_information)
    TextView tvStudyInformation;


    @BindView(R.id.tv_notice_content_intro)
    TextView tvNoticeContentIntro;


    /**
     * Pages through the day, week and month member rankings; its adapter and page listener are
     * replaced on every initBodyView.
     */
    @BindView(R.id.vp_member_rank)
    UltraViewPager vpMemberRank;


    @BindView(R.id.tv_member_rank)
    TextView tvMemberRank;


    /**
     * Pages through the week and month group rankings, each ending with the user's own group.
     */
    @BindView(R.id.vp_group_rank)
    UltraViewPager vpGroupRank;

    @BindView(R.id.tv_group_rank)
    TextView tvGroupRank;

    @BindView(R.id.tv_week_rank)
    TextView tvWeekRank;

    @BindView(R.id.tv_month_rank)
    TextView tvMonthRank;

    /**
     * Shows the week or the month group ranking on the no-group layout; chooseRank swaps its
     * adapter.
     */
    @BindView(R.id.rv_rank)
    RecyclerView lvRank;

    /**
     * Filled with three indicator dots by generateIndicator, one per member rank page.
     */
    @BindView(R.id.ll_member_rank_indicator)
    LinearLayout llMemberRankIndicator;

    /**
     * Filled with two indicator dots, one per group rank page.
     */
    @BindView(R.id.ll_group_rank_indicator)
    LinearLayout llGroupRankIndicator;

    //群成员日/周/月排行及群排行信息
    private List<GroupMemberInfo> dayMemberRankList, weekMemberRankList, monthMemberRankList;
    /**
     * The user's own group entries, appended as the last row of the week and month group rank
     * pages.
     */
    private GroupPractiseTimeChart weekCurrentGroupInfo, monthCurrentGroupInfo;
    /**
     * Assigned by initData and initDataForNoNet (full lists) and by setContent (views of the first
     * three entries), so whichever ran last decides what initBodyView trims.
     */
    private List<GroupPractiseTimeChart> weekGroupRankList, monthGroupRankList;
    /**
     * Full recommended group list from getAllGroup; only its first three entries are displayed.
     */
    private List<RecommendGroupInfo> recommendGroupInfoList;
    /**
     * Filled from the cached JSON in initDataForNoNet; initBodyView reads the manager's values
     * instead.
     */
    private int dayChiefRankNum, weekChiefRankNum, monthChiefRankNum;
    //我所在的群组信息
    private GroupInfo myGroupInfo;
    /**
     * Null means the group has no notice and initNoticeView shows the placeholder text.
     */
    private String noticeContent;
    //排行榜指示器
    private ImageView[] memberRankIndicator = new ImageView[3],
            groupRankIndicator = new ImageView[2];
    /**
     * Indexed by page position; the three member titles and two group titles match the page counts
     * and the indicator arrays.
     */
    private String[] memberRankTitles = {"今日排行榜", "本周排行榜", "本月排行榜"},
            groupRankTitles = {"拓团周榜", "拓团月榜"};
    /**
     * Accumulates every loaded page of experiences; only refreshView clears it, and the id of its
     * last item is the cursor for load-more.
     */
    private List<ExperienceInfo> experienceInfoList = new ArrayList<>();

    /**
     * Recreated on every experience page response over the whole experienceInfoList.
     */
    private ExperienceRecycleAdapter expAdapter;
    /**
     * Both stay null until setContent runs, and chooseRank changes lvRank's adapter only once both
     * exist.
     */
    private GroupMonthRankAdapter mGroupMonthRankAdapter;
    private GroupWeekRankAdapter mGroupWeekRankAdapter;
    /**
     * Rebuilt by setMemberPagerList and setGroupPageViewList; the pager adapters read these lists
     * directly.
     */
    private List<GroupMemberRankView> memberPageViewList = new ArrayList<>();
    private List<GroupMemberRankView> groupPageViewList = new ArrayList<>();
    /**
     * Set by showShareboard; onBackPressedSupport and the mask click check it before dismissing.
     */
    private PopupWindow sharePopupWindow;
    private LinearLayoutManager expLinearManager;

    /**
     * weekRank picks the week or month tab on the no-group layout, haveGroup holds the last known
     * membership, chiefUser is true when the user is the group chief, and isLoad turns true once
     * group data is parsed.
     */
    private boolean weekRank = true, haveGroup = false, chiefUser = false, isLoad = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_towards_group;
    }

    @Override
    public void onSafeActivityCreated() {
        //记录最后一次的群组查询结果
        haveGroup = SPUtil.getInstance().getBoolean("HAVE_GROUP");
        // Indicators must exist before init4NetStatus, whose offline branch may already render the
        // pagers that point at them; the final bundleDataToView does nothing unless isLoad was
        // set.
        initOnlyOnce();
        init4NetStatus();
        bundleDataToView();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStatusChangeEvent event) {
        // Reloads the cached user because the token and the user id feed every request and the
        // chief check; initOnlyOnce is not rerun, so the indicator dots are not added twice.
        userInfo = SUserCacheDataManager.getInstance().getCurLoginUserInfo();
        init4NetStatus();
        bundleDataToView();
    }

    private void initOnlyOnce() {
        generateIndicator(llGroupRankIndicator, groupRankIndicator, 2);
        generateIndicator(llMemberRankIndicator, memberRankIndicator, 3);
        initView();
    }

    private void init4NetStatus() {
        // Four cases: offline with a group renders the cache, offline without one shows the
        // no-network screen, online and logged in fetches, and online but logged out shows the
        // login prompt.
        if (NetworkUtil.isNoSignal()) {
            showToast("当前无网络连接，请检查网络后重试");
            //无网络,如果有群信息则采用缓存数据展示
            if (haveGroup) {
                flNoNet.setVisibility(View.GONE);
                rlImmediateLogin.setVisibility(View.GONE);
                nsvNoGroupView.setVisibility(View.GONE);
                // Sets isLoad only when the cache parses, so the following bundleDataToView
                // renders nothing if the cache is empty.
                initDataForNoNet();
                bundleDataToView();
                refreshLayout.setEnableRefresh(true);
            } else {
                //无群信息没网络，不让查看，弹出提示
                flNoNet.setVisibility(View.VISIBLE);
                rlImmediateLogin.setVisibility(View.GONE);
                nsvNoGroupView.setVisibility(View.GONE);
                rlWriteExperience.setVisibility(View.GONE);
                svHaveGroup.setVisibility(View.GONE);
                // With no data to show, both pull-to-refresh and load-more are disabled until
                // init4NetStatus runs again online.
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (SUserLoginManager.isLoginStatus()) {
                flNoNet.setVisibility(View.GONE);
                rlImmediateLogin.setVisibility(View.GONE);
                refreshLayout.setEnableRefresh(true);
                refreshView();
            } else {
                // Only the login prompt and the write button change here; the group and no-group
                // layouts keep their current visibility.
                rlImmediateLogin.setVisibility(View.VISIBLE);
                rlWriteExperience.setVisibility(View.GONE);
            }
        }
    }

    private void refreshView() {
        // Rechecks the network because event handlers call this method directly without going
        // through init4NetStatus.
        if (NetworkUtil.isNoSignal()) {
            showToast("当前无网络连接，请检查网络后重试");
            return;
        }
        rlLoading.setVisibility(View.VISIBLE);
        getGroupTotalInfo();
        // The list is cleared before the first-page request is sent, so that page's response
        // rebuilds the feed instead of appending duplicates.
        experienceInfoList.clear();
        getGroupExperienceList(-1);
    }

    private void initView() {
        if (refreshLayout != null) {
            // When logged in, the spinner closes after a fixed 1000 ms whether or not the requests
            // have answered.
            refreshLayout.setOnRefreshListener(refreshLayout -> {
                if (SUserLoginManager.isLoginStatus()) {
                    refreshView();
                    refreshLayout.finishRefresh(1000);
                } else {
                    refreshLayout.finishRefresh(500);
                }
            });
            refreshLayout.setOnLoadMoreListener(refreshLayout -> {
                // Load-more only runs with a non-empty list; the experience callback disables
                // load-more whenever the list is empty, which keeps this precondition.
                if (experienceInfoList.size() > 0) {
                    getGroupExperienceList(experienceInfoList.get(experienceInfoList.size() - 1).getId());
                    refreshLayout.finishLoadMore(1000);
                }
            });
        }
    }


    private void initDependHaveGroup() {
        // Without a group the page asks for the recommended groups and applies the current
        // week/month tab; the rankings themselves come from setContent.
        if (!haveGroup) {
            nsvNoGroupView.setVisibility(View.VISIBLE);
            svHaveGroup.setVisibility(View.GONE);
            rlWriteExperience.setVisibility(View.GONE);
            refreshLayout.setEnableLoadMore(false);
            // 初始化各种排行榜
            getAllGroup(lvRecommandGroupList);
            chooseRank();
        } else {
            nsvNoGroupView.setVisibility(View.GONE);
            svHaveGroup.setVisibility(View.VISIBLE);
            rlWriteExperience.setVisibility(View.VISIBLE);
        }
        // Both titles reset to the first page, matching the dots that generateIndicator leaves
        // selected.
        tvMemberRank.setText(memberRankTitles[0]);
        tvGroupRank.setText(groupRankTitles[0]);
    }

    private void initHeadView() {
        // Renders as the group name followed by the member count in brackets, for example
        // "Group(12)".
        tvGroupName.setText(myGroupInfo.getGroupName() + "(" + myGroupInfo.getMemberNum() + ")");
        CommonUtil.setGroupAvatar(getContext(), ivGroupAvatar, myGroupInfo.getPortrait(), false);
        float weekTotalPractiseTime = myGroupInfo.getWeekTotalPractiseTime();
        // The week total is treated as seconds and shown as hours to one decimal: 7200 gives
        // "2.0", and with 4 members the average 7200 / (4 * 3600) gives "0.5".
        String weekTotalPractiseTimeText = String.format("%.1f", weekTotalPractiseTime / 3600);
        // The numerator is a float, so a member count of zero yields Infinity instead of throwing
        // an exception.
        String avgPractiseTimeText = String.format("%.1f", weekTotalPractiseTime / (myGroupInfo.getMemberNum() * 3600));
        int dailyPkAvgPercent = myGroupInfo.getDailyPkAvgPercent();
        tvStudyInformation.setText("周拓词" + weekTotalPractiseTimeText + "小时 / " + "周人均" + avgPractiseTimeText + "小时 / 正确率" + dailyPkAvgPercent + "%");
    }

    private void initNoticeView() {
        // Only null gives the placeholder; an empty notice string is displayed as it is.
        if (noticeContent == null) {
            tvNoticeContentIntro.setText("该拓团暂无公告");
        } else {
            tvNoticeContentIntro.setText(noticeContent);
        }
    }


    private void initData(String json) {
        // The manager parses the raw response and holds its parts, so the getters below must run
        // after this call.
        SUserGroupInfoManagerNewVersion.getInstance().parseResult4GetGroupInfo(json);
        SUserGroupInfoManagerNewVersion groupInfoManager = SUserGroupInfoManagerNewVersion.getInstance();
        myGroupInfo = groupInfoManager.getGroupInfo();
        SUserCacheDataManager.getInstance().saveGroupInfo(myGroupInfo);
        noticeContent = myGroupInfo.getNoticeContent();
        // Needs userInfo and a non-null chief user id; equals is called on the chief id.
        chiefUser = myGroupInfo.getChiefUserId().equals(userInfo.getUserId());
        //群成员排行
        dayMemberRankList = groupInfoManager.getDayMemberRankList();
        weekMemberRankList = groupInfoManager.getWeekMemberRankList();
        monthMemberRankList = groupInfoManager.getMonthMemberRankList();
        //群排行
        weekGroupRankList = groupInfoManager.getWeekGroupRankList();
        monthGroupRankList = groupInfoManager.getMonthGroupRankList();
        //本周和本月当前群信息
        weekCurrentGroupInfo = groupInfoManager.getWeekCurrentGroupRankInfo();
        monthCurrentGroupInfo = groupInfoManager.getMonthCurrentGroupRankInfo();
    }

    /**
     * Rebuilds every group field from the raw group response that getGroupTotalInfo cached. It
     * sets isLoad to false with a toast when the cached code is not a success, and returns without
     * touching isLoad when the result node is missing or the cache is blank.
     */
    private void initDataForNoNet() {
        String dataCache = SUserCacheDataManager.getInstance().getGroupTotalInfo();
        if (StringUtils.isNotBlank(dataCache)) {
            JSONObject jsonNodeGroup = null;
            if(StringUtils.isNotBlank(dataCache)){
                JSONObject jObj = JSON.parseObject(dataCache);
                if (jObj != null) {
                    int resultCode = jObj.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE);
                    // Any other result code leaves jsonNodeGroup null, which leads to the failure
                    // branch below.
                    if (ConstUtil.HTTP_CODE_SUCCESS == resultCode) {
                        jsonNodeGroup = jObj.getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT);
                        if(jsonNodeGroup == null){
                            return;
                        }
                    }
                }
            }
            if(jsonNodeGroup != null){
                //我的群信息
                myGroupInfo = JsonUtil.fromJson(jsonNodeGroup.getJSONObject(ConstUtil.NODE_NAME_GROUP_INFO_NEW).toString(), GroupInfo.class);
                noticeContent = myGroupInfo.getNoticeContent();
                chiefUser = myGroupInfo.getChiefUserId().equals(userInfo.getUserId());
                //群成员日/周/月排行
                dayMemberRankList = JsonUtil.fromJson(jsonNodeGroup.getJSONObject(ConstUtil.NODE_NAME_TODAY_CHARTS).getJSONArray(ConstUtil.NODE_NAME_RANK_LIST).toString(), new TypeToken<CopyOnWriteArrayList<GroupMemberInfo>>() {
                }.getType());
                weekMemberRankList = JsonUtil.fromJson(jsonNodeGroup.getJSONObject(ConstUtil.NODE_NAME_WEEK_CHARTS).getJSONArray(ConstUtil.NODE_NAME_RANK_LIST).toString(), new TypeToken<CopyOnWriteArrayList<GroupMemberInfo>>() {
                }.getType());
                monthMemberRankList = JsonUtil.fromJson(jsonNodeGroup.getJSONObject(ConstUtil.NODE_NAME_MONTH_CHARTS).getJSONArray(ConstUtil.NODE_NAME_RANK_LIST).toString(), new TypeToken<CopyOnWriteArrayList<GroupMemberInfo>>() {
                }.getType());
                // The chief rank numbers sit beside each member chart's rank list.
                dayChiefRankNum = jsonNodeGroup.getJSONObject(ConstUtil.NODE_NAME_TODAY_CHARTS).getIntValue(ConstUtil.NODE_CHIEF_RANK_NUM);
                weekChiefRankNum = jsonNodeGroup.getJSONObject(ConstUtil.NODE_NAME_WEEK_CHARTS).getIntValue(ConstUtil.NODE_CHIEF_RANK_NUM);
                monthChiefRankNum = jsonNodeGroup.getJSONObject(ConstUtil.NODE_NAME_MONTH_CHARTS).getIntValue(ConstUtil.NODE_CHIEF_RANK_NUM);
                //周/月的群排名/群信息
                JSONObject weekGroupCharts = jsonNodeGroup.getJSONObject(ConstUtil.NODE_NAME_WEEK_GROUP_CHARTS);
                weekGroupRankList = JsonUtil.fromJson(weekGroupCharts.getJSONArray(ConstUtil.NODE_NAME_RANK_LIST).toString(), new TypeToken<CopyOnWriteArrayList<GroupPractiseTimeChart>>() {
                }.getType());
                weekCurrentGroupInfo = JsonUtil.fromJson(weekGroupCharts.getJSONObject(ConstUtil.NODE_CURRENT_RANK_INFO).toString(), GroupPractiseTimeChart.class);
                //月群信息
                monthCurrentGroupInfo = JsonUtil.fromJson(jsonNodeGroup.getJSONObject(ConstUtil.NODE_NAME_MONTH_GROUP_CHARTS).getJSONObject(ConstUtil.NODE_CURRENT_RANK_INFO).toString(), GroupPractiseTimeChart.class);
                monthGroupRankList = JsonUtil.fromJson(jsonNodeGroup.getJSONObject(ConstUtil.NODE_NAME_MONTH_GROUP_CHARTS).getJSONArray(ConstUtil.NODE_NAME_RANK_LIST).toString(), new TypeToken<CopyOnWriteArrayList<GroupPractiseTimeChart>>() {
                }.getType());
                isLoad = true;
            }else{
                isLoad = false;
                showToast("当前无网络连接，请检查网络后重试");
            }

        }
    }

    private void bundleDataToView() {
        // Every step below reads myGroupInfo and the rank lists, which are set only on the paths
        // that also set isLoad.
        if(!isLoad){
            return;
        }
        // 请求成功展示数据
        //初始化头部信息
        initHeadView();
        //初始化公告信息
        initNoticeView();
        initBodyView();
    }

    /**
     * Pads each member list, builds the three member pages and the two group pages, and attaches
     * fresh adapters and listeners to both pagers.
     */
    private void initBodyView() {
        //初始化身体部分信息
        SUserGroupInfoManagerNewVersion groupInfoManager = SUserGroupInfoManagerNewVersion.getInstance();
        // 默认模拟添加空白成员数据
        int dayMemberSize = dayMemberRankList.size();
        // Pads to four rows with blank members numbered after the real ones: with 2 members, i
        // runs from 1 to 2 and adds blanks ranked 3 and 4. The lists are changed in place, so a
        // second call adds nothing.
        if (dayMemberSize < 4) {
            for (int i = 1; i <= 4 - dayMemberSize; i++) {
                GroupMemberInfo blankGroupMember4Rank = GroupMemberInfo.getBlankGroupMember4Rank(dayMemberSize + i);
                dayMemberRankList.add(blankGroupMember4Rank);
            }
        }
        int weekMemberSize = weekMemberRankList.size();
        if (weekMemberSize < 4) {
            for (int i = 1; i <= 4 - weekMemberSize; i++) {
                GroupMemberInfo blankGroupMember4Rank = GroupMemberInfo.getBlankGroupMember4Rank(weekMemberSize + i);
                weekMemberRankList.add(blankGroupMember4Rank);
            }
        }
        int monthMemberSize = monthMemberRankList.size();
        if (monthMemberSize < 4) {
            for (int i = 1; i <= 4 - monthMemberSize; i++) {
                GroupMemberInfo blankGroupMember4Rank = GroupMemberInfo.getBlankGroupMember4Rank(monthMemberSize + i);
                monthMemberRankList.add(blankGroupMember4Rank);
            }
        }
        // The chief rank numbers come from the manager, not from the fields set by
        // initDataForNoNet.
        setMemberPagerList(groupInfoManager.getDayChiefRankNum(), groupInfoManager.getWeekChiefRankNum(), groupInfoManager.getMonthChiefRankNum());
        if (vpMemberRank != null) {
            vpMemberRank.setAdapter(new GroupMemberRankPageAdapter());
            // Type 0 makes page changes update tvMemberRank and the member dots.
            vpMemberRank.setOnPageChangeListener(new RankViewPageListener(memberRankIndicator, memberRankTitles, 0));
            // Pages advance on their own every 3000 ms.
            vpMemberRank.setAutoScroll(3000);
            vpMemberRank.setFocusable(false);
        }
        //群排行
        List<GroupPractiseTimeChart> weekGroupList = weekGroupRankList.subList(0, Math.min(4, weekGroupRankList.size()));
        // The sublist is a view over weekGroupRankList (at most its first four entries).
        // Removing index 3 through the view also drops that entry from weekGroupRankList itself.
        // Adding the current group puts it back as the fourth row, so the page shows the top three
        // plus this group.
        if (weekGroupList.size() > 3) weekGroupList.remove(3);
        // With fewer than four entries nothing is removed: two entries give a view of size 2, and
        // the current group becomes the third row of both the view and the backing list.
        weekGroupList.add(weekCurrentGroupInfo);
        // Same as the week list: a fourth entry of monthGroupRankList is replaced by
        // monthCurrentGroupInfo in the backing list too.
        List<GroupPractiseTimeChart> monthGroupList = monthGroupRankList.subList(0, Math.min(4, monthGroupRankList.size()));
        if (monthGroupList.size() > 3) monthGroupList.remove(3);
        monthGroupList.add(monthCurrentGroupInfo);

        // Passes the trimmed views, not the fields, to the page builder.
        setGroupPageViewList(weekGroupList, monthGroupList);
        if (vpGroupRank != null) {
            vpGroupRank.setAdapter(new GroupRankPageAdapter());
            vpGroupRank.setOnPageChangeListener(new RankViewPageListener(groupRankIndicator, groupRankTitles, 1));
            vpGroupRank.setAutoScroll(3000);
            vpGroupRank.setFocusable(false);
        }
    }

    @Override
    public void onSafeResume() {
        // 初始化排行榜
        rootView.post(new Runnable() {
            @Override
            public void run () {
                getRankList();
            }
        });
    }

    /**
     * Adds one dot per page and stores each one in imageViews, where RankViewPageListener later
     * toggles them. size must not exceed the array length, and a second call for the same
     * container would add more dots.
     */
    private void generateIndicator(LinearLayout indicator, ImageView[] imageViews, int size) {
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The dots get 3 dp of padding on each side and none vertically.
            imageView.setPadding(ScreenUtil.dp2px(getContext(), 3), 0, ScreenUtil.dp2px(getContext(), 3), 0);
            if (i == 0) {
                //默认选中第一张图片
                imageView.setImageResource(R.drawable.point_on);
            } else {
                imageView.setImageResource(R.drawable.point_off);
            }
            imageViews[i] = imageView;
            indicator.addView(imageViews[i]);
        }
    }

    /**
     * Needs a logged-in userInfo for its token; a failed request is ignored and leaves the
     * recommendation list as it was.
     */
    private void getAllGroup(RecyclerView recommendGroupListRv) {
            if (NetworkUtil.isNoSignal()) {
                showToast(R.string.no_signal);
                return;
            }
            String token = userInfo.getToken();
            Subscription subscription = ApiFactory.getInstance().getGroupList(token, new SingleSubscriber<String>() {
                @Override
                public void onSuccess(String response) {
                    JSONObject resultObject = JSON.parseObject(response);
                    int code = resultObject.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE);
                    if (code == ConstUtil.HTTP_CODE_SUCCESS) {
                        // A success response without a result key leaves the list view unchanged.
                        if (resultObject.containsKey(ConstUtil.REQ_RESULT_FIELD_RESULT)) {
                            recommendGroupInfoList = new Gson().fromJson(resultObject.getJSONArray(ConstUtil.REQ_RESULT_FIELD_RESULT).toString(), new TypeToken<ArrayList<RecommendGroupInfo>>() {
                            }.getType());
                            recommendGroupListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
                            // Shows only the first three recommended groups (fewer where there are
                            // fewer). The full list is kept in recommendGroupInfoList.
                            recommendGroupListRv.setAdapter(new GroupRecommendAdapter(recommendGroupInfoList.subList(0, Math.min(3, recommendGroupInfoList.size())), FragmentTowordsGroup.this, true));
                        }
                    }
                }

                @Override
                public void onError(Throwable error) {

                }
            });
            addSubscription(subscription);
    }

    private void chooseRank() {
        // Returns while the fragment is detached, because getResources would throw with no
        // context.
        if (getContext() == null) return;
        // The selected tab gets the dark colour and its underline, and the other tab gets the grey
        // colour with a hidden underline.
        tvWeekRank.setTextColor(weekRank ? getResources().getColor(R.color.col_333640) : getResources().getColor(R.color.col_b1b1b8));
        tvMonthRank.setTextColor(weekRank ? getResources().getColor(R.color.col_b1b1b8) : getResources().getColor(R.color.col_333640));
        weekIndicator.setVisibility(weekRank ? View.VISIBLE : View.INVISIBLE);
        monthIndicator.setVisibility(weekRank ? View.INVISIBLE : View.VISIBLE);
        lvRank.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Until setContent has built both adapters, the rank list keeps whatever adapter it had.
        if (mGroupMonthRankAdapter != null && mGroupWeekRankAdapter != null) {
            if (weekRank) {
                lvRank.setAdapter(mGroupWeekRankAdapter);
            } else {
                lvRank.setAdapter(mGroupMonthRankAdapter);
            }
        }
    }

    private void getRankList() {
        // The time of the last successful chart fetch is kept in preferences and defaults to 0,
        // which always forces a fetch.
        long lastGroupAndGroupRankDataTime = SPUtil.getInstance().getLong(SPConstants.LAST_GROUP_AND_GROUP_RANK_DATA_TIME, 0);
        long curTime = System.currentTimeMillis();
        // A stored time in the future, for example after the clock was moved back, is reset to 0
        // so that a fetch happens now.
        if (lastGroupAndGroupRankDataTime > curTime) {
            lastGroupAndGroupRankDataTime = 0;
            SPUtil.getInstance().putLong(SPConstants.LAST_GROUP_AND_GROUP_RANK_DATA_TIME, 0);
        }
        long requestSpanTime = curTime - lastGroupAndGroupRankDataTime;
        // 距上次请求超过5分钟才重新拉取，否则使用缓存
        if (requestSpanTime > 300000L) {
            ApiFactory.getInstance().getGroupCharts(userInfo.getToken(), new SingleSubscriber<String>() {
                @Override
                public void onSuccess(String response) {
                    JSONObject jObj = JSON.parseObject(response);
                    if (jObj != null) {
                        int resultCode = jObj.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE);
                        if (ConstUtil.HTTP_CODE_SUCCESS == resultCode) {
                            JSONObject graphInfo = jObj.getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT);
                            if (graphInfo != null) {
                                // curTime was taken before the request, so the five minutes count
                                // from when the request started; the time is stored only when a
                                // result node arrives.
                                SPUtil.getInstance().putLong(SPConstants.LAST_GROUP_AND_GROUP_RANK_DATA_TIME, curTime);
                                SUserCacheDataManager.getInstance().saveGroupRankData(graphInfo.toString());
                                setContent(graphInfo);
                            }
                        }
                    }
                }
                @Override
                public void onError(Throwable error) {
                    // A failed request falls back to the last saved chart data.
                    String groupRankData = SUserCacheDataManager.getInstance().getGroupRankData();
                    JSONObject object = JSON.parseObject(groupRankData);
                    setContent(object);
                }
            });
            // Returns here so the cache path below does not also run while the request is pending.
            return;
        }
        String groupRankData = SUserCacheDataManager.getInstance().getGroupRankData();
        JSONObject object = JSON.parseObject(groupRankData);
        // setContent returns at once for a null object, so an empty cache shows no ranking.
        setContent(object);
    }

    /**
     * Expects "MONTH" and "WEEK" arrays. The full lists go to the manager and the cache, while the
     * fields keep views of at most three entries for new adapters, which chooseRank then shows.
     */
    private void setContent(JSONObject jObj){
        if (jObj == null) {
            return;
        }
        List<GroupPractiseTimeChart> monthRankList = JsonUtil.fromJson(jObj.getJSONArray("MONTH").toString(), new TypeToken<List<GroupPractiseTimeChart>>() {
        }.getType());
        SUserGroupInfoManagerNewVersion.getInstance().setMonthGroupRankList(monthRankList);
        SUserCacheDataManager.getInstance().saveGroupMonthRankData(monthRankList);
        // Keeps only a view of the first three entries of the parsed list (fewer where there are
        // fewer groups). The full list still goes to the manager and the cache above.
        monthGroupRankList = monthRankList.subList(0, Math.min(3, monthRankList.size()));
        List<GroupPractiseTimeChart> weekRankList = JsonUtil.fromJson(((JSONArray) jObj.get("WEEK")).toString(), new TypeToken<List<GroupPractiseTimeChart>>() {
        }.getType());
        SUserGroupInfoManagerNewVersion.getInstance().setWeekGroupRankList(weekRankList);
        SUserCacheDataManager.getInstance().saveGroupWeekRankData(weekRankList);
        // Same rule as the month list. The adapters below read these views, not the full lists.
        weekGroupRankList = weekRankList.subList(0, Math.min(3, weekRankList.size()));
        mGroupWeekRankAdapter = new GroupWeekRankAdapter(weekGroupRankList, this);
        mGroupMonthRankAdapter = new GroupMonthRankAdapter(monthGroupRankList, this);
        chooseRank();
    }


    private void getGroupTotalInfo(){
        // The request carries only the token parameters.
        HashMap<String, Object> params = ParamsUtil.makeOneByToken();
        Subscription subscription = ApiFactory.getInstance().getGroupTotalInfo(params, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String t) {
                JSONObject resultInfo = JSON.parseObject(t);
                int resultCode = resultInfo.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE);
                if (ConstUtil.HTTP_CODE_SUCCESS == resultCode) {
                    // Membership is decided by whether the response has a result key at all.
                    boolean hasGroupInfo = resultInfo.containsKey(ConstUtil.REQ_RESULT_FIELD_RESULT);
                    int currentGroupId = userInfo.getCurrentGroupId();
                    if (hasGroupInfo) {
                        haveGroup = true;
                        // Persists membership before rendering, so a later offline start uses the
                        // cache branch.
                        SPUtil.getInstance().putBoolean("HAVE_GROUP", true);
                        initData(t);
                        isLoad = true;
                        bundleDataToView();
                        // The whole raw response is cached, and initDataForNoNet later checks its
                        // code and result node again.
                        SUserCacheDataManager.getInstance().saveGroupTotalInfo(t);
                    } else {
                        // A positive current group id in the cached user, with no group in the
                        // response, means the user was removed, and only that case shows the
                        // removal toast.
                        if (currentGroupId > 0) {
                            showToast("你已经被团长移除");
                            haveGroup = false;
                        } else {
                            haveGroup = false;
                        }
                    }
                    // Runs for both outcomes to switch between the group and no-group layouts.
                    initDependHaveGroup();
                    rlLoading.setVisibility(View.GONE);
                } else {
                    rlLoading.setVisibility(View.GONE);
                    showToast("加载数据失败");
                }
            }

            @Override
            public void onError(Throwable error) {
                rlLoading.setVisibility(View.GONE);
                showToast("加载数据失败");
            }
        });
        addSubscription(subscription);
    }

    /**
     * 获取拓团心得列表
     */
    private void getGroupExperienceList(int expId) {
        // -1 asks for the first page with no exp_id; any other value is the id of the last loaded
        // experience, used as the paging cursor.
        HashMap<String, Object> params = ParamsUtil.makeOneByToken();
        if (expId != -1) {
            params.put("exp_id", expId);
        }
        Subscription subscription = ApiFactory.getInstance().getGroupExperienceList(params, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String t) {
                JSONObject resultInfo = JSON.parseObject(t);
                int resultCode = resultInfo.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE);
                if (ConstUtil.HTTP_CODE_SUCCESS == resultCode) {
                    JSONObject resultObj = resultInfo.getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT);
                    if (resultObj != null) {
                        JSONArray experienceJArr = resultObj.getJSONArray(ConstUtil.NODE_EXP_LIST);
                        if (experienceJArr != null) {
                            List<ExperienceInfo> experienceInfos = parseJson2Data(experienceJArr);
                            // New items are appended, so the empty view and load-more depend on
                            // the total loaded, not on this page alone.
                            experienceInfoList.addAll(experienceInfos);
                            if (experienceInfoList.size() == 0) {
                                rlNoExperienceList.setVisibility(View.VISIBLE);
                                refreshLayout.setEnableLoadMore(false);
                            } else {
                                rlNoExperienceList.setVisibility(View.GONE);
                                refreshLayout.setEnableLoadMore(true);
                            }
                            // Reformats the creation time of every loaded item, earlier pages
                            // included.
                            for (int i = 0; i < experienceInfoList.size(); i++) {
                                ExperienceInfo experienceInfo = experienceInfoList.get(i);
                                String timeFormat = DateTimeUtil.friendlyTimeFormat(experienceInfo.getCreateTimeStr());
                                experienceInfo.setTimeFormat(timeFormat);
                            }
                            // A new layout manager and adapter are built on every response over
                            // the full list.
                            expLinearManager = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollVertically() {
                                    //禁止 recyclerview自己的滑动事件
                                    return false;
                                }

                                @Override
                                public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                                    // An IndexOutOfBoundsException during layout is logged and
                                    // swallowed instead of crashing the page.
                                    try {
                                        super.onLayoutChildren(recycler, state);
                                    } catch (IndexOutOfBoundsException e) {
                                        e.printStackTrace();
                                    }
                                }
                            };
                            rvExperienceList.setLayoutManager(expLinearManager);
                            rvExperienceList.setFocusable(false);
                            expAdapter = new ExperienceRecycleAdapter(FragmentTowordsGroup.this, experienceInfoList, 8);
                            rvExperienceList.setAdapter(expAdapter);
                        }
                    }
                } else {
                    showToast("获取心得列表失败");
                }
            }

            @Override
            public void onError(Throwable error) {
                showToast("获取心得列表失败");
            }
        });
        addSubscription(subscription);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshExEvent event) {
        if (event != null) {
            ExperienceInfo info = event.getExperience();
            String userId = event.getUserId();
            int code = event.getCode();
            switch (code) {
                case 2:
                    if (info != null) {
                        updatePraiseState(info.getId(), experienceInfoList, expLinearManager);
                    }
                    break;
                case 9:
                    if (info != null) {
                        updateFavoriteState(info.getId(), experienceInfoList, rvExperienceList);
                    }
                    break;
                case -1006:
                    updateExpListAfterDelete(info.getId(), experienceInfoList, expAdapter);
                    break;
                case -1007:
                    // Deletion runs only from the second button; the first entry has no listener
                    // and the third only closes the dialog.
                    BottomDialog dialog = new BottomDialog(getActivity());
                    dialog.setFirstClickListener("删除我的心得", null);
                    dialog.setCancelable(false);
                    dialog.setSecondClickListener("确认删除", new BottomDialog.SecondBtnClickListener() {
                        @Override
                        public void onRightClick() {
                            if (info != null) {
                                deleteExperience(info.getId(), experienceInfoList, expAdapter);
                            }
                        }
                    });
                    dialog.setThirdClickListener("取消", null);
                    dialog.show();
                    break;
                case 101:
                    // Uses the event's user id when present, otherwise the author of the
                    // experience.
                    updateFollowState(userId == null ? info.getUserId() : userId, experienceInfoList, expLinearManager);
                    break;
                case 205:
                    ExperienceInfo shareExperience = event.getExperience();
                    if (shareExperience != null) {
                        showShareboard(shareExperience);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NeedRefreshGroupPageEvent event) {
        // Types 7 and 3 record the new membership in the field and preferences before refreshing;
        // 0 and 8 only refresh, and any other type is ignored.
        int refreshType = event.getRefreshType();
        switch (refreshType) {
            case 7:
                haveGroup = false;
                SPUtil.getInstance().putBoolean("HAVE_GROUP", haveGroup);
                refreshView();
                break;
            case 3:
                haveGroup = true;
                SPUtil.getInstance().putBoolean("HAVE_GROUP", haveGroup);
                refreshView();
                break;
            case 0:
                refreshView();
                break;
            case 8:
                refreshView();
                break;
            default:
        }
    }

    //重新刷新页面()
    public void refresh() {
        // Public entry point that reruns the whole network and login state choice.
        init4NetStatus();
    }

    /**
     * 去登录
     */
    public void skipToLogin() {
        if (CommonUtil.fastClick(500)) {
            return;
        }
        SUserLoginManager.skipToLoginPage(getContext());
    }

    /**
     * 去创建拓团
     */
    public void jumpToCreateGroup() {
        if (CommonUtil.fastClick(500)) {
            return;
        }
        // Each navigation call is dropped when CommonUtil.fastClick reports a repeat tap within
        // the given milliseconds.
        startGrandsonFragment(new FragmentCreateGroup());
    }

    /**
     * 搜索拓团
     */
    public void jumpToSearchGroup() {
        if (CommonUtil.fastClick(500)) {
            return;
        }
        startGrandsonFragment(new FragmentSearchGroup());
    }

    public void chooseWeekRank() {
        // Only switches the displayed adapter and tab styling; no data is fetched.
        weekRank = true;
        chooseRank();
    }

    public void chooseMonthRank() {
        weekRank = false;
        chooseRank();
    }

    public void goAllRankList() {
        if (CommonUtil.fastClick(500)) {
            return;
        }
        startGrandsonFragment(FragmentAllGroupRank.newInstance(0));
    }

    public void goAllRecommendList() {
        if (CommonUtil.fastClick(500)) {
            return;
        }
        startGrandsonFragment(new FragmentRecommendGroup());
    }

    public void goGroupDetail() {
        // Does nothing until group data has loaded; the third argument is always false here.
        if (myGroupInfo != null) {
            startGrandsonFragment(FragmentGroupDetail.newInstance(myGroupInfo, chiefUser, false));
        }
    }

    public void goNoticePage() {
        // The chief flag decides what the notice page receives; it stays false until group data
        // has loaded.
        startGrandsonFragment(FragmentGroupNotice.getInstance(chiefUser));
    }

    public void goAllMemberRankPage() {
        if (myGroupInfo != null) {
            startGrandsonFragment(FragmentAllMemberRank.newInstance(myGroupInfo.getId()));
        }
    }

    public void goAllGroupRankPage() {
        startGrandsonFragment(FragmentAllGroupRank.newInstance(0));
    }

    public void goWriteExperience() {
        startGrandsonFragment(new FragmentWriteExperience());
    }

    /**
     * Serves the prebuilt views in memberPageViewList: each view is added when instantiated, is
     * its own page key, and is removed on destroy. initBodyView sets a new adapter whenever the
     * list is rebuilt.
     */
    class GroupMemberRankPageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return memberPageViewList.size();
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(memberPageViewList.get(position));
            return memberPageViewList.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(memberPageViewList.get(position));
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Same pattern over groupPageViewList, which holds two pages.
     */
    class GroupRankPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return groupPageViewList.size();
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(groupPageViewList.get(position));
            return groupPageViewList.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(groupPageViewList.get(position));
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    private void setMemberPagerList(int dayChiefRankNum, int weekChiefRankNum, int monthChiefRankNum) {
        // Clears first so that reloads replace the three pages instead of adding to them; the page
        // order day, week, month matches the titles and dots.
        memberPageViewList.clear();
        GroupMemberRankView dayMemberRankView = new GroupMemberRankView(getMyActivity());
        dayMemberRankView.initData4MemberRank(dayMemberRankList, this, dayChiefRankNum);
        memberPageViewList.add(dayMemberRankView);
        GroupMemberRankView weekMemberRankView = new GroupMemberRankView(getContext());
        weekMemberRankView.initData4MemberRank(weekMemberRankList, this, weekChiefRankNum);
        memberPageViewList.add(weekMemberRankView);
        GroupMemberRankView monthMemberRankView = new GroupMemberRankView(getContext());
        monthMemberRankView.initData4MemberRank(monthMemberRankList, this, monthChiefRankNum);
        memberPageViewList.add(monthMemberRankView);
    }

    /**
     * The parameters shadow the fields; they are the trimmed lists from initBodyView, and the last
     * argument is 0 for the week page and 1 for the month page.
     */
    private void setGroupPageViewList(List<GroupPractiseTimeChart> weekGroupRankList, List<GroupPractiseTimeChart> monthGroupRankList) {
        groupPageViewList.clear();
        GroupMemberRankView weekGroupRankView = new GroupMemberRankView(getContext());
        weekGroupRankView.initData4GroupRank(weekGroupRankList, this, 0);
        groupPageViewList.add(weekGroupRankView);
        GroupMemberRankView monthGroupRankView = new GroupMemberRankView(getContext());
        monthGroupRankView.initData4GroupRank(monthGroupRankList, this, 1);
        groupPageViewList.add(monthGroupRankView);
    }

    //页面切换监听
    class RankViewPageListener implements ViewPager.OnPageChangeListener {

        //指示器小圆点
        private ImageView[] imageViews;
        private String[] titles;
        /**
         * 0 updates the member rank title, and any other value updates the group rank title.
         */
        private int type;

        public RankViewPageListener(ImageView[] imageViews, String[] titles, int type) {
            this.imageViews = imageViews;
            this.titles = titles;
            this.type = type;
        }

        @Override
        public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * position must be below the length of the titles and dots arrays. Example for position 1
         * of 3: dot 1 is set on, and dots 0 and 2 are set off.
         */
        @Override
        public void onPageSelected(int position) {
            if (type == 0) {
                tvMemberRank.setText(titles[position]);
            } else {
                tvGroupRank.setText(titles[position]);
            }
            for (int i = 0; i < imageViews.length; i++) {
                imageViews[position].setImageResource(R.drawable.point_on);
                // 不是当前选中的page, 其小圆点置为未选中
                if (position != i) {
                    imageViews[i].setImageResource(R.drawable.point_off);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Consumes the back press only while the share popup shows; returning false lets the
        // default back handling run.
        if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
            sharePopupWindow.dismiss();
            rl_mask.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    private void showShareboard(ExperienceInfo info) {
        // The callback is registered before the popup opens, so each share outcome can hide the
        // mask.
        setShareListener();
        sharePopupWindow = ShareManager.getInstance().showPopupWindow(false, null, rootView, getActivity());
        ShareManager.getInstance().setMediaContent(setShareContent(info));
        if (rl_mask != null) {
            rl_mask.setVisibility(View.VISIBLE);
            rl_mask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Repeat taps within 210 ms are ignored.
                    if (CommonUtil.fastClick(210)) {
                        return;
                    }
                    if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
                        sharePopupWindow.dismiss();
                        rl_mask.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    private UMWeb setShareContent(ExperienceInfo info) {
        // The shared link carries the experience id and the author's user id as query parameters.
        String url = "https://www.share-site.example/learning_experience?experience_id=" + info.getId() + "&userId=" + info.getUserId();
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(String.format("%s的拓词心得", info.getUserName()));
        umWeb.setThumb(new UMImage(getContext(), R.drawable.icon_share));
        String content = info.getContent();
        // Blank content leaves the description unset, and longer text is cut to 50 characters: 80
        // characters of content become its first 50.
        if (StringUtils.isNotBlank(content)) {
            umWeb.setDescription(content.length() > 50 ? content.substring(0, 50) : content);
        }
        return umWeb;
    }

    private void setShareListener() {
        // Every share outcome hides the mask; the popup itself is not dismissed here.
        ShareManager.getInstance().setShareCallback(new ShareCallback() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                rl_mask.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(SHARE_MEDIA platform) {
                rl_mask.setVisibility(View.GONE);
            }

            @Override
            public void onFailed(SHARE_MEDIA platform) {
                rl_mask.setVisibility(View.GONE);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                rl_mask.setVisibility(View.GONE);
            }
        });
    }
}
