package com.brabevel.bean.group;

import java.io.Serializable;

/**
 * A group as the server gives it: its name and intro, members, this week's study and its chief.
 */
public class GroupInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private int id;
    private String groupName;
    private String groupIntro;
    private String portrait;
    private int memberNum;
    private float weekTotalPractiseTime; //本周总拓词时间, 秒
    private int dailyPkAvgPercent;
    private String noticeContent; //最新公告, 无公告为空
    private String chiefUserId;

    public int getId() {
        return id;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupIntro() {
        return groupIntro;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public float getWeekTotalPractiseTime() {
        return weekTotalPractiseTime;
    }

    public int getDailyPkAvgPercent() {
        return dailyPkAvgPercent;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getChiefUserId() {
        return chiefUserId;
    }
}
