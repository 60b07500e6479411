package com.brabevel.eventbus;

/**
 * Asks the latest experiences page to reload.
 */
public class RefreshLatestExperience {
}
