package com.brabevel.local;

/**
 * Data the app holds while it runs: the id of the newest experience seen, against which new
 * messages are counted; whether the friends tab opens on the group page (special group mode).
 */
public class IconicData {
    private static final IconicData INSTANCE = new IconicData();
    private int experienceIdForMegNum;
    private boolean specialGroupMode;

    public static IconicData getInstance() {
        return INSTANCE;
    }

    public int getExperienceIdForMegNum() {
        return experienceIdForMegNum;
    }

    public void setExperienceIdForMegNum(int experienceId) {
        experienceIdForMegNum = experienceId;
    }

    public boolean isSpecialGroupMode() {
        return specialGroupMode;
    }
}
