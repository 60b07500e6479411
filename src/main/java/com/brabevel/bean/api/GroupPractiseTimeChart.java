package com.brabevel.bean.api;

/**
 * A group's row in the groups' rank: the time (seconds) its members studied in the period.
 */
public class GroupPractiseTimeChart {
    private int groupId;
    private String groupName;
    private String portrait;
    private int memberNum;
    private int practiseTime;
    private int rankNum;

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public int getPractiseTime() {
        return practiseTime;
    }

    public int getRankNum() {
        return rankNum;
    }
}
