package com.brabevel.enums;

/**
 * The user settings that the server keeps.
 */
public enum UserConfigEnum {
    LEARNING_REMIND_MODEL,
    LEARNING_REMIND_TIME,
    EXAM_NAME,
    EXAM_DATE;

    /** The setting's name as the server keeps it. */
    public String getCode() {
        return name();
    }
}
