package com.brabevel;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.brabevel.module.SUserWordDataManager;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.hjq.toast.ToastUtils;
import com.umeng.socialize.utils.ContextUtil;

import skin.support.SkinCompatManager;

/**
 * The application: keeps the app context for the managers and sets up the libraries the screens
 * use.
 */
public class TowordsApp extends Application {
    /** True in the build for the Huawei store, which pays and signs in through Huawei. */
    public static boolean HUAWEI = false;

    private static TowordsApp instance;
    public Context appContext;

    public static TowordsApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        ToastUtils.init(this);
        ContextUtil.setContext(appContext);
        SkinCompatManager.withoutActivity(this);
        initImagePipeline();
        SUserWordDataManager.getInstance().loadPractiseRecords();
    }

    protected void initImagePipeline() {
        Fresco.initialize(this);
    }

    public String getAppVerName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
