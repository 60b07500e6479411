package com.brabevel.eventbus;

/**
 * Asks the group page to reload; the code tells what changed (8: an experience was written).
 */
public class NeedRefreshGroupPageEvent {
    private final int code;

    public NeedRefreshGroupPageEvent(int code) {
        this.code = code;
    }

    public int getRefreshType() {
        return code;
    }
}
