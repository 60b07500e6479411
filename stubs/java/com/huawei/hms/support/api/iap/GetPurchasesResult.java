package com.huawei.hms.support.api.iap;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Huawei in-app purchase list of purchases (not served here). Nothing is ever
 * bought on the stand-in, so every list is empty.
 */
public class GetPurchasesResult {
    public List<String> getInAppPurchaseDataList() {
        return Collections.emptyList();
    }

    public List<String> getInAppSignature() {
        return Collections.emptyList();
    }

    public List<String> getItemList() {
        return Collections.emptyList();
    }
}
