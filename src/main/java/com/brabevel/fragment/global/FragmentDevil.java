package com.brabevel.fragment.global;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brabevel.R;
import com.brabevel.bean.devil.DevilInfoBean;
import com.brabevel.fragment.devil.BaseDevilInfoFragment;
import com.brabevel.eventbus.devil.DevilPlanSetEvent;
import com.brabevel.eventbus.product.PaySuccessEvent;
import com.brabevel.fragment.deskmate.FragmentMyDeskmate;
import com.brabevel.fragment.devil.FragmentDevilPunch;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.ShareManager;
import com.brabevel.net.NetConstants;
import com.brabevel.util.ConstUtil;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The devil camp's page: what the camp is and the way in, through payment, for a user who hasn't
 * joined; the way to the camp's punch page for one who has. The server's camp info tells which.
 */
public class FragmentDevil extends BaseDevilInfoFragment {
    private static final String FROM = "FROM";

    ImageView imgBack;
    TextView tvLeft;
    RelativeLayout rlBackBase;
    TextView tvTitle;
    TextView tvRightTitle;
    ImageView ivRightTitle;
    RelativeLayout rlRightTitle;
    RelativeLayout rlHead;
    ImageView ivDevilComment;
    ImageView ivDevilQuestion;
    NestedScrollView nsvDevilBuy;
    ImageView ivDevilInfo;
    TextView tvDevilCountDown;
    TextView tvDevilNum;
    TextView tvDevilApplyEnd;
    TextView tvDevilBegin;
    ImageView ivDevilPunch;
    ImageView ivDevilPartner;
    SimpleDraweeView ivDevilAsk;
    TextView tvPopBuyUser;
    RelativeLayout rlPopDevilBuy;
    TextView tvTimer;
    TextView tvOpenDevil;
    RelativeLayout rlDependGoal;
    TextView tvDependGoal;
    TextView tvGoal;
    RelativeLayout rl_mask;
    ViewPager mViewPager;
    LinearLayout llTopIndicator;
    LinearLayout llBottomIndicator;
    TextView tvDevilQuestion;
    TextView tvDevilComment;
    TextView tvDevilIntro;
    LinearLayout llTab;
    View viewIndicator1;
    View viewIndicator2;
    View viewIndicator3;
    LinearLayout llBeforeDevilBuy;
    RelativeLayout rlAfterDevilBuy;
    RelativeLayout rlLoading;
    TextView tvDevilDiscount;
    TextView tvDevilPrice;

    /** The entry that opens the page (the punch page's banner passes its number). */
    public static FragmentDevil newInstance(int from) {
        FragmentDevil fragment = new FragmentDevil();
        Bundle args = new Bundle();
        args.putInt(FROM, from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_devil;
    }

    @Override
    protected String getTitleStr() {
        return getString(R.string.devil_camp);
    }

    @Override
    public void onSafeActivityCreated() {
        setRightImage(R.drawable.ic_share);
        initData();
    }

    /** Asks the server for the user's camp: one that answers has joined. */
    private void initData() {
        rlLoading.setVisibility(View.VISIBLE);
        loadDevilInfo();
    }

    @Override
    protected void onDevilInfo(DevilInfoBean info) {
        boolean joined = info != null;
        if (joined) {
            boolean trial = "EXPERIENCE".equals(info.getType());
            userInfo.setDevilCampStatus(!trial);
            userInfo.setDcExperienceStatus(trial);
            SUserCacheDataManager.getInstance().saveLoginUserInfo(userInfo);
        }
        llBeforeDevilBuy.setVisibility(joined ? View.GONE : View.VISIBLE);
        rlAfterDevilBuy.setVisibility(joined ? View.VISIBLE : View.GONE);
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    protected void onDevilInfoError() {
        rlLoading.setVisibility(View.GONE);
        super.onDevilInfoError();
    }

    public void share() {
        UMWeb web = new UMWeb(NetConstants.URL_DEVIL_INTRO);
        web.setTitle(getString(R.string.devil_camp));
        web.setDescription(getString(R.string.devil_share_text));
        ShareManager.getInstance().setMediaContent(web);
        ShareManager.getInstance().showPopupWindow(false, "", rootView, getActivity());
    }

    public void goPunch() {
        start(new FragmentDevilPunch());
    }

    /** The camp's partner is found on the deskmate pages. */
    public void goPartner() {
        start(new FragmentMyDeskmate());
    }

    public void goDevilBuy() {
        start(FragmentPay4Devil.newInstance(ConstUtil.PRODUCT_ID_DEVIL, false));
    }

    public void goAgreement() {
        start(FragmentForWebView.newInstance(NetConstants.URL_DEVIL_AGREEMENT));
    }

    public void goDevilAfterBuy() {
        start(new FragmentDevilPunch());
    }

    /** The tabs scroll to their part of the page and mark it. */
    public void onViewClicked(View view) {
        View[] parts = {ivDevilInfo, ivDevilComment, ivDevilQuestion};
        View[] indicators = {viewIndicator1, viewIndicator2, viewIndicator3};
        int tab = view.getId() == R.id.ll_devil_info ? 0 : view.getId() == R.id.ll_devil_comment ? 1 : 2;
        for (int i = 0; i < indicators.length; i++) {
            indicators[i].setVisibility(i == tab ? View.VISIBLE : View.INVISIBLE);
        }
        nsvDevilBuy.smoothScrollTo(0, parts[tab].getTop());
    }

    /** A plan just set: the punch page it returned from opens again with it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DevilPlanSetEvent event) {
        start(new FragmentDevilPunch());
    }

    /** A paid camp: back to this page, which now shows the way into the camp. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaySuccessEvent event) {
        popTo(FragmentDevil.class, false);
        initData();
    }
}
