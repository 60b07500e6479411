package com.huawei.hmf.tasks;

/**
 * Stand-in for the Huawei task library's success listener (not served here).
 */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
