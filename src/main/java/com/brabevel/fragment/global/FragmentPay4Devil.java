package com.brabevel.fragment.global;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.huawei.hms.support.api.entity.iap.GetBuyIntentWithPriceReq;
import com.huawei.hms.support.api.iap.json.Iap;
import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.eventbus.product.PaySuccessEvent;
import com.brabevel.net.ApiAnswer;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.JsonUtil;
import com.brabevel.util.ParamsUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Pays for the devil camp: the server makes an order, the billing service is asked to buy it, and
 * then the server tells whether the order is paid. A paid order is announced with PaySuccessEvent;
 * otherwise the page says that the payment did not complete.
 */
public class FragmentPay4Devil extends BaseFragment {
    private static final String PRODUCT_ID = "PRODUCT_ID";
    private int productId;

    /** The page is the same whether or not it is opened from sign-up (fromRegister). */
    public static FragmentPay4Devil newInstance(int productId, boolean fromRegister) {
        FragmentPay4Devil fragment = new FragmentPay4Devil();
        Bundle args = new Bundle();
        args.putInt(PRODUCT_ID, productId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        productId = getArguments().getInt(PRODUCT_ID);
    }

    @Override
    protected String getTitleStr() {
        return getString(R.string.pay_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_4_devil;
    }

    @Override
    public void onSafeActivityCreated() {
        rootView.findViewById(R.id.btn_pay).setOnClickListener(v -> pay());
    }

    private void pay() {
        HashMap<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("product_id", productId);
        addSubscription(ApiFactory.getInstance().getHwPrepayInfo(params, new Answer() {
            @Override
            protected void onResult(Object result) {
                GetBuyIntentWithPriceReq request = JsonUtil.fromJson(result.toString(), GetBuyIntentWithPriceReq.class);
                Iap.getIapClient(getActivity()).getBuyIntentWithPrice(request)
                        .addOnSuccessListener(buy -> verify(request.developerPayload))
                        .addOnFailureListener(e -> verify(request.developerPayload));
            }
        }));
    }

    /** Asks the server whether the order is paid. */
    private void verify(String orderId) {
        HashMap<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("out_trade_no", orderId);
        addSubscription(ApiFactory.getInstance().hwPayOrderVerify(params, new Answer() {
            @Override
            protected void onResult(Object paid) {
                if (Boolean.TRUE.equals(paid)) {
                    EventBus.getDefault().post(new PaySuccessEvent());
                } else {
                    showResult(getString(R.string.pay_not_complete));
                }
            }
        }));
    }

    private void showResult(String message) {
        TextView result = rootView.findViewById(R.id.tv_pay_result);
        result.setText(message);
        result.setVisibility(View.VISIBLE);
    }

    /** An answer; a failure shows its message. */
    private abstract class Answer extends ApiAnswer {
        @Override
        protected void onFailure(String message) {
            showResult(message == null ? getString(R.string.connect_error_retry) : message);
        }
    }
}
