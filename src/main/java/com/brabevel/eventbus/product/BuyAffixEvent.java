package com.brabevel.eventbus.product;

/**
 * Asks the search page to show the affix product over it.
 */
public class BuyAffixEvent {
}
