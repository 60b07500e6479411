package com.brabevel.eventbus.product;

/**
 * The outcome of a payment on the pay page: 0 paid, -1 failed.
 */
public class CloseFragmentPay {
    private final int code;

    public CloseFragmentPay(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
