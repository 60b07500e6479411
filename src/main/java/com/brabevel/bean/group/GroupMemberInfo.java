package com.brabevel.bean.group;

/**
 * A member's row in a group's rank: the time (seconds) and words studied in the rank's period.
 */
public class GroupMemberInfo {
    private String userId;
    private String userName;
    private String portrait;
    private int practiseTime;
    private int learnWordNum;
    private int rankNum;

    /** An empty row that holds the place of the rank number when a group has fewer members. */
    public static GroupMemberInfo getBlankGroupMember4Rank(int rankNum) {
        GroupMemberInfo member = new GroupMemberInfo();
        member.rankNum = rankNum;
        return member;
    }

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
