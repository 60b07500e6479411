package com.brabevel.eventbus.card;

/**
 * An action asked of the card page by its coupon tab: 1 goes to the gift card tab, any other
 * code opens the membership's coupon benefits.
 */
public class CouponFragmentActionEvent {
    private final int code;

    public CouponFragmentActionEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
