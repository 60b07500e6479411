package com.huawei.hms.support.api.iap;

/**
 * Stand-in for the Huawei in-app purchase answer to consuming a purchase (not served here).
 */
public class ConsumePurchaseResult {
    private String consumePurchaseData;

    public String getConsumePurchaseData() {
        return consumePurchaseData;
    }
}
