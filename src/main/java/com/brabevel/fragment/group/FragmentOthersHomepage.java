/*
 * Shows a user's profile page, which may be another user's or the viewer's own, and lets the
 * viewer follow that user, apply to be their deskmate, share an experience post or buy a
 * membership for them. The page first fetches the profile JSON; setHeaderView fills the header,
 * titles and study stats, and the success callback then fills the experience list and the
 * current-plan list. The medal request is sent separately. The fields isSelf, isVipStatus,
 * isFollowed and isFollowMe are set from each load and are read by the follow styling, the scroll
 * listener and the click handlers. When the viewer is the page's user, plans and stats come from
 * local caches and the Realm database instead of the server. EventBus events with code 2 (praise)
 * and 203 (share) update the list or open the share popup.
 */
package com.brabevel.fragment.group;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.brabevel.R;
import com.brabevel.adapter.ExperienceRecycleAdapter;
import com.brabevel.adapter.OthersCurrentBookInfoAdapter;
import com.brabevel.bean.api.ExperienceInfo;
import com.brabevel.bean.api.MyBasicInfo;
import com.brabevel.bean.api.others_home_page.CurrentBookInfo;
import com.brabevel.bean.api.others_home_page.OthersHomePage;
import com.brabevel.bean.cache.PunchCardRecord;
import com.brabevel.bean.cache.UserStudyTypeConfigInfo;
import com.brabevel.bean.product.ProductInfo;
import com.brabevel.bean.product.VipComboInfo;
import com.brabevel.callback.ShareCallback;
import com.brabevel.enums.MMStudyTypeEnum;
import com.brabevel.eventbus.RefreshExEvent;
import com.brabevel.fragment.deskmate.FragmentBuyDeskmateMoney;
import com.brabevel.fragment.deskmate.FragmentMyDeskmate;
import com.brabevel.fragment.deskmate.FragmentPromise;
import com.brabevel.fragment.discovery.FragmentBaseExperience;
import com.brabevel.fragment.global.FragmentPay4Others;
import com.brabevel.fragment.medal.FragmentMyMedal;
import com.brabevel.module.SUserBookManager;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserWordDataManager;
import com.brabevel.module.ShareManager;
import com.brabevel.net.ApiAnswer;
import com.brabevel.net.ApiFactory;
import com.brabevel.net.NetConstants;
import com.brabevel.realm.model.BookInfo;
import com.brabevel.realm.model.UserPractiseRecord;
import com.brabevel.realm.model.base.RealmModelConst;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.DateTimeUtil;
import com.brabevel.util.JsonUtil;
import com.brabevel.util.MedalImgUtil;
import com.brabevel.util.NetworkUtil;
import com.brabevel.util.ParamsUtil;
import com.brabevel.util.ScreenUtil;
import com.brabevel.util.StatusBarUtil;
import com.brabevel.util.log.TopLog;
import com.brabevel.view.UserInfoHeaderView;
import com.brabevel.view.UserInfoHeaderVipView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.realm.Realm;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;
import rx.SingleSubscriber;

import skin.support.content.res.SkinCompatResources;

/**
 * @description: 他人主页界面
 */
public class FragmentOthersHomepage extends FragmentBaseExperience {
    /**
     * Avatar view inside whichever header (member or plain) setHeaderView shows; it stays null
     * until the first successful load, and the scroll listener does nothing while it is null.
     */
    private SimpleDraweeView imgAvatar;
    private PopupWindow sharePopupWindow;
    /**
     * Fold state of the plan section: false at first, so the first onRlMyBookClicked call shows
     * the section with an up arrow, and the next call hides it again.
     */
    private boolean isOpen;
    /**
     * Comes from the server in setHeaderView, is flipped at once when the follow button is tapped,
     * and is rolled back by restoreFollowState when the request fails.
     */
    private boolean isFollowed;
    /**
     * Only set from the loaded page; it decides between the mutual-follow label and the one-way
     * label whenever isFollowed is true.
     */
    private boolean isFollowMe;//检测他人是否关注自己
    private String userName;
    /**
     * Follow button inside the visible header view; it is looked up again on every load because
     * the member and plain headers each hold their own copy.
     */
    private TextView tvFollow;
    /**
     * True when the loaded page's userId equals the logged-in user's id; it switches titles, medal
     * and deskmate targets, and the data source for plans and stats, and it hides the
     * buy-membership and header follow buttons.
     */
    private boolean isSelf;
    private String gender;
    /**
     * Filled only for other users' pages, from studyData's shareNum field.
     */
    private int punchDays;
    private String portrait;
    LinearLayout llHeaderExp;
    LinearLayout llContent;
    RelativeLayout rlInfoHeader;
    @BindView(R.id.rv_currentBook)
    RecyclerView rvCurrentBook;
    @BindView(R.id.tv_follow_header)
    TextView tvFollowHeader;
    @BindView(R.id.sv)
    NestedScrollView sv;
    @BindView(R.id.header_others)
    UserInfoHeaderView userInfoHeaderView;
    @BindView(R.id.header_others_vip)
    UserInfoHeaderVipView userInfoHeaderVipView;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_name_header)
    TextView tvNameHeader;
    @BindView(R.id.img_avator_header)
    SimpleDraweeView imgAvatorHeader;
    @BindView(R.id.tv_follow_num_header)
    TextView tvFollowNumHeader;
    @BindView(R.id.img_plus_header)
    ImageView imgPlusHeader;
    @BindView(R.id.rl_student_plan)
    RelativeLayout rlStuduPlan;
    @BindView(R.id.rl_deskmate)
    RelativeLayout rlDeskmate;
    @BindView(R.id.img_fold)
    ImageView imgFold;
    @BindView(R.id.tv_count_punch_days)
    TextView tvCountPunchDays;
    @BindView(R.id.tv_empty_book)
    TextView tvEmptyBook;
    @BindView(R.id.tv_count_study_word)
    TextView tvCountStudyWord;
    @BindView(R.id.tv_count_study_time)
    TextView tvCountStudyTime;
    @BindView(R.id.tv_title_medal)
    TextView tvMedalTitle;//勋章标题
    @BindView(R.id.ll_medal_img)
    LinearLayout llMedalImg;//勋章区域
    @BindView(R.id.tv_no_medal)
    TextView tvNoMedal;//没有勋章的提示
    @BindView(R.id.tv_all_medal)
    TextView tvAllMedal;//勋章查看全部
    @BindView(R.id.tv_plan_title)
    TextView tvPlanTitle;//计划标题
    @BindView(R.id.tv_my_practise_data)
    TextView tvMyPractiseData;//他人主页练习数据标题
    @BindView(R.id.tv_experience_title)
    TextView tvExperienceTitle;
    @BindView(R.id.tv_deskmate_title)
    TextView tvDeskmateTitle;
    @BindView(R.id.tv_contract_money_info)
    TextView tv_contract_money1;
    @BindView(R.id.rl_loading)
    RelativeLayout rl_loading;
    @BindView(R.id.rl_mask)
    RelativeLayout rl_mask;
    @BindView(R.id.lv_experience_others)
    RecyclerView lv_experience_info;
    @BindView(R.id.tv_no_ex)
    TextView tv_no_ex;

    ImageView imgDevilHeader;
    private RelativeLayout rlMyExperience;
    private TextView applyDeskmate;

    /**
     * Argument key; when the single-argument factory is used the key is absent, and getBoolean
     * then returns false.
     */
    private static final String IS_FROM_MINE = "IS_FROM_MINE";
    private boolean isFromMine;

    /**
     * Request code used for every child page this screen opens; onFragmentResult repaints the
     * status bar no matter which code comes back.
     */
    public static final int STATUS_BAR_COLOR_REQUSET = 0;
    public static final int STATUS_BAR_COLOR_RESULT = 1;
    /**
     * Serves both as the request code for the payment page and as the result code that makes
     * onFragmentResult reload the whole page.
     */
    public static final int BUY_PLUS_FOR_OTHERS = 100;
    /**
     * Taken from the loaded page and false until then; it selects the header view, the
     * follow-button palette and the status bar color.
     */
    private boolean isVipStatus;
    private LinearLayoutManager layoutManager;
    private ExperienceRecycleAdapter adapterOther;
    /**
     * Kept after loading so praise events can find the matching item by id and refresh it.
     */
    private List<ExperienceInfo> experienceList;


    /**
     * Leaves IS_FROM_MINE unset, so isFromMine reads false and onDestroyView restores the default
     * status bar.
     */
    public static FragmentOthersHomepage newInstance(String otherId) {
        FragmentOthersHomepage fragment = new FragmentOthersHomepage();
        Bundle args = new Bundle();
        args.putString(OTHERSID, otherId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passing true makes onDestroyView leave the status bar color alone.
     */
    public static FragmentOthersHomepage newInstance(String otherId, boolean isFromMine) {
        FragmentOthersHomepage fragment = new FragmentOthersHomepage();
        Bundle args = new Bundle();
        args.putString(OTHERSID, otherId);
        args.putBoolean(IS_FROM_MINE, isFromMine);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_experience_others;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Read from the arguments in initView and used by the medal, follow, deskmate and purchase
     * requests; it is null until initView runs.
     */
    private String othersId;

    private static final String OTHERSID = "othersId";

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Whatever the child page did to the status bar, this restores the color this page uses:
        // the dark color for members, the default otherwise.
        if (isVipStatus) {
            StatusBarCompat.setStatusBarColor(getActivity(), SkinCompatResources.getInstance().getColor(R.color.col_252950));
        } else {
            StatusBarUtil.setStatusBarColor(getActivity(), false);
        }
        // A child page that reports a finished membership purchase triggers a full reload, so the
        // header switches to its member look.
        if (resultCode == BUY_PLUS_FOR_OTHERS) {
            initView();
        }
    }

    @Override
    public void onSafeActivityCreated() {
        // The page load starts once the activity exists; initView is the single entry point for
        // both first load and reload.
        initView();
    }

    /**
     * Reads the arguments again on every call, then refetches the whole page, so a reload after a
     * purchase uses the same user id.
     */
    private void initView() {
        if (getArguments() != null) {
            othersId = getArguments().getString(OTHERSID);
            isFromMine = getArguments().getBoolean(IS_FROM_MINE);
        }

        getOtherHomePage(othersId);
    }

    /*返回*/
    @OnClick({R.id.tv_back})
    public void back() {
        pop();
    }

    public void onRlMyBookClicked() {
        // Flips between the collapsed state (plan section gone, down arrow) and the expanded state
        // (visible, up arrow), then inverts the flag for the next call.
        if (isOpen) {
            rlStuduPlan.setVisibility(View.GONE);
            imgFold.setImageResource(R.drawable.down_arrow);
        } else {
            rlStuduPlan.setVisibility(View.VISIBLE);
            imgFold.setImageResource(R.drawable.up_arrow);
        }
        isOpen = !isOpen;
    }


    //获取他人主页数据
    private void getOtherHomePage(String userId) {
        // The loading overlay is shown before the request and hidden in both callbacks; the null
        // check covers calls made while the view is not bound.
        if (null != rl_loading) rl_loading.setVisibility(View.VISIBLE);
        addSubscription(ApiFactory.getInstance().getOthersHomePage(userId, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                JSONObject object = JSON.parseObject(s);
                // Only the success code leads to any UI update; any other code leaves the old
                // content and just hides the loader.
                int code = object.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE);
                if (code == ConstUtil.HTTP_CODE_SUCCESS) {
                    // Medals are requested as their own call as soon as the code is good, before
                    // the body is parsed, and they arrive asynchronously in setMedalImage.
                    getLatestMedal();
                    JSONObject jsonObject = object.getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT);
                    if (null != jsonObject) {
                        OthersHomePage othersHomePageBean = JsonUtil.fromJson(jsonObject.toString(), new TypeToken<OthersHomePage>() {
                        }.getType());
                        if (null != othersHomePageBean) {
                            // isSelf must be set before setHeaderView and the plan branch below,
                            // because both read it.
                            isSelf = othersHomePageBean.getUserId().equals(userInfo.getUserId());

                            setHeaderView(jsonObject, othersHomePageBean);

                            experienceList = othersHomePageBean.getExperienceList();
                            if (null != experienceList) {
                                if (experienceList.size() > 0) {
                                    // Each item's raw creation time is replaced by a friendly
                                    // label before the adapter is built, so rows render the
                                    // formatted text.
                                    for (int i = 0; i < experienceList.size(); i++) {
                                        String dealTime = DateTimeUtil.friendlyTimeFormat(experienceList.get(i).getCreateTimeStr());
                                        experienceList.get(i).setTimeFormat(dealTime);
                                    }
                                    tv_no_ex.setVisibility(View.GONE);
                                } else {
                                    tv_no_ex.setVisibility(View.VISIBLE);
                                }
                                // A new adapter and layout manager are created on each load,
                                // replacing whatever the last load set up.
                                adapterOther = new ExperienceRecycleAdapter(FragmentOthersHomepage.this, experienceList, 5);
                                lv_experience_info.setAdapter(adapterOther);
                                // Layout exceptions are caught and logged rather than thrown, and
                                // vertical scrolling is turned off so the outer NestedScrollView
                                // scrolls the whole page.
                                layoutManager = new LinearLayoutManager(getContext()) {
                                    @Override
                                    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                                        try {
                                            super.onLayoutChildren(recycler, state);
                                        } catch (Exception e) {
                                            TopLog.e(e);
                                        }
                                    }

                                    @Override
                                    public boolean canScrollVertically() {
                                        //禁止竖直滚动，让父容器ScrollView滚动
                                        return false;
                                    }
                                };
                                lv_experience_info.setLayoutManager(layoutManager);
                                lv_experience_info.setFocusable(false);
                                llHeaderExp.setVisibility(View.VISIBLE);
                            }
                            List<CurrentBookInfo> currentBookInfo;
                            // The viewer's own plan comes from the local study-type config;
                            // another user's plan comes from the server response.
                            if (isSelf) {
                                //本地读取自己的配置
                                currentBookInfo = getMyCurrentBooks();
                            } else {
                                currentBookInfo = othersHomePageBean.getCurrentBookInfo();
                            }
                            if (currentBookInfo != null && currentBookInfo.size() > 0) {
                                List<CurrentBookInfo> infoList = new ArrayList<>();
                                for (CurrentBookInfo currentBookInfo1 : currentBookInfo) {
                                    // Entries with bookId 0 are dropped; for example, a study type
                                    // with no current book produces such an entry in
                                    // getMyCurrentBooks.
                                    if (currentBookInfo1.getBookId() != 0) infoList.add(currentBookInfo1);
                                }
                                // Sorts the filtered list in place, so the adapter below receives
                                // it already ordered by study type.
                                reOrderTaskByTaskType(infoList);
                                tvEmptyBook.setVisibility(View.GONE);
                                OthersCurrentBookInfoAdapter othersCurrentBookInfoAdapter = new OthersCurrentBookInfoAdapter(infoList);
                                rvCurrentBook.setLayoutManager(new LinearLayoutManager(getContext()) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        //禁止竖直滚动，让父容器ScrollView滚动
                                        return false;
                                    }
                                });
                                rvCurrentBook.setFocusable(false);
                                rvCurrentBook.setAdapter(othersCurrentBookInfoAdapter);
                            } else {
                                //显示无计划
                                tvEmptyBook.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                // Reached on success whatever the code was, so the loader never stays up after a
                // response.
                if (null != rl_loading) rl_loading.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable error) {
                // A network failure only hides the loader; no message is shown and earlier content
                // stays.
                if (null != rl_loading) rl_loading.setVisibility(View.GONE);
            }
        }));
    }

    //获取勋章
    private void getLatestMedal() {
        // Token parameters plus the viewed user's id; this relies on othersId already being set by
        // initView.
        Map map = ParamsUtil.makeOneByToken();
        map.put("user_id", othersId);
        addSubscription(ApiFactory.getInstance().getLatestAchieveMedals(map, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String medalResponse) {
                JSONObject medalObj = JSON.parseObject(medalResponse);
                int code = medalObj.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE);
                if (code == ConstUtil.HTTP_CODE_SUCCESS) {
                    JSONArray result = medalObj.getJSONArray(ConstUtil.REQ_RESULT_FIELD_RESULT);
                    if (null != result) {
                        // An empty array still clears the old medals, because setMedalImage
                        // removes all children before adding new ones.
                        setMedalImage(result);
                    }
                }
            }

            @Override
            public void onError(Throwable error) {

            }
        }));
    }


    /**
     * Binds the follow toggle to the given button and the deskmate entry; setHeaderView calls it
     * once for each follow button, and each call replaces the previous listeners.
     */
    private void initClickListener(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加/取消关注
                if (NetworkUtil.isNoSignal()) {
                    ToastUtils.show("请连网后重试");
                    return;
                }
                // The local flag flips and the buttons restyle at once. The follow request
                // callbacks roll the UI back when a request fails.
                if (isFollowed) {   //已关注
                    // The request is chosen from the state before the flip, and the flag flips
                    // right after without waiting for the reply.
                    deleteFollow(othersId);
                    isFollowed = false;
                } else {   //未关注
                    addFollow(othersId);
                    isFollowed = true;
                }
                // Both follow buttons are restyled so the compact header and the main header
                // always show the same state.
                setFollowTv(tvFollow, isFollowed, isFollowMe);
                setFollowTv(tvFollowHeader, isFollowed, isFollowMe);
                // Tells other subscribers that the follow state of this user changed (code 101);
                // onEvent below acts only on codes 2 and 203.
                EventBus.getDefault().post(new RefreshExEvent(101, othersId));
            }
        });

        //同桌入口
        rlDeskmate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the viewer's own page this opens deskmate management; otherwise it opens the
                // viewed user's deskmate page with their name.
                if (isSelf) {
                    //跳转到同桌管理页
                    startForResult(new FragmentMyDeskmate(), STATUS_BAR_COLOR_REQUSET);
                } else {
                    startForResult(FragmentOthersDeskmate.newInstance(othersId, userName), STATUS_BAR_COLOR_REQUSET);
                }
            }
        });
    }


    //改变关注按钮的状态
    private void setFollowTv(TextView tv, boolean isFollowed, boolean isFollowMe) {
        // Three label states: followed and followed back shows the mutual label with its icon;
        // followed only shows the followed label with its icon; not followed shows the follow
        // label with no icon. Members get the dark palette in each case.
        if (isFollowed) {   //已关注
            if (isFollowMe) {
                tv.setText("互相关注");
                if (isVipStatus) {
                    tv.setTextColor(getResources().getColor(R.color.col_7d84be));
                    Drawable drawable = getResources().getDrawable(R.drawable.group_follow_eachother_plus);
                    tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    tv.setBackground(getResources().getDrawable(R.drawable.bg_rad15_col33396c));
                } else {
                    tv.setTextColor(getResources().getColor(R.color.col_94949b));
                    Drawable drawable = getResources().getDrawable(R.drawable.group_follow_each_other);
                    tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    tv.setBackground(getResources().getDrawable(R.drawable.bg_rad15_strokeccccd2));
                }
            } else {
                tv.setText("已关注");
                if (isVipStatus) {
                    tv.setTextColor(getResources().getColor(R.color.col_7d84be));
                    Drawable drawable = getResources().getDrawable(R.drawable.group_followed_plus);
                    tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    tv.setBackground(getResources().getDrawable(R.drawable.bg_rad15_col33396c));
                } else {
                    tv.setTextColor(getResources().getColor(R.color.col_94949b));
                    Drawable drawable = getResources().getDrawable(R.drawable.group_followed);
                    tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    tv.setBackground(getResources().getDrawable(R.drawable.bg_rad15_strokeccccd2));
                }
            }
        } else {
            // The scroll listener compares against this exact text to decide whether the compact
            // header's follow button may appear.
            tv.setText("关注");
            if (isVipStatus) {
                tv.setTextColor(getResources().getColor(R.color.col_afb7f5));
                tv.setBackground(getResources().getDrawable(R.drawable.bg_rad15_col33396c));
            } else {
                tv.setTextColor(getResources().getColor(R.color.col_323640));
                tv.setBackground(getResources().getDrawable(R.drawable.bg_rad15_strokeccccd2));
            }
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // Only the not-followed style sets explicit 15dp side padding, after clearing the
            // icon.
            tv.setPadding(ScreenUtil.dp2px(getContext(), 15), 0, ScreenUtil.dp2px(getContext(), 15), 0);
        }
    }

    //添加关注
    private void addFollow(String userId) {
        // Rolls the flag back to false, the state before the optimistic flip, on a non-success
        // code or a network error; success leaves the flipped state as it is.
        addSubscription(ApiFactory.getInstance().addFollowRelation(userId, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                if (JSON.parseObject(s).getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) != ConstUtil.HTTP_CODE_SUCCESS) {
                    restoreFollowState(false);
                }
            }

            @Override
            public void onError(Throwable error) {
                restoreFollowState(false);
            }
        }));
    }

    /**
     * Restores the flag and restyles both buttons; the null checks cover a reply that arrives
     * before the header views are bound.
     */
    private void restoreFollowState(boolean followed) {
        isFollowed = followed;
        if (null != tvFollow) setFollowTv(tvFollow, isFollowed, isFollowMe);
        if (null != tvFollowHeader) setFollowTv(tvFollowHeader, isFollowed, isFollowMe);
    }

    //取消关注
    private void deleteFollow(String userId) {
        // Mirror of addFollow: a failed unfollow restores the followed state.
        addSubscription(ApiFactory.getInstance().deleteFollowRelation(userId, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                if (JSON.parseObject(s).getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) != ConstUtil.HTTP_CODE_SUCCESS) {
                    restoreFollowState(true);
                }
            }

            @Override
            public void onError(Throwable error) {
                restoreFollowState(true);
            }
        }));
    }

    /*初始化滑动保持重要信息在顶部*/
    private void initScrollListener() {
        // Example at a density where 60dp is 180px: at scrollY 100 the compact header hides, and
        // at 200 it shows; its follow button appears only when the main button reads "关注" and the
        // page is not the viewer's own.
        sv.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Scroll events can arrive before setHeaderView has bound these views, so the listener
            // waits for all four.
            if (null == imgAvatar || null == rlInfoHeader || null == tvFollow || null == tvFollowHeader) return;
            if (scrollY < ScreenUtil.dp2px(getContext(), 60)) {
                rlInfoHeader.setVisibility(View.GONE);
                tvFollowHeader.setVisibility(View.INVISIBLE);
            } else {
                rlInfoHeader.setVisibility(View.VISIBLE);
                if (tvFollow.getText().equals("关注") && !isSelf) {//未关注的情况
                    tvFollowHeader.setVisibility(View.VISIBLE);
                } else {//已关注或本人进入本人界面的情况
                    tvFollowHeader.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        // Always consumes the back press: the first press closes an open share popup and its mask,
        // and a later press pops the page.
        if (null != sharePopupWindow && sharePopupWindow.isShowing()) {
            sharePopupWindow.dismiss();
            rl_mask.setVisibility(View.GONE);
        } else {
            pop();
        }
        return true;
    }

    /*通过eventbus动态更新点赞信息、显示分享面板*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshExEvent event) {
        // Code 2 refreshes the praise state of the matching item through the inherited
        // updatePraiseState, using the stored list and layout manager; code 203 opens sharing for
        // the event's experience; other codes are ignored.
        if (null == event) return;
        ExperienceInfo experienceInfo = event.getExperience();
        int dealType = event.getCode();
        switch (dealType) {
            case 2:
                //点赞通知
                if (null != experienceInfo)
                    updatePraiseState(experienceInfo.getId(), experienceList, layoutManager);
                break;
            case 203:
                //分享通知
                showShareboard(experienceInfo);
                break;
        }
    }

    /*设置头部view的内容*/
    private void setHeaderView(JSONObject result, OthersHomePage othersHomePageBean) {
        // These fields are set first because setFollowTv, the click handlers and the member
        // styling further down all read them.
        isVipStatus = othersHomePageBean.isVipStatus();
        isFollowed = othersHomePageBean.isHasFollowed();
        isFollowMe = othersHomePageBean.isHasFollowedMe();
        userName = othersHomePageBean.getUserName();
        tvNameHeader.setText(userName);
        // The member flag picks which header is visible, and every later lookup (follow button,
        // avatar, experience entry, apply button) is taken from that header.
        if (isVipStatus) {
            userInfoHeaderView.setVisibility(View.GONE);
            userInfoHeaderVipView.setVisibility(View.VISIBLE);
            tvFollow = userInfoHeaderVipView.findViewById(R.id.tv_follow_others);
            imgAvatar = userInfoHeaderVipView.findViewById(R.id.img_avatar);
            rlMyExperience = userInfoHeaderVipView.findViewById(R.id.rl_my_experiences);
            applyDeskmate = userInfoHeaderVipView.findViewById(R.id.tv_apply);
        } else {
            userInfoHeaderView.setVisibility(View.VISIBLE);
            userInfoHeaderVipView.setVisibility(View.GONE);
            tvFollow = userInfoHeaderView.findViewById(R.id.tv_follow_others);
            imgAvatar = userInfoHeaderView.findViewById(R.id.img_avatar);
            rlMyExperience = userInfoHeaderView.findViewById(R.id.rl_my_experiences);
            applyDeskmate = userInfoHeaderView.findViewById(R.id.tv_apply);
            // Another user who is not a member can be given the membership.
            View buyPlus = userInfoHeaderView.findViewById(R.id.tv_buy_plus);
            // The buy-membership button shows only on another user's page.
            buyPlus.setVisibility(isSelf ? View.GONE : View.VISIBLE);
            buyPlus.setOnClickListener(v -> buyPlusForOthers());
        }
        applyDeskmate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //申请同桌的点击事件
                onClickDeskmateStatus();
            }
        });
        rlMyExperience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //向下滑动600dp
                sv.scrollTo(0, ScreenUtil.dp2px(getContext(), 600));
            }
        });
        // The scroll listener is set again on every load; setting it replaces the previous one.
        initScrollListener();
        initClickListener(tvFollowHeader);
        // The header follow button gets its state style here; for members, the block further down
        // then overrides its text color and background.
        setFollowTv(tvFollowHeader, isFollowed, isFollowMe);

        initClickListener(tvFollow);
        setFollowTv(tvFollow, isFollowed, isFollowMe);

        portrait = othersHomePageBean.getPortrait();
        CommonUtil.setUserAvatar(getContext(), imgAvatorHeader, portrait);
        if (othersHomePageBean.isDevilCampStatus()) {
            imgDevilHeader.setVisibility(View.VISIBLE);
        } else {
            imgDevilHeader.setVisibility(View.GONE);
        }
        if (isSelf) {
            tvMedalTitle.setText("我的勋章");
            tvPlanTitle.setText("我的训练");
            tvExperienceTitle.setText("我的心得");
            tv_no_ex.setText("还没发表过心得");
            tvDeskmateTitle.setText("我的同桌");
            tvMyPractiseData.setText("我的数据");
            tvFollowNumHeader.setText(othersHomePageBean.getFollowedUserNum() + "人关注我");
            tvFollowHeader.setVisibility(View.GONE);
            tvAllMedal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Null id and name make the medal page show the viewer's own medals.
                    startForResult(FragmentMyMedal.newInstance(null, null, portrait), STATUS_BAR_COLOR_REQUSET);
                }
            });
        } else {
            tvMedalTitle.setText("TA的勋章");
            tvPlanTitle.setText("TA的训练");
            tvExperienceTitle.setText("TA的心得");
            tv_no_ex.setText("TA没发表过心得");
            tvDeskmateTitle.setText("TA的同桌");
            if (othersHomePageBean.isPartnerDeedStatus()) {
                tv_contract_money1.setText("TA已启用同桌契约金");
            } else {
                tv_contract_money1.setText("TA未启用同桌契约金");
            }
            tvMyPractiseData.setText("TA的数据");
            tvFollowNumHeader.setText(othersHomePageBean.getFollowedUserNum() + "人关注TA");

            tvAllMedal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startForResult(FragmentMyMedal.newInstance(othersId, userName, portrait), STATUS_BAR_COLOR_REQUSET);
                }
            });
        }
        //设置OthersUserInfoView数据
        MyBasicInfo myBasicInfo = new MyBasicInfo();
        myBasicInfo.setUserName(othersHomePageBean.getUserName());
        myBasicInfo.setAvator(othersHomePageBean.getPortrait());
        myBasicInfo.setUserId(othersHomePageBean.getUserId());
        myBasicInfo.setCurrentLearnGoal(othersHomePageBean.getCurrentLearnGoal());
        myBasicInfo.setTrainingTarget(othersHomePageBean.getTrainingTarget());
        myBasicInfo.setLearnDeclaration(othersHomePageBean.getLearnDeclaration());
        List<ExperienceInfo> pageExperienceList = othersHomePageBean.getExperienceList();
        myBasicInfo.setExperienceNum(pageExperienceList != null ? pageExperienceList.size() : 0);
        myBasicInfo.setFollowedUserNum(othersHomePageBean.getFollowedUserNum());
        myBasicInfo.setFollowingUserNum(othersHomePageBean.getFollowingUserNum());
        myBasicInfo.setHasFollowed(othersHomePageBean.isHasFollowed());
        myBasicInfo.setHasFollowedMe(othersHomePageBean.isHasFollowedMe());
        myBasicInfo.setPartnerDeedStatus(othersHomePageBean.isPartnerDeedStatus());
        myBasicInfo.setPartnerStatus(othersHomePageBean.isPartnerStatus());
        gender = othersHomePageBean.getGender();
        myBasicInfo.setGender(gender);
        myBasicInfo.setDevilCampStatus(othersHomePageBean.isDevilCampStatus());
        // groupInfo is optional; when it is absent the group name and id keep their defaults.
        if (result.containsKey("groupInfo")) {
            JSONObject object = result.getJSONObject("groupInfo");
            String groupName = object.getString("groupName");
            int groupId = object.getIntValue("id");
            myBasicInfo.setGroupName(groupName);
            myBasicInfo.setGroupId(groupId);
        }
        if (isVipStatus) {
            // Members get the dark header, white back arrow and dark status bar, and the plus
            // badge shows; others get the white header and the default status bar.
            userInfoHeaderVipView.setInfo(myBasicInfo, false, userInfo.getUserId(), this);
            llHeader.setBackgroundResource(R.color.col_252950);
            tvBack.setTextColor(getResources().getColor(R.color.white));
            tvBack.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.back_white), null, null, null);
            StatusBarCompat.setStatusBarColor(getActivity(), SkinCompatResources.getInstance().getColor(R.color.col_252950));
            tvNameHeader.setTextColor(getResources().getColor(R.color.white));
            tvFollowNumHeader.setTextColor(getResources().getColor(R.color.col_7d84be));
            tvFollowHeader.setTextColor(getResources().getColor(R.color.col_afb7f5));
            tvFollowHeader.setBackground(getResources().getDrawable(R.drawable.bg_btn_concern));
            imgPlusHeader.setVisibility(View.VISIBLE);
        } else {
            userInfoHeaderView.setInfo(myBasicInfo, false, userInfo.getUserId(), this);
            llHeader.setBackgroundResource(R.color.col_white);
            tvBack.setTextColor(getResources().getColor(R.color.col_3f434f));
            tvBack.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.back_black), null, null, null);
            StatusBarUtil.setStatusBarColor(getActivity(), false);
            imgPlusHeader.setVisibility(View.GONE);
        }

        //练习数据 - 累计天数
        if (result.containsKey("studyData")) {
            JSONObject jsonObject = result.getJSONObject("studyData");
            // The viewer's own stats come from local stores; another user's stats come from the
            // response's studyData.
            if (isSelf) {
                // Runs 30 ms later on the view's message queue, so it runs after setHeaderView has
                // returned.
                tvCountPunchDays.postDelayed(() -> {
                    tvCountStudyWord.setText(String.valueOf(SUserWordDataManager.getInstance().getUserTotalLearnWordNum()));

                    // A Realm instance is opened for this read and closed in finally, even if the
                    // query throws.
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        // Sums practise time over records with a positive value and divides by
                        // 3600 for hours: 5400 gives "1.5", while 100 gives about 0.028, which
                        // formats to "0.0" and is raised to "0.1" so a non-zero total never shows
                        // as zero.
                        float value = realm.where(UserPractiseRecord.class)
                                .greaterThan(RealmModelConst.PRACTISE_TIME, 0)
                                .sum(RealmModelConst.PRACTISE_TIME).intValue();
                        //保留一位小数
                        DecimalFormat df = new DecimalFormat("0.0");
                        //按小时算是练习了多久
                        String num = df.format(value / 60 / 60f);
                        if (num.equals("0.0") && value != 0f) num = "0.1";
                        tvCountStudyTime.setText(num);
                    } finally {
                        if (realm != null) {
                            realm.close();
                        }
                    }

                    PunchCardRecord punchCardRecord = SUserCacheDataManager.getInstance().getPunchCardRecord();
                    if (punchCardRecord != null) {
                        List<String> recordDateList = punchCardRecord.getRecordDateList();
                        if (recordDateList != null) {
                            // The punch-day count is the number of recorded dates; the text is
                            // left unchanged when the record or its list is missing.
                            int punch_days = recordDateList.size();
                            tvCountPunchDays.setText(String.valueOf(punch_days));
                        }
                    }
                }, 30);
            } else {
                //保留一位小数
                float countPracHours = jsonObject.getFloatValue("practiseTime");
                //按小时算是练习了多久
                String num = new DecimalFormat("0.0").format(countPracHours / 60 / 60);
                if (num.equals("0.0") && countPracHours != 0f) num = "0.1";
                tvCountStudyTime.setText(num);

                // The value shown as punch days is read from shareNum.
                punchDays = jsonObject.getIntValue("shareNum");
                tvCountPunchDays.setText(String.valueOf(punchDays));

                tvCountStudyWord.setText(jsonObject.getIntValue("learnNum") + "");
            }
        }
    }

    /*设置最新勋章*/
    private void setMedalImage(JSONArray medalArray) {
        // Lays out five 45dp slots across the screen width; for example, at 1080px wide with 45dp
        // equal to 135px, (1080 - 675) / 10 gives a 40px margin on each side, and five slots of
        // 135 + 80 fit in 1075px.
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;  // 屏幕宽度（像素）
        int marginSize = (width - ScreenUtil.dp2px(getContext(), 45) * 5) / 10;
        // One LayoutParams instance is set on every medal view, so all medals share the same size
        // and margins.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams
                (ScreenUtil.dp2px(getContext(), 45), ScreenUtil.dp2px(getContext(), 45));
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.leftMargin = marginSize;
        layoutParams.rightMargin = marginSize;
        layoutParams.topMargin = 10;
        layoutParams.bottomMargin = 30;
        // Each medal is a comma-separated string; its first three parts form the image name
        // "a_b_c.png" after the base URL, so an entry with fewer than three parts throws when
        // indexed.
        List<String> list = JsonUtil.fromJson(medalArray.toString(), new TypeToken<List<String>>() {
        }.getType());
        // Old medals are removed before adding, so a reload does not duplicate them.
        llMedalImg.removeAllViews();
        for (String s : list) {
            //勋章数据
            String[] data = s.split(",");
            FrameLayout frameLayout = new FrameLayout(getContext());
            SimpleDraweeView draweeView = new SimpleDraweeView(getActivity());
            draweeView.setLayoutParams(layoutParams);
            frameLayout.addView(draweeView);
            MedalImgUtil.displayMedalImg(String.format("%s%s_%s_%s.png",
                    NetConstants.MEDAL_BASE_URL, data[0], data[1], data[2]), draweeView);
            // Medal views are appended after earlier children were removed above.
            llMedalImg.addView(frameLayout);
        }
    }

    /*显示分享面板*/
    private void showShareboard(ExperienceInfo experienceInfo) {
        //显示分享面板
        setShareListener();
        // The returned popup is kept so the back press and the mask tap can dismiss it.
        sharePopupWindow = ShareManager.getInstance().showPopupWindow(false, null, rootView, getActivity());
        //点击了分享按钮，更新分享内容
        ShareManager.getInstance().setMediaContent(setShareContent(experienceInfo));
        rl_mask.setVisibility(View.VISIBLE);
        rl_mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored when fastClick(210) returns true; otherwise an open popup is
                // dismissed together with the mask.
                if (CommonUtil.fastClick(210)) return;
                if (null != sharePopupWindow && sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                    rl_mask.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Builds the web share: a link carrying the experience id and author id, a title with the
     * author's name, the app icon as thumbnail, and a description taken from the content.
     */
    private UMWeb setShareContent(ExperienceInfo experienceInfo) {
        String experienceUrl = "https://www.app.example/learning_experience?experience_id=" +
                experienceInfo.getId() + "&userId=" + experienceInfo.getUserId();
        UMWeb umWeb = new UMWeb(experienceUrl);
        umWeb.setTitle(String.format("%s的拓词心得", experienceInfo.getUserName()));
        umWeb.setThumb(new UMImage(getContext(), R.drawable.icon_share));
        String content = experienceInfo.getContent();
        // Blank content leaves the description unset.
        if (StringUtils.isNotBlank(content)) {
            // Content longer than 50 characters is cut; for example, an 80-character post shares
            // characters 0 to 49.
            String summary = content.length() > 50 ? content.substring(0, 50) : content;
            umWeb.setDescription(summary);

        }
        return umWeb;
    }

    private void setShareListener() {
        // Start, success, failure and cancel all hide the mask in the same way.
        ShareManager.getInstance().setShareCallback(new ShareCallback() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                CommonUtil.setViewDisplay(rl_mask, false);
            }

            @Override
            public void onSuccess(SHARE_MEDIA platform) {
                CommonUtil.setViewDisplay(rl_mask, false);
            }

            @Override
            public void onFailed(SHARE_MEDIA platform) {
                CommonUtil.setViewDisplay(rl_mask, false);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                CommonUtil.setViewDisplay(rl_mask, false);
            }
        });
    }

    private void reOrderTaskByTaskType(List<CurrentBookInfo> currentBookInfo) {
        // The position in this list is the sort key for each study type.
        List<String> regulationOrder = Arrays.asList(MMStudyTypeEnum.READ.getCode(),
                MMStudyTypeEnum.LISTEN.getCode(),
                MMStudyTypeEnum.CHOOSE_WORD.getCode(),
                MMStudyTypeEnum.SENTENCE.getCode(),
                MMStudyTypeEnum.FILL_OUT.getCode(),
                MMStudyTypeEnum.SPELL.getCode());

        Collections.sort(currentBookInfo, new Comparator<CurrentBookInfo>() {
            @Override
            public int compare(CurrentBookInfo o1, CurrentBookInfo o2) {
                // indexOf returns -1 for a type not in the list, so such entries sort first; for
                // example, [SPELL, unknown, READ] becomes [unknown, READ, SPELL]. Collections.sort
                // is stable, so entries of the same type keep their order.
                return regulationOrder.indexOf(o1.getStudyType()) - regulationOrder.indexOf(o2.getStudyType());
            }
        });
    }

    /**
     * Builds one entry per cached study-type config, and the cached list must not be null; bookId
     * is copied even when it is 0, and getOtherHomePage drops those entries later. The name is set
     * only when the book is found locally.
     */
    private List<CurrentBookInfo> getMyCurrentBooks() {
        List<CurrentBookInfo> currentBookInfos = new ArrayList<>();
        List<UserStudyTypeConfigInfo> userStudyTypeConfigInfo = SUserCacheDataManager.getInstance().getUserStudyTypeConfigInfo();
        for (UserStudyTypeConfigInfo info : userStudyTypeConfigInfo) {
            CurrentBookInfo currentBookInfo = new CurrentBookInfo();
            currentBookInfo.setStudyType(info.getStudyType().getCode());
            currentBookInfo.setBookId(info.getCurrentBookId());
            BookInfo bookInfo = SUserBookManager.getInstance().getBookInfoByBookId(info.getCurrentBookId());
            if (bookInfo != null) {
                currentBookInfo.setBookName(bookInfo.getName());
            }
            currentBookInfos.add(currentBookInfo);
        }
        return currentBookInfos;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pages not opened from the viewer's own section restore the default status bar when their
        // view is destroyed.
        if (!isFromMine) {
            StatusBarUtil.setStatusBarColor(getActivity(), false);
        }
    }

    /**
     * 申请同桌
     */
    public void onClickDeskmateStatus() {
        // Repeat taps are skipped when fastClick(500) returns true. The checks use the viewer's
        // own state: a viewer who already has a deskmate gets a toast; one without deed money is
        // sent to the purchase page; otherwise the promise page opens.
        if (CommonUtil.fastClick(500)) return;
        if (userInfo.isPartnerStatus()) {
            showToast(R.string.you_have_partner);
            return;
        }
        if (!userInfo.isPartnerDeedStatus()) {
            //用户自己没有契约金
            startForResult(FragmentBuyDeskmateMoney.newInstance(othersId, userName,1), STATUS_BAR_COLOR_REQUSET);
        } else {
            //用户自己已有契约金
            startForResult(FragmentPromise.newInstance(othersId, userName, 1), STATUS_BAR_COLOR_REQUSET);
        }
    }

    /** Pays for the membership combo chosen, for this user; a paid order reloads the page. */
    private void buyPlusForOthers() {
        // Fetches the membership combos with the viewer's token and lists them in a dialog; the
        // chosen one opens the payment page with BUY_PLUS_FOR_OTHERS as its request code.
        addSubscription(ApiFactory.getInstance().getVipComboList(userInfo.getToken(), new ApiAnswer() {
            @Override
            protected void onResult(Object result) {
                List<VipComboInfo> combos = JsonUtil.fromJson(String.valueOf(result), new TypeToken<List<VipComboInfo>>() {
                }.getType());
                // The labels are built by index, so the dialog's which value maps straight back to
                // the same combo.
                String[] names = new String[combos.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = String.format("%s  ¥%s", combos.get(i).getProductContent(), combos.get(i).getProductPrice());
                }
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.homepage_buy_plus)
                        .setItems(names, (dialog, which) -> startForResult(FragmentPay4Others.newInstance(new ProductInfo(combos.get(which)), othersId), BUY_PLUS_FOR_OTHERS))
                        .show();
            }

            @Override
            protected void onFailure(String message) {
                // A null failure message falls back to the generic connection-error string.
                showToast(message == null ? getString(R.string.connect_error_retry) : message);
            }
        }));
    }
}
