package com.brabevel.eventbus;

/**
 * Posted when the user logs in or out.
 */
public class LoginStatusChangeEvent {
}
