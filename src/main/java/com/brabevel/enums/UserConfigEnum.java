package com.brabevel.enums;

/**
 * The user settings that the server keeps.
 */
public enum UserConfigEnum {
    LEARNING_REMIND_MODEL,
    LEARNING_REMIND_TIME,
    AUDIO_SPEED,
    SKIN,
    WORD_DIVIDER,
    AFFIX_MODEL,
    EASE_OUT_MODEL,
    STUDY_MODE,
    EXAM_NAME,
    EXAM_DATE;

    /** The setting's name as the server keeps it. */
    public String getCode() {
        return name();
    }
}
