/*
 * Wraps a click listener so that, while there is no network signal, a click only shows a toast.
 * With a signal, a click within the platform's jump-tap timeout of the last forwarded click is
 * dropped. Only forwarded clicks restart that timer.
 */
package com.brabevel.listener;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import com.hjq.toast.ToastUtils;
import com.brabevel.util.NetworkUtil;

public class SoftClickListener implements View.OnClickListener {

    private View.OnClickListener mOnClickListener;
    /**
     * Shared by all instances and read from ViewConfiguration once, when the class loads.
     */
    private static int DOUBLE_CLICK_TIMEOUT = ViewConfiguration.getJumpTapTimeout();
    private long lastTime;

    private SoftClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public static SoftClickListener wrap(View.OnClickListener onClickListener){
       // An existing wrapper is returned as is, so wrapping twice does not stack a second network
       // check and timer.
       if(onClickListener instanceof SoftClickListener){
           return (SoftClickListener) onClickListener;
       }
       return new SoftClickListener(onClickListener);
    }

    @Override
    public void onClick(View v) {
        if(NetworkUtil.isNoSignal()){
            ToastUtils.show("当前无网络连接，请检查网络后重试");
            return;
        }
        long current = SystemClock.elapsedRealtime();
        long timeInterval = current - lastTime;
        // With a timeout of 500 ms, clicks at 1000, 1300 and 1600 ms forward the first and third:
        // 300 is not above 500, but 600 is.
        if (timeInterval > DOUBLE_CLICK_TIMEOUT) {
            mOnClickListener.onClick(v);
            this.lastTime = current;
        }
    }
}
