package com.brabevel.eventbus;

/**
 * Tells the recite page that an experience was written from it.
 */
public class RefreshRecitePage {
}
