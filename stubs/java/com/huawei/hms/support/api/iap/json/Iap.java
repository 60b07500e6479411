package com.huawei.hms.support.api.iap.json;

import android.content.Context;

/**
 * Stand-in for the Huawei in-app purchase entry point (not served here).
 */
public class Iap {
    public static IapClient getIapClient(Context context) {
        return new IapClient();
    }
}
