package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's pay SDK (a payment service, not rebuilt here): no Alipay app or payment
 * service is reached, so every payment ends as the user leaving it unpaid (resultStatus 6001)
 * and no payment notice reaches the server.
 */
public class PayTask {
    private static final String USER_CANCEL = "6001";

    public PayTask(Activity activity) {
    }

    /** Pays the order described by orderInfo; blocks, so call it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", USER_CANCEL);
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
