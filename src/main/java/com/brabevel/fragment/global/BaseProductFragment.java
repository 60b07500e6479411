package com.brabevel.fragment.global;

import android.content.Intent;

import com.brabevel.R;
import com.brabevel.TowordsApp;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.pay.HWPaySwitchInfo;
import com.brabevel.eventbus.product.PaySuccessEvent;
import com.brabevel.module.IapRequestManager;
import com.brabevel.module.ProductManager;
import com.brabevel.util.CommonUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A page that sells one type of product (ProductManager's types). It sets up Huawei's in-app
 * purchase where the app uses it, shows the loading overlay (rl_loading) while a purchase runs,
 * and when a payment is announced asks the server whether the product is now bought and hands
 * the answer to payFinish.
 */
public abstract class BaseProductFragment extends BaseFragment {

    public abstract String getProductType();

    public abstract void init();

    public abstract void payFinish(boolean isSuccess);

    @Override
    public void onSafeActivityCreated() {
        if (TowordsApp.HUAWEI) {
            IapRequestManager.getInstance().init(getActivity());
        }
        init();
    }

    /** Whether this product is paid through Huawei's in-app purchase. */
    protected boolean isUseHWPay() {
        return TowordsApp.HUAWEI && IapRequestManager.getInstance().UseHWPay(getPaySwitch());
    }

    private String getPaySwitch() {
        switch (getProductType()) {
            case ProductManager.PLUS:
                return HWPaySwitchInfo.PLUS_SWITCH;
            case ProductManager.AFFIX:
                return HWPaySwitchInfo.AFFIX_SWITCH;
            case ProductManager.PHVB:
                return HWPaySwitchInfo.PHVB_BOOK_SWITCH;
            case ProductManager.DEVIL:
                return HWPaySwitchInfo.DC_SWITCH;
            case ProductManager.DEVIL_CAMP_EXPERIENCE:
                return HWPaySwitchInfo.DC_TRIAL_SWITCH;
            case ProductManager.PARTNER_DEED:
                return HWPaySwitchInfo.PARTNER_DEED_SWITCH;
            default:
                return HWPaySwitchInfo.OTHER_SWITCH;
        }
    }

    protected void showLoading(boolean show) {
        CommonUtil.setViewDisplay(rootView.findViewById(R.id.rl_loading), show);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaySuccessEvent event) {
        ProductManager.getInstance().getBoughtProduct(getProductType(), new ProductManager.CallBack() {
            @Override
            public void success(boolean vaild) {
                payFinish(vaild);
            }

            @Override
            public void error() {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showLoading(false);
        IapRequestManager.getInstance().onActivityResult(getActivity(), requestCode, data);
    }
}
