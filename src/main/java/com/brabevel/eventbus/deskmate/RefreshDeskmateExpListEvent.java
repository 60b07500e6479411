package com.brabevel.eventbus.deskmate;

/**
 * Asks the deskmate page to reload its experiences.
 */
public class RefreshDeskmateExpListEvent {
}
