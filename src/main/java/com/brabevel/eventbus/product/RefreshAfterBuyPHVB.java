package com.brabevel.eventbus.product;

/**
 * Posted when the phrase-book product page closes, so that pages showing its state reload it.
 */
public class RefreshAfterBuyPHVB {
}
