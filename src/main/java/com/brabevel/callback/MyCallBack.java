package com.brabevel.callback;

/**
 * The outcome of a call that returns no data.
 */
public interface MyCallBack {
    void onSuccess();

    void onError();
}
