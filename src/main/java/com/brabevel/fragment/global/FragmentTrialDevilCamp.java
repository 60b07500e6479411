/*
 * Screen for the devil camp trial. It gives the base fragment its layout and a localized title,
 * does no setup after the activity is created, and opens a new trial payment screen each time
 * goBuy is called.
 */
package com.brabevel.fragment.global;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brabevel.R;
import com.brabevel.base.BaseFragment;

/**
 * The devil camp's 3-day trial: what it is, and the way to buy it.
 */
public class FragmentTrialDevilCamp extends BaseFragment {
    /**
     * View fields for the trial layout. No method in this class reads or writes them.
     */
    TextView tvPopBuyUser;
    RelativeLayout rlPopDevilBuy;
    TextView tvDevilPrice;
    TextView tvDevilDiscount;
    TextView tvGoBuy;
    LinearLayout llBeforeDevilBuy;
    TextView tvTimer;
    ViewPager mViewPager;
    LinearLayout llTopIndicator;
    LinearLayout llBottomIndicator;
    SimpleDraweeView ivCode;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trial_devil_camp;
    }

    @Override
    protected String getTitleStr() {
        return getString(R.string.devil_trial);
    }

    /**
     * Empty: no data is loaded and no views are set up after creation.
     */
    @Override
    public void onSafeActivityCreated() {
    }

    public void goBuy() {
        // Starts a fresh FragmentPay4TrialDevil on each call.
        start(new FragmentPay4TrialDevil());
    }
}
