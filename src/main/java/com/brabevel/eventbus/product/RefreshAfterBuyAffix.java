package com.brabevel.eventbus.product;

/**
 * Posted when the affix product page closes, so that pages showing the affix state reload it.
 */
public class RefreshAfterBuyAffix {
}
