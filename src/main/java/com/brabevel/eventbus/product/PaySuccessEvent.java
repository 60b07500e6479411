package com.brabevel.eventbus.product;

/**
 * Posted when the server has confirmed a payment; code 0 is a payment made.
 */
public class PaySuccessEvent {
    private int code;

    public int getCode() {
        return code;
    }
}
