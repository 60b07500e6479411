/*
 * Builds the deskmate page from two server calls. loadInfo fetches the partner, notes,
 * applications and recommendations in one request, and showInfo switches the page between the
 * with-deskmate and without-deskmate layouts. loadMonth fetches the calendar for the month held in
 * the month field. loadInfo runs on start, on pull to refresh, on return from a page started for a
 * result, on RefreshDeskmateMoneyEvent, and from the find button when the user may use deskmates;
 * loadMonth runs on start and on each month step. showInfo also writes whether the user has a
 * deskmate back into the cached login user.
 */
package com.brabevel.fragment.deskmate;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brabevel.R;
import com.brabevel.adapter.DeskmateUserAdapter;
import com.brabevel.adapter.RecommendDeskmateAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.deskmate.PartnerRecommendInfo;
import com.brabevel.eventbus.deskmate.RefreshDeskmateMoneyEvent;
import com.brabevel.fragment.discovery.FragmentWriteExperience;
import com.brabevel.fragment.group.FragmentOthersDeskmate;
import com.brabevel.fragment.group.FragmentTopicExperience;
import com.brabevel.bean.cache.LoginUserInfo;
import com.brabevel.bean.cache.UserDetailData;
import com.brabevel.module.ProductManager;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserWordDataManager;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.JsonUtil;
import com.brabevel.util.ParamsUtil;
import com.brabevel.view.dialog.SendNoteDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The user's deskmate: the two side by side with today's study, the notes the deskmate sent, and
 * month by month the days each of them studied. Without a deskmate: the applications to the user
 * (accepting one goes through the promise) and the users recommended as deskmates.
 */
public class FragmentMyDeskmate extends BaseFragment {
    /** The topic of experiences about deskmates. */
    private static final int DESKMATE_TOPIC_ID = 80;
    private static final String FROM = "FROM";

    TextView tvMyDeskmate;
    ImageView btnPrevMonth;
    TextView tvMonth;
    ImageView btnNextMonth;
    RecyclerView gridview;
    LinearLayout rlDeskmateCalendar;
    TextView tvHistoryPartner;
    SimpleDraweeView ivMeAvatar;
    ImageView ivSexMe;
    TextView tvMeName;
    TextView tvMeStudyTime;
    TextView tvMeAlreadyCompleteTask;
    SimpleDraweeView ivDeskmateAvatar;
    ImageView ivSexDeskmate;
    TextView tvDeskmateName;
    TextView tvDeskmateStudyTime;
    TextView tvDeskmateAlreadyCompleteTask;
    LinearLayout llMyDeskmateInfo;
    LinearLayout llWithoutDeskmate;
    TextView sendNoteToMyDeskmate;
    TextView tvWriteExperienceToMyDeskmate;
    RecyclerView rvNote;
    RecyclerView rvApply;
    RecyclerView rv_recommend;
    LinearLayout llApply;
    SmartRefreshLayout refreshLayout;
    TextView tvPartnerTitle;
    ConstraintLayout clRecommendTitle;
    TextView tvNoteTitle;
    ImageView ivWithoutDeskmate;
    LinearLayout llDeskmateSuccess;
    TextView tvTip;
    View vDeskmateSuccess;
    RelativeLayout rlTitle;
    TextView tvBack;
    TextView tvWriteFoundPartnerExperience;
    TextView tvToExperience;
    TextView tvWithoutPermission;
    ConstraintLayout clBottom;
    AppBarLayout appbar;
    ImageView ivMyMoney;
    ImageView ivDeskmateMoney;
    TextView tvFoundPartner;
    TextView btnMoney;
    TextView tvOthersUsed;
    TextView tvMoney;
    ConstraintLayout clMoney;
    ImageView ivMoneyTitle;
    ImageView ivDeskmateMoneyIcon;
    TextView tvSuccessContent;
    ImageView ivTitle;

    /**
     * Set by showInfo when there is a deskmate and cleared to null otherwise.
     * onMyPartnerInfoClicked does nothing while it is null.
     */
    private String partnerUserId;
    private String partnerName;
    /**
     * The notes show messageContent and the applications show applyContent. The two adapters
     * differ only in the field read and the second flag passed.
     */
    private final DeskmateUserAdapter noteAdapter = new DeskmateUserAdapter(note -> note.getString("messageContent"), false);
    private final DeskmateUserAdapter applyAdapter = new DeskmateUserAdapter(apply -> apply.getString("applyContent"), true);
    private final RecommendDeskmateAdapter recommendAdapter = new RecommendDeskmateAdapter();
    /**
     * Holds the calendar cells; loadMonth replaces its days and offset on each answer for the
     * shown month.
     */
    private final DayAdapter dayAdapter = new DayAdapter();
    /** The first day of the month shown. */
    private final Calendar month = Calendar.getInstance();

    /** @param from where it is opened from (2: the friends tab) */
    public static FragmentMyDeskmate newInstance(int from) {
        FragmentMyDeskmate fragment = new FragmentMyDeskmate();
        Bundle args = new Bundle();
        args.putInt(FROM, from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_deskmate;
    }

    @Override
    public void onSafeActivityCreated() {
        // Pinned to the 1st so the weekday read in loadMonth is that of the month's first day.
        // Each add(MONTH) step then keeps the day at 1.
        month.set(Calendar.DAY_OF_MONTH, 1);
        rvNote.setLayoutManager(new LinearLayoutManager(getContext()));
        rvNote.setAdapter(noteAdapter);
        rvApply.setLayoutManager(new LinearLayoutManager(getContext()));
        rvApply.setAdapter(applyAdapter);
        applyAdapter.setOnItemClickListener((view, position) -> {
            JSONObject apply = applyAdapter.getData(position);
            // Accepting goes through the promise page, started for a result with request code 0,
            // so the info reloads when it closes.
            startForResult(FragmentPromise.newInstance(apply.getString("userId"), apply.getString("userName"), FragmentPromise.ACCEPT), 0);
        });
        rv_recommend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_recommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((view, position) -> {
            PartnerRecommendInfo user = recommendAdapter.getData(position);
            // Only the apply button applies; a tap anywhere else on the card opens that user's
            // deskmate page.
            if (view.getId() != R.id.tv_apply) {
                start(FragmentOthersDeskmate.newInstance(user.getUserId(), user.getUserName()));
            } else {
                start(FragmentPromise.toApply(user.getUserId(), user.getUserName()));
            }
        });
        // Seven columns make each row one week, Sunday first, to match the offset set in
        // loadMonth.
        gridview.setLayoutManager(new GridLayoutManager(getContext(), 7));
        gridview.setAdapter(dayAdapter);
        // A pull reloads the info only; the calendar keeps its month.
        refreshLayout.setOnRefreshListener(layout -> loadInfo());
        loadInfo();
        loadMonth();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Any return from a page started for a result reloads, whatever the codes, e.g. after
        // accepting or backing out of the promise.
        loadInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshDeskmateMoneyEvent event) {
        // Buying deskmate money changes the money status shown here, so the info is reloaded.
        loadInfo();
    }

    /** The user's deskmate with today's study, the notes, the applications and the recommendations. */
    void loadInfo() {
        // Fetches the bought PARTNER_DEED product without a callback, alongside the info request;
        // showInfo later reads canUsePartner.
        ProductManager.getInstance().getBoughtProduct(ProductManager.PARTNER_DEED, null);
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        // The four show flags ask for every part in one answer, which showInfo splits apart.
        params.put("show_partner_info", true);
        params.put("show_note_list", true);
        params.put("show_apply_list", true);
        params.put("show_rec_partner_list", true);
        addSubscription(ApiFactory.getInstance().queryPartnerInfo(params, new Answer() {
            @Override
            protected void onResult(Object result) {
                // Ends the pull to refresh on success; the Answer class ends it on failure.
                refreshLayout.finishRefresh(0);
                showInfo((JSONObject) result);
            }
        }));
    }

    private void showInfo(JSONObject result) {
        // A missing partnerUserInfo is the only sign of having no deskmate, and everything below
        // branches on it.
        JSONObject info = result.getJSONObject("partnerUserInfo");
        boolean hasDeskmate = info != null;
        boolean deed = result.getBooleanValue("partnerDeedStatus");
        LoginUserInfo me = SUserCacheDataManager.getInstance().getCurLoginUserInfo();
        // The cached login user is updated and saved, so that the deskmate status is held in the
        // user cache.
        me.setPartnerStatus(hasDeskmate);
        SUserCacheDataManager.getInstance().saveLoginUserInfo(me);
        CommonUtil.setViewDisplay(llMyDeskmateInfo, hasDeskmate);
        CommonUtil.setViewDisplay(llWithoutDeskmate, !hasDeskmate);
        CommonUtil.setViewDisplay(tvFoundPartner, hasDeskmate);
        // The no-permission note shows only when the user has no deskmate and may not use
        // deskmates.
        CommonUtil.setViewDisplay(tvWithoutPermission, !hasDeskmate && !ProductManager.getInstance().canUsePartner());
        tvMoney.setText(deed ? R.string.deskmate_money_on : R.string.deskmate_money_off);
        // The buy-money button shows only while the user's money is off, and the user's money mark
        // only while it is on.
        CommonUtil.setViewDisplay(btnMoney, !deed);
        CommonUtil.setViewDisplay(ivMyMoney, deed);
        JSONArray notes = result.getJSONArray("noteList");
        // A missing noteList clears the notes and hides their title.
        noteAdapter.setData(notes == null ? null : notes.toJavaList(JSONObject.class));
        CommonUtil.setViewDisplay(tvNoteTitle, notes != null && !notes.isEmpty());
        JSONArray applies = result.getJSONArray("applyList");
        // With a deskmate the applications are cleared even when the server sends some, so llApply
        // hides.
        applyAdapter.setData(applies == null || hasDeskmate ? null : applies.toJavaList(JSONObject.class));
        CommonUtil.setViewDisplay(llApply, applyAdapter.getItemCount() > 0);
        // Recommendations are parsed only without a deskmate; Gson reads the list from its JSON
        // text, and null clears the adapter.
        List<PartnerRecommendInfo> recommends = hasDeskmate ? null : JsonUtil.fromJson(result.getString("recPartnerList"),
                new TypeToken<List<PartnerRecommendInfo>>() {
                }.getType());
        recommendAdapter.setData(recommends);
        CommonUtil.setViewDisplay(clRecommendTitle, recommendAdapter.getItemCount() > 0);

        // The user's own half comes from the local cache, not from this answer.
        UserDetailData detail = SUserCacheDataManager.getInstance().getUserDetailInfo(userInfo.getUserId());
        CommonUtil.setUserAvatar(getContext(), ivMeAvatar, detail.getAvatar());
        CommonUtil.setGender(ivSexMe, detail.getGender());
        tvMeName.setText(detail.getNickName());
        // Study time is divided by 60 for the minutes text, e.g. 1500 shows 25; integer division
        // drops the rest.
        tvMeStudyTime.setText(getString(R.string.today_study_minutes, SUserWordDataManager.getInstance().getTodayStudyTime() / 60));
        // The done mark shows when no words are left for today.
        CommonUtil.setViewShow(tvMeAlreadyCompleteTask, SUserWordDataManager.getInstance().getTodayLeftNum() == 0);
        if (hasDeskmate) {
            // The deskmate's own fields sit in a second partnerUserInfo nested inside the outer
            // one.
            JSONObject partner = info.getJSONObject("partnerUserInfo");
            partnerUserId = partner.getString("userId");
            partnerName = partner.getString("userName");
            // Shows holdDayNum plus one, e.g. holdDayNum 4 shows 5.
            tvPartnerTitle.setText(getString(R.string.my_deskmate_days, info.getIntValue("holdDayNum") + 1));
            CommonUtil.setUserAvatar(getContext(), ivDeskmateAvatar, partner.getString("portrait"));
            CommonUtil.setGender(ivSexDeskmate, partner.getString("gender"));
            tvDeskmateName.setText(partnerName);
            tvDeskmateStudyTime.setText(getString(R.string.today_study_minutes, partner.getIntValue("todayPractiseTime") / 60));
            CommonUtil.setViewShow(tvDeskmateAlreadyCompleteTask, partner.getBooleanValue("dailyCheckInStatus"));
            CommonUtil.setViewDisplay(ivDeskmateMoney, partner.getBooleanValue("partnerDeedStatus"));
        } else {
            // Cleared so that a tap on the deskmate area does nothing once the pair is gone.
            partnerUserId = null;
            partnerName = null;
        }
    }

    /** The days of the month shown, which the user and the deskmate of that day studied. */
    private void loadMonth() {
        // Locale.US keeps ASCII digits, so the text sent as month and the text compared in the
        // check below have the same yyyy-MM form.
        String shown = new SimpleDateFormat("yyyy-MM", Locale.US).format(month.getTime());
        tvMonth.setText(shown);
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("month", shown);
        addSubscription(ApiFactory.getInstance().getPartnerCalendar(params, new DeskmateAnswer() {
            @Override
            protected void onResult(Object result) {
                // An answer for a month no longer shown (the user went on) is dropped.
                if (shown.equals(tvMonth.getText().toString())) {
                    // The weekday of the 1st minus Sunday gives the blank cells before it; a month
                    // starting on a Wednesday (4) gives 4 − 1 = 3.
                    dayAdapter.offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
                    // The array is read as the month's days in order from the 1st, one object per
                    // day.
                    dayAdapter.days = (JSONArray) result;
                    dayAdapter.notifyDataSetChanged();
                }
            }
        }));
    }

    public void onBtnPrevMonthClicked() {
        // Steps from the 1st, so no month is skipped or repeated, and each step starts a new load.
        month.add(Calendar.MONTH, -1);
        loadMonth();
    }

    public void onBtnNextMonthClicked() {
        month.add(Calendar.MONTH, 1);
        loadMonth();
    }

    public void onBackClicked() {
        pop();
    }

    public void studyGuide() {
        showLongToast(R.string.deskmate_guide_tip);
    }

    /** The user's own deskmate page as others see it: the deskmate now and the past ones. */
    public void onTvHistoryPartnerClicked() {
        // Opens the other-user deskmate page with the user's own id and cached nickname.
        start(FragmentOthersDeskmate.newInstance(userInfo.getUserId(), SUserCacheDataManager.getInstance().getUserDetailInfo(userInfo.getUserId()).getNickName()));
    }

    public void onMyPartnerInfoClicked() {
        if (partnerUserId != null) {
            start(FragmentOthersDeskmate.newInstance(partnerUserId, partnerName));
        }
    }

    public void onSendNoteToMyDeskmateClicked() {
        SendNoteDialog dialog = new SendNoteDialog(getContext());
        // Only the typed content is added to the token params; a refusal's toast shows only its
        // message part.
        dialog.setSendListener(content -> {
            Map<String, Object> params = ParamsUtil.makeOneByToken();
            params.put("message_content", content);
            addSubscription(ApiFactory.getInstance().sendPartnerMessage(params, new DeskmateAnswer() {
                @Override
                protected void onResult(Object result) {
                    showToast(R.string.send_note_success);
                }
            }));
        });
        dialog.show();
    }

    /** Without the right to apply, the way to the deskmate money; with it, fresh recommendations. */
    public void onTvFindDeskmateClicked() {
        if (ProductManager.getInstance().canUsePartner()) {
            loadInfo();
        } else {
            start(new FragmentBuyDeskmateMoney());
        }
    }

    public void buyDeskmateMoney() {
        start(new FragmentBuyDeskmateMoney());
    }

    public void toDeskmateRecord() {
        start(new FragmentDeskmateMoneyRecord());
    }

    /** The experiences about deskmates are on the deskmates' topic. */
    public void onWriteExperienceToMyDeskmateClicked() {
        // The topic is read from the user cache by its id and handed to the writing page.
        start(FragmentWriteExperience.newInstance(SUserCacheDataManager.getInstance().getTopic(DESKMATE_TOPIC_ID)));
    }

    public void toExperienceList() {
        start(FragmentTopicExperience.newInstance(DESKMATE_TOPIC_ID));
    }

    public void onTvFoundPartnerClicked() {
        onWriteExperienceToMyDeskmateClicked();
    }

    /** An answer that ends the pull to refresh. */
    private abstract class Answer extends DeskmateAnswer {
        @Override
        protected void onFailure(String message) {
            // Ends the refresh before the toast, so a failed pull does not keep spinning.
            refreshLayout.finishRefresh(0);
            super.onFailure(message);
        }
    }

    /** The month's days, from the weekday of its first (Sunday first): the day and a mark for each who studied. */
    private class DayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Starts empty, so the grid shows nothing until the first answer arrives.
         */
        JSONArray days = new JSONArray();
        int offset;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_deskmate_day, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Cells before the 1st bind an empty object, so the date is null, the text is empty
            // and neither mark shows.
            JSONObject day = position < offset ? new JSONObject() : days.getJSONObject(position - offset);
            // The day number is the text from index 8 of the date, parsed to drop a leading zero:
            // a date ending in 05 shows 5.
            String date = day.getString("date");
            ((TextView) holder.itemView.findViewById(R.id.tv_day)).setText(date == null ? "" : String.valueOf(Integer.parseInt(date.substring(8))));
            CommonUtil.setViewShow(holder.itemView.findViewById(R.id.v_me), day.getBooleanValue("myStatus"));
            CommonUtil.setViewShow(holder.itemView.findViewById(R.id.v_partner), day.getBooleanValue("partnerStatus"));
        }

        @Override
        public int getItemCount() {
            // Leading blanks plus the month's days: an offset of 3 and 31 days gives 34 cells,
            // filling five rows of seven.
            return offset + days.size();
        }
    }
}
