/*
 * Shows a purchase screen for one phrase-book product. On start it asks the server whether the
 * logged-in user already owns it, then shows either an owned view or a buy view with price, coupon
 * discount, a one-hour countdown and a rotating list of recent buyers. Paying goes through
 * IapRequestManager when TowordsApp.HUAWEI and its switch allow it, or else opens FragmentPay. A
 * PaySuccessEvent re-runs the ownership query so the screen flips to owned. productInfo and
 * couponId are filled from server responses and read by the pay click. Both timers are cancelled
 * before each refresh and when the view is destroyed.
 */
package com.brabevel.fragment.global;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.brabevel.R;
import com.brabevel.TowordsApp;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.product.CouponInfo;
import com.brabevel.bean.product.PHVBInfo;
import com.brabevel.bean.product.ProductInfo;
import com.brabevel.callback.ShareCallback;
import com.brabevel.eventbus.CloseOpenScreen;
import com.brabevel.eventbus.card.RefreshCoupon;
import com.brabevel.eventbus.product.PaySuccessEvent;
import com.brabevel.eventbus.product.RefreshAfterBuyPHVB;
import com.brabevel.module.IapRequestManager;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.ShareManager;
import com.brabevel.module.UserTrackActionManager;
import com.brabevel.module.VipAuthManager;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.JsonUtil;
import com.brabevel.util.NetworkUtil;
import com.brabevel.util.ParamsUtil;
import com.brabevel.view.CountDownTimer4BuyPop;
import com.brabevel.view.CountDownTimer4Devil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;
import rx.SingleSubscriber;

/**
 * "词组终结者"界面
 */
public class FragmentPhrasebook extends BaseFragment{

    /**
     * Bundle key under which newInstance stores the source code that onSafeActivityCreated reads
     * back into from.
     */
    private static final String KEY_FROM = "from";

    /**
     * The source travels in the arguments so it survives fragment re-creation; later, a from of 3
     * or 4 triggers extra events on destroy and on payment success.
     */
    public static FragmentPhrasebook newInstance(int from) {
        FragmentPhrasebook fragment =  new FragmentPhrasebook();
        Bundle args = new Bundle();
        args.putInt(KEY_FROM, from);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 购买状态
     */
    private boolean purchaseStatus = false;

    /**
     * 商品实体
     */
    private ProductInfo productInfo;

    /**
     * 优惠券id
     */
    private String couponId;

    /**
     * 来源
     */
    private int from;
    /**
     * 已购买界面
     */
    @BindView(R.id.cl_purchased)
    ConstraintLayout clPurchased;
    /**
     * 已经获得
     */
    @BindView(R.id.tv_get_already)
    TextView tvGetAlready;
    /**
     * 用户购买信息弹框
     */
    @BindView(R.id.tv_user)
    TextView tvUser;
    /**
     * 倒计时
     */
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    /**
     * 价格
     */
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Holds the original price, struck through, when a coupon applies, and is emptied when none
     * does.
     */
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    /**
     * 未购买的
     */
    @BindView(R.id.cl_not_purchased)
    ConstraintLayout clNotPurchased;
    /**
     * 遮罩层
     */
    @BindView(R.id.rl_mask)
    View rl_mask;
    /**
     * 去支付
     */
    @BindView(R.id.tv_to_pay)
    TextView tvToPay;
    /**
     * Overlay shown while in-app payment runs; its visibility also decides what the back key does
     * first.
     */
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    /**
     * 优惠信息
     */
    @BindView(R.id.tv_plus)
    TextView tvPlus;

    /**
     * Created anew on every not-owned refresh; cancelDownTimer stops the previous one first so two
     * countdowns never write into tvCountdown.
     */
    CountDownTimer4Devil countDownTimer4Devil;
    /**
     * Only created when the buyer list is non-empty, so it can stay null, which cancelDownTimer
     * checks.
     */
    CountDownTimer4BuyPop countDownTimer4BuyPop;

    /**
     * Set by share(), so it is null until the first share; onBackPressedSupport checks for that.
     */
    private PopupWindow sharePopupWindow;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_phrasebook;
    }

    @Override
    public void onSafeActivityCreated() {
        // The payment instance must be initialised here, before onPayClicked can call pay on it.
        if (TowordsApp.HUAWEI) {
            // 初始化华为支付实例
            IapRequestManager.getInstance().init(getActivity());
        }
        // Without arguments, from stays 0, which matches neither 3 nor 4, so no extra events are
        // posted.
        if (getArguments() != null) {
            from = getArguments().getInt(KEY_FROM);
        }
        init();
    }

    private void init() {
        // The screen starts in the buy layout with the owned button hidden, and getPhvbProduct
        // swaps them once the server answers.
        tvGetAlready.setVisibility(View.GONE);
        clNotPurchased.setVisibility(View.VISIBLE);
        setRightImage(R.drawable.share_website);
        getPhvbProduct();
    }

    /**
     * 支付
     */
    @OnClick(R.id.tv_to_pay)
    public void onPayClicked(){
        // A second tap within 500 ms is ignored, on top of the debouncing done by the click
        // binding.
        if (CommonUtil.fastClick(500)){
            return;
        }
        if (NetworkUtil.isNoSignal()){
            ToastUtils.show(R.string.no_signal);
            return;
        }
        // productInfo is only set by setClBuy after the server reports the product as not owned,
        // so taps before that response, or after a failed one, do nothing.
        if (productInfo == null) {
            return;
        }

        UserTrackActionManager.getInstance().track("PHRASE_BOOK_AD_CLICK_BUTTON", null);
        // The in-app path needs both the flag and the "phvbBookSwitch" check. It shows loading,
        // which disables the pay button until onActivityResult or the back key hides it. The other
        // path opens FragmentPay with the product and the argument 1.
        if (TowordsApp.HUAWEI && IapRequestManager.getInstance().UseHWPay("phvbBookSwitch")) {
            // 使用华为支付
            showLoading(true);
            // 开始支付，并传递商品id和优惠券id
            IapRequestManager.getInstance().pay(getActivity(), productInfo.getProductId(), couponId);
        } else {
            // 跳转支付页面
            start(FragmentPay.newInstance(productInfo, 1));
        }
    }

    /**
     * Enables or disables the pay button and signals the state by text colour: white when usable,
     * col_ff5b80 when not.
     */
    private void canPay(boolean canPay) {
        tvToPay.setClickable(canPay);
        tvToPay.setTextColor(canPay ? getResources().getColor(R.color.white) : getResources().getColor(R.color.col_ff5b80));
    }

    /**
     * 控制loading布局
     * @param isShow isShow
     */
    private void showLoading(boolean isShow){
        // Loading and the pay button are always opposite: showing the overlay disables paying, and
        // hiding it enables paying again.
        rlLoading.setVisibility(CommonUtil.getDisplay(isShow));
        canPay(!isShow);
    }

    @Override
    protected String getTitleStr() {
        return "词组终结者";
    }

    /**
     * 分享
     */
    @OnClick(R.id.rl_right_title)
    public void share() {
        // 分享弹框
        sharePopupWindow = ShareManager.getInstance().showPopupWindow(false, null, rootView, getActivity());
        // The share content is set after the popup opens, and the mask dims the screen behind the
        // popup.
        ShareManager.getInstance().setMediaContent(setShareContent());
        rl_mask.setVisibility(View.VISIBLE);
        // Tapping the mask closes the popup and hides the mask; taps within 210 ms of the last are
        // dropped.
        rl_mask.setOnClickListener(view -> {
            if (CommonUtil.fastClick(210)) {
                return;
            }
            if (sharePopupWindow.isShowing()) {
                sharePopupWindow.dismiss();
                rl_mask.setVisibility(View.GONE);
            }
        });

        // Every share outcome, including onStart, hides the mask, so it never stays over the
        // screen once the popup has been left.
        ShareManager.getInstance().setShareCallback(new ShareCallback() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                rl_mask.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(SHARE_MEDIA platform) {
                rl_mask.setVisibility(View.GONE);
            }

            @Override
            public void onFailed(SHARE_MEDIA platform) {
                rl_mask.setVisibility(View.GONE);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                rl_mask.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds the web-link share card from a link, title, thumbnail and description.
     */
    private UMWeb setShareContent() {
        // 链接跳转的地址
        UMWeb web = new UMWeb("https://share.example/camp/phrase_book");
        // 标题
        web.setTitle("想背词组？这里有套书适合你");
        // 缩略图
        web.setThumb(new UMImage(getContext(), "https://res.example/img/find/topic/62_v2.png"));
        // 描述
        web.setDescription("听说读写译所需单词，全掌握。戳此了解>>>");

        return web;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back closes one layer per press: first the loading overlay, then the share popup with
        // its mask, and only then the fragment. Returning true marks the press as handled.
        if (rlLoading.getVisibility() == View.VISIBLE) {
            // 点击系统回退键取消Loading布局
            showLoading(false);
        } else if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
            // 点击系统回退键取消分享弹窗
            sharePopupWindow.dismiss();
            rl_mask.setVisibility(View.GONE);
        } else {
            pop();
        }
        return true;
    }
    /**
     * 点击已经获得
     */
    @OnClick(R.id.tv_get_already)
    public void onTvGetAlreadyClicked(){
        // Toggles the owned-details panel between VISIBLE and INVISIBLE, so the panel keeps its
        // layout space while hidden.
        clPurchased.setVisibility(clPurchased.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
    }
    /**
     * 验证是否已经购买
     */
    private void getPhvbProduct() {
        // When offline, only a toast is shown, and the layout stays as it was with no retry.
        if (NetworkUtil.isNoSignal()) {
            showToast(R.string.no_signal);
            return;
        }
        addSubscription(ApiFactory.getInstance().getPhvbProduct(userInfo.getToken(), new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String response) {
                JSONObject object = JSON.parseObject(response);
                // Only a success code with a non-null result changes the screen; other codes and
                // errors leave it unchanged.
                if (object.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) == ConstUtil.HTTP_CODE_SUCCESS) {
                    // 结果集
                    JSONObject result = object.getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT);
                    if (result != null) {
                        // Running timers are stopped before either branch, so a refresh after
                        // payment does not leave the old countdown or buyer rotation running over
                        // the owned view.
                        cancelDownTimer();

                        purchaseStatus = result.getBoolean("purchaseStatus");
                        if (purchaseStatus) {
                            tvGetAlready.setVisibility(View.VISIBLE);
                            clNotPurchased.setVisibility(View.GONE);
                            // The owned state is also written into the cached user info so other
                            // readers of that cache see the purchase.
                            userInfo.setPhvbStatus(purchaseStatus);
                            SUserCacheDataManager.getInstance().saveLoginUserInfo(userInfo);
                        } else {
                            tvGetAlready.setVisibility(View.GONE);
                            clNotPurchased.setVisibility(View.VISIBLE);
                            // productInfo is built here and a coupon request starts; the price
                            // texts are filled in later, when that request answers.
                            setClBuy(result.getJSONObject("productInfo"));
                            List<String> purchaseUserList = JsonUtil.fromJson(result.getJSONArray("purchaseUserList").toString(),
                                    new TypeToken<List<String>>() {
                                    }.getType());
                            setPurchaseUserList(purchaseUserList);
                            setCountdown();

                            // Re-enables paying, because an earlier loading overlay may have
                            // disabled the button.
                            canPay(true);
                        }
                    }
                }
            }
            @Override
            public void onError(Throwable error) {

            }
        }));
    }
    /**
     * 设置商品信息及优惠券
     */
    private void setClBuy(JSONObject productJson) {
        // Only the id and price are taken from the JSON, and the pay click uses the ProductInfo
        // wrapper around them.
        PHVBInfo phvbInfo = new PHVBInfo();
        phvbInfo.setProductId(productJson.getInteger("productId"));
        phvbInfo.setProductPrice(productJson.getDouble("productPrice"));
        productInfo = new ProductInfo(phvbInfo);

        Map<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("product_id", productInfo.getProductId());
        addSubscription(ApiFactory.getInstance().getUserValidCouponList(params, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String response) {
                JSONObject object = JSON.parseObject(response);
                if (object.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) == ConstUtil.HTTP_CODE_SUCCESS) {
                    JSONArray jsonArray = object.getJSONArray(ConstUtil.REQ_RESULT_FIELD_RESULT);
                    if (jsonArray != null) {
                        List<CouponInfo> couponFilterInfos = JsonUtil.fromJson(jsonArray.toString(),
                                new TypeToken<List<CouponInfo>>() {
                                }.getType());
                        CouponInfo couponInfo = null;
                        // Only the first coupon in the returned list is used; a null or empty list
                        // counts as no coupon.
                        if (couponFilterInfos != null && couponFilterInfos.size() > 0) {
                            couponInfo = couponFilterInfos.get(0);
                        }
                        if (couponInfo != null) {
                            // Example: a price of 99 with a coupon of 20 shows 79 as the price and
                            // 99 struck through. Both are formatted by getMoneyNotZero, and
                            // couponId is kept for the in-app payment call.
                            tvPrice.setText(String.format("¥%s", CommonUtil.getMoneyNotZero(productInfo.getProductPrice() -
                                    couponInfo.getDiscountAmount())));
                            tvDiscount.setText(String.format("¥%s", CommonUtil.getMoneyNotZero(productInfo.getProductPrice())));
                            tvDiscount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            tvPlus.setText(String.format("已使用优惠券减%s元", CommonUtil.getMoneyNotZero(couponInfo.getDiscountAmount())));
                            couponId = couponInfo.getCouponId();
                        } else {
                            tvPrice.setText(String.format("¥%s", CommonUtil.getMoneyNotZero(productInfo.getProductPrice())));
                            tvDiscount.setText("");
                            // Without a coupon, non-VIP users see the member coupon hint and VIP
                            // users see an empty line.
                            String plus = "";
                            if (!VipAuthManager.getInstance().isVip()) {
                                plus = "Plus会员享专属优惠券减15元";
                            }
                            tvPlus.setText(plus);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable error) {

            }
        }));
    }

    private void setPurchaseUserList(List<String> userList) {
        // A null or empty list starts no rotation and leaves tvUser untouched.
        if (userList != null && userList.size() > 0) {
            countDownTimer4BuyPop = new CountDownTimer4BuyPop(userList, tvUser, " 刚刚购买了一套词组终结者");
            countDownTimer4BuyPop.start();
        }
    }

    /**
     * 倒计时
     */
    private void setCountdown() {
        // 60 * 60 * 1000 = 3,600,000 ms, one hour ticking every 1000 ms; each refresh restarts it
        // from the full hour.
        countDownTimer4Devil = new CountDownTimer4Devil(60 * 60 * 1000, 1000, "限时优惠 ", tvCountdown);
        countDownTimer4Devil.start();
    }

    /**
     * 华为支付通过onActivityResult方法在当前Activity中获取支付结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Loading is hidden before the result is forwarded, so the pay button is usable again
        // whatever the outcome; IapRequestManager then reads the result.
        super.onActivityResult(requestCode, resultCode, data);
        showLoading(false);
        IapRequestManager.getInstance().onActivityResult(getActivity(), requestCode, data);
    }
    /**
     * 支付成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaySuccessEvent event){
        // The server is queried again rather than the screen being flipped locally; a from of 4
        // also posts RefreshCoupon.
        getPhvbProduct();
        if (from == 4){
            EventBus.getDefault().post(new RefreshCoupon());
        }
    }

    private void cancelDownTimer() {
        if (countDownTimer4Devil != null) {
            countDownTimer4Devil.cancel();
        }
        if (countDownTimer4BuyPop != null) {
            countDownTimer4BuyPop.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops both timers so they no longer update text views of a destroyed layout.
        cancelDownTimer();
        // Posted on every destroy, whether or not a purchase happened.
        EventBus.getDefault().post(new RefreshAfterBuyPHVB());
        if(from == 3){
            // 关闭开屏页
            EventBus.getDefault().post(new CloseOpenScreen());
        }
    }
}
