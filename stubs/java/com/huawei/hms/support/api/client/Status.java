package com.huawei.hms.support.api.client;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

/**
 * Stand-in for the Huawei services' call status (not served here). The stand-in billing service
 * has no login or payment screen, so a status never has a screen to open.
 */
public class Status {
    public PendingIntent getResolution() {
        return null;
    }

    public boolean hasResolution() {
        return false;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        throw new IntentSender.SendIntentException("no screen to open");
    }
}
