package com.brabevel.fragment.global;

import android.os.Bundle;

import com.brabevel.bean.product.ProductInfo;
import com.brabevel.util.JsonUtil;

import java.util.Map;

/**
 * Pays for a membership for another user; a paid order is the page's result
 * (BUY_PLUS_FOR_OTHERS, as the other user's home page reads it).
 */
public class FragmentPay4Others extends FragmentPay {
    public static final int BUY_PLUS_FOR_OTHERS = 100;

    public static FragmentPay4Others newInstance(ProductInfo productInfo, String toUserId) {
        FragmentPay4Others fragment = new FragmentPay4Others();
        Bundle args = new Bundle();
        args.putString("product", JsonUtil.toJson(productInfo));
        args.putString("toUserId", toUserId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void putOrderParams(Map<String, Object> params) {
        params.put("to_user_id", getArguments().getString("toUserId"));
    }

    @Override
    protected void onPaid() {
        setFragmentResult(BUY_PLUS_FOR_OTHERS, null);
        pop();
    }
}
