package com.brabevel.fragment.deskmate;

import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.eventbus.product.PaySuccessEvent;
import com.brabevel.util.ConstUtil;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ParamsUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pays the deskmate money (the PARTNER_DEED product) with Alipay or WeChat: the server makes the
 * order, the payment app is asked to pay it, and then the server tells whether it is paid. A paid
 * order is announced with PaySuccessEvent, which the deskmate money page below answers.
 */
public class FragmentPay4DeskmateMoney extends BaseFragment {
    private static final int DEED_PRODUCT_ID = 84;

    ImageView ivChooseWechat;
    ImageView ivChooseAlipay;

    private boolean payByWeChat;

    @Override
    protected String getTitleStr() {
        return getString(R.string.pay_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_4_deskmate_money;
    }

    @Override
    public void onSafeActivityCreated() {
        selectAlipay();
    }

    public void selectAlipay() {
        choose(false);
    }

    public void selectWeChatpay() {
        choose(true);
    }

    private void choose(boolean weChat) {
        payByWeChat = weChat;
        ivChooseAlipay.setImageResource(weChat ? R.drawable.pay_unchoose : R.drawable.pay_choose);
        ivChooseWechat.setImageResource(weChat ? R.drawable.pay_choose : R.drawable.pay_unchoose);
    }

    public void ensurePay() {
        if (CommonUtil.fastClick(700)) {
            return;
        }
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("product_id", DEED_PRODUCT_ID);
        params.put("pay_type", payByWeChat ? "WECHAT" : "ALIPAY");
        addSubscription(ApiFactory.getInstance().getPreOrderInfo(params, new DeskmateAnswer() {
            @Override
            protected void onResult(Object result) {
                JSONObject order = (JSONObject) result;
                if (payByWeChat) {
                    IWXAPI api = WXAPIFactory.createWXAPI(getContext(), null);
                    api.registerApp(ConstUtil.WX_ID);
                    PayReq request = new PayReq();
                    request.appId = order.getString("appid");
                    request.prepayId = order.getString("prepayid");
                    request.partnerId = order.getString("partnerid");
                    request.nonceStr = order.getString("noncestr");
                    request.timeStamp = order.getString("timestamp");
                    request.packageValue = order.getString("package");
                    request.sign = order.getString("sign");
                    api.sendReq(request);
                    return;
                }
                addSubscription(Single.fromCallable(() -> new PayTask(getActivity()).payV2(order.getString("orderInfo"), true))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(answer -> verify(order.getString("out_trade_no")), error -> verify(order.getString("out_trade_no"))));
            }
        }));
    }

    /** Whatever the payment app answered, the server tells whether the order is paid. */
    private void verify(String orderId) {
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("out_trade_no", orderId);
        addSubscription(ApiFactory.getInstance().payOrderVerify(params, new DeskmateAnswer() {
            @Override
            protected void onResult(Object paid) {
                if (Boolean.TRUE.equals(paid)) {
                    EventBus.getDefault().post(new PaySuccessEvent());
                    pop();
                } else {
                    ToastUtils.show(getString(R.string.pay_fail));
                }
            }
        }));
    }
}
