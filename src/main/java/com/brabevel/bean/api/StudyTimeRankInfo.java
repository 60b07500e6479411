package com.brabevel.bean.api;

/**
 * A user's row in a study rank: the time (seconds) and words studied in the rank's period.
 */
public class StudyTimeRankInfo {
    private String userId;
    private String userName;
    private String portrait;
    private int practiseTime;
    private int learnWordNum;
    protected int rankNum;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getPractiseTime() {
        return practiseTime;
    }

    public int getLearnWordNum() {
        return learnWordNum;
    }

    public int getRankNum() {
        return rankNum;
    }
}
