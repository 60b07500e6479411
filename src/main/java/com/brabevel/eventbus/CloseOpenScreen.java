package com.brabevel.eventbus;

/**
 * Asks the opening screen to close.
 */
public class CloseOpenScreen {
}
