/*
 * Reports whether the device lacks a connected network, using the application context's
 * connectivity service.
 */
package com.brabevel.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brabevel.TowordsApp;

/**
 * Network state.
 */
public class NetworkUtil {

    /** True when the device has no connected network. */
    public static boolean isNoSignal() {
        ConnectivityManager cm = (ConnectivityManager) TowordsApp.getInstance().appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service, no active network, or a network not yet connected all count as no
        // signal.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null || !info.isConnected();
    }
}
