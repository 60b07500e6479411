package com.brabevel.enums;

/**
 * Where a praise comes from, sent with it so that the server's message tells what was praised.
 */
public enum PraiseSourceEnum {
    EXPERIENCE_PRAISE(1);

    private final int code;

    PraiseSourceEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
