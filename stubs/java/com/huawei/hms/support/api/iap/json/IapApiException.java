package com.huawei.hms.support.api.iap.json;

import com.huawei.hms.support.api.client.Status;

/**
 * Stand-in for the Huawei in-app purchase failure (not served here), with its status code.
 */
public class IapApiException extends Exception {
    private final int statusCode;

    public IapApiException(int statusCode) {
        super("in-app purchase failed: " + statusCode);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Status getStatus() {
        return new Status();
    }
}
