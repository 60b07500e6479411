package com.brabevel.eventbus;

/**
 * Asks the hot experiences page to reload.
 */
public class RefreshHotExperience {
}
