package com.brabevel.eventbus;

/**
 * Asks the friends page to load its ranks and deskmate block anew.
 */
public class RefreshTowordsFriends {
}
