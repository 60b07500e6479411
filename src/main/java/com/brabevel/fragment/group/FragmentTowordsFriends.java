/*
 * Drives a study-time leaderboard screen with a friends board and a world board, each split into
 * today, week and month lists, plus a panel comparing the user with a deskmate. initData picks the
 * source: the local cache when there is no signal; when logged in, the friends ranking, whose
 * success handler then requests the world ranking, together with the deskmate query; when logged
 * out, the world ranking alone. Each network result replaces the matching list fields and saves
 * them to the cache, and if its board is selected it shows that board's today list.
 * showFriendsRank and the six list fields are shared by the click handlers, which pick a list,
 * push it into one lazily created adapter and recolour the tab labels. A scroll listener shows a
 * pinned copy of the tabs once the page scrolls past an offset that depends on hasDeskmate.
 */
package com.brabevel.fragment.group;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.reflect.TypeToken;
import com.brabevel.R;
import com.brabevel.adapter.UserStudyTimeRankAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.api.MyBasicInfo;
import com.brabevel.bean.api.StudyTimeRankInfo;
import com.brabevel.bean.api.TopicInfo;
import com.brabevel.bean.cache.UserTodayTempData;
import com.brabevel.eventbus.LoginStatusChangeEvent;
import com.brabevel.eventbus.RefreshTowordsFriends;
import com.brabevel.fragment.deskmate.FragmentMyDeskmate;
import com.brabevel.fragment.discovery.FragmentWriteExperience;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserLoginManager;
import com.brabevel.net.ApiFactory;
import com.brabevel.realm.model.UserPractiseRecord;
import com.brabevel.realm.model.base.RealmModelConst;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.GDateUtil;
import com.brabevel.util.JsonUtil;
import com.brabevel.util.NetworkUtil;
import com.brabevel.util.ParamsUtil;
import com.brabevel.util.ScreenUtil;
import com.brabevel.view.dialog.DeskmateDialog;
import com.brabevel.view.dialog.SendNoteDialog;

import io.realm.Realm;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.SingleSubscriber;

/**
 * 积词友页面
 */
public class FragmentTowordsFriends extends BaseFragment {
    /**
     * The plain tvXRank labels and the tvTopXRank labels inside llTopPin are two copies of the
     * same three period tabs; setTabText gives each pair equal text and setTabTextColor colours
     * them in pairs.
     */
    TextView tvTodayRank;//今日排行榜
    TextView tvWeekRank;//本周排行榜
    TextView tvMonthRank;//本月排行榜
    SimpleDraweeView ivMeAvatar;//自己的头像
    SimpleDraweeView ivDeskmateAvatar;//同桌的头像

    TextView tvFriendsRank;//好友榜标题
    TextView tvWorldRank;//世界榜标题

    ImageView ivMyMoney;//自己是否赏过同桌的标识
    ImageView ivDeskmateMoney;//同桌是否赏过自己的标识

    ImageView ivSexMe;//自己的性别
    ImageView ivSexDeskmate;//同桌的性别
    TextView tvHoldDays;//坚持天数
    TextView tvMeAlreadyCompleteTask;//自己已经完成今日打卡任务
    TextView tvDeskmateAlreadyCompleteTask;//同桌已经完成今日打卡任务
    TextView tvMeStudyTime;//自己今日拓词时间
    TextView tvDeskmateStudyTime;//同桌今日拓词时间
    /**
     * Visible only while the scroll position is at or past the offset checked in initEvent.
     */
    LinearLayout llTopPin;//顶部的图钉
    TextView tvTopTodayRank;//顶部今日排行榜
    TextView tvTopWeekRank;//顶部本周排行榜
    TextView tvTopMonthRank;//顶部本月排行榜
    /**
     * Never scrolls on its own; setAdapter gives it a layout manager with vertical scrolling
     * disabled, so nsv scrolls the whole page.
     */
    RecyclerView lvRank;
    NestedScrollView nsv;
    ConstraintLayout rlMeAndMyDeskmate;//我和同桌的布局
    TextView tvMeName;
    TextView tvDeskmateName;
    TextView sendNoteToMyDeskmate;
    ImageView ivWithoutDeskmate;
    LinearLayout llRankTop;//排行榜title
    View viewFriends;
    View viewWorld;

    /**
     * Selects which of the two list sets the period handlers show; set by friendsRankClicked and
     * worldRankClicked, and read by the network callbacks to decide whether to refresh the visible
     * list.
     */
    private boolean showFriendsRank = true;//显示好友榜
    /**
     * Created from the first non-null list passed to setAdapter and reused after that; stays null
     * while every list passed in is null.
     */
    private UserStudyTimeRankAdapter adapter;
    /**
     * Set only from a successful deskmate query; onMyPartnerInfoClicked does nothing while it is
     * blank.
     */
    private String partnerUserId;//同桌用户id

    /**
     * Friends lists, filled from the friends ranking response or the cache; as built from the
     * response, each holds the user's own entry first. They stay null until loaded, and setAdapter
     * ignores a null list.
     */
    private List<StudyTimeRankInfo> todayRankShowList;
    private List<StudyTimeRankInfo> weekRankShowList;
    private List<StudyTimeRankInfo> monthRankShowList;
    /**
     * World lists, filled from the world ranking response or the cache; a null or empty response
     * list leaves the held list unchanged.
     */
    private List<StudyTimeRankInfo> todayWorldRankShowList;
    private List<StudyTimeRankInfo> weekWorldRankShowList;
    private List<StudyTimeRankInfo> monthWorldRankShowList;
    /**
     * Picks the scroll offset in initEvent; set true only when the deskmate query returns partner
     * data, and false on logout, when logged out, or when the query returns none.
     */
    private boolean hasDeskmate;//是否有同桌

    @Override
    protected int getTitle() {
        return R.string.towords_friends_rank;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_towords_friends;
    }

    /**
     * Starts loading, labels the tabs for the board showFriendsRank selects, then attaches the
     * scroll listener.
     */
    @Override
    public void onSafeActivityCreated() {
        initData();
        setTabText();
        initEvent();
    }

    private void initEvent() {
        //整体滑动
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //当有同桌模块时
                if (hasDeskmate) {
                    // Both offsets are given in dp and converted to pixels on each scroll event;
                    // at or beyond the offset the pinned tabs show, and below it they are removed
                    // from layout.
                    if (scrollY >= ScreenUtil.dp2px(getContext(), 316)) {
                        llTopPin.setVisibility(View.VISIBLE);
                    } else {
                        llTopPin.setVisibility(View.GONE);
                    }
                    //当无同桌模块时
                } else {
                    if (scrollY >= ScreenUtil.dp2px(getContext(), 197)) {
                        llTopPin.setVisibility(View.VISIBLE);
                    } else {
                        llTopPin.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginStatusChangeEvent event) {
        // userInfo is refreshed before reloading, because the requests read its token and user id.
        // A logout hides the deskmate block and reloads the page as logged out.
        userInfo = SUserCacheDataManager.getInstance().getCurLoginUserInfo();
        if (!SUserLoginManager.isLoginStatus()) {
            hasDeskmate = false;
            ivWithoutDeskmate.setVisibility(View.VISIBLE);
            rlMeAndMyDeskmate.setVisibility(View.GONE);
        }
        initData();
    }

    /**
     * Reloads every list and the deskmate panel through initData, with the same network and login
     * checks as the first load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshTowordsFriends event) {
        initData();
    }


    /**
     * Offline, only cached lists are used and the deskmate panel is left as it is. Online and
     * logged in, the friends board is selected at once, before any response arrives, so it shows
     * whatever lists are already held and the callbacks fill it in later. Logged out, only the
     * world ranking is requested and the no-deskmate image replaces the panel.
     */
    private void initData() {
        if (NetworkUtil.isNoSignal()) {
            getContentFromLocal();
        } else {
            //已经登录的展示
            if (SUserLoginManager.isLoginStatus()) {
                getFollowingUserStudyRank();
                getMyPartnerInfo();
                friendsRankClicked();
            } else {//未登录展示
                //从服务器获取世界排行榜数据
                getWorldStudyTimeRank();
                worldRankClicked();
                hasDeskmate = false;
                ivWithoutDeskmate.setVisibility(View.VISIBLE);
                rlMeAndMyDeskmate.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 从本地获取内容
     */
    private void getContentFromLocal() {
        //好友排行
        todayRankShowList = SUserCacheDataManager.getInstance().getStudyRankData(ConstUtil.TODAY, false);
        weekRankShowList = SUserCacheDataManager.getInstance().getStudyRankData(ConstUtil.WEEK, false);
        monthRankShowList = SUserCacheDataManager.getInstance().getStudyRankData(ConstUtil.MONTH, false);

        //世界排行
        todayWorldRankShowList = SUserCacheDataManager.getInstance().getStudyRankData(ConstUtil.TODAY, true);
        weekWorldRankShowList = SUserCacheDataManager.getInstance().getStudyRankData(ConstUtil.WEEK, true);
        monthWorldRankShowList = SUserCacheDataManager.getInstance().getStudyRankData(ConstUtil.MONTH, true);

        // All six lists are read whichever board is selected; selecting the board again redraws
        // from them and returns to the today tab. A logged-out user always lands on the world
        // board, since friendsRankClicked returns early when skipToLoginPage returns true.
        if (SUserLoginManager.isLoginStatus()) {
            friendsRankClicked();
        } else {
            worldRankClicked();
        }
    }

    /**
     * 同桌详情页面
     */
    public void onMyPartnerInfoClicked() {
        // Taps for which CommonUtil.fastClick(300) returns true are ignored.
        if (CommonUtil.fastClick(300)) {
            return;
        }
        //有同桌才可以跳到详情页面
        if (StringUtils.isNotBlank(partnerUserId)) {
            // Until a deskmate query has succeeded, partnerUserId is blank and the tap does
            // nothing.
            startGrandsonFragmentForResult(FragmentOthersHomepage.newInstance(partnerUserId), 1);
        }
    }

    /**
     * 写条心得
     */
    public void onWriteExperienceToMyDeskmateClicked() {
        startGrandsonFragmentForResult(FragmentWriteExperience.newInstance(
                new TopicInfo(80, "夸夸我的同桌")), 0);
    }

    /**
     * 无同桌页面，用户点击手动跳转
     */
    public void jumpToMyDeskmate() {
        // When skipToLoginPage returns true the method stops here;
        // jumpToMyDeskmateWithoutLoginCheck opens the same page with the same arguments without
        // this check.
        if (SUserLoginManager.skipToLoginPage(getContext())) {
            return;
        }
        startGrandsonFragmentForResult(FragmentMyDeskmate.newInstance(2), 1);
    }

    /**
     * 跳转同桌页面，不检查登录状态
     */
    public void jumpToMyDeskmateWithoutLoginCheck() {
        startGrandsonFragmentForResult(FragmentMyDeskmate.newInstance(2), 1);
    }

    /**
     * 世界排行榜
     */
    public void worldRankClicked() {
        // The board is switched before todayRank reads it, so the world today list is shown; the
        // tab labels and title colours then follow the new value.
        showFriendsRank = false;
        todayRank();
        setTabText();
        setTitleTextColor(false);
    }

    /**
     * 好友排行榜
     */
    public void friendsRankClicked() {
        // Unlike worldRankClicked, this returns early when skipToLoginPage returns true, leaving
        // the board, tabs and list unchanged.
        if (SUserLoginManager.skipToLoginPage(getContext())) {
            return;
        }
        showFriendsRank = true;
        todayRank();
        setTabText();
        setTitleTextColor(true);
    }

    /**
     * todayRank, weekRank and monthRank share one pattern: pick the friends or world list for the
     * period by showFriendsRank, pass it with the world flag to setAdapter, then highlight the
     * period's pair of tabs. If the chosen list is still null, the old rows stay on screen while
     * the tab colours change, e.g. tapping week before any week data has arrived.
     */
    public void todayRank() {
        if (showFriendsRank) {
            setAdapter(todayRankShowList, false);
        } else {
            setAdapter(todayWorldRankShowList, true);
        }
        setTabTextColor(0, 1);
    }

    public void weekRank() {
        if (showFriendsRank) {
            setAdapter(weekRankShowList, false);
        } else {
            setAdapter(weekWorldRankShowList, true);
        }
        // Indices 2 and 3 are the pinned and inline week labels in the array built by
        // setTabTextColor.
        setTabTextColor(2, 3);
    }

    public void monthRank() {
        if (showFriendsRank) {
            setAdapter(monthRankShowList, false);
        } else {
            setAdapter(monthWorldRankShowList, true);
        }
        setTabTextColor(4, 5);
    }

    /**
     * One adapter serves all six lists: an existing adapter gets the new list and world flag and
     * redraws fully. The first non-null list builds it, with a layout manager that refuses
     * vertical scrolling so the rows scroll with nsv, and the list is made non-focusable. A null
     * list changes nothing.
     */
    private void setAdapter(List<StudyTimeRankInfo> list, boolean isWorldRank) {
        if (list != null) {
            if (adapter != null) {
                adapter.setData(list, isWorldRank);
                adapter.notifyDataSetChanged();
            } else {
                adapter = new UserStudyTimeRankAdapter(getContext(), this, list, isWorldRank);
                lvRank.setLayoutManager(new LinearLayoutManager(getContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                lvRank.setFocusable(false);
                lvRank.setAdapter(adapter);
            }
        }
    }

    public void onSendNoteToMyDeskmateClicked() {
        // The per-day flag in UserTodayTempData allows one note a day; with no temp data at all,
        // the already-sent toast shows and no dialog opens.
        UserTodayTempData tempData = SUserCacheDataManager.getInstance().getUserTodayTempData();
        if (tempData == null || tempData.isTodaySentNote()) {
            showToast(R.string.has_sent_note);
        } else {
            SendNoteDialog dialog = new SendNoteDialog(getContext());
            dialog.setSendListener(message_content -> {
                // Params start from the token map and add the typed text; a network error is
                // ignored, so the flag stays unset and the user can try again.
                Map<String, Object> params = ParamsUtil.makeOneByToken();
                params.put("message_content", message_content);
                ApiFactory.getInstance().sendPartnerMessage(params, new SingleSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                        JSONObject jsonObject = JSON.parseObject(s);
                        // A success code marks today's note as sent and saves the temp data, so
                        // the next tap shows the already-sent toast.
                        if (jsonObject.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) == ConstUtil.HTTP_CODE_SUCCESS) {
                            tempData.setTodaySentNote(true);
                            SUserCacheDataManager.getInstance().saveUserTodayTempData(tempData);
                            showToast(R.string.send_note_success);
                        } else {
                            try {
                                String msg = jsonObject.getString(ConstUtil.REQ_RESULT_FIELD_MESSAGE);
                                // A failure message containing a colon is split on colons and its
                                // third piece is shown, e.g. "a:b:c" shows "c"; if that piece
                                // contains the checked word, today is also marked as sent. A
                                // message without a colon shows no toast, and any exception here,
                                // such as fewer than three pieces, is only printed.
                                if (msg.contains(":")) {
                                    msg = msg.split(":")[2];
                                    if (msg.contains("纸条")) {
                                        tempData.setTodaySentNote(true);
                                        SUserCacheDataManager.getInstance().saveUserTodayTempData(tempData);
                                    }
                                    showToast(msg);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                    }
                });
            });
            dialog.show();
        }

    }

    /**
     * 获取我和我同桌的练习数据
     */
    private void getMyPartnerInfo() {
        //默认携带参数,返回同桌信息
        Map<String, Object> paramsMap = ParamsUtil.makeOneByToken();
        // daily_check_in is added only when temp data exists, so the server then receives the
        // locally stored check-in flag.
        paramsMap.put("show_partner_info", true);

        //携带本地今日打卡状态
        UserTodayTempData tempData = SUserCacheDataManager.getInstance().getUserTodayTempData();
        if (tempData != null) {
            paramsMap.put("daily_check_in", tempData.isTodayLocalPunchStatus());
        }

        addSubscription(ApiFactory.getInstance().queryPartnerInfo(paramsMap, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                JSONObject jsonObject = JSON.parseObject(s);
                if (jsonObject.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) == ConstUtil.HTTP_CODE_SUCCESS) {
                    JSONObject result = jsonObject.getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT);
                    if (result != null) {
                        // userInfo must be set, since its user id keys this lookup. The cached
                        // basic info gets the partner status in either branch and is saved once
                        // afterwards; if none is cached, the panel still updates but nothing is
                        // saved.
                        MyBasicInfo myBasicInfo = SUserCacheDataManager.getInstance().getUserBasicInfo(userInfo.getUserId());

                        JSONObject partnerUserInfo = result.getJSONObject("partnerUserInfo");
                        if (partnerUserInfo != null) {
                            if (myBasicInfo != null) {
                                myBasicInfo.setPartnerStatus(true);
                            }
                            // Setting hasDeskmate here moves the scroll offset to the larger
                            // value. setMyAndPartnerInfo receives this partnerUserInfo object and
                            // looks inside it for a further partnerUserInfo, beginDate and
                            // holdDayNum.
                            hasDeskmate = true;
                            ivWithoutDeskmate.setVisibility(View.GONE);
                            rlMeAndMyDeskmate.setVisibility(View.VISIBLE);
                            setMyAndPartnerInfo(partnerUserInfo);
                        } else {
                            if (myBasicInfo != null) {
                                myBasicInfo.setPartnerStatus(false);
                            }
                            hasDeskmate = false;
                            // Without partner data, the no-deskmate image replaces the panel and
                            // the smaller scroll offset applies.
                            ivWithoutDeskmate.setVisibility(View.VISIBLE);
                            rlMeAndMyDeskmate.setVisibility(View.GONE);
                        }
                        if (myBasicInfo != null) {
                            SUserCacheDataManager.getInstance().saveUserBasicInfo(myBasicInfo);
                        }
                    }
                }
            }

            // Errors leave the panel and hasDeskmate as they were.
            @Override
            public void onError(Throwable error) {
            }
        }));
    }

    /**
     * 设置自己的同桌数据
     */
    private void setMyAndPartnerInfo(JSONObject partnerInfo) {
        // The user's half comes from userInfo and local data, and the deskmate's half from the
        // object passed in.
        CommonUtil.setUserAvatar(this.getContext(), ivMeAvatar, userInfo.getPortrait());
        String gender = userInfo.getGender();
        // Any gender other than the two constants, including null, hides the icon.
        if (ConstUtil.MALE.equals(gender)) {
            ivSexMe.setImageResource(R.drawable.icon_male);
        } else if (ConstUtil.FEMALE.equals(gender)) {
            ivSexMe.setImageResource(R.drawable.icon_female);
        } else {
            ivSexMe.setVisibility(View.GONE);
        }
        //获取自己今日拓词时长
        try (Realm realm = Realm.getDefaultInstance();) {
            // Today's practice time comes from the local Realm record whose date equals today's
            // standard short date, and try-with-resources closes the Realm instance after the
            // query. The stored value is divided by 60 with integer division, e.g. 125 shows 2,
            // and with no record the text shows 0.
            UserPractiseRecord record = realm.where(UserPractiseRecord.class).equalTo(RealmModelConst.RECORD_DATE, GDateUtil.getCurStandardShortDate()).findFirst();
            if (record != null) {
                int practiseTime = record.getPractiseTime();
                tvMeStudyTime.setText(String.format("今日已拓 %d 分钟", practiseTime / 60));
            } else {
                tvMeStudyTime.setText(String.format("今日已拓 %d 分钟", 0));
            }
        }

        tvMeName.setText(userInfo.getUserName());

        UserTodayTempData tempData = SUserCacheDataManager.getInstance().getUserTodayTempData();
        if (tempData != null) {
            // INVISIBLE keeps the label's space so the layout does not shift; with no temp data,
            // the label keeps its previous visibility.
            if (tempData.isTodayPunchStatus()) {
                tvMeAlreadyCompleteTask.setVisibility(View.VISIBLE);
            } else {
                tvMeAlreadyCompleteTask.setVisibility(View.INVISIBLE);
            }
        }

        //赏过同桌
        CommonUtil.setViewShow(ivMyMoney, userInfo.isPartnerDeedStatus());

        // Every deskmate field is read from a nested partnerUserInfo object; if it is missing,
        // partnerUserId and the deskmate views keep their previous values.
        JSONObject deskmateInfo = partnerInfo.getJSONObject("partnerUserInfo");
        if (deskmateInfo != null) {
            partnerUserId = deskmateInfo.getString("userId");
            CommonUtil.setUserAvatar(this.getContext(), ivDeskmateAvatar, deskmateInfo.getString("portrait"));
            String deskmateGender = deskmateInfo.getString("gender");
            // Made visible before the gender check, so an icon hidden by an earlier load can
            // reappear.
            ivSexDeskmate.setVisibility(View.VISIBLE);
            if (ConstUtil.MALE.equals(deskmateGender)) {
                ivSexDeskmate.setImageResource(R.drawable.icon_male);
            } else if (ConstUtil.FEMALE.equals(deskmateGender)) {
                ivSexDeskmate.setImageResource(R.drawable.icon_female);
            } else {
                ivSexDeskmate.setVisibility(View.GONE);
            }

            // fastjson's getIntValue and getBooleanValue give 0 and false for missing fields; 59
            // shows as 0 minutes.
            int practiseTime = deskmateInfo.getIntValue("todayPractiseTime");
            tvDeskmateStudyTime.setText(String.format("今日已拓 %d 分钟", practiseTime / 60));

            boolean punchStatus = deskmateInfo.getBooleanValue("dailyCheckInStatus");
            if (punchStatus) {
                tvDeskmateAlreadyCompleteTask.setVisibility(View.VISIBLE);
            } else {
                tvDeskmateAlreadyCompleteTask.setVisibility(View.INVISIBLE);
            }

            tvDeskmateName.setText(deskmateInfo.getString("userName"));
            CommonUtil.setViewShow(ivDeskmateMoney, deskmateInfo.getBoolean("partnerDeedStatus"));
        }

        // The day counter shows holdDayNum + 1 only when beginDate parses to a moment before now,
        // e.g. holdDayNum 4 shows day 5; otherwise, or if parsing throws ParseException, the label
        // is set to empty text.
        String beginDate = partnerInfo.getString("beginDate");
        int holdDayNum = partnerInfo.getIntValue("holdDayNum");
        String holdDaysText = "";
        try {
            if (GDateUtil.getDateFromShortDateStr(beginDate).before(new Date())) {
                holdDaysText = String.format("第%d天 ", holdDayNum + 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tvHoldDays.setText(holdDaysText);
    }

    /**
     * 设置弹出框
     *
     * @param type
     * @param message
     */
    private void setTipDialog(String type, String message) {
        // Shows the deskmate result dialog at most once a day: the per-day flag is checked first
        // and is set and saved after show. A blank message shows nothing and leaves the flag
        // unset.
        if (StringUtils.isNotBlank(message)) {
            UserTodayTempData tempData = SUserCacheDataManager.getInstance().getUserTodayTempData();
            if (!tempData.isTodayShowPartnerTip()) {
                DeskmateDialog deskmateDialog = new DeskmateDialog(getContext(), true);
                // Break-up and plus-expired share the break image. Each '#' in the message becomes
                // a line break, and the button label depends on which phrase the message contains,
                // checked in this order. A success type ignores the message text and uses fixed
                // tips with a button that opens FragmentWriteExperience. Any other type still
                // shows the dialog and sets the day's flag.
                if (ConstUtil.BREAK_UP.equals(type) || ConstUtil.PLUS_EXPIRED.equals(type)) {
                    deskmateDialog.setImgTop(R.drawable.img_pop_deskmate_break);
                    deskmateDialog.setFirstTip(message.replace("#", "\n"));
                    if (message.contains("TA昨天没有打卡")) {
                        deskmateDialog.setMiddleBtnListener("这样啊", null);
                    } else if (message.contains("你昨天没有打卡")) {
                        deskmateDialog.setMiddleBtnListener("我去反省",null);
                    } else if (message.contains("你们昨天没有打卡")) {
                        deskmateDialog.setMiddleBtnListener("我知道了",null);
                    }
                } else if (ConstUtil.SUCCESS.equals(type)) {
                    deskmateDialog.setImgTop(R.drawable.img_pop_deskmate_success);
                    deskmateDialog.setFirstTip("恭喜你，同桌任务成功");
                    deskmateDialog.setSecondTip("你的坚持获得了成功！");
                    deskmateDialog.setMiddleBtnListener("写条心得", new DeskmateDialog.MiddleBtnClickListener() {
                        @Override
                        public void onClick() {
                            startGrandsonFragment(new FragmentWriteExperience());
                        }
                    });
                }
                deskmateDialog.show();
                tempData.setTodayShowPartnerTip(true);
                SUserCacheDataManager.getInstance().saveUserTodayTempData(tempData);
            }
        }
    }

    /**
     * 加载好友的排行数据
     */
    private void getFollowingUserStudyRank() {
        // Requests the friends ranking with the user's token; todayCharts, weekCharts and
        // monthCharts in the result each give a rankList plus a currentRankInfo.
        addSubscription(
                ApiFactory.getInstance().getFollowingUserRank(userInfo.getToken(), new SingleSubscriber<String>() {
                    @Override
                    public void onSuccess(String result) {
                        JSONObject jsonResult = JSON.parseObject(result);
                        if (jsonResult.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) == ConstUtil.HTTP_CODE_SUCCESS) {
                            JSONObject contentJSON = jsonResult.getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT);
                            if (contentJSON != null) {
                                //今日拓词排行榜
                                JSONObject todayChartsJSON = contentJSON.getJSONObject("todayCharts");
                                if (todayChartsJSON != null) {
                                    List<StudyTimeRankInfo> todayRankList = JsonUtil.fromJson(todayChartsJSON.getJSONArray("rankList").toString(), new TypeToken<List<StudyTimeRankInfo>>() {
                                    }.getType());
                                    StudyTimeRankInfo currentRank = JsonUtil.fromJson(todayChartsJSON.getJSONObject("currentRankInfo").toString(), StudyTimeRankInfo.class);
                                    todayRankShowList = new ArrayList<>();
                                    todayRankShowList.addAll(todayRankList);
                                    // The user's own entry goes at index 0, ahead of the server's
                                    // rankList, e.g. a ten-entry rankList becomes an eleven-entry
                                    // list, which is cached before it is displayed.
                                    todayRankShowList.add(0, currentRank);

                                    SUserCacheDataManager.getInstance().saveStudyRankData(todayRankShowList, ConstUtil.TODAY, false);
                                    // Only the today list is shown here, and only while the friends
                                    // board is selected; the tab colours are then reset to today
                                    // even if the week or month tab was selected.
                                    // Week and month are only cached until their tab is tapped.
                                    if (showFriendsRank) {
                                        setAdapter(todayRankShowList, false);
                                        setTabTextColor(0, 1);
                                    }
                                }
                                //本周拓词排行榜
                                JSONObject weekChartsJSON = contentJSON.getJSONObject("weekCharts");
                                if (weekChartsJSON != null) {
                                    List<StudyTimeRankInfo> rankList = JsonUtil.fromJson(weekChartsJSON.getJSONArray("rankList").toString(), new TypeToken<List<StudyTimeRankInfo>>() {
                                    }.getType());
                                    StudyTimeRankInfo currentRank = JsonUtil.fromJson(weekChartsJSON.getJSONObject("currentRankInfo").toString(), StudyTimeRankInfo.class);
                                    weekRankShowList = new ArrayList<>();
                                    weekRankShowList.addAll(rankList);
                                    weekRankShowList.add(0, currentRank);

                                    SUserCacheDataManager.getInstance().saveStudyRankData(weekRankShowList, ConstUtil.WEEK, false);
                                }
                                //本月拓词排行榜
                                JSONObject monthChartsJSON = contentJSON.getJSONObject("monthCharts");
                                if (monthChartsJSON != null) {
                                    List<StudyTimeRankInfo> rankList = JsonUtil.fromJson(monthChartsJSON.getJSONArray("rankList").toString(), new TypeToken<List<StudyTimeRankInfo>>() {
                                    }.getType());
                                    StudyTimeRankInfo currentRank = JsonUtil.fromJson(monthChartsJSON.getJSONObject("currentRankInfo").toString(), StudyTimeRankInfo.class);
                                    monthRankShowList = new ArrayList<>();
                                    monthRankShowList.addAll(rankList);
                                    monthRankShowList.add(0, currentRank);

                                    SUserCacheDataManager.getInstance().saveStudyRankData(monthRankShowList, ConstUtil.MONTH, false);
                                }
                            }
                        }
                        // Runs after any response, whatever its code, so the world ranking is
                        // requested once the friends ranking finishes; on a network error the
                        // world ranking is not requested.
                        getWorldStudyTimeRank();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // A network error reloads every list from the cache and reselects the
                        // board.
                        getContentFromLocal();
                    }
                })
        );
    }

    /**
     * 获取全球的排行
     */
    private void getWorldStudyTimeRank() {
        // Needs no token, so logged-out users can use it too; ytdTopList, weekTopList and
        // monthTopList fill the today, week and month world lists.
        addSubscription(ApiFactory.getInstance().getWorldStudyTimeRank(new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                JSONObject jsonObject = JSON.parseObject(s);
                if (jsonObject.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) == ConstUtil.HTTP_CODE_SUCCESS) {
                    JSONObject resultJSON = jsonObject.getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT);
                    if (resultJSON != null) {
                        List<StudyTimeRankInfo> todayRankList = JsonUtil.fromJson(resultJSON.getJSONArray("ytdTopList").toString(), new TypeToken<List<StudyTimeRankInfo>>() {
                        }.getType());
                        // A null or empty list keeps the previous list and its cache. While the
                        // world board is selected, its today list is shown once all are stored.
                        if (todayRankList != null && todayRankList.size() > 0) {
                            todayWorldRankShowList = todayRankList;
                            SUserCacheDataManager.getInstance().saveStudyRankData(todayWorldRankShowList, ConstUtil.TODAY, true);
                        }

                        List<StudyTimeRankInfo> weekRankList = JsonUtil.fromJson(resultJSON.getJSONArray("weekTopList").toString(), new TypeToken<List<StudyTimeRankInfo>>() {
                        }.getType());
                        if (weekRankList != null && weekRankList.size() > 0) {
                            weekWorldRankShowList = weekRankList;
                            SUserCacheDataManager.getInstance().saveStudyRankData(weekWorldRankShowList, ConstUtil.WEEK, true);
                        }

                        List<StudyTimeRankInfo> monthRankList = JsonUtil.fromJson(resultJSON.getJSONArray("monthTopList").toString(), new TypeToken<List<StudyTimeRankInfo>>() {
                        }.getType());
                        if (monthRankList != null && monthRankList.size() > 0) {
                            monthWorldRankShowList = monthRankList;
                            SUserCacheDataManager.getInstance().saveStudyRankData(monthWorldRankShowList, ConstUtil.MONTH, true);
                        }
                        if (!showFriendsRank) {
                            todayRank();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Reloads every list from the cache and reselects the board, which also returns to
                // the today tab.
                getContentFromLocal();
            }
        }));
    }

    /**
     * 榜的TabText设置颜色
     *
     * @param firstIndex
     * @param secondIndex
     */
    private void setTabTextColor(int firstIndex, int secondIndex) {
        // The array pairs each pinned tab with its inline twin: 0 and 1 for today, 2 and 3 for
        // week, 4 and 5 for month. The two given indices get col_323640 and the other four get
        // col_94949b, e.g. (2, 3) darkens both week labels and greys the rest. Both indices must
        // be 0 to 5.
        TextView[] tvRankArray = new TextView[6];
        tvRankArray[0] = tvTopTodayRank;
        tvRankArray[1] = tvTodayRank;
        tvRankArray[2] = tvTopWeekRank;
        tvRankArray[3] = tvWeekRank;
        tvRankArray[4] = tvTopMonthRank;
        tvRankArray[5] = tvMonthRank;
        tvRankArray[firstIndex].setTextColor(getResources().getColor(R.color.col_323640));
        tvRankArray[secondIndex].setTextColor(getResources().getColor(R.color.col_323640));
        for (int i = 0; i < tvRankArray.length; i++) {
            if (i != firstIndex && i != secondIndex) {
                tvRankArray[i].setTextColor(getResources().getColor(R.color.col_94949b));
            }
        }
    }

    /**
     * 合理设置Tab的text
     */
    private void setTabText() {
        // Each pinned label gets the same text as its inline twin; the inverted condition on the
        // pinned line gives the same choice.
        tvTodayRank.setText(showFriendsRank ? "今日好友榜" : "昨日世界榜");
        tvTopTodayRank.setText(!showFriendsRank ? "昨日世界榜" : "今日好友榜");

        tvWeekRank.setText(showFriendsRank ? "本周好友榜" : "近一周世界榜");
        tvTopWeekRank.setText(!showFriendsRank ? "近一周世界榜" : "本周好友榜");

        tvMonthRank.setText(showFriendsRank ? "本月好友榜" : "近一月世界榜");
        tvTopMonthRank.setText(!showFriendsRank ? "近一月世界榜" : "本月好友榜");
    }

    /**
     * Uses its parameter, which shadows the field. The selected title gets col_323640 and the
     * other col_b1b1b8, and the view among viewFriends and viewWorld that matches the selected
     * title is shown while the other is hidden.
     */
    private void setTitleTextColor(boolean showFriendsRank) {
        if (showFriendsRank) {
            tvWorldRank.setTextColor(getResources().getColor(R.color.col_b1b1b8));
            tvFriendsRank.setTextColor(getResources().getColor(R.color.col_323640));
            viewWorld.setVisibility(View.GONE);
            viewFriends.setVisibility(View.VISIBLE);
        } else {
            tvWorldRank.setTextColor(getResources().getColor(R.color.col_323640));
            tvFriendsRank.setTextColor(getResources().getColor(R.color.col_b1b1b8));
            viewWorld.setVisibility(View.VISIBLE);
            viewFriends.setVisibility(View.GONE);
        }
    }

}
