package com.brabevel.bean.api;

/**
 * An experience: a post that a user writes on the discovery page.
 */
public class ExperienceInfo {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
