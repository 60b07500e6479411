/*
 * Drives a check-in home page for a training camp as a fragment built on the experience-list base
 * class. Two independent requests start when the activity is created. One loads the camp record
 * into mDevilInfoBean, and initView then derives flags such as isBegan, isEnd, todayPunchStatus
 * and the leave counters before filling each section from them. The other loads a cursor-paged
 * list of experience posts, extended by the refresh layout's load-more footer. Later, a take-off
 * event posted on the main thread adjusts today's calendar cell and the leave counters in place,
 * without reloading the camp record.
 */
package com.brabevel.fragment.devil;

import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.brabevel.R;
import com.brabevel.adapter.DevilCalendarAdapter;
import com.brabevel.adapter.ExperienceRecycleAdapter;
import com.brabevel.bean.api.ExperienceInfo;
import com.brabevel.bean.api.TopicInfo;
import com.brabevel.bean.calendar.DevilCalendarBean;
import com.brabevel.bean.devil.DevilInfoBean;
import com.brabevel.bean.devil.DevilStudyDataPack;
import com.brabevel.enums.MMDevilTypeEnum;
import com.brabevel.enums.MMStudyTypeEnum;
import com.brabevel.eventbus.devil.DevilTakeOffEvent;
import com.brabevel.fragment.discovery.FragmentBaseExperience;
import com.brabevel.fragment.discovery.FragmentWriteExperience;
import com.brabevel.fragment.global.FragmentDevil;
import com.brabevel.fragment.global.FragmentForWebView;
import com.brabevel.listener.SoftClickListener;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.net.ApiFactory;
import com.brabevel.net.NetConstants;
import com.brabevel.util.BusinessLogicUtil;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.GDateUtil;
import com.brabevel.util.JsonUtil;
import com.brabevel.util.NetworkUtil;
import com.brabevel.util.log.TopLog;
import com.brabevel.view.dialog.AssistantDialog;
import com.brabevel.view.dialog.AssistantDialogBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;
import rx.SingleSubscriber;
import rx.Subscription;

/**
 * Function:魔鬼营-打卡 首页
 */
public class FragmentDevilPunch extends FragmentBaseExperience {

    //请假的总次数
    private int takeOffDayCount = 0;
    //剩余请假的数量
    private int remainTakeOffDayNum = 0;
    //营期开始时间
    private String campBeginDate;
    //营期结束时间
    private String campEndDate;

    /**
     * True only when the task plan reports that it has not been updated yet, so the plan can still
     * be changed once.
     */
    private boolean canModifyDevilPlan = false;
    /**
     * isEnd and isBegan are both set from the camp status in initView: status 3 gives isBegan,
     * status 4 gives isEnd, and any other status leaves both false.
     */
    private boolean isEnd = false;
    private boolean isBegan = false;
    //是否需要设置计划
    private boolean needSetPlan = false;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_trial_devil_refund)
    TextView tvTrailDevilRefund;
    @BindView(R.id.tv_deposit_for_trial)
    TextView tvDeposit4Trial;
    @BindView(R.id.tv_go_enroll_record)
    TextView tvGoEnrollRecord;
    @BindView(R.id.iv_top_banner)
    ImageView ivTopBanner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ry_devil_exp)
    RecyclerView ryDevilExp;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.iv_right_title)
    ImageView ivRightTitle;
    @BindView(R.id.tv_write_experience)
    TextView tvWriteExperience;
    @BindView(R.id.rl_modify_practice_plan)
    RelativeLayout rlModifyPracticePlan;
    @BindView(R.id.rl_take_off)
    RelativeLayout rlTakeOff;
    @BindView(R.id.rl_devil_deposit)
    RelativeLayout rlDevilDeposit;
    /**
     * Null until the camp info request succeeds, so click handlers that dereference it rely on
     * that request having finished first.
     */
    private DevilInfoBean mDevilInfoBean;
    /**
     * Camp id taken from the camp info, passed to the certificate, plan setup and teacher pages.
     */
    private int dcId = 0;
    /**
     * Positive while the camp has not opened yet, for example 3 when the interval from today to
     * the begin date comes out as -3; zero or negative once it has opened.
     */
    private int dayCountBeforeBegin = 0;
    @BindView(R.id.tv_punch_day)
    TextView tvPunchDay;
    @BindView(R.id.tv_practise_time)
    TextView tvPractiseTime;
    @BindView(R.id.tv_word_count)
    TextView tvWordCount;
    @BindView(R.id.tv_devil_progress)
    TextView tvDevilProgress;
    @BindView(R.id.tv_complete_status)
    TextView tvCompleteStatus;
    @BindView(R.id.tv_devil_name)
    TextView tvDevilName;
    @BindView(R.id.tv_complete_day_num)
    TextView tvCompleteDayNum;
    @BindView(R.id.tv_take_off_day_num)
    TextView tvTakeOffDayNum;
    @BindView(R.id.tv_unfinished_day_num)
    TextView tvUnfinishedDayNum;
    @BindView(R.id.tv_sun)
    TextView tvSun;
    @BindView(R.id.tv_mon)
    TextView tvMon;
    @BindView(R.id.tv_tues)
    TextView tvTues;
    @BindView(R.id.tv_wed)
    TextView tvWed;
    @BindView(R.id.tv_thur)
    TextView tvThur;
    @BindView(R.id.tv_fri)
    TextView tvFri;
    @BindView(R.id.tv_sat)
    TextView tvSat;
    @BindView(R.id.rv_calendar)
    RecyclerView rvCalendar;
    @BindView(R.id.iv_pre)
    ImageView ivPre;
    @BindView(R.id.tv_ym)
    TextView tvYm;
    @BindView(R.id.iv_later)
    ImageView ivLater;
    @BindView(R.id.iv_end_certificate)
    ImageView ivEndCertificate;
    @BindView(R.id.tv_practice_mode)
    TextView tvPracticeMode;
    @BindView(R.id.tv_practice_task)
    TextView tvPracticeTask;
    @BindView(R.id.tv_devil_deposit_count)
    TextView tvDevilDepositCount;
    @BindView(R.id.tv_remaining_take_off_day)
    TextView tvRemainingTakeOffDay;
    @BindView(R.id.tv_deposit_intro)
    TextView tvDepositIntro;
    @BindView(R.id.iv_go_devil_deposit)
    ImageView ivGoDevilDeposit;
    @BindView(R.id.tv_take_off_intro)
    TextView tvTakeOffIntro;
    @BindView(R.id.iv_go_devil_take_off)
    ImageView ivGoDevilTakeOff;
    @BindView(R.id.tv_take_off_status)
    TextView tvTakeOffStatus;
    @BindView(R.id.iv_go_set_devil_plan)
    ImageView ivGoSetDevilPlan;
    @BindView(R.id.tv_devil_class_video_first)
    TextView tvDevilClassVideoFirst;
    @BindView(R.id.tv_devil_video_more)
    TextView tvDevilVideoMore;
    @BindView(R.id.cl_calendar)
    ConstraintLayout clCalendar;
    //今日日期
    private String nowDate;
    //表示今日的训练是否做完
    private boolean todayPunchStatus = false;
    //今日是否已请假
    private boolean todayLeaveStatus = false;
    //打卡的总次数
    private int finishDayCount = 0;
    /**
     * Created in initBodyData and replaced on every successful camp load; the take-off event
     * handler checks it for null because the event can arrive before that.
     */
    private DevilCalendarAdapter mDevilCalendarAdapter;
    private ExperienceRecycleAdapter mExperienceRecycleAdapter;
    //心得列表
    private List<ExperienceInfo> finalExperienceList = new ArrayList<>();
    //体验营契约金状态
    private final String REFUND = "REFUND";
    private final String DEDUCT = "DEDUCT";
    private final String PAYMENT = "PAYMENT";

    /**
     * Starts the camp info request and the first experience page side by side, with listeners
     * wired in between; neither request waits for the other.
     */
    @Override
    public void onSafeActivityCreated() {

        initData();
        initEvent();
        initExp(false);
    }
    /**
     * Pull-to-refresh is disabled and only load-more is enabled, so new posts can only be appended
     * at the bottom. Writing an experience uses topic 53, the same topic that initExp requests.
     */
    private void initEvent() {
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initExp(true);
            }
        });
        tvWriteExperience.setOnClickListener(SoftClickListener.wrap(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TopicInfo topicInfo = SUserCacheDataManager.getInstance().getTopic(53);
                start(FragmentWriteExperience.newInstance(topicInfo));
            }
        }));
    }

    /**
     * Loads one page of experience posts for topic 53. The first load passes -1 as the cursor,
     * installs a layout manager that refuses vertical scrolling so the list does not scroll by
     * itself, and replaces both the list and the adapter. A load-more passes the id of the last
     * loaded post as the cursor and appends to the same list.
     */
    private void initExp(final boolean isLoadMore) {
        final Map<String, Object> params;
        if (!isLoadMore) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            ryDevilExp.setLayoutManager(layoutManager);
            params = makeRequestParams(-1);
        } else {
            // The id of the last loaded item is the cursor for the next page. Without any loaded
            // item there is no cursor, so the footer is simply stopped.
            if (finalExperienceList == null || finalExperienceList.isEmpty()) {
                mSmartRefreshLayout.finishLoadMore();
                return;
            }
            params = makeRequestParams(finalExperienceList.get(finalExperienceList.size() - 1).getId());
        }
        params.put(ConstUtil.PARAM_NAME_TOPIC_ID, 53);
        // The subscription is registered through addSubscription so that it is tracked with the
        // fragment's other requests.
        addSubscription(ApiFactory.getInstance().getTopicExpList(params, new SingleSubscriber<String>() {

            @Override
            public void onSuccess(String s) {
                JSONObject resultObj = JSON.parseObject(s);
                if (CommonUtil.isReqSuccess(resultObj)) {
                    // Posts sit in the experience-list node of the result object. A result that
                    // lacks this node would throw here before any footer state is updated.
                    JSONArray jsonArray = resultObj.getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT).getJSONArray(ConstUtil.NODE_EXP_LIST);
                    // A first load discards any earlier list and builds a new adapter over the
                    // fresh list. This is why later appends must go through finalExperienceList
                    // and not through a copy.
                    if (!isLoadMore) {
                        finalExperienceList = parseJson2Data(jsonArray);
                        mExperienceRecycleAdapter = new ExperienceRecycleAdapter(FragmentDevilPunch.this, finalExperienceList, 11);
                        ryDevilExp.setAdapter(mExperienceRecycleAdapter);
                    } else {
                        List<ExperienceInfo> moreData = parseJson2Data(jsonArray);
                        // An empty page ends paging. The footer is switched to its no-more-data
                        // state, so the listener is not triggered again, and a bottom-of-list
                        // toast is shown.
                        if (moreData == null || moreData.size() == 0) {
                            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                            showToast("我是有底线的！");
                        } else {
                            // The field list, which supplies the next cursor, is also the list
                            // that the adapter displays.
                            finalExperienceList.addAll(moreData);
                            if (mExperienceRecycleAdapter != null) {
                                mExperienceRecycleAdapter.notifyDataSetChanged();
                            }
                            mSmartRefreshLayout.finishLoadMore();
                        }
                    }

                } else if (isLoadMore) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Throwable e) {
                // finishLoadMore is also called for a failed first load. In that case the footer
                // was never started, so only load-more failures actually need it.
                mSmartRefreshLayout.finishLoadMore();
            }
        }));
    }

    /**
     * Fetches the camp info with the user's token. Only a response whose code equals the success
     * code and whose result object is present is parsed into mDevilInfoBean and rendered. Any
     * other response is ignored silently. Any thrown error shows the no-network toast, whatever
     * its cause.
     */
    private void initData() {
        addSubscription(ApiFactory.getInstance().getDevilInfo(userInfo.getToken(), new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                JSONObject resultObj = JSON.parseObject(s);
                if (resultObj != null && resultObj.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) == ConstUtil.HTTP_CODE_SUCCESS && resultObj.getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT) != null) {
                    JSONObject jsonObj = resultObj.getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT);
                    mDevilInfoBean = JsonUtil.fromJson(jsonObj.toString(), DevilInfoBean.class);
                    initView();
                }
            }

            @Override
            public void onError(Throwable e) {
                showToast("当前无网络连接，请检查网络后重试");
            }
        }));
    }

    /**
     * Derives every flag from the camp info before calling the section initializers, because
     * initTrialDevilRefund, initBodyData, setTaskStatusTextAndShareBtn and initDevilSetting all
     * read those flags. For example, status 3 with a finished today gives isBegan true, isEnd
     * false and todayPunchStatus true. At the end, if no plan has been set up yet, the teacher
     * page is opened, with the trial flag true when the camp type is EXPERIENCE.
     */
    private void initView() {
        if (mDevilInfoBean != null) {
            // Both plan flags are inverted from the server. A plan that is not set up means the
            // setup page must be shown, and a plan that is not updated means it may still be
            // modified.
            needSetPlan = !mDevilInfoBean.getTaskPlan().isSetupStatus();
            dcId = mDevilInfoBean.getDcInfo().getId();
            remainTakeOffDayNum = mDevilInfoBean.getSurplusLeaveNum();
            canModifyDevilPlan = !mDevilInfoBean.getTaskPlan().isUpdateStatus();
            campBeginDate = mDevilInfoBean.getDcInfo().getBeginDate();
            campEndDate = mDevilInfoBean.getDcInfo().getEndDate();
            todayPunchStatus = mDevilInfoBean.getTodayDcStatusInfo().isFinishStatus();
            todayLeaveStatus = mDevilInfoBean.isTodayLeaveStatus();
            //开营状态 3    结营状态 4
            int status = mDevilInfoBean.getDcInfo().getStatus();
            if (status == 3) {
                isBegan = true;
                isEnd = false;
            } else if (status == 4) {
                isEnd = true;
                isBegan = false;
            } else {
                isBegan = false;
                isEnd = false;
            }

            tvUserName.setText("Hi," + userInfo.getUserName());
            // Trial camps replace the title and the deposit and leave texts, and hide the
            // enroll-record link and the deposit and leave arrows, before the shared sections are
            // filled.
            if (isTrialDevil()) {
                tvTitle.setText("3天体验营");
                tvGoEnrollRecord.setVisibility(View.GONE);
                tvDepositIntro.setText("未完成1次打卡退9.9元");
                ivGoDevilDeposit.setVisibility(View.GONE);
                tvTakeOffIntro.setText("体验营不能请假，魔鬼营可请假3天");
                ivGoDevilTakeOff.setVisibility(View.GONE);
                //初始化退款显示
                initTrialDevilRefund();
            }
            tvGoEnrollRecord.setOnClickListener(SoftClickListener.wrap(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    start(new FragmentEnrollRecord());
                }
            }));
            // The certificate icon is only made visible here. It is never hidden again on a later
            // reload, so it relies on the layout's default visibility for camps that have not
            // ended.
            if (isEnd) {
                ivEndCertificate.setVisibility(View.VISIBLE);
                ivEndCertificate.setOnClickListener(SoftClickListener.wrap(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        start(FragmentDevilCampCertificate.newInstance(dcId, isTrialDevil(), false));
                    }
                }));
            }
            // The section initializers run in this order because initBodyData sets nowDate and
            // dayCountBeforeBegin, and the status text that it sets through
            // setTaskStatusTextAndShareBtn depends on them.
            initBanner(mDevilInfoBean.getBannerStatus());
            initTopStudyInfo();
            initBodyData();
            initDevilSetting();
            initBottomDevilClass();
            //需要设置计划时（尚未设置计划），自动跳转设置计划
            if (needSetPlan) {
                //体验营
                if ("EXPERIENCE".equals(mDevilInfoBean.getType())) {
                    start(FragmentTeacherWeChat.newInstance(true, true, dcId, mDevilInfoBean.getTeacherQrImgUrl()));
                } else {
                    start(FragmentTeacherWeChat.newInstance(false, true, dcId, mDevilInfoBean.getTeacherQrImgUrl()));
                }
            }
        }
    }

    /**
     * Shows the trial deposit balance and a refund control in place of the normal deposit count.
     * Status REFUND shows the refunded label. Status DEDUCT leaves the control at its layout state
     * with no click listener. Any other status, null included, shows an apply button that is
     * highlighted only once the camp has ended.
     */
    private void initTrialDevilRefund() {
        tvDevilDepositCount.setVisibility(View.GONE);
        tvTrailDevilRefund.setVisibility(View.VISIBLE);
        tvDeposit4Trial.setText("契约金剩余" + mDevilInfoBean.getContractAmount() + "元");
        String refundStatus = mDevilInfoBean.getDcExperienceContractAmountStatus();
        if (REFUND.equals(refundStatus)) {
            tvTrailDevilRefund.setText("已退款");
        } else if (!DEDUCT.equals(refundStatus)) {
            tvTrailDevilRefund.setText("申请退回");
            tvTrailDevilRefund.setTextColor(getResources().getColor(R.color.white));
            tvTrailDevilRefund.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            if (isEnd) {
                tvTrailDevilRefund.setBackgroundResource(R.drawable.bg_rad15_colff6d6d);
            } else {
                tvTrailDevilRefund.setBackgroundResource(R.drawable.bg_rad15_ccccd2);
            }
            tvTrailDevilRefund.setOnClickListener(SoftClickListener.wrap(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Refund is only requested after the camp has ended. Before that a click only
                    // shows the frozen-deposit toast. On success the control is greyed out,
                    // disabled and the balance is shown as zero. On error nothing changes, so the
                    // user can tap again.
                    if (isEnd) {
                        Subscription s = ApiFactory.getInstance().trialDevilRefund(userInfo.getToken(), new SingleSubscriber<String>() {
                            @Override
                            public void onSuccess(String s) {
                                FragmentDevilPunch.this.showToast("已退款");
                                FragmentDevilPunch.this.tvTrailDevilRefund.setText("已退款");
                                FragmentDevilPunch.this.tvDeposit4Trial.setText("契约金剩余0元");
                                FragmentDevilPunch.this.tvTrailDevilRefund.setTextColor(getResources().getColor(R.color.col_94949b));
                                FragmentDevilPunch.this.tvTrailDevilRefund.setBackgroundColor(getResources().getColor(R.color.white));
                                FragmentDevilPunch.this.tvTrailDevilRefund.setEnabled(false);
                            }

                            @Override
                            public void onError(Throwable error) {

                            }
                        });
                        addSubscription(s);
                    } else {
                        showToast("契约金冻结中，完成3天打卡可申请退回");
                    }
                }
            }));
        }

    }

    /**
     * Picks the top banner image from the banner status, with values 1 to 8 each mapped to a
     * drawable. Any other value falls back to the same image as status 6. onClickBanner switches
     * on the same status to choose what a tap opens.
     */
    private void initBanner(int inBanner) {
        switch (inBanner) {
            case 1:
                ivTopBanner.setImageResource(R.drawable.camp_calendar_firstclass);
                break;
            case 2:
                ivTopBanner.setImageResource(R.drawable.camp_calendar_punch21);
                break;
            case 3:
                ivTopBanner.setImageResource(R.drawable.camp_calendar_punch100);
                break;
            case 4:
                ivTopBanner.setImageResource(R.drawable.camp_calendar_coupon1);
                break;
            case 5:
                ivTopBanner.setImageResource(R.drawable.camp_calendar_coupon2);
                break;
            case 6:
                ivTopBanner.setImageResource(R.drawable.camp_calendar_renewal);
                break;
            case 7:
                ivTopBanner.setImageResource(R.drawable.camp_calendar_renewaled);
                break;
            case 8:
                ivTopBanner.setImageResource(R.drawable.camp_calendar_apply);
                break;
            default:
                ivTopBanner.setImageResource(R.drawable.camp_calendar_renewal);
                break;
        }
    }

    /**
     * Applies the bundled display font to the three statistic numbers, then fills the word count
     * and study time computed for the camp's date range. Study time is divided by 60 with integer
     * truncation, so 150 shows as 2. Any failure, such as an unparseable date, is printed and
     * leaves both numbers at their layout text.
     */
    private void initTopStudyInfo() {
        Typeface typeface = CommonUtil.getTypeFace(getContext(), "Staatliches-Regular.ttf");
        tvPunchDay.setTypeface(typeface);
        tvPractiseTime.setTypeface(typeface);
        tvWordCount.setTypeface(typeface);
        try {
            Date start = GDateUtil.getDateFromShortDateStr(campBeginDate);
            Date end = GDateUtil.getDateFromShortDateStr(campEndDate);
            DevilStudyDataPack devilStudyDataPack = BusinessLogicUtil.getDevilStudyDataPack(start, end);
            if (devilStudyDataPack != null){
                tvWordCount.setText(String.valueOf(devilStudyDataPack.getWordCount()));
                tvPractiseTime.setText(String.valueOf(devilStudyDataPack.getStudyTime() / 60));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the calendar and the counters from the check-in record list. The progress label shows
     * the begin date as month and day while the interval from today to the begin date is negative.
     * Once the interval is 0 or more it shows day interval+1 if the camp is open, and the ended
     * label for any other status. The first record's date is handed to the calendar adapter, so
     * the record list is expected to be non-empty.
     */
    private void initBodyData() {
        nowDate = mDevilInfoBean.getTodayDcStatusInfo().getRecordDate();
        //营期还未开始的天数
        dayCountBeforeBegin = -GDateUtil.getIntervalDaysCount(nowDate, campBeginDate, "-");

        int everydayStatus = GDateUtil.getIntervalDaysCount(nowDate, campBeginDate, "-");
        if (everydayStatus < 0) {
            // campBeginDate is split on dashes, with element 1 used as the month and element 2 as
            // the day, so it must be a year-month-day string.
            String[] str = campBeginDate.split("-");
            tvDevilProgress.setText(str[1] + "月" + str[2] + "日" + "开营");
        } else {
            if (isBegan) {
                tvDevilProgress.setText("第" + (everydayStatus + 1) + "天");
            } else {
                tvDevilProgress.setText("已结营");
            }
        }
        tvDevilName.setText(mDevilInfoBean.getDcInfo().getName());
        String firstDate = mDevilInfoBean.getCheckInRecordList().get(0).getRecordDate();

        List<DevilCalendarBean> devilCalendarBeanList = new ArrayList<>();
        //判断是否到营期开始
        boolean isStart = false;
        //未完成的天数
        int unFinishCount = 0;
        for (DevilInfoBean.CheckInRecordListBean checkInRecordListBean : mDevilInfoBean.getCheckInRecordList()) {
            DevilCalendarBean devilCalendarBean = new DevilCalendarBean();
            devilCalendarBean.setRecordDate(checkInRecordListBean.getRecordDate());
            // isStart latches to true at the record whose date exactly equals campBeginDate, so
            // records before the camp opens are shown in the calendar but never counted. If no
            // record matches that date, every counter stays at zero.
            if (!isStart) {
                isStart = checkInRecordListBean.getRecordDate().equals(campBeginDate);
            }
            if (isStart) {
                // Status 1 counts as finished and status 2 as a leave. Any other status counts as
                // unfinished except on today, which is still open. For example, records for
                // begin-1 (0), begin (1), begin+1 (2) and today (0) give finished 1, leave 1 and
                // unfinished 0.
                if (checkInRecordListBean.getResultStatus() == 1) {
                    finishDayCount++;
                } else if (checkInRecordListBean.getResultStatus() == 2) {
                    takeOffDayCount++;
                } else if (!checkInRecordListBean.getRecordDate().equals(nowDate)) {
                    unFinishCount++;
                }
            }
            devilCalendarBean.setResultStatus(checkInRecordListBean.getResultStatus());
            devilCalendarBean.setFinishStatus(checkInRecordListBean.isFinishStatus());
            devilCalendarBeanList.add(devilCalendarBean);
        }
        // Seven columns, so each calendar row is a week under the weekday headers.
        rvCalendar.setLayoutManager(new GridLayoutManager(getContext(), 7));
        mDevilCalendarAdapter = new DevilCalendarAdapter(campBeginDate, campEndDate, nowDate, firstDate, devilCalendarBeanList);
        rvCalendar.setAdapter(mDevilCalendarAdapter);
        rvCalendar.setNestedScrollingEnabled(false);
        mDevilCalendarAdapter.show();
        tvYm.setText(mDevilCalendarAdapter.getDateTime());
        // The previous and next month arrows are shown only when the adapter reports a month on
        // that side. switchMonth repeats the same check after each move.
        if (!mDevilCalendarAdapter.havePre()) {
            ivPre.setVisibility(View.GONE);
        } else {
            ivPre.setVisibility(View.VISIBLE);
        }

        if (!mDevilCalendarAdapter.haveNext()) {
            ivLater.setVisibility(View.GONE);
        } else {
            ivLater.setVisibility(View.VISIBLE);
        }

        tvCompleteDayNum.setText("完成" + finishDayCount + "天");
        tvTakeOffDayNum.setText("请假" + takeOffDayCount + "天");
        tvUnfinishedDayNum.setText("未完成" + unFinishCount + "天");

        setTaskStatusTextAndShareBtn();
        // Only the leading digits of the finished count, from 0 up to their length, are passed to
        // the coloring helper. For 12 finished days the text is 12/100 with a range covering the 2
        // characters of 12, or 12/3 for a trial camp, whose target is 3 days.
        String tempStr = String.valueOf(finishDayCount);
        int length = tempStr.length();
        // 体验营设置
        if (isTrialDevil()) {
            CommonUtil.setTextColor(tempStr + "/3",
                    tvPunchDay,
                    ContextCompat.getColor(getContext(), R.color.col_323640),
                    0,
                    length);
        } else {
            CommonUtil.setTextColor(tempStr + "/100",
                    tvPunchDay,
                    ContextCompat.getColor(getContext(), R.color.col_323640),
                    0,
                    length);
        }

    }

    /**
     * Chooses the status line and share button by precedence: a camp not yet open, then ended,
     * then on leave today, then open. Share is visible only when today's training is done, either
     * before opening or during the camp. If none of these cases applies, both views are left as
     * they were.
     */
    private void setTaskStatusTextAndShareBtn() {
        //如果营期还未开始
        if (dayCountBeforeBegin > 0) {
            if (todayPunchStatus) {
                tvCompleteStatus.setText("太棒了！今日训练已完成," + dayCountBeforeBegin + "天后开营");
                tvShare.setVisibility(View.VISIBLE);
            } else {
                tvCompleteStatus.setText("今日训练还未完成，" + dayCountBeforeBegin + "天后开营");
                tvShare.setVisibility(View.GONE);
            }
            return;
        }
        if (isEnd) {
            tvCompleteStatus.setText("本期已结营，坚持不负时光");
            tvShare.setVisibility(View.GONE);
            return;
        }
        if (todayLeaveStatus) {
            tvCompleteStatus.setText("今日已请假，可随时取消");
            tvShare.setVisibility(View.GONE);
            return;
        }
        if (isBegan) {
            if (todayPunchStatus) {
                tvCompleteStatus.setText("太棒了！今日训练已完成");
                tvShare.setVisibility(View.VISIBLE);
            } else {
                tvCompleteStatus.setText("今日训练还未完成");
                tvShare.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Fills the plan summary, deposit amount and remaining leave days. The leave-status text is
     * set in two steps so that being on leave today overrides the all-used-up text. The plan arrow
     * is only ever hidden here, never shown again.
     */
    private void initDevilSetting() {
        DevilInfoBean.TaskPlanBean taskPlan = mDevilInfoBean.getTaskPlan();
        //学习类型
        String learnType = MMStudyTypeEnum.getEnumByCode(taskPlan.getStudyType()).getDes();
        //魔法模式
        String magicType = MMDevilTypeEnum.getTypeDesByTypeName(taskPlan.getDcType());
        tvPracticeMode.setText(magicType + "·" + learnType);
        tvPracticeTask.setText("新学" + taskPlan.getStudyPlan() + "词+复习+挑战" + taskPlan.getChallengePercentage());
        tvDevilDepositCount.setText(mDevilInfoBean.getContractAmount() + "元");
        tvRemainingTakeOffDay.setText("请假（剩余" + remainTakeOffDayNum + "天）");

        if (!canModifyDevilPlan) {
            ivGoSetDevilPlan.setVisibility(View.GONE);
        }


        if (remainTakeOffDayNum == 0) {
            tvTakeOffStatus.setText("请假已用完");
        }
        if (mDevilInfoBean.isTodayLeaveStatus()) {
            tvTakeOffStatus.setText("已请假");
        }
    }

    /**
     * 设置底部视频课集
     */
    private void initBottomDevilClass() {
        //视频课
        tvDevilClassVideoFirst.setText(mDevilInfoBean.getDcCourseInfo().getVIDEOS().getTitle());

    }


    //点击banner
    @OnClick(R.id.iv_top_banner)
    public void onClickBanner() {
        // Tapping the banner does nothing until the camp info has loaded. Status 7 and any unknown
        // status fall to the default case and open nothing.
        if (mDevilInfoBean != null) {
            switch (mDevilInfoBean.getBannerStatus()) {
                case 1:
                    start(FragmentForWebView.newInstance(mDevilInfoBean.getLessonOneUrl()));
                    break;
                case 2:
                case 3:
                    start(FragmentForWebView.newInstance(NetConstants.URL_DEVIL_WRITE_ADDRESS));
                    break;
                case 4:
                case 5:
                    start(FragmentDevil.newInstance(4));
                    break;
                case 6:
                case 8:
                    start(new FragmentDevil());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 点击请假，押金，设置计划
     */
    @OnClick({R.id.rl_devil_deposit, R.id.rl_take_off, R.id.rl_modify_practice_plan})
    public void devilSettingOnClick(View view) {
        //检查网络
        if (NetworkUtil.isNoSignal()) {
            showToast("当前无网络连接，请检查网络后重试");
            return;
        }
        // Every branch below dereferences mDevilInfoBean and assumes the camp info has loaded.
        // Only the network check above runs first.
        switch (view.getId()) {
            case R.id.rl_devil_deposit:
                //体验营不显示
                if (isTrialDevil()) {
                    return;
                }
                start(FragmentDepositRecord.newInsance(mDevilInfoBean.getDcInfo().getName(), mDevilInfoBean.getDcInfo().getId()));
                break;
            // The leave checks run in a fixed order: trial camp, ended, not yet open, already
            // checked in today. After that, the leave page opens when leave days remain or when
            // today is already a leave day, so an existing leave can still be opened with no days
            // left.
            case R.id.rl_take_off:
                //体验营不可请假
                if (isTrialDevil()) {
                    showToast("体验营不能请假，魔鬼营可请假3天～");
                } else if (isEnd) {
                    showToast("已结营");
                } else if (!isBegan) {
                    //营期还未开始
                    showToast("未开营");
                } else if (todayPunchStatus) {
                    //今天已经完成作业
                    showToast("今日已打卡，无需请假");
                } else {
                    if (mDevilInfoBean.getSurplusLeaveNum() > 0 || mDevilInfoBean.isTodayLeaveStatus()) {
                        start(new FragmentDevilTakeOff());
                    } else {
                        showToast("请假次数已用完");
                    }
                }
                break;
            case R.id.rl_modify_practice_plan:
                if (isEnd) {
                    showToast("已结营");
                } else {
                    // The plan can be edited only while the server's update status is false. After
                    // one change, the dialog explains that it cannot be changed again.
                    if (!mDevilInfoBean.getTaskPlan().isUpdateStatus()) {
                        start(FragmentDevilPlanSetStep1.newInstance(dcId));
                    } else {
                        showDisableSetPlanDialog();
                    }
                }

                break;
            default:
                break;
        }

    }

    /**
     * Both course links need the network. The first opens the page of the course's video entry in
     * a web view, and the second opens the video course list.
     */
    @OnClick({R.id.tv_devil_class_video_first, R.id.tv_devil_video_more})
    public void devilCourseOnClick(View view) {
        //检查网络
        if (NetworkUtil.isNoSignal()) {
            showToast("当前无网络连接，请检查网络后重试");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_devil_class_video_first:
                start(FragmentForWebView.newInstance(
                        mDevilInfoBean.getDcCourseInfo().getVIDEOS().getPageUrl()));
                break;
            case R.id.tv_devil_video_more:
                start(FragmentDevilCourse.newInstance("VIDEOS"));
                break;
            default:
                break;
        }
    }

    /**
     * Privilege shortcuts each open a web page, except the teacher entry, which opens the teacher
     * page with the trial flag taken from the camp type and false as the second flag, where
     * initView's automatic jump passes true.
     */
    @OnClick({R.id.ll_question, R.id.ll_nora, R.id.ll_week_newspaper, R.id.ll_teacher})
    public void devilPrivilege(View v) {
        //检查网络
        if (NetworkUtil.isNoSignal()) {
            showToast("当前无网络连接，请检查网络后重试");
            return;
        }
        switch (v.getId()) {
            case R.id.ll_question:
                start(FragmentForWebView.newInstance(NetConstants.URL_HELP_OR_FEEDBACK));
                break;
            case R.id.ll_nora:
                start(FragmentForWebView.newInstance("https://learning.example/s/nora_course_list"));
                break;
            case R.id.ll_week_newspaper:
                start(FragmentForWebView.newInstance("https://learning.example/s/weekly_list"));
                break;
            case R.id.ll_teacher:
                if (isTrialDevil()) {
                    start(FragmentTeacherWeChat.newInstance(true, false, dcId, mDevilInfoBean.getTeacherQrImgUrl()));
                } else {
                    start(FragmentTeacherWeChat.newInstance(false, false, dcId, mDevilInfoBean.getTeacherQrImgUrl()));
                }

                break;
            default:
                break;
        }
    }

    /**
     * Moves the calendar one month back or forward, refreshes the month label, then shows or hides
     * each arrow depending on whether the adapter still has a month on that side.
     */
    @OnClick({R.id.iv_pre, R.id.iv_later})
    public void switchMonth(View view) {
        if (view.getId() == R.id.iv_pre) {
            mDevilCalendarAdapter.preMonth();
            tvYm.setText(mDevilCalendarAdapter.getDateTime());
        } else {
            mDevilCalendarAdapter.laterMonth();
            tvYm.setText(mDevilCalendarAdapter.getDateTime());
        }
        if (!mDevilCalendarAdapter.havePre()) {
            ivPre.setVisibility(View.GONE);
        } else {
            ivPre.setVisibility(View.VISIBLE);
        }

        if (!mDevilCalendarAdapter.haveNext()) {
            ivLater.setVisibility(View.GONE);
        } else {
            ivLater.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Passes the finished day count and today's date from the last camp load to the share page.
     */
    @OnClick(R.id.tv_share)
    public void shareTodayDevilPunch() {
        //检查网络
        if (NetworkUtil.isNoSignal()) {
            showToast("当前无网络连接，请检查网络后重试");
            return;
        }
        start(FragmentDevilShare.newInstance(finishDayCount, nowDate));
    }

    /**
     * Handles a take-off change made on the leave page. The last calendar entry is treated as
     * today and set to status 2 for a leave, or to 0 when a leave is cancelled, unless it is
     * already finished. The leave counters move by one in the matching direction. For example,
     * taking leave with 2 days remaining and 1 taken shows 1 remaining and 2 taken.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DevilTakeOffEvent devilTakeOffEvent) {
        int takeOffResult = devilTakeOffEvent.takeOffStatus ? 2 : 0;

        //刷新请假小日历 更新请假数据
        if (mDevilCalendarAdapter != null && mDevilCalendarAdapter.getDataList() != null) {
            DevilCalendarBean devilCalendarBean = mDevilCalendarAdapter.getDataList().get(mDevilCalendarAdapter.getDataList().size() - 1);
            if (devilCalendarBean.getResultStatus() != 1) {
                devilCalendarBean.setResultStatus(takeOffResult);
                TopLog.i("更新请假数据");
                mDevilCalendarAdapter.notifyDataSetChanged();

                todayLeaveStatus = devilTakeOffEvent.takeOffStatus;
                if (devilTakeOffEvent.takeOffStatus) {
                    takeOffDayCount++;
                    remainTakeOffDayNum--;
                    tvCompleteStatus.setText("今日已请假，可随时取消");
                    tvTakeOffStatus.setText("已请假");

                } else {
                    takeOffDayCount--;
                    remainTakeOffDayNum++;
                    tvTakeOffStatus.setText("去请假");
                    // Cancelling a leave re-runs the status selection so that the line reflects
                    // today's training state again. Taking leave sets the on-leave text directly,
                    // since it takes precedence anyway unless the camp has not opened or has
                    // ended.
                    setTaskStatusTextAndShareBtn();

                }
                tvTakeOffDayNum.setText(String.format("请假%d天", takeOffDayCount));
                tvRemainingTakeOffDay.setText("请假（剩余" + remainTakeOffDayNum + "天）");

            }
        }

    }

    /**
     * 修改计划次数已用完提示
     */
    private void showDisableSetPlanDialog() {
        // One-button notice that the plan has already been changed once. The confirm callback is
        // empty, so the button only closes the dialog.
        AssistantDialogBuilder builder = new AssistantDialogBuilder()
                .setTheme(R.style.DeskmateDialog)
                .setTitleText("训练计划已修改过一次")
                .setPaddingBox4TitleText(new AssistantDialogBuilder.PaddingBox(25, 30, 25, 15))
                .setContentSpannableString("如遇特殊情况想改请找班主任咨询")
                .setPaddingBox4ContentText(new AssistantDialogBuilder.PaddingBox(25, 0, 25, 25))
                .setSingleButtonText("我知道了")
                .setConfirmOnClickListener(new AssistantDialog.ConfirmOnClickListener() {
                    @Override
                    public void onConfirmClick() {

                    }
                });
        AssistantDialog ad = builder.build(getContext());
        ad.show();
    }

    /**
     * False while the camp info is still missing, so views set up before the load behave as a
     * normal camp.
     */
    private boolean isTrialDevil() {
        return mDevilInfoBean != null && "EXPERIENCE".equals(mDevilInfoBean.getType());
    }

    /**
     * Layout whose views are bound to the annotated fields above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_devil_punch;
    }

    @Override
    protected String getTitleStr() {
        return "拓词魔鬼营";
    }
}
