package com.huawei.hms.support.api.entity.iap;

/**
 * Stand-in for the Huawei in-app purchase request to consume a purchase (not served here).
 */
public class ConsumePurchaseReq {
    public String purchaseToken;
}
