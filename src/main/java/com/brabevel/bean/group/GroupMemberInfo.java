package com.brabevel.bean.group;

import com.brabevel.bean.api.StudyTimeRankInfo;

/**
 * A member's row in a group's rank: the time (seconds) and words studied in the rank's period.
 */
public class GroupMemberInfo extends StudyTimeRankInfo {

    /** An empty row that holds the place of the rank number when a group has fewer members. */
    public static GroupMemberInfo getBlankGroupMember4Rank(int rankNum) {
        GroupMemberInfo member = new GroupMemberInfo();
        member.rankNum = rankNum;
        return member;
    }
}
