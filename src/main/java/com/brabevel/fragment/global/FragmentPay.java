/*
 * The product arrives as JSON in the arguments and is shown with Alipay chosen and no coupon. The
 * user's valid coupons are then fetched, and the first one is applied. couponIndex is the state
 * shared by setCoupon, onFragmentResult and ensurePay; it must stay -1 or a valid index into
 * coupons. ensurePay builds the order fields and lets subclasses add theirs through
 * putOrderParams. The server's prepay answer then goes either to the WeChat SDK or to Alipay's
 * PayTask. When Alipay returns, with success or error, verify runs. onPaid is the hook that
 * subclasses change to decide what happens after a paid order.
 */
package com.brabevel.fragment.global;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.product.CouponInfo;
import com.brabevel.bean.product.ProductInfo;
import com.brabevel.eventbus.product.CloseFragmentPay;
import com.brabevel.fragment.card.FragmentValidCoupon;
import com.brabevel.eventbus.product.PaySuccessEvent;
import com.brabevel.net.ApiAnswer;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.JsonUtil;
import com.brabevel.util.ParamsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pays for one product with Alipay or WeChat, with one of the user's valid coupons for it. The
 * server makes the order; after the payment app's answer the server tells whether the order is
 * paid. A paid order is announced with PaySuccessEvent and closes the page.
 */
public class FragmentPay extends BaseFragment {
    /**
     * Request code for the coupon chooser, matched again in onFragmentResult.
     */
    private static final int REQ_COUPON = 1;
    ImageView ivChooseAlipay;
    ImageView ivChooseWechat;
    RelativeLayout rlBack;
    TextView tvProductTitle;
    TextView tvPrice;
    TextView tvDiscount;
    TextView tvPlus;
    TextView tvCoupon;
    ImageView ivProduct;
    TextView tvContent;
    RelativeLayout rlCoupon;
    TextView tvProductPrice;

    private ProductInfo productInfo;
    /**
     * false means Alipay; the page starts on Alipay through selectAlipay.
     */
    private boolean payByWeChat;
    /**
     * Starts empty so that setCoupon and chooseCoupon work before the server answers. Each coupon
     * list answer replaces the list as a whole.
     */
    private List<CouponInfo> coupons = new ArrayList<>();
    /** The coupon used, an index into coupons; -1 for none. */
    private int couponIndex = -1;

    /**
     * @param from 来源 (kept in the arguments)
     */
    public static FragmentPay newInstance(ProductInfo productInfo, int from) {
        FragmentPay fragment = new FragmentPay();
        Bundle args = new Bundle();
        args.putString("product", JsonUtil.toJson(productInfo));
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitleStr() {
        return getString(R.string.pay_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay;
    }

    @Override
    public void onSafeActivityCreated() {
        // Reads the key that newInstance writes. A subclass that builds its own arguments must
        // store the product under the same key.
        productInfo = JsonUtil.fromJson(getArguments().getString("product"), ProductInfo.class);
        ivProduct.setImageResource(productInfo.getIcon());
        tvProductTitle.setText(productInfo.getTitle());
        tvContent.setText(productInfo.getContent());
        tvProductPrice.setText("¥" + productInfo.getStringPrice());
        // The product shows without a discount until the coupon list arrives.
        selectAlipay();
        setCoupon();
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("product_id", productInfo.getProductId());
        addSubscription(ApiFactory.getInstance().getUserValidCouponList(params, new ApiAnswer() {
            @Override
            protected void onResult(Object result) {
                coupons = CouponInfo.listOf(result);
                // The first valid coupon is used by default; an empty list leaves no coupon.
                couponIndex = coupons.isEmpty() ? -1 : 0;
                setCoupon();
            }

            // On failure the list stays as it was, so the page offers no coupon.
            @Override
            protected void onFailure(String message) {
            }
        }));
    }

    /** Shows the price with the coupon used, if any. */
    private void setCoupon() {
        // Example: a price of 30 with a coupon worth 10 shows ¥20 and -¥10. A coupon worth more
        // than the price shows 0 rather than a negative amount, because of Math.max.
        CouponInfo coupon = couponIndex < 0 ? null : coupons.get(couponIndex);
        double discount = coupon == null ? 0 : coupon.getDiscountAmount();
        tvPrice.setText("¥" + CommonUtil.getMoneyNotZero(Math.max(0, productInfo.getProductPrice() - discount)));
        tvDiscount.setText(coupon == null ? "" : String.format("-¥%s", CommonUtil.getMoneyNotZero(discount)));
        // Shows the coupon's name if one is used. Otherwise it tells apart a user with no valid
        // coupons from one who chose not to use one.
        tvCoupon.setText(coupon != null ? coupon.getCouponName() : coupons.isEmpty() ? getString(R.string.no_valid_coupon) : getString(R.string.not_use_coupon));
        // The product's bottom line shows only when no coupon is applied.
        tvPlus.setText(coupon == null ? productInfo.getBottomContent() : "");
    }

    /** Chooses one of the user's valid coupons, or none. */
    public void chooseCoupon() {
        if (coupons.isEmpty()) {
            ToastUtils.show(getString(R.string.no_valid_coupon));
            return;
        }
        startForResult(FragmentValidCoupon.newInstance(productInfo.getProductId()), REQ_COUPON);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == REQ_COUPON && resultCode == RESULT_OK) {
            // The index is reset first, so an id not found in the list leaves no coupon. The loop
            // does not stop early, so if ids repeat the last match wins.
            couponIndex = -1;
            for (int i = 0; i < coupons.size(); i++) {
                if (coupons.get(i).getCouponId().equals(data.getString(FragmentValidCoupon.COUPON_ID))) {
                    couponIndex = i;
                }
            }
            setCoupon();
        }
    }

    public void selectAlipay() {
        payByWeChat = false;
        ivChooseAlipay.setImageResource(R.drawable.pay_choose);
        ivChooseWechat.setImageResource(R.drawable.pay_unchoose);
    }

    public void selectWeChatpay() {
        payByWeChat = true;
        ivChooseAlipay.setImageResource(R.drawable.pay_unchoose);
        ivChooseWechat.setImageResource(R.drawable.pay_choose);
    }

    /** The product part: back to the product page to choose another. */
    public void sureProduct() {
        pop();
    }

    public void ensurePay() {
        // A tap that CommonUtil.fastClick(700) reports as too quick is dropped, so repeated taps
        // don't each make an order.
        if (CommonUtil.fastClick(700)) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), null);
        // The version check applies only to WeChat. A WeChat app whose reported API level is below
        // this bound gets a toast and no order; Alipay always goes on.
        if (payByWeChat && api.getWXAppSupportAPI() < 570425345) {
            ToastUtils.show("您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
            return;
        }
        HashMap<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("product_id", productInfo.getProductId());
        params.put("pay_type", payByWeChat ? "WECHAT" : "ALIPAY");
        // The coupon is sent by its id, and only when one is used.
        if (couponIndex >= 0) {
            params.put("user_coupon_id", coupons.get(couponIndex).getCouponId());
        }
        // The hook runs after the standard fields are set, so a subclass can add to them or
        // override them; FragmentPay4Others adds to_user_id here.
        putOrderParams(params);
        addSubscription(ApiFactory.getInstance().getPreOrderInfo(params, new ApiAnswer() {
            @Override
            protected void onResult(Object result) {
                JSONObject order = (JSONObject) result;
                if (payByWeChat) {
                    // The app id must be registered with the WeChat API before sendReq.
                    api.registerApp(ConstUtil.WX_ID);
                    sendWeChatPay(api, order);
                } else {
                    // Alipay needs the order string to pay. out_trade_no is kept so the server can
                    // be asked about the order afterwards.
                    aliPay(order.getString("orderInfo"), order.getString("out_trade_no"));
                }
            }

            @Override
            protected void onFailure(String message) {
                ToastUtils.show(message == null ? getString(R.string.connect_error_retry) : message);
            }
        }));
    }

    /** Hands WeChat the server's signed prepay fields of an order, for WeChat to pay it. */
    public static void sendWeChatPay(IWXAPI api, JSONObject order) {
        PayReq request = new PayReq();
        request.appId = order.getString("appid");
        request.prepayId = order.getString("prepayid");
        request.partnerId = order.getString("partnerid");
        request.nonceStr = order.getString("noncestr");
        request.timeStamp = order.getString("timestamp");
        request.packageValue = order.getString("package");
        request.sign = order.getString("sign");
        // This only sends the request; WeChat's outcome does not come back through this method.
        api.sendReq(request);
    }

    private void aliPay(String orderInfo, String orderId) {
        // payV2 blocks until Alipay returns, so it runs on the io scheduler and its answer is
        // handled on the main thread. The true argument asks Alipay to show its loading UI.
        addSubscription(Single.fromCallable(() -> new PayTask(getActivity()).payV2(orderInfo, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> value) {
                        // The answer itself is not taken as proof of payment; the server decides.
                        verify(orderId);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // An error also goes to the server, since the order may still have been
                        // paid.
                        verify(orderId);
                    }
                }));
    }

    /** What the order takes besides the product, the way to pay and the coupon. */
    protected void putOrderParams(Map<String, Object> params) {
    }

    /**
     * After a paid order the page is left by default. A subclass can set a result before popping.
     */
    protected void onPaid() {
        pop();
    }

    /** Whatever the payment app answered, the server tells whether the order is paid. */
    private void verify(String orderId) {
        HashMap<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("out_trade_no", orderId);
        addSubscription(ApiFactory.getInstance().payOrderVerify(params, new ApiAnswer() {
            @Override
            protected void onResult(Object paid) {
                if (Boolean.TRUE.equals(paid)) {
                    // CloseFragmentPay carries 0 when the order is paid and -1 when it is not.
                    // Both events are posted before onPaid leaves the page.
                    EventBus.getDefault().post(new CloseFragmentPay(0));
                    EventBus.getDefault().post(new PaySuccessEvent());
                    onPaid();
                } else {
                    EventBus.getDefault().post(new CloseFragmentPay(-1));
                    ToastUtils.show(getString(R.string.pay_fail));
                }
            }

            @Override
            protected void onFailure(String message) {
                // With no message from the server, the generic retry text is shown.
                ToastUtils.show(message == null ? getString(R.string.connect_error_retry) : message);
            }
        }));
    }
}
