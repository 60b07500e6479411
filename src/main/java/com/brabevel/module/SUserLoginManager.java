package com.brabevel.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.brabevel.activity.LoginActivity;
import com.brabevel.bean.cache.LoginUserInfo;
import com.brabevel.eventbus.LoginStatusChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The login session: who is logged in, and the way to the login page for a visitor.
 */
public class SUserLoginManager {

    public static boolean isLoginStatus() {
        LoginUserInfo userInfo = SUserCacheDataManager.getInstance().getCurLoginUserInfo();
        return !TextUtils.isEmpty(userInfo.getUserId()) && !TextUtils.isEmpty(userInfo.getToken());
    }

    /** Opens the login page for a visitor and returns true; returns false when logged in. */
    public static boolean skipToLoginPage(Context context) {
        if (isLoginStatus()) {
            return false;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    /** Keeps the session that a login answered with, and tells the app. */
    public static LoginUserInfo login(JSONObject result) {
        LoginUserInfo userInfo = new LoginUserInfo();
        userInfo.setUserId(result.getString("userId"));
        userInfo.setToken(result.getString("token"));
        userInfo.setMobilePhone(result.getString("mobilePhone"));
        userInfo.setUserName(result.getString("userName"));
        userInfo.setPortrait(result.getString("portrait"));
        userInfo.setNewRegisterUser(result.getBooleanValue("newRegisterUser"));
        SUserCacheDataManager.getInstance().saveLoginUserInfo(userInfo);
        SUserWordDataManager.getInstance().loadPractiseRecords();
        EventBus.getDefault().post(new LoginStatusChangeEvent());
        return userInfo;
    }

    public static void logout() {
        SUserCacheDataManager.getInstance().saveLoginUserInfo(new LoginUserInfo());
        SUserWordDataManager.getInstance().loadPractiseRecords();
        EventBus.getDefault().post(new LoginStatusChangeEvent());
    }
}
