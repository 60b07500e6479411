/*
 * Parses the server's answer about the user's group into the fields of one shared instance, which
 * the getters then return until the next parse. Until parseResult4GetGroupInfo has run, the
 * getters return null or 0. The answer's result node holds the group, three member chart nodes
 * (today, week, month) and two group chart nodes (week, month). Every call assigns all eleven
 * fields in turn.
 */
package com.brabevel.module;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brabevel.bean.api.GroupPractiseTimeChart;
import com.brabevel.bean.group.GroupInfo;
import com.brabevel.bean.group.GroupMemberInfo;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.JsonUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The user's group as the server last gave it (getGroupTotalInfo): the group, its members' ranks
 * of today, this week and this month, and the groups' week and month ranks.
 */
public class SUserGroupInfoManagerNewVersion {
    private static final SUserGroupInfoManagerNewVersion INSTANCE = new SUserGroupInfoManagerNewVersion();
    /**
     * These type tokens ask JsonUtil to build the rank lists as CopyOnWriteArrayList instances,
     * not as plain lists.
     */
    private static final Type MEMBERS = new TypeToken<CopyOnWriteArrayList<GroupMemberInfo>>() {
    }.getType();
    private static final Type GROUPS = new TypeToken<CopyOnWriteArrayList<GroupPractiseTimeChart>>() {
    }.getType();

    private GroupInfo groupInfo;
    /**
     * Each member rank list belongs to the chart of its period, the same period as the chief rank
     * number on the next line.
     */
    private List<GroupMemberInfo> dayMemberRankList, weekMemberRankList, monthMemberRankList;
    private int dayChiefRankNum, weekChiefRankNum, monthChiefRankNum;
    private List<GroupPractiseTimeChart> weekGroupRankList, monthGroupRankList;
    private GroupPractiseTimeChart weekCurrentGroupRankInfo, monthCurrentGroupRankInfo;

    public static SUserGroupInfoManagerNewVersion getInstance() {
        return INSTANCE;
    }

    /** Reads the answer of getGroupTotalInfo. */
    public void parseResult4GetGroupInfo(String json) {
        // fastjson only walks the tree here: each node is written back to a string and handed to
        // JsonUtil, which builds the beans. If a node named here is missing, getJSONObject returns
        // null and the next call on it throws. The fields assigned before that point keep their
        // new values.
        JSONObject result = JSON.parseObject(json).getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT);
        groupInfo = JsonUtil.fromJson(result.getJSONObject(ConstUtil.NODE_NAME_GROUP_INFO_NEW).toString(), GroupInfo.class);
        JSONObject today = result.getJSONObject(ConstUtil.NODE_NAME_TODAY_CHARTS);
        JSONObject week = result.getJSONObject(ConstUtil.NODE_NAME_WEEK_CHARTS);
        JSONObject month = result.getJSONObject(ConstUtil.NODE_NAME_MONTH_CHARTS);
        dayMemberRankList = JsonUtil.fromJson(today.getJSONArray(ConstUtil.NODE_NAME_RANK_LIST).toString(), MEMBERS);
        weekMemberRankList = JsonUtil.fromJson(week.getJSONArray(ConstUtil.NODE_NAME_RANK_LIST).toString(), MEMBERS);
        monthMemberRankList = JsonUtil.fromJson(month.getJSONArray(ConstUtil.NODE_NAME_RANK_LIST).toString(), MEMBERS);
        // getIntValue gives 0 when the chart has no chief rank number.
        dayChiefRankNum = today.getIntValue(ConstUtil.NODE_CHIEF_RANK_NUM);
        weekChiefRankNum = week.getIntValue(ConstUtil.NODE_CHIEF_RANK_NUM);
        monthChiefRankNum = month.getIntValue(ConstUtil.NODE_CHIEF_RANK_NUM);
        // A group chart node holds both the ranked groups and, in its own node, the rank info of
        // the user's group for that period.
        JSONObject weekGroups = result.getJSONObject(ConstUtil.NODE_NAME_WEEK_GROUP_CHARTS);
        JSONObject monthGroups = result.getJSONObject(ConstUtil.NODE_NAME_MONTH_GROUP_CHARTS);
        weekGroupRankList = JsonUtil.fromJson(weekGroups.getJSONArray(ConstUtil.NODE_NAME_RANK_LIST).toString(), GROUPS);
        monthGroupRankList = JsonUtil.fromJson(monthGroups.getJSONArray(ConstUtil.NODE_NAME_RANK_LIST).toString(), GROUPS);
        weekCurrentGroupRankInfo = JsonUtil.fromJson(weekGroups.getJSONObject(ConstUtil.NODE_CURRENT_RANK_INFO).toString(), GroupPractiseTimeChart.class);
        monthCurrentGroupRankInfo = JsonUtil.fromJson(monthGroups.getJSONObject(ConstUtil.NODE_CURRENT_RANK_INFO).toString(), GroupPractiseTimeChart.class);
    }

    public GroupInfo getGroupInfo() {
        return groupInfo;
    }

    public List<GroupMemberInfo> getDayMemberRankList() {
        return dayMemberRankList;
    }

    public List<GroupMemberInfo> getWeekMemberRankList() {
        return weekMemberRankList;
    }

    public List<GroupMemberInfo> getMonthMemberRankList() {
        return monthMemberRankList;
    }

    public int getDayChiefRankNum() {
        return dayChiefRankNum;
    }

    public int getWeekChiefRankNum() {
        return weekChiefRankNum;
    }

    public int getMonthChiefRankNum() {
        return monthChiefRankNum;
    }

    public List<GroupPractiseTimeChart> getWeekGroupRankList() {
        return weekGroupRankList;
    }

    /**
     * Replaces only the list: weekCurrentGroupRankInfo keeps whatever the last parse set.
     */
    public void setWeekGroupRankList(List<GroupPractiseTimeChart> weekGroupRankList) {
        this.weekGroupRankList = weekGroupRankList;
    }

    public List<GroupPractiseTimeChart> getMonthGroupRankList() {
        return monthGroupRankList;
    }

    /**
     * As with the week setter, monthCurrentGroupRankInfo is left as the last parse set it.
     */
    public void setMonthGroupRankList(List<GroupPractiseTimeChart> monthGroupRankList) {
        this.monthGroupRankList = monthGroupRankList;
    }

    public GroupPractiseTimeChart getWeekCurrentGroupRankInfo() {
        return weekCurrentGroupRankInfo;
    }

    public GroupPractiseTimeChart getMonthCurrentGroupRankInfo() {
        return monthCurrentGroupRankInfo;
    }
}
