/*
 * Shows the user's own gift cards and lets them buy cards of a chosen product in a quantity from 1
 * to 50. initData fetches the lists of cards to buy and cards owned. initView then fills the two
 * RecyclerViews and makes the first purchasable card the current product. The quantity is held in
 * chooseNum and changes through the plus, minus and preset taps in onViewClicked or by typing in
 * etNum; setViews then shows it in the count, the price and the button states. goPay starts
 * payment through IapRequestManager when the HUAWEI flag and its cardSwitch check allow it, and
 * through WeChat otherwise. The EventBus handlers reload the data after a successful purchase.
 */
package com.brabevel.fragment.card;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brabevel.R;
import com.brabevel.TowordsApp;
import com.brabevel.adapter.GiftCardAdapter;
import com.brabevel.adapter.GiftCardOwnAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.GiftCardPurchaseInfo;
import com.brabevel.bean.product.GiftCardInfo;
import com.brabevel.eventbus.card.CardNumberRefreshEvent;
import com.brabevel.eventbus.card.RefreshCoupon;
import com.brabevel.eventbus.product.CloseFragmentPay;
import com.brabevel.eventbus.product.PaySuccessEvent;
import com.brabevel.fragment.global.FragmentPay;
import com.brabevel.module.IapRequestManager;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.JsonUtil;
import com.brabevel.util.NetworkUtil;
import com.brabevel.util.ParamsUtil;
import com.brabevel.util.StrUtil;
import com.brabevel.util.log.TopLog;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.SingleSubscriber;

public class FragmentGiftCardNewVersion extends BaseFragment {
    RecyclerView ryMyGiftCard;
    RecyclerView ryBuyGiftCard;
    TextView tvSympol;
    TextView tvPrice;
    TextView tvDivider;
    TextView tvNumber;
    TextView tvOpenPay;
    ImageView ivMinus;
    EditText etNum;
    ImageView ivAdd;
    TextView tvTwo;
    TextView tvFive;
    TextView tvTen;
    TextView tvFifty;
    LinearLayout llChooseNumber;
    LinearLayout llNoCard;
    RelativeLayout rlLoading;
    private List<GiftCardInfo> shoppingCardList;
    private List<GiftCardPurchaseInfo> ownCardList;
    /**
     * Unit price of the selected card. It stays 0 until initView reads the first purchasable card,
     * so any price shown before then is 0.
     */
    private int curGiftPrice = 0;
    /**
     * Number of cards to buy, kept within 1 to 50 by onViewClicked and by the text watcher.
     */
    private int chooseNum = 1;
    /**
     * Last quantity text the watcher wrote to etNum itself, which lets it skip the callback caused
     * by its own setText.
     */
    private String preContent = "";
    /**
     * Product to pay for. It stays 0 until a purchasable card is loaded, and goPay treats 0 as
     * nothing to buy.
     */
    private int curProductId;
    /**
     * Total read from giftCardTotal and sent with CardNumberRefreshEvent.
     */
    private int giftCardNum;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_gift_card_new_version;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard shows, and keeps the keyboard
        // hidden on entry. onDestroyView switches back to ADJUST_RESIZE, so this mode holds only
        // while this fragment's view exists.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onSafeActivityCreated() {
        // The IAP manager must be set up here before goPay can use it on the HUAWEI path.
        if (TowordsApp.HUAWEI) {
            //华为支付android sdk
            IapRequestManager.getInstance().init(getActivity());
        }
        initData();
        initEvent();
    }

    private void initData() {
        // With no signal nothing is requested, and the current lists and views stay as they are.
        if (NetworkUtil.isNoSignal()) {
            showToast("无网络连接或网络较慢，请检查网络后重新进入");
            return;
        }
        // Each successful reply replaces both lists and rebuilds the views. A reply whose code is
        // not success, or that has no result object, leaves everything unchanged. The event
        // handlers below call this again after a purchase.
        addSubscription(ApiFactory.getInstance().getUserGiftCardInfo(userInfo.getToken(), new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String value) {
                JSONObject jsonObject = JSON.parseObject(value);
                int code = jsonObject.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE);
                if (code == ConstUtil.HTTP_CODE_SUCCESS) {
                    JSONObject result = jsonObject.getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT);
                    if (result != null) {
                        JSONArray shoppingList = result.getJSONArray(ConstUtil.NODE_SHOPPING_LIST);
                        JSONArray purchaseList = result.getJSONArray(ConstUtil.NODE_PURCHASE_LIST);
                        shoppingCardList = JsonUtil.fromJson(shoppingList.toString(), new TypeToken<List<GiftCardInfo>>() {
                        }.getType());
                        ownCardList = JsonUtil.fromJson(purchaseList.toString(), new TypeToken<List<GiftCardPurchaseInfo>>() {
                        }.getType());
                        giftCardNum = result.getIntValue("giftCardTotal");
                        initView();
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                showToast(R.string.no_signal_friendly_tip);
            }
        }));
    }


    private void initView() {
        //需要适配华为屏蔽购买礼品卡
        if (TowordsApp.HUAWEI) {
            llChooseNumber.setVisibility(View.GONE);
        }
        // Writes chooseNum to the count and the button states first; the price is recomputed below
        // from the first card.
        setViews();

        if (shoppingCardList != null && shoppingCardList.size() > 0) {
            GiftCardInfo cardInfo = shoppingCardList.get(0);
            curGiftPrice = cardInfo.getProductPrice();
            curProductId = cardInfo.getProductId();
            tvPrice.setText(String.valueOf(curGiftPrice * chooseNum));
            GiftCardAdapter adapter = new GiftCardAdapter(shoppingCardList, getContext());
            // Vertical scrolling is turned off so the list never scrolls by itself.
            LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            ryBuyGiftCard.setFocusable(false);
            ryBuyGiftCard.setAdapter(adapter);
            ryBuyGiftCard.setLayoutManager(manager);
            // Tapping a card makes it the current product and reprices the current quantity; for
            // example, price 30 with chooseNum 3 shows 90.
            adapter.setOnItemClick(new GiftCardAdapter.OnItemClick() {
                @Override
                public void click(int position) {
                    GiftCardInfo cardInfo = shoppingCardList.get(position);
                    curGiftPrice = cardInfo.getProductPrice();
                    curProductId = cardInfo.getProductId();
                    tvPrice.setText(String.valueOf(curGiftPrice * chooseNum));
                }
            });
        }

        if (ownCardList != null && ownCardList.size() > 0) {
            // Posted only when the user owns cards, so an empty owned list sends no count event.
            EventBus.getDefault().post(new CardNumberRefreshEvent(false, giftCardNum));
            ryMyGiftCard.setVisibility(View.VISIBLE);
            llNoCard.setVisibility(View.GONE);
            GiftCardOwnAdapter adapter = new GiftCardOwnAdapter(ownCardList, this, getContext());
            LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            ryMyGiftCard.setAdapter(adapter);
            ryMyGiftCard.setLayoutManager(manager);
            ryMyGiftCard.setFocusable(false);
        } else {
            ryMyGiftCard.setVisibility(View.GONE);
            llNoCard.setVisibility(View.VISIBLE);
        }
    }

    private void initEvent() {
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TopLog.e(s);
                String sNum = s.toString();
                // setViews below sets etNum to the same text as preContent, which fires this
                // callback again; this check ends that nested call.
                if (sNum.equals(preContent)) {
                    return;
                }
                // Example: typing 60 sets chooseNum to 50 with a toast, sets preContent to "50",
                // and setViews rewrites the field as 50. Typing 0 gives 1 instead.
                if (StringUtils.isNotBlank(sNum)) {
                    int i = StrUtil.getIntFromStr(sNum);
                    if (i > 50) {
                        chooseNum = 50;
                        showToast("最多购买50张");
                    } else if (i == 0) {
                        chooseNum = 1;
                        showToast("至少购买1张");
                    } else {
                        chooseNum = i;
                    }
                    preContent = String.valueOf(chooseNum);
                    setViews();
                    // Keeps the cursor at the end after setViews replaces the text.
                    etNum.setSelection(etNum.getText().length());
                } else {
                    // An empty field leaves chooseNum unchanged but shows the single-card price
                    // until a number is entered.
                    preContent = "";
                    tvPrice.setText(String.valueOf(curGiftPrice));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 根据chooseNum设置各控件
     */
    private void setViews() {
        etNum.setText(String.valueOf(chooseNum));
        tvNumber.setText(chooseNum + "张");

        tvPrice.setText(String.valueOf(chooseNum * curGiftPrice));

        // Disables minus at the lower bound 1 and plus at the upper bound 50, matching the limits
        // in onViewClicked and the text watcher.
        if (chooseNum == 1) {
            ivMinus.setEnabled(false);
            ivAdd.setEnabled(true);
            ivMinus.setImageResource(R.drawable.icon_minus_disabled);
            ivAdd.setImageResource(R.drawable.icon_add_normal);
        } else if (chooseNum == 50) {
            ivMinus.setEnabled(true);
            ivAdd.setEnabled(false);
            ivMinus.setImageResource(R.drawable.icon_minus_normal);
            ivAdd.setImageResource(R.drawable.icon_add_disabled);
        } else {
            ivMinus.setEnabled(true);
            ivAdd.setEnabled(true);
            ivMinus.setImageResource(R.drawable.icon_minus_normal);
            ivAdd.setImageResource(R.drawable.icon_add_normal);
        }
    }

    /**
     * Called by the view binding for the plus, minus and preset taps. The setText inside setViews
     * also runs the text watcher, which applies the same value again. For example, going from 1 to
     * 2 leaves preContent at "2" and chooseNum at 2.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                if (chooseNum < 50) {
                    chooseNum++;
                }
                break;
            case R.id.iv_minus:
                if (chooseNum > 1) {
                    chooseNum--;
                }
                break;
            case R.id.tv_two:
                chooseNum = 2;
                break;
            case R.id.tv_five:
                chooseNum = 5;
                break;
            case R.id.tv_ten:
                chooseNum = 10;
                break;
            case R.id.tv_fifty:
                chooseNum = 50;
                break;
            default:
                break;
        }
        setViews();
    }

    public void goPay() {
        // Nothing is bought until initView has loaded a product.
        if (curProductId == 0) {
            return;
        }
        if (CommonUtil.fastClick(700)) {
            return;
        }
        // On this path the button stays disabled and the loading view stays shown until
        // onActivityResult restores them.
        if (TowordsApp.HUAWEI && IapRequestManager.getInstance().UseHWPay("cardSwitch")) {
            tvOpenPay.setEnabled(false);
            rlLoading.setVisibility(View.VISIBLE);
            IapRequestManager.getInstance().pay(getActivity(), curProductId);
        } else {
            noHuaweiPay();
        }
    }

    private void noHuaweiPay() {
        noHuaweiPay(this, curProductId, chooseNum);
    }

    /** Pays for num gift cards of the product with WeChat; FragmentGiftCard pays the same way. */
    static void noHuaweiPay(BaseFragment fragment, int curProductId, int chooseNum) {
        // Only the pre-order request and the WeChat call happen here; the payment outcome reaches
        // the fragment through the CloseFragmentPay handler.
        IWXAPI api = WXAPIFactory.createWXAPI(fragment.getContext(), null);
        //判断微信版本是否支持微信支付
        boolean isPayUnsupported = api.getWXAppSupportAPI() < 570425345;
        // Stops with a toast when the installed WeChat reports an API level below the fixed
        // minimum on the line above.
        if (isPayUnsupported) {
            ToastUtils.show("您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
            return;
        }
        // The pre-order request is made of the token-based parameters plus the product id and the
        // quantity.
        Map<String, Object> jsonMap = ParamsUtil.makeOneByToken();
        jsonMap.put("product_id", curProductId);
        jsonMap.put("product_num", chooseNum);
        // The subscription is added to the fragment passed in, so it belongs to that fragment's
        // subscriptions.
        fragment.addSubscription(ApiFactory.getInstance().getGiftPreOrderInfo(jsonMap, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String value) {
                api.registerApp(ConstUtil.WX_ID);//应用id在开放平台
                JSONObject jsonObject = JSON.parseObject(value);
                if (jsonObject == null) {
                    return;
                }
                int code = jsonObject.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE);
                // Only code 200 with a non-null result object sends the pay request; any other
                // reply ends without a message.
                if (code == 200) {
                    if (jsonObject.containsKey(ConstUtil.REQ_RESULT_FIELD_RESULT)) {
                        JSONObject result = jsonObject.getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT);
                        if (result == null) {
                            return;
                        }
                        //支付
                        FragmentPay.sendWeChatPay(api, result);
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                fragment.showToast(R.string.no_signal_friendly_tip);
            }
        }));
    }

    /**
     * fragmentPay微信支付结果后返回的消息
     *
     * @param closeFragmentPay 支付结果事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CloseFragmentPay closeFragmentPay) {
        TopLog.i("收到事件");
        // Code 0 reloads the lists to show the new cards, -1 only reports failure, and other codes
        // are ignored.
        if (closeFragmentPay != null) {
            int code = closeFragmentPay.getCode();
            switch (code) {
                case 0:
                    initData();
                    ToastUtils.show("购买成功");
                    break;
                case -1:
                    ToastUtils.show("支付失败");
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshCoupon refreshCoupon) {
        // Any RefreshCoupon event reloads both lists.
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Restores the pay button and hides the loading view for every activity result, whatever
        // its requestCode, before passing the result on to the IAP manager.
        rlLoading.setVisibility(View.GONE);
        tvOpenPay.setEnabled(true);
        IapRequestManager.getInstance().onActivityResult(getActivity(), requestCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PaySuccessEvent paySuccessEvent) {
        // Only code 0 triggers a reload.
        if (paySuccessEvent.getCode() == 0) {
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

}
