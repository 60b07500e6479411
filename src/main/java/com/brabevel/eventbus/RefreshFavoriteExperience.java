package com.brabevel.eventbus;

/**
 * Asks the favourite experiences page to reload.
 */
public class RefreshFavoriteExperience {
}
