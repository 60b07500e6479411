/*
 * Shows the purchase screen for the AFFIX product. getAffixProduct loads the product list, QR-code
 * image, expiry date and recent buyers from the server, then picks the recommended package through
 * setProductInfoList and setClBuy and restarts both countdown timers. setClBuy looks up a valid
 * coupon for the picked package and shows the resulting price, leaving productInfo and couponId
 * for onPayClicked to send to IapRequestManager or to FragmentPay. A PaySuccessEvent reloads the
 * screen and posts refresh events to other screens. onDestroyView stops the timers and posts
 * further events depending on from.
 */
package com.brabevel.fragment.global;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.brabevel.R;
import com.brabevel.TowordsApp;
import com.brabevel.adapter.AffixComboAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.product.AffixProductInfo;
import com.brabevel.bean.product.CouponInfo;
import com.brabevel.bean.product.ProductInfo;
import com.brabevel.callback.ShareCallback;
import com.brabevel.eventbus.CloseOpenScreen;
import com.brabevel.eventbus.RefreshFragmentMine;
import com.brabevel.eventbus.RefreshFragmentStudy;
import com.brabevel.eventbus.card.RefreshCoupon;
import com.brabevel.eventbus.product.PaySuccessEvent;
import com.brabevel.eventbus.product.RefreshAfterBuyAffix;
import com.brabevel.module.CacheFileDataManager;
import com.brabevel.module.IapRequestManager;
import com.brabevel.module.ProductManager;
import com.brabevel.module.ShareManager;
import com.brabevel.module.UserTrackActionManager;
import com.brabevel.module.VipAuthManager;
import com.brabevel.net.ApiFactory;
import com.brabevel.net.NetConstants;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.FrescoImageLoader;
import com.brabevel.util.JsonUtil;
import com.brabevel.util.NetworkUtil;
import com.brabevel.util.ParamsUtil;
import com.brabevel.view.CountDownTimer4BuyPop;
import com.brabevel.view.CountDownTimer4Devil;
import com.brabevel.view.dialog.NoTitleDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.SingleSubscriber;

public class FragmentAffix extends BaseFragment {

    SimpleDraweeView ivWeixin;
    RecyclerView rvProduct;
    TextView tvExpireDate;
    TextView tvUser;
    TextView tvCountdown;
    TextView tvPrice;
    TextView tvDiscount;
    TextView tvPlus;
    TextView tvToPay;
    ConstraintLayout clBuy;
    ConstraintLayout clNotPurchased;
    View rl_mask;
    ImageView ivDictionary;
    RelativeLayout rlLoading;
    /**
     * Products from the last getAffixProduct response, in reversed server order; positions given
     * to the adapter and to setClBuy index into this list.
     */
    private List<AffixProductInfo> list;
    private CountDownTimer4Devil countDownTimer4Devil;
    private CountDownTimer4BuyPop countDownTimer4BuyPop;
    /**
     * Created on the first setClBuy and afterwards updated in place with setData; it stays null
     * until a product is picked, which makes onPayClicked return without doing anything.
     */
    private ProductInfo productInfo;
    private PopupWindow sharePopupWindow;
    private FrescoImageLoader imageLoader;
    /**
     * Coupon picked by setClBuy for the current product and passed to IapRequestManager.pay.
     */
    private String couponId;
    /**
     * Image URL from the product response; while it is null, saveCodeImgUrl shows no dialog.
     */
    private String codeImgUrl;
    /**
     * Source value read from the arguments; 4 adds a RefreshCoupon post after payment, and 3 adds
     * a CloseOpenScreen post when the view is destroyed.
     */
    private int from;

    /**
     * @param from 来源
     */
    public static FragmentAffix newInstance(int from) {
        // The value goes into the arguments bundle so that onSafeActivityCreated can read it back.
        FragmentAffix fragment = new FragmentAffix();
        Bundle args = new Bundle();
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitleStr() {
        return "林远词根词缀";
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_affix;
    }

    @Override
    public void onSafeActivityCreated() {
        // The payment manager is set up only under the HUAWEI flag, the same flag onPayClicked
        // checks before using it.
        if (TowordsApp.HUAWEI) {
            IapRequestManager.getInstance().init(getActivity());
        }
        // 来源
        Bundle bundle = getArguments();
        // Without arguments, from keeps its default of 0, which matches neither special case.
        if (bundle != null) {
            from = bundle.getInt("from");
        }

        imageLoader = FrescoImageLoader.getImageLoader(getContext());
        init();
    }

    private void init() {
        getAffixProduct();
        setRightImage(R.drawable.share_website);
    }

    /**
     * Bound to a long click on ivWeixin. Returning false when there is no URL leaves the long
     * click unconsumed. True means a confirm dialog was shown, and the image is saved only if the
     * user confirms.
     */
    public boolean saveCodeImgUrl() {
        if (codeImgUrl != null) {
            NoTitleDialog noTitleDialog = new NoTitleDialog(getContext(), false);
            noTitleDialog.setMessage("确认保存图片到本地图库吗");
            noTitleDialog.setYesOnclickListener("确认", new NoTitleDialog.rightOnclickListener() {
                @Override
                public void onRightClick() {
                    CacheFileDataManager.getInstance().saveImageToSystemAlbum(getContext(), codeImgUrl);
                }
            });
            noTitleDialog.setNoOnclickListener("取消", null);
            noTitleDialog.show();
            return true;
        }
        return false;
    }

    public void onPayClicked() {
        // Clicks within 500 ms of the previous one are ignored, on top of the debounce in the
        // click listener.
        if (CommonUtil.fastClick(500)) {
            return;
        }
        if (NetworkUtil.isNoSignal()) {
            ToastUtils.show(R.string.no_signal);
            return;
        }
        // productInfo is null until setClBuy has run for a recommended or tapped product.
        if (productInfo == null) {
            return;
        }
        UserTrackActionManager.getInstance().track("AFFIX_AD_CLICK_BUTTON", null);
        // The HUAWEI flag and the affixSwitch setting together choose in-app payment. The loading
        // overlay shown here also disables the pay button until onActivityResult or a back press
        // hides it.
        if (TowordsApp.HUAWEI && IapRequestManager.getInstance().UseHWPay("affixSwitch")) {
            showLoading(true);
            IapRequestManager.getInstance().pay(getActivity(), productInfo.getProductId(), couponId);
        } else {
            // Otherwise the payment screen receives the selected product with the value 1.
            start(FragmentPay.newInstance(productInfo, 1));
        }
    }

    /**
     * The disabled state changes the text colour as well as blocking clicks.
     */
    private void canPay(boolean isCan) {
        tvToPay.setClickable(isCan);
        tvToPay.setTextColor(isCan ? getResources().getColor(R.color.white) : getResources().getColor((R.color.col_ff5b80)));
    }

    /**
     * The overlay and the pay button never work together: while the overlay is visible, the button
     * cannot be clicked.
     */
    private void showLoading(boolean show) {
        rlLoading.setVisibility(CommonUtil.getDisplay(show));
        canPay(!show);
    }

    public void onIvDictionary() {
        start(FragmentForWebView.newInstance(NetConstants.URL_AFFIX_BOUGHT));
    }

    public void share() {
        // rl_mask is a dimming layer behind the share popup. Tapping it closes the popup, and
        // every share outcome hides it again through the callback below.
        if (rl_mask != null) {
            sharePopupWindow = ShareManager.getInstance().showPopupWindow(false, null, rootView, getActivity());
            ShareManager.getInstance().setMediaContent(setShareContent());
            rl_mask.setVisibility(View.VISIBLE);
            rl_mask.setOnClickListener(v -> {
                // Repeated taps within 210 ms are ignored.
                if (CommonUtil.fastClick(210))
                    return;
                if (sharePopupWindow.isShowing()) {
                    sharePopupWindow.dismiss();
                    rl_mask.setVisibility(View.GONE);
                }
            });

            ShareManager.getInstance().setShareCallback(new ShareCallback() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    CommonUtil.setViewDisplay(rl_mask, false);
                }

                @Override
                public void onSuccess(SHARE_MEDIA share_media) {
                    CommonUtil.setViewDisplay(rl_mask, false);
                }

                @Override
                public void onFailed(SHARE_MEDIA share_media) {
                    CommonUtil.setViewDisplay(rl_mask, false);
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    CommonUtil.setViewDisplay(rl_mask, false);
                }
            });
        }
    }

    /**
     * Builds the web link card handed to ShareManager, with a title, a thumbnail and a
     * description.
     */
    private UMWeb setShareContent() {
        String url = "https://wx.app.example/camp/word_root";
        UMWeb web = new UMWeb(url);
        web.setTitle("「词根词缀」好用到超乎你的想象");//标题
        web.setThumb(new UMImage(getContext(), "https://static.app.example/dynamic/word_root/2/icon.png"));  //缩略图
        web.setDescription("追根溯源记单词，举一反三记得牢。戳此了解>");//描述
        return web;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back is always consumed. It first hides the loading overlay, which re-enables paying;
        // failing that it closes the share popup and mask; only otherwise does it pop this
        // fragment.
        if (rlLoading.getVisibility() == View.VISIBLE) {
            showLoading(false);
        } else if (sharePopupWindow != null && sharePopupWindow.isShowing()) {
            sharePopupWindow.dismiss();
            rl_mask.setVisibility(View.GONE);
        } else {
            pop();
        }
        return true;
    }

    /**
     * 支付成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaySuccessEvent event) {
        // Payment success is confirmed by asking ProductManager whether AFFIX is now bought. Only
        // then is the screen reloaded and the other screens told to refresh.
        ProductManager.getInstance().getBoughtProduct("AFFIX", new ProductManager.CallBack() {
            @Override
            public void success(boolean isBuy) {
                if (isBuy) {
                    getAffixProduct();
                    EventBus.getDefault().post(new RefreshFragmentMine());
                    EventBus.getDefault().post(new RefreshFragmentStudy(4));
                    if (from == 4) {
                        EventBus.getDefault().post(new RefreshCoupon());
                    }
                }
            }

            @Override
            public void error() {
            }
        });
    }


    private void getAffixProduct() {
        // With no network only a toast is shown, and the current views are left as they are.
        if (NetworkUtil.isNoSignal()) {
            showToast(R.string.no_signal);
            return;
        }
        addSubscription(ApiFactory.getInstance().getAffixProduct(userInfo.getToken(), new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                JSONObject jsonObject = JSON.parseObject(s);
                // Non-success codes and errors are ignored, so the screen keeps its previous
                // state.
                if (jsonObject.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) == ConstUtil.HTTP_CODE_SUCCESS) {
                    JSONObject resultJson = jsonObject.getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT);
                    if (resultJson == null) return;
                    // The pay button is enabled once a result arrives, though paying still needs
                    // productInfo to be set.
                    canPay(true);
                    codeImgUrl = resultJson.getString("codeImgUrl");
                    imageLoader.displayImageFromUrl(codeImgUrl, ivWeixin);

                    list = JsonUtil.fromJson(resultJson.getJSONArray("productInfoList").toString(), new com.google.gson.reflect.TypeToken<List<AffixProductInfo>>() {
                    }.getType());

                    String expireDate = resultJson.getString("expireDate");
                    // A blank expiry hides the dictionary icon; a non-blank one shows it together
                    // with the date text.
                    if (StringUtils.isNotBlank(expireDate)) {
                        tvExpireDate.setText(String.format("将于%s到期", expireDate));
                        ivDictionary.setVisibility(View.VISIBLE);
                    } else {
                        ivDictionary.setVisibility(View.GONE);
                    }
                    if (list != null) {
                        // The list is reversed before the search, so every position refers to the
                        // reversed order. For example, server order [A, B, C] with B recommended
                        // becomes [C, B, A], and index 1 is selected. If no entry is recommended,
                        // no adapter is set and no product is picked.
                        Collections.reverse(list);
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isRecommendStatus()) {
                                setProductInfoList(i);
                                setClBuy(i);
                                break;
                            }
                        }
                    }

                    // Timers from an earlier load are cancelled first, because this runs again
                    // after each payment success.
                    cancelDownTimer();
                    setCountdown();

                    // An empty or missing buyer list starts no buyer timer.
                    List<String> users = JsonUtil.fromJson(resultJson.getJSONArray("purchaseUserList").toString(), new TypeToken<List<String>>() {
                    }.getType());
                    setPurchaseUserList(users);
                }
            }

            @Override
            public void onError(Throwable error) {
            }
        }));
    }

    private void setProductInfoList(int recommendPosition) {
        if (list != null && list.size() != 0) {
            // The adapter is told which position is recommended, and tapping an item runs setClBuy
            // again for that position.
            AffixComboAdapter adapter = new AffixComboAdapter(recommendPosition, list);
            adapter.setOnItemClickListener((view, position) -> setClBuy(position));
            // A horizontal list that also refuses vertical scrolling.
            rvProduct.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rvProduct.setFocusable(false);
            rvProduct.setAdapter(adapter);
        }
    }

    private void setClBuy(int position) {
        // Points productInfo at the chosen entry of list, then asks the server for this user's
        // valid coupons for that product id and updates the price views.
        if (productInfo == null) {
            productInfo = new ProductInfo(list.get(position));
        } else {
            productInfo.setData(list.get(position));
        }
        Map map = ParamsUtil.makeOneByToken();
        map.put("product_id", productInfo.getProductId());
        addSubscription(ApiFactory.getInstance().getUserValidCouponList(map, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String s) {
                JSONObject jsonObject = JSON.parseObject(s);
                if (jsonObject.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) == ConstUtil.HTTP_CODE_SUCCESS) {
                    JSONArray jsonArray = jsonObject.getJSONArray(ConstUtil.REQ_RESULT_FIELD_RESULT);
                    if (jsonArray == null) return;
                    List<CouponInfo> list = JsonUtil.fromJson(jsonArray.toString(), new TypeToken<List<CouponInfo>>() {
                    }.getType());
                    CouponInfo couponInfo = null;
                    // Only the first coupon returned is used.
                    if (list != null && list.size() > 0) {
                        couponInfo = list.get(0);
                    }
                    // 优惠卷
                    if (couponInfo != null) {
                        // With a coupon, the shown price is the product price minus the discount,
                        // with the full price struck through. For example, price 99 with discount
                        // 20 shows 79 next to a struck-out 99.
                        tvPrice.setText("¥" + CommonUtil.getMoneyNotZero(productInfo.getProductPrice() - couponInfo.getDiscountAmount()));
                        tvDiscount.setText(String.format("¥%s", CommonUtil.getMoneyNotZero(productInfo.getProductPrice())));
                        tvDiscount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        tvPlus.setText(String.format("已使用优惠券减%s元", CommonUtil.getMoneyNotZero(couponInfo.getDiscountAmount())));
                        couponId = couponInfo.getCouponId();
                    } else {
                        tvPrice.setText("¥" + CommonUtil.getMoneyNotZero(productInfo.getProductPrice()));
                        tvDiscount.setText("");
                        // Without a coupon, the member-coupon hint is shown only to users who are
                        // not VIP.
                        tvPlus.setText(!VipAuthManager.getInstance().isVip() ? "Plus会员享专属优惠券减20元" : "");
                    }


                }
            }

            @Override
            public void onError(Throwable error) {
            }
        }));
    }

    private void setPurchaseUserList(List<String> userList) {
        if (userList != null && userList.size() > 0) {
            // The timer is given the buyer names, tvUser to write into, and the suffix text.
            countDownTimer4BuyPop = new CountDownTimer4BuyPop(userList, tvUser, " 刚刚购买了词根词缀");
            countDownTimer4BuyPop.start();
        }
    }

    private void setCountdown() {
        // Runs for one hour (60 × 60 × 1000 = 3,600,000 ms), ticking every 1000 ms into
        // tvCountdown. Each load restarts it from the full hour.
        countDownTimer4Devil = new CountDownTimer4Devil(60L * 60 * 1000, 1000, "限时优惠 ", tvCountdown);
        countDownTimer4Devil.start();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity result clears the loading overlay before the payment manager handles it.
        showLoading(false);
        IapRequestManager.getInstance().onActivityResult(getActivity(), requestCode, data);
    }

    private void cancelDownTimer() {
        // Each timer is checked for null because it exists only after a load has created it.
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
        cancelDownTimer();
        // Posted whenever the view goes away, whether or not anything was bought.
        EventBus.getDefault().post(new RefreshAfterBuyAffix());
        if (from == 3) {
            EventBus.getDefault().post(new CloseOpenScreen());
        }
    }

}
