package com.brabevel.eventbus;

/**
 * Asks the study page to refresh; the type tells which part changed (4: bought products).
 */
public class RefreshFragmentStudy {
    private final int type;

    public RefreshFragmentStudy(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
