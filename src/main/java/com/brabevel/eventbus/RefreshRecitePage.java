package com.brabevel.eventbus;

/**
 * Posted when the user has sent a study experience from the recite result page.
 */
public class RefreshRecitePage {
}
