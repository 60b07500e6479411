package com.huawei.hms.support.api.entity.iap;

/**
 * Stand-in for the Huawei in-app purchase request to list purchases (not served here).
 */
public class GetPurchaseReq {
    /** 0 for consumable products. */
    public int priceType;
}
