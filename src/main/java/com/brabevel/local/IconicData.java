package com.brabevel.local;

/**
 * Data the app holds while it runs: the id of the newest experience seen, against which new
 * messages are counted.
 */
public class IconicData {
    private static final IconicData INSTANCE = new IconicData();
    private int experienceIdForMegNum;

    public static IconicData getInstance() {
        return INSTANCE;
    }

    public int getExperienceIdForMegNum() {
        return experienceIdForMegNum;
    }

    public void setExperienceIdForMegNum(int experienceId) {
        experienceIdForMegNum = experienceId;
    }
}
