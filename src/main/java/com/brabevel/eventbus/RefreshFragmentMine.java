package com.brabevel.eventbus;

/**
 * Asks the user's own page to reload.
 */
public class RefreshFragmentMine {
}
