package com.brabevel.fragment.group;

import com.brabevel.R;
import com.brabevel.net.ApiAnswer;
import com.hjq.toast.ToastUtils;

/**
 * An answer of the group pages' calls whose failure is shown as a toast: the server's message, or
 * the no-network one where the call failed.
 */
public abstract class ToastAnswer extends ApiAnswer {

    @Override
    protected void onFailure(String message) {
        if (message == null) {
            ToastUtils.show(R.string.no_signal);
        } else {
            ToastUtils.show(message);
        }
    }
}
