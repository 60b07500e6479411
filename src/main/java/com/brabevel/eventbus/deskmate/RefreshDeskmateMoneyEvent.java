package com.brabevel.eventbus.deskmate;

/**
 * Tells the deskmate pages that deskmate money was bought.
 */
public class RefreshDeskmateMoneyEvent {
}
