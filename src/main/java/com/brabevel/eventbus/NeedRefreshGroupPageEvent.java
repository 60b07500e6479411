package com.brabevel.eventbus;

/**
 * Asks the group page to refresh. refreshType says why: 3 the user now has a group (created or
 * joined), 7 the user has none any more, 0 and 8 the group changed, 6 the friends page opened.
 */
public class NeedRefreshGroupPageEvent {
    private final int refreshType;

    public NeedRefreshGroupPageEvent(int refreshType) {
        this.refreshType = refreshType;
    }

    public int getRefreshType() {
        return refreshType;
    }
}
