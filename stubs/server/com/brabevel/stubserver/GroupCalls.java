/*
 * Registers the group, rank and user-list handlers on the server, most of them run through
 * UserCalls.withUser, and installs store.groupMembersOf so other calls can read a user's group.
 * Groups sit in an insertion-ordered map with the chief as the first member, and each user's
 * messages are kept newest first. Every rank sums the seconds (index 0) and words (index 1) stored
 * per day in user.study over a date range, sorts the rows and numbers them from 1. Group state
 * lives only in this object's memory.
 */
package com.brabevel.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Groups, friends and study ranks: the server keeps groups with their members, notices and
 * messages, and ranks users and groups by the study time (then the words) that the users upload.
 * The follows between users are Store's (ExperienceCalls adds and removes them).
 */
final class GroupCalls {
    private static final String[] PERIODS = {"today", "week", "month"};

    /** A group: its chief is the first of its members. */
    static class Group {
        final int id;
        String name;
        String intro;
        final List<Store.User> members = new ArrayList<>();
        final List<JSONObject> notices = new ArrayList<>();

        Group(int id, String name, String intro) {
            this.id = id;
            this.name = name;
            this.intro = intro;
        }
    }

    private final Store store;
    private final Map<Integer, Group> groups = new LinkedHashMap<>();
    private final Map<Store.User, List<JSONObject>> messages = new LinkedHashMap<>();
    private int nextGroupId = 1;

    private GroupCalls(Store store) {
        this.store = store;
    }

    static void register(StubServer server, Store store) {
        GroupCalls g = new GroupCalls(store);
        store.groupMembersOf = user -> {
            Group group = g.groupOf(user);
            return group == null ? new ArrayList<>() : group.members;
        };
        server.register("group/getGroupList", p -> UserCalls.withUser(store, p, user -> StubServer.ok(g.groupList(null))));
        server.register("group/searchGroup", p -> UserCalls.withUser(store, p, user -> StubServer.ok(g.groupList(p.getOrDefault("keyword", "")))));
        server.register("group/getGroupCharts", p -> UserCalls.withUser(store, p, user -> StubServer.ok(g.groupCharts())));
        server.register("group/getGroupTotalInfo", p -> UserCalls.withUser(store, p, g::totalInfo));
        server.register("group/getGroupDetail", p -> UserCalls.withUser(store, p, user -> g.withGroup(p, group -> StubServer.ok(g.groupDetail(group)))));
        server.register("group/createGroup", p -> UserCalls.withUser(store, p, user -> g.create(user, p)));
        server.register("group/updateGroup", p -> UserCalls.withUser(store, p, user -> g.asChief(user, group -> g.update(group, p))));
        server.register("group/joinGroup", p -> UserCalls.withUser(store, p, user -> g.withGroup(p, group -> g.join(user, group))));
        server.register("group/quitGroup", p -> UserCalls.withUser(store, p, user -> g.quit(user)));
        server.register("group/getMemberRank", p -> UserCalls.withUser(store, p, user -> g.withGroup(p, group -> StubServer.ok(g.memberRank(group, p.getOrDefault("type", "today"))))));
        server.register("group/deleteMember", p -> UserCalls.withUser(store, p, user -> g.asChief(user, group -> g.deleteMember(group, p))));
        server.register("group/transferManager", p -> UserCalls.withUser(store, p, user -> g.asChief(user, group -> g.transfer(group, p))));
        server.register("group/getNoticeList", p -> UserCalls.withUser(store, p, user -> g.withGroup(p, group -> StubServer.ok(new JSONArray(new ArrayList<>(group.notices))))));
        server.register("group/publishNotice", p -> UserCalls.withUser(store, p, user -> g.asChief(user, group -> g.publishNotice(user, group, p))));
        server.register("group/getMsgList", p -> UserCalls.withUser(store, p, user -> StubServer.ok(new JSONArray(new ArrayList<>(g.messages(user))))));
        server.register("group/clearMsg", p -> UserCalls.withUser(store, p, user -> {
            g.messages(user).clear();
            return StubServer.ok(null);
        }));
        server.register("rank/getWorldStudyTimeRank", p -> StubServer.ok(g.worldRank()));
        server.register("rank/getFollowingUserRank", p -> UserCalls.withUser(store, p, user -> StubServer.ok(g.friendsRank(user))));
        server.register("user/searchUser", p -> UserCalls.withUser(store, p, user -> StubServer.ok(g.searchUser(user, p.getOrDefault("keyword", "")))));
        server.register("user/getFollowList", p -> UserCalls.withUser(store, p, user -> StubServer.ok(g.followList(user, p.getOrDefault("type", "")))));
        server.register("user/getContactUsers", p -> UserCalls.withUser(store, p, user -> StubServer.ok(g.contactUsers(user, JSONArray.parseArray(p.getOrDefault("contacts", "[]"))))));
        server.register("user/getOthersHomePage", p -> UserCalls.withUser(store, p, user -> g.homePage(user, p.getOrDefault("user_id", ""))));
    }

    // ---- study: seconds and words per user and day

    private static int studied(Store.User user, LocalDate from, LocalDate to, int index) {
        int sum = 0;
        for (Map.Entry<String, int[]> day : user.study.entrySet()) {
            LocalDate date = LocalDate.parse(day.getKey());
            if (!date.isBefore(from) && !date.isAfter(to)) {
                sum += day.getValue()[index];
            }
        }
        return sum;
    }

    /** The first day of the period that ends today: today, this week (from Monday), this month. */
    private static LocalDate periodStart(String period) {
        LocalDate today = LocalDate.now();
        switch (period) {
            case "week":
                return today.minusDays(today.getDayOfWeek().getValue() - 1);
            case "month":
                return today.withDayOfMonth(1);
            default:
                return today;
        }
    }

    private static JSONObject userRow(Store.User user, LocalDate from, LocalDate to) {
        JSONObject row = new JSONObject();
        row.put("userId", user.id);
        row.put("userName", user.detail.getOrDefault("nickName", ""));
        row.put("portrait", user.detail.getOrDefault("avatar", ""));
        row.put("practiseTime", studied(user, from, to, 0));
        row.put("learnWordNum", studied(user, from, to, 1));
        return row;
    }

    /** The users' rows over the days, most studied first (time, then words), numbered from 1. */
    static JSONArray rank(List<Store.User> users, LocalDate from, LocalDate to) {
        List<JSONObject> rows = new ArrayList<>();
        for (Store.User user : users) {
            rows.add(userRow(user, from, to));
        }
        return numbered(rows, Comparator.<JSONObject>comparingInt(r -> r.getIntValue("practiseTime"))
                .thenComparingInt(r -> r.getIntValue("learnWordNum")).reversed());
    }

    private static JSONArray numbered(List<JSONObject> rows, Comparator<JSONObject> order) {
        rows.sort(order);
        JSONArray list = new JSONArray();
        for (JSONObject row : rows) {
            row.put("rankNum", list.size() + 1);
            list.add(row);
        }
        return list;
    }

    private JSONObject worldRank() {
        LocalDate yesterday = LocalDate.now().minusDays(1);
        List<Store.User> users = new ArrayList<>(store.usersById.values());
        JSONObject result = new JSONObject();
        result.put("ytdTopList", rank(users, yesterday, yesterday));
        result.put("weekTopList", rank(users, yesterday.minusDays(6), yesterday));
        result.put("monthTopList", rank(users, yesterday.minusDays(29), yesterday));
        return result;
    }

    /** The rank of the user and the users the user follows, with the user's own row apart. */
    private JSONObject friendsRank(Store.User user) {
        List<Store.User> friends = new ArrayList<>();
        friends.add(user);
        for (String id : store.followsOf(user)) {
            friends.add(store.usersById.get(id));
        }
        JSONObject result = new JSONObject();
        for (String period : PERIODS) {
            JSONArray list = rank(friends, periodStart(period), LocalDate.now());
            JSONObject charts = new JSONObject();
            charts.put("rankList", list);
            for (Object row : list) {
                if (user.id.equals(((JSONObject) row).getString("userId"))) {
                    charts.put("currentRankInfo", row);
                }
            }
            result.put(period + "Charts", charts);
        }
        return result;
    }

    /** A user as a row of a user list, with the follows between the reader and the user. */
    private JSONObject commonUser(Store.User reader, Store.User user) {
        JSONObject row = userRow(user, LocalDate.MIN, LocalDate.now());
        boolean follows = store.followsOf(reader).contains(user.id);
        boolean followsMe = store.followsOf(user).contains(reader.id);
        row.put("totalPractiseTime", row.getIntValue("practiseTime"));
        row.put("gender", user.detail.get("gender"));
        row.put("hasFollowed", follows);
        row.put("hasFollowedMe", followsMe);
        row.put("followStatus", follows);
        row.put("followMeStatus", followsMe);
        return row;
    }

    /** Users whose nickname holds the keyword, or whose id it is. */
    private JSONArray searchUser(Store.User reader, String keyword) {
        JSONArray list = new JSONArray();
        for (Store.User user : store.usersById.values()) {
            String name = String.valueOf(user.detail.getOrDefault("nickName", ""));
            if (!keyword.isEmpty() && (name.contains(keyword) || user.id.equals(keyword))) {
                list.add(commonUser(reader, user));
            }
        }
        return list;
    }

    /** The users the user follows ("following"), those who follow the user ("followed"), or others to follow. */
    private JSONArray followList(Store.User reader, String type) {
        JSONArray list = new JSONArray();
        for (Store.User user : store.usersById.values()) {
            boolean follows = store.followsOf(reader).contains(user.id);
            boolean followsMe = store.followsOf(user).contains(reader.id);
            boolean listed = "following".equals(type) ? follows : "followed".equals(type) ? followsMe : !follows;
            if (user != reader && listed) {
                list.add(commonUser(reader, user));
            }
        }
        return list;
    }

    /** The contacts (name, phoneNum) who are other users, with their follows, and those who are none. */
    private JSONObject contactUsers(Store.User reader, JSONArray contacts) {
        JSONArray exist = new JSONArray();
        JSONArray notExist = new JSONArray();
        for (int i = 0; i < contacts.size(); i++) {
            JSONObject contact = contacts.getJSONObject(i);
            Store.User user = store.usersByPhone.get(contact.getString("phoneNum"));
            if (user == null) {
                contact.put("userName", contact.getString("name"));
                notExist.add(contact);
            } else if (user != reader) {
                JSONObject row = commonUser(reader, user);
                row.putAll(contact);
                row.put("followedStatus", row.getBooleanValue("hasFollowed"));
                row.put("followedMeStatus", row.getBooleanValue("hasFollowedMe"));
                exist.add(row);
            }
        }
        JSONObject lists = new JSONObject();
        lists.put("existUsers", exist);
        lists.put("notExistUsers", notExist);
        return lists;
    }

    /** What a user's homepage shows of the user: profile, follows, group, study, book and experiences. */
    private JSONObject homePage(Store.User reader, String userId) {
        Store.User user = store.usersById.get(userId);
        if (user == null) {
            return StubServer.fail(StubServer.BAD_REQUEST, "该用户不存在");
        }
        JSONObject page = commonUser(reader, user);
        int followers = 0;
        for (Store.User other : store.usersById.values()) {
            followers += store.followsOf(other).contains(user.id) ? 1 : 0;
        }
        page.put("followedUserNum", followers);
        page.put("followingUserNum", store.followsOf(user).size());
        // The homepage names the devil camp's status devilCampStatus.
        page.putAll(store.statusOf(user));
        page.put("devilCampStatus", page.remove("dcStatus"));
        Group group = groupOf(user);
        if (group != null) {
            page.put("groupInfo", groupDetail(group));
        }
        JSONObject studyData = new JSONObject();
        studyData.put("practiseTime", page.getIntValue("practiseTime"));
        studyData.put("learnNum", page.getIntValue("learnWordNum"));
        studyData.put("shareNum", user.study.size());
        page.put("studyData", studyData);
        JSONArray books = new JSONArray();
        if (user.detail.get("bookId") != null) {
            JSONObject book = new JSONObject();
            book.put("bookId", user.detail.get("bookId"));
            books.add(book);
        }
        page.put("currentBookInfo", books);
        page.put("experienceList", store.experiencesOf.apply(reader, user));
        return StubServer.ok(page);
    }

    // ---- groups

    private Group groupOf(Store.User user) {
        for (Group group : groups.values()) {
            if (group.members.contains(user)) {
                return group;
            }
        }
        return null;
    }

    private JSONObject withGroup(Map<String, String> p, Function<Group, JSONObject> call) {
        Group group = null;
        try {
            group = groups.get(Integer.parseInt(p.getOrDefault("group_id", "")));
        } catch (NumberFormatException ignored) {
        }
        return group == null ? StubServer.fail(StubServer.BAD_REQUEST, "拓团不存在") : call.apply(group);
    }

    private JSONObject asChief(Store.User user, Function<Group, JSONObject> call) {
        Group group = groupOf(user);
        if (group == null || group.members.get(0) != user) {
            return StubServer.fail(StubServer.BAD_REQUEST, "只有团长可以这样做");
        }
        return call.apply(group);
    }

    private List<JSONObject> messages(Store.User user) {
        return messages.computeIfAbsent(user, u -> new ArrayList<>());
    }

    /** A message to the user from another: who sent it, what it tells and when. */
    private void tell(Store.User user, Store.User from, String content) {
        JSONObject message = new JSONObject();
        message.put("userName", from.detail.getOrDefault("nickName", ""));
        message.put("portrait", from.detail.getOrDefault("avatar", ""));
        message.put("content", content);
        message.put("createTime", System.currentTimeMillis());
        messages(user).add(0, message);
    }

    private int groupTime(Group group, LocalDate from) {
        int sum = 0;
        for (Store.User member : group.members) {
            sum += studied(member, from, LocalDate.now(), 0);
        }
        return sum;
    }

    private JSONObject groupRow(Group group, LocalDate from) {
        JSONObject row = new JSONObject();
        row.put("groupId", group.id);
        row.put("groupName", group.name);
        row.put("groupIntro", group.intro);
        row.put("portrait", "");
        row.put("memberNum", group.members.size());
        row.put("practiseTime", groupTime(group, from));
        return row;
    }

    /** The groups (those whose name holds the keyword, if one is given), most studied this week first. */
    private JSONArray groupList(String keyword) {
        return groupRank("week", group -> keyword == null || (!keyword.isEmpty() && group.name.contains(keyword)));
    }

    /** The groups that pass, most studied in the period first. */
    private JSONArray groupRank(String period, Predicate<Group> which) {
        List<JSONObject> rows = new ArrayList<>();
        for (Group group : groups.values()) {
            if (which.test(group)) {
                rows.add(groupRow(group, periodStart(period)));
            }
        }
        return numbered(rows, Comparator.<JSONObject>comparingInt(r -> r.getIntValue("practiseTime")).reversed());
    }

    private JSONObject groupCharts() {
        JSONObject result = new JSONObject();
        result.put("WEEK", groupRank("week", group -> true));
        result.put("MONTH", groupRank("month", group -> true));
        return result;
    }

    private JSONObject groupDetail(Group group) {
        JSONObject info = groupRow(group, periodStart("week"));
        info.put("id", group.id);
        info.put("weekTotalPractiseTime", info.getIntValue("practiseTime"));
        info.put("chiefUserId", group.members.get(0).id);
        info.put("chiefUserName", group.members.get(0).detail.getOrDefault("nickName", ""));
        info.put("noticeContent", group.notices.isEmpty() ? null : group.notices.get(0).getString("content"));
        return info;
    }

    private JSONObject memberRank(Group group, String period) {
        JSONArray list = rank(group.members, periodStart(period), LocalDate.now());
        JSONObject charts = new JSONObject();
        charts.put("rankList", list);
        for (Object row : list) {
            if (group.members.get(0).id.equals(((JSONObject) row).getString("userId"))) {
                charts.put("chiefRankNum", ((JSONObject) row).getIntValue("rankNum"));
            }
        }
        return charts;
    }

    private JSONObject groupCharts(Group group, String period) {
        JSONArray list = groupRank(period, g -> true);
        JSONObject charts = new JSONObject();
        charts.put("rankList", list);
        for (Object row : list) {
            if (((JSONObject) row).getIntValue("groupId") == group.id) {
                charts.put("currentRankInfo", row);
            }
        }
        return charts;
    }

    /** The user's group with its member and group ranks; no result when the user has no group. */
    private JSONObject totalInfo(Store.User user) {
        Group group = groupOf(user);
        if (group == null) {
            return StubServer.ok(null);
        }
        JSONObject result = new JSONObject();
        result.put("groupInfo", groupDetail(group));
        for (String period : PERIODS) {
            result.put(period + "Charts", memberRank(group, period));
        }
        result.put("weekGroupCharts", groupCharts(group, "week"));
        result.put("monthGroupCharts", groupCharts(group, "month"));
        return StubServer.ok(result);
    }

    private JSONObject checkName(Group self, String name) {
        if (name == null || name.trim().isEmpty()) {
            return StubServer.fail(StubServer.BAD_REQUEST, "请输入拓团名称");
        }
        for (Group group : groups.values()) {
            if (group != self && group.name.equals(name.trim())) {
                return StubServer.fail(StubServer.NAME_TAKEN, "该拓团名称已被使用");
            }
        }
        return null;
    }

    private JSONObject create(Store.User user, Map<String, String> p) {
        if (groupOf(user) != null) {
            return StubServer.fail(StubServer.BAD_REQUEST, "你已经加入了一个拓团");
        }
        String name = p.get("group_name");
        JSONObject failure = checkName(null, name);
        if (failure != null) {
            return failure;
        }
        Group group = new Group(nextGroupId++, name.trim(), p.getOrDefault("group_intro", ""));
        group.members.add(user);
        groups.put(group.id, group);
        return StubServer.ok(groupDetail(group));
    }

    private JSONObject update(Group group, Map<String, String> p) {
        String name = p.getOrDefault("group_name", group.name);
        JSONObject failure = checkName(group, name);
        if (failure != null) {
            return failure;
        }
        group.name = name.trim();
        group.intro = p.getOrDefault("group_intro", group.intro);
        return StubServer.ok(groupDetail(group));
    }

    private JSONObject join(Store.User user, Group group) {
        if (groupOf(user) != null) {
            return StubServer.fail(StubServer.BAD_REQUEST, "你已经加入了一个拓团");
        }
        group.members.add(user);
        tell(group.members.get(0), user, user.detail.getOrDefault("nickName", "") + " 加入了你的拓团");
        return StubServer.ok(groupDetail(group));
    }

    private JSONObject quit(Store.User user) {
        Group group = groupOf(user);
        if (group == null) {
            return StubServer.fail(StubServer.BAD_REQUEST, "你还没有加入拓团");
        }
        group.members.remove(user);
        if (group.members.isEmpty()) {
            groups.remove(group.id);
        }
        return StubServer.ok(null);
    }

    private Store.User member(Group group, Map<String, String> p) {
        for (Store.User member : group.members) {
            if (member.id.equals(p.get("user_id"))) {
                return member;
            }
        }
        return null;
    }

    private JSONObject deleteMember(Group group, Map<String, String> p) {
        Store.User member = member(group, p);
        if (member == null || member == group.members.get(0)) {
            return StubServer.fail(StubServer.BAD_REQUEST, "该成员不在拓团中");
        }
        group.members.remove(member);
        tell(member, group.members.get(0), "你已被移出拓团 " + group.name);
        return StubServer.ok(null);
    }

    private JSONObject transfer(Group group, Map<String, String> p) {
        Store.User member = member(group, p);
        if (member == null || member == group.members.get(0)) {
            return StubServer.fail(StubServer.BAD_REQUEST, "该成员不在拓团中");
        }
        group.members.remove(member);
        group.members.add(0, member);
        tell(member, group.members.get(1), "你已成为拓团 " + group.name + " 的团长");
        return StubServer.ok(null);
    }

    private JSONObject publishNotice(Store.User user, Group group, Map<String, String> p) {
        String content = p.getOrDefault("content", "").trim();
        if (content.isEmpty()) {
            return StubServer.fail(StubServer.BAD_REQUEST, "请输入公告内容");
        }
        JSONObject notice = new JSONObject();
        notice.put("content", content);
        notice.put("userName", user.detail.getOrDefault("nickName", ""));
        notice.put("portrait", user.detail.getOrDefault("avatar", ""));
        notice.put("createTime", System.currentTimeMillis());
        group.notices.add(0, notice);
        return StubServer.ok(notice);
    }
}
