/*
 * Carries one recommended user's id, name and portrait as three strings with getters and setters,
 * with no checks and nothing derived.
 */
package com.brabevel.bean.deskmate;

/**
 * A user recommended as a deskmate, shown in the strip between experiences.
 */
public class PartnerRecommendInfo {
    /**
     * The user id is a string, like the user ids of the other beans here.
     */
    private String userId;
    private String userName;
    private String portrait;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }
}
