package com.brabevel.callback;

/**
 * The outcome of a call, with its data or its failure.
 */
public interface MyCallBackWithData<T> {
    void onSuccess(T val);

    void onError(T val);
}
