package com.huawei.hms.support.api.iap;

import com.huawei.hms.support.api.client.Status;

/**
 * Stand-in for the Huawei in-app purchase answer to a buy request (not served here). The
 * stand-in has no payment screen, so its status opens none and it carries no payment data.
 */
public class GetBuyIntentResult {
    private final Status status = new Status();

    public Status getStatus() {
        return status;
    }

    public String getPaymentData() {
        return null;
    }

    public String getPaymentSignature() {
        return null;
    }
}
