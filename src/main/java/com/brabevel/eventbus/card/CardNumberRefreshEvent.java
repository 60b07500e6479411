package com.brabevel.eventbus.card;

/**
 * The number of the user's coupons (isCoupon) or gift cards, for the card page's tabs.
 */
public class CardNumberRefreshEvent {
    private final boolean isCoupon;
    private final int number;

    public CardNumberRefreshEvent(boolean isCoupon, int number) {
        this.isCoupon = isCoupon;
        this.number = number;
    }

    public boolean isCoupon() {
        return isCoupon;
    }

    public int getNumber() {
        return number;
    }
}
