package com.huawei.hms.support.api.iap.json;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.api.entity.iap.ConsumePurchaseReq;
import com.huawei.hms.support.api.entity.iap.GetBuyIntentWithPriceReq;
import com.huawei.hms.support.api.entity.iap.GetPurchaseReq;
import com.huawei.hms.support.api.iap.BuyResultInfo;
import com.huawei.hms.support.api.iap.ConsumePurchaseResult;
import com.huawei.hms.support.api.iap.GetBuyIntentResult;
import com.huawei.hms.support.api.iap.GetPurchasesResult;
import com.huawei.hms.support.api.iap.IsBillingSupportedResult;

/**
 * Stand-in for the Huawei in-app purchase client (not served here): a billing service on which
 * nothing is ever paid. Billing is supported, but a buy request opens no payment screen, a
 * payment screen's result is always "not paid", there are no purchases, and consuming fails.
 */
public class IapClient {
    /** The user left the payment without paying. */
    private static final int ORDER_STATE_CANCEL = 60000;
    /** The user doesn't own the product. */
    private static final int ORDER_PRODUCT_NOT_OWNED = 60052;

    public Task<IsBillingSupportedResult> isBillingSupported() {
        return new Task<>(new IsBillingSupportedResult(), null);
    }

    public Task<GetBuyIntentResult> getBuyIntentWithPrice(GetBuyIntentWithPriceReq request) {
        return new Task<>(new GetBuyIntentResult(), null);
    }

    public BuyResultInfo getBuyResultInfoFromIntent(Intent data) {
        return new BuyResultInfo(ORDER_STATE_CANCEL);
    }

    public Task<GetPurchasesResult> getPurchases(GetPurchaseReq request) {
        return new Task<>(new GetPurchasesResult(), null);
    }

    public Task<GetPurchasesResult> getPurchaseHistory(GetPurchaseReq request) {
        return new Task<>(new GetPurchasesResult(), null);
    }

    public Task<ConsumePurchaseResult> consumePurchase(ConsumePurchaseReq request) {
        return new Task<>(null, new IapApiException(ORDER_PRODUCT_NOT_OWNED));
    }
}
