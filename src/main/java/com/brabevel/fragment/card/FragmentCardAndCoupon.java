/*
 * Hosts a two-page pager with a coupon page at position 0 and a gift-card page at position 1, tied
 * to a tab strip, and opens on the tab passed to newInstance. newInstance stores that index in the
 * arguments. onSafeActivityCreated reads it back, builds the pager and then selects the tab.
 * Events delivered on the main thread by EventBus put counts into the tab labels, switch tabs or
 * open the Plus benefit intro. Activity results are passed on to the gift-card page, and a Plus
 * tip overlay can be hidden by a back press or by its own two buttons.
 */
package com.brabevel.fragment.card;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.brabevel.R;
import com.brabevel.adapter.MyFragmentPagerAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.eventbus.card.CardNumberRefreshEvent;
import com.brabevel.eventbus.card.CouponFragmentActionEvent;
import com.brabevel.fragment.global.FragmentPlus;
import com.brabevel.fragment.global.FragmentPlusBenifitIntro;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentCardAndCoupon extends BaseFragment {


    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.cl_plus_tip)
    ConstraintLayout clPlusTip;

    /**
     * Starting tab, read from the arguments; it must be 0 or 1, the only tabs initPager creates.
     */
    private int index = 0;

    /**
     * Filled in initPager in tab order; position 1 is the page that onActivityResult forwards
     * results to.
     */
    List<Fragment> mFragments;

    /**
     * Passing 0 opens on the coupon tab and 1 opens on the gift-card tab; the value travels in the
     * arguments bundle so it can be read later.
     */
    public static FragmentCardAndCoupon newInstance(int index) {
        FragmentCardAndCoupon fragment = new FragmentCardAndCoupon();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitleStr() {
        return "卡劵";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_and_coupon;
    }

    @Override
    public void onSafeActivityCreated() {
        // Assumes the fragment was built through newInstance; otherwise there are no arguments to
        // read.
        index = getArguments().getInt("index");
        initView();
    }

    private void initView() {
        // The pager has to exist first, because setupWithViewPager is what creates the tabs that
        // getTabAt selects two lines below.
        initPager();
        setRightTitle(R.string.conversion, R.color.col_f85a44);
        xtabLayout.getTabAt(index).select();
    }

    private void initPager() {
        // Double-brace initialisation makes an anonymous ArrayList subclass; the serialVersionUID
        // is there because ArrayList is Serializable.
        mFragments = new ArrayList<Fragment>() {
            private static final long serialVersionUID = 3157298635910516792L;

            {
                add(new FragmentCoupon());
                add(new FragmentGiftCardNewVersion());
            }
        };
        // Titles are matched to mFragments by position, so both lists must keep the same order.
        List<String> mTitles = new ArrayList<String>() {
            private static final long serialVersionUID = -1287639151286922954L;

            {
                add("优惠券");
                add("礼品卡");
            }
        };
        // The child fragment manager keeps the pages nested under this fragment.
        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitles);
        viewPager.setAdapter(mAdapter);
        xtabLayout.setupWithViewPager(viewPager);
    }

    /**
     * The right-hand title button, labelled in initView, opens the card conversion screen.
     */
    @OnClick(R.id.tv_right_title)
    public void goConvert() {
        start(new FragmentCardConvert());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CardNumberRefreshEvent event) {
        // The coupon label always gets its count, even zero: a count of 3 gives the coupon title
        // followed by "(3)". The gift-card label changes only when the count is above zero, so a
        // zero leaves the old text.
        if (event.isCoupon()) {
            xtabLayout.getTabAt(0).setText("优惠券(" + event.getNumber() + ")");
        } else {
            if (event.getNumber() > 0) {
                xtabLayout.getTabAt(1).setText("礼品卡(" + event.getNumber() + ")");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CouponFragmentActionEvent event) {
        // Code 1 moves to the gift-card tab; any other code opens the Plus benefit intro in its
        // COUPON mode.
        if (event.getCode() == 1) {
            xtabLayout.getTabAt(1).select();
        } else {

            start(FragmentPlusBenifitIntro.newInstance(FragmentPlusBenifitIntro.COUPON));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Always forwards to position 1, the gift-card page, after the base handling.
        mFragments.get(1).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressedSupport() {
        // A visible tip takes the back press: it is hidden and true reports the event as handled.
        // False leaves back handling to the caller.
        if (clPlusTip.getVisibility() == View.VISIBLE) {
            clPlusTip.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    private void showPlusTip(){
        clPlusTip.setVisibility(View.VISIBLE);
    }

    /**
     * Both buttons hide the tip; the tip image also opens FragmentPlus with argument 1 before
     * hiding it.
     */
    @OnClick({R.id.iv_close, R.id.iv_plus_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                clPlusTip.setVisibility(View.GONE);
                break;
            case R.id.iv_plus_tip:
                start(FragmentPlus.newInstance(1));
                clPlusTip.setVisibility(View.GONE);
                break;
        }
    }
}
