package com.brabevel.enums;

/**
 * The user settings that the server keeps.
 */
public enum UserConfigEnum {
    LEARNING_REMIND_MODEL,
    LEARNING_REMIND_TIME
}
