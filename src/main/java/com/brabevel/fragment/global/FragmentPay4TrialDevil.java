/*
 * The page is a fixed layout: onSafeActivityCreated does nothing, so nothing changes until the buy
 * tap. onViewClicked picks the payment route from the build flag, and both routes buy the same
 * trial product id.
 */
package com.brabevel.fragment.global;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.TowordsApp;
import com.brabevel.base.BaseFragment;
import com.brabevel.module.IapRequestManager;
import com.brabevel.util.ConstUtil;

/**
 * Buys the devil camp's 3-day trial: in-app on Huawei builds, else through the pay page.
 */
public class FragmentPay4TrialDevil extends BaseFragment {
    RecyclerView rvList;
    TextView tvPopBuyUser;
    RelativeLayout rlPopDevilBuy;
    TextView tvTimer;
    TextView tvDevilPrice;
    TextView tvDevilDiscount;
    TextView tvBuy;
    LinearLayout llBeforeDevilBuy;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_4_trial_devil;
    }

    @Override
    protected String getTitleStr() {
        return getString(R.string.devil_trial);
    }

    @Override
    public void onSafeActivityCreated() {
    }

    public void onViewClicked() {
        // Huawei builds buy in-app through IapRequestManager; other builds open FragmentPay4Devil.
        if (TowordsApp.HUAWEI) {
            IapRequestManager.getInstance().pay(getActivity(), ConstUtil.PRODUCT_ID_TRIAL_DEVIL);
        } else {
            start(FragmentPay4Devil.newInstance(ConstUtil.PRODUCT_ID_TRIAL_DEVIL, false));
        }
    }
}
