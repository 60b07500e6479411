package com.huawei.hms.support.api.entity.iap;

/**
 * Stand-in for the Huawei in-app purchase request to buy at a price (not served here), read from
 * the server's pre-order.
 */
public class GetBuyIntentWithPriceReq {
    /** The app's order id, handed back with the purchase. */
    public String developerPayload;
}
