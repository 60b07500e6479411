package com.brabevel.eventbus;

/**
 * Posted when the user's bought interest books have been read from the server.
 */
public class QuWeiCiKuBuyEvent {
}
