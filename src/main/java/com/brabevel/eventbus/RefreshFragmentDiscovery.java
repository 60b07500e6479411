package com.brabevel.eventbus;

/**
 * Asks the discovery page to reload.
 */
public class RefreshFragmentDiscovery {
}
