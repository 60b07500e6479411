package com.brabevel.eventbus.card;

/**
 * Asks the card and coupon pages to reload.
 */
public class RefreshCoupon {
}
