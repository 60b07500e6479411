package com.brabevel.eventbus;

/**
 * Asks the group page to reload; the code tells what changed: 3 the user now has a group (created
 * or joined), 7 the user has none any more, 0 the group changed, 8 an experience was written or a
 * member changed, 6 the friends page opened.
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
