package com.brabevel.eventbus.product;

/**
 * Posted when the server has confirmed a payment.
 */
public class PaySuccessEvent {
}
