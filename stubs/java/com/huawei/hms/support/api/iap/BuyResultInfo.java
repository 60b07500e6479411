package com.huawei.hms.support.api.iap;

/**
 * Stand-in for the Huawei in-app purchase result of a payment screen (not served here).
 */
public class BuyResultInfo {
    private final int returnCode;

    public BuyResultInfo(int returnCode) {
        this.returnCode = returnCode;
    }

    public int getReturnCode() {
        return returnCode;
    }

    /** The purchase, as JSON; null when nothing was bought. */
    public String getInAppPurchaseData() {
        return null;
    }

    public String getInAppDataSignature() {
        return null;
    }
}
