package com.brabevel.eventbus;

/**
 * Asks the followed users' experiences page to reload.
 */
public class RefreshFollowExperience {
}
