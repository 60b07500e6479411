package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the share and sign-in SDK (not served here; the platforms' sign-in services can't
 * be reached). getPlatformInfo answers as the account of that platform that is signed in on this
 * device: an id made once per platform and kept, so the same device signs in as the same account.
 */
public class UMShareAPI {
    public static final int ACTION_INFO = 2;
    private final SharedPreferences accounts;

    private UMShareAPI(Context context) {
        accounts = context.getApplicationContext().getSharedPreferences("sign_in_accounts", Context.MODE_PRIVATE);
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String key = platform.name();
        String uid = accounts.getString(key, null);
        if (uid == null) {
            uid = UUID.randomUUID().toString().replace("-", "");
            accounts.edit().putString(key, uid).apply();
        }
        Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("name", platform.name().toLowerCase() + "_" + uid.substring(0, 6));
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(platform, ACTION_INFO, data));
    }

    /** The SDK's result hook; the stand-in answers without another activity, so nothing comes here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
