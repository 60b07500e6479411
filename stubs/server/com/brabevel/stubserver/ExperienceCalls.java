package com.brabevel.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Discovery: the experiences that users write on topics, their comments, praises and favourites,
 * reports, follows between users and the deskmates recommended to a user. A list comes in pages;
 * the app asks for the next page with the id of the last item it holds (exp_id).
 */
final class ExperienceCalls {
    static final int PAGE_SIZE = 10;
    static final int NOT_FOUND = 4004;
    static final int NOT_ALLOWED = 4030;

    static final class Experience {
        final int id;
        final Store.User author;
        final String content;
        final boolean publicState;
        final Topic topic;
        final String createTime;
        final List<Comment> comments = new ArrayList<>();
        final Set<Store.User> praisers = new LinkedHashSet<>();

        Experience(int id, Store.User author, String content, boolean publicState, Topic topic) {
            this.id = id;
            this.author = author;
            this.content = content;
            this.publicState = publicState;
            this.topic = topic;
            this.createTime = now();
        }
    }

    static final class Comment {
        final int id;
        final Store.User from;
        final String content;
        final Comment replyTo;
        final String createTime = now();

        Comment(int id, Store.User from, String content, Comment replyTo) {
            this.id = id;
            this.from = from;
            this.content = content;
            this.replyTo = replyTo;
        }
    }

    static final class Topic {
        final int id;
        final String name;
        final String desc;

        Topic(int id, String name, String desc) {
            this.id = id;
            this.name = name;
            this.desc = desc;
        }
    }

    /**
     * The discovery page's entry tiles: name, what a tap opens (windowEntryType), the web page
     * (H5) or the product type (PRODUCT) it names, and its picture's colour.
     */
    private static final String[][] ENTRIES = {
            {"单词PK", "WORD_PK", null, "F85A44"},
            {"拼写PK", "SPELL_PK", null, "FF9F2E"},
            {"Plus会员", "PRODUCT", "PLUS", "E6B54A"},
            {"词根词缀", "PRODUCT", "AFFIX", "4CAF7D"},
            {"词组终结者", "PRODUCT", "PHVB", "3FA9D6"},
            {"魔鬼训练营", "PRODUCT", "DEVIL", "7D84BE"},
            {"体验营", "PRODUCT", "DC_EXPERIENCE", "B76BD1"},
            {"语法课", "H5", "file:///android_asset/grammar.html", "5C6BC0"},
    };
    /** The banner notices: title, content, the page a tap opens (none: null), picture's colour. */
    private static final String[][] BANNERS = {
            {"语法课", "每天一课，把语法学透", "file:///android_asset/grammar.html", "3FA9D6"},
            {"欢迎来到发现", "看看大家的学习心得，登录后也来写一条吧", null, "7D84BE"},
    };

    private final Store store;
    /** Newest last. */
    private final Map<Integer, Experience> experiences = new LinkedHashMap<>();
    private final Map<Integer, Topic> topics = new LinkedHashMap<>();
    /** Each user's favourite experiences, the latest favourite last. */
    private final Map<Store.User, List<Experience>> favourites = new LinkedHashMap<>();
    private final List<JSONObject> reports = new ArrayList<>();
    private int nextExperienceId = 1;
    private int nextCommentId = 1;

    private ExperienceCalls(Store store) {
        this.store = store;
        addTopic(new Topic(2, "学习心得", "记录每天的学习收获"));
        addTopic(new Topic(3, "单词记忆法", "分享你记单词的好方法"));
        addTopic(new Topic(4, "考试经验", "考前考后的经验谈"));
        addTopic(new Topic(53, "魔鬼训练营", "训练营里每天的打卡和收获"));
        addTopic(new Topic(61, "21天找同桌", "写下21天的承诺，找个同桌一起坚持"));
        addTopic(new Topic(80, "夸夸我的同桌", "说说你的同桌"));
    }

    private void addTopic(Topic topic) {
        topics.put(topic.id, topic);
    }

    static void register(StubServer server, Store store) {
        ExperienceCalls calls = new ExperienceCalls(store);
        // The user sees all of the user's own experiences, others the public ones.
        store.experiencesOf = (reader, author) -> {
            List<Object> list = new ArrayList<>();
            calls.newestFirst(e -> e.author == author && (e.publicState || reader == author)).forEach(e -> list.add(calls.flat(reader, e)));
            return list;
        };
        server.register("experience/getLatestExperiences", p -> UserCalls.withUser(store, p, user ->
                calls.page(user, p, calls.newestFirst(e -> e.publicState))));
        server.register("experience/getHotExperiences", p -> UserCalls.withUser(store, p, user -> {
            List<Experience> hot = calls.newestFirst(e -> e.publicState);
            hot.sort(Comparator.comparingInt((Experience e) -> e.praisers.size() + e.comments.size()).reversed());
            return calls.page(user, p, hot);
        }));
        server.register("experience/getFollowExperiences", p -> UserCalls.withUser(store, p, user ->
                calls.page(user, p, calls.newestFirst(e -> e.publicState && store.followsOf(user).contains(e.author.id)))));
        server.register("group/getGroupExperienceList", p -> UserCalls.withUser(store, p, user ->
                calls.page(user, p, calls.newestFirst(e -> e.publicState && store.groupMembersOf.apply(user).contains(e.author)))));
        server.register("experience/getFavoriteExperiences", p -> UserCalls.withUser(store, p, user -> {
            List<Experience> favourite = new ArrayList<>(calls.favourites.getOrDefault(user, new ArrayList<>()));
            Collections.reverse(favourite);
            return calls.page(user, p, favourite);
        }));
        server.register("experience/getTopicExpList", p -> UserCalls.withUser(store, p, user -> {
            int topicId = intParam(p, "topic_id");
            return calls.page(user, p, calls.newestFirst(e -> e.publicState && e.topic != null && e.topic.id == topicId));
        }));
        server.register("experience/getUserExperience", p -> UserCalls.withUser(store, p, user -> {
            // The user's own list is one array of flat experiences, paged as the others.
            JSONArray own = new JSONArray();
            calls.pageOf(p, calls.newestFirst(e -> e.author == user)).forEach(e -> own.add(calls.flat(user, e)));
            return StubServer.ok(own);
        }));
        server.register("experience/getVisitorDiscoveryContent", p -> calls.visitorContent());
        server.register("experience/getTopicInfoById", p -> UserCalls.withUser(store, p, user -> {
            Topic topic = calls.topics.get(intParam(p, "topic_id"));
            return topic == null ? StubServer.fail(NOT_FOUND, "话题不存在") : StubServer.ok(topicJson(topic));
        }));
        server.register("experience/getOneExperienceDetail", p -> UserCalls.withUser(store, p, user -> {
            Experience experience = calls.experiences.get(intParam(p, "experience_id"));
            boolean visible = experience != null && (experience.publicState || experience.author == user);
            // A deleted or hidden experience answers with no result, which the app reads as deleted.
            return StubServer.ok(visible ? calls.item(user, experience, Integer.MAX_VALUE) : null);
        }));
        server.register("experience/addExperience", p -> UserCalls.withUser(store, p, user -> calls.add(user, p)));
        server.register("experience/deleteExperience", p -> UserCalls.withUser(store, p, user ->
                calls.withExperience(p, "experience_id", experience -> {
                    if (experience.author != user) {
                        return StubServer.fail(NOT_ALLOWED, "只能删除自己的心得");
                    }
                    calls.experiences.remove(experience.id);
                    calls.favourites.values().forEach(list -> list.remove(experience));
                    return StubServer.ok(true);
                })));
        server.register("experience/addExperienceComment", p -> UserCalls.withUser(store, p, user ->
                calls.withExperience(p, "experience_id", experience -> calls.comment(user, experience, p))));
        server.register("experience/deleteExperienceComment", p -> UserCalls.withUser(store, p, user ->
                calls.deleteComment(user, intParam(p, "experience_comment_id"))));
        server.register("experience/praise", p -> UserCalls.withUser(store, p, user ->
                calls.withExperience(p, "experience_id", experience -> {
                    JSONObject result = new JSONObject();
                    result.put("status", experience.praisers.add(user));
                    return StubServer.ok(result);
                })));
        server.register("experience/addFavoriteExperiences", p -> UserCalls.withUser(store, p, user -> {
            int id = intParam(p, "favourite_exp_id");
            // A negative id takes the experience out of the favourites.
            return calls.withExperience(Math.abs(id), experience -> {
                List<Experience> list = calls.favourites.computeIfAbsent(user, u -> new ArrayList<>());
                list.remove(experience);
                if (id > 0) {
                    list.add(experience);
                }
                return StubServer.ok(id > 0);
            });
        }));
        server.register("experience/saveExpReportInfo", p -> UserCalls.withUser(store, p, user -> {
            JSONObject report = new JSONObject(new LinkedHashMap<>(p));
            report.remove("token");
            report.put("userId", user.id);
            calls.reports.add(report);
            StubServer.log("report " + report);
            return StubServer.ok(true);
        }));
        server.register("user/addFollowRelation", p -> UserCalls.withUser(store, p, user -> calls.follow(user, p, true)));
        server.register("user/deleteFollowRelation", p -> UserCalls.withUser(store, p, user -> calls.follow(user, p, false)));
        server.register("partner/queryPartnerInfo", p -> UserCalls.withUser(store, p, user -> calls.partnerInfo(user, p)));
    }

    private JSONObject add(Store.User user, Map<String, String> p) {
        String content = p.getOrDefault("experience_content", "").trim();
        if (content.isEmpty()) {
            return StubServer.fail(StubServer.BAD_REQUEST, "心得内容不能为空");
        }
        Topic topic = topics.get(intParam(p, "topic_id"));
        Experience experience = new Experience(nextExperienceId++, user, content,
                !"false".equals(p.get("public_state")), topic);
        experiences.put(experience.id, experience);
        return StubServer.ok(item(user, experience, 0));
    }

    private JSONObject comment(Store.User user, Experience experience, Map<String, String> p) {
        String content = p.getOrDefault("experience_comment_content", "").trim();
        if (content.isEmpty()) {
            return StubServer.fail(StubServer.BAD_REQUEST, "评论内容不能为空");
        }
        Comment replyTo = null;
        if (p.containsKey("experience_comment_id")) {
            int replyId = intParam(p, "experience_comment_id");
            replyTo = experience.comments.stream().filter(c -> c.id == replyId).findFirst().orElse(null);
        }
        Comment comment = new Comment(nextCommentId++, user, content, replyTo);
        experience.comments.add(comment);
        return StubServer.ok(true);
    }

    /** The comment's writer or the experience's author may delete a comment. */
    private JSONObject deleteComment(Store.User user, int commentId) {
        for (Experience experience : experiences.values()) {
            for (Comment comment : experience.comments) {
                if (comment.id == commentId) {
                    if (comment.from != user && experience.author != user) {
                        return StubServer.fail(NOT_ALLOWED, "不能删除这条评论");
                    }
                    experience.comments.remove(comment);
                    return StubServer.ok(true);
                }
            }
        }
        return StubServer.fail(NOT_FOUND, "评论不存在");
    }

    private JSONObject follow(Store.User user, Map<String, String> p, boolean follow) {
        Store.User other = store.usersById.get(p.getOrDefault("follow_user_id", ""));
        if (other == null || other == user) {
            return StubServer.fail(NOT_FOUND, "用户不存在");
        }
        if (follow) {
            store.followsOf(user).add(other.id);
        } else {
            store.followsOf(user).remove(other.id);
        }
        return StubServer.ok(follow);
    }

    /** The users recommended as deskmates: every other user, the ones followed first. */
    private JSONObject partnerInfo(Store.User user, Map<String, String> p) {
        JSONObject result = new JSONObject();
        result.put("partnerStatus", false);
        if ("true".equals(p.get("show_rec_partner_list"))) {
            JSONArray list = new JSONArray();
            store.usersById.values().stream().filter(u -> u != user)
                    .sorted(Comparator.comparing((Store.User u) -> !store.followsOf(user).contains(u.id)))
                    .limit(3)
                    .forEach(u -> {
                        JSONObject info = new JSONObject();
                        info.put("userId", u.id);
                        info.put("userName", u.detail.get("nickName"));
                        info.put("portrait", u.detail.get("avatar"));
                        list.add(info);
                    });
            result.put("recPartnerList", list);
        }
        return StubServer.ok(result);
    }

    private JSONObject visitorContent() {
        JSONObject result = new JSONObject();
        JSONArray expList = new JSONArray();
        newestFirst(e -> e.publicState).stream().limit(PAGE_SIZE).forEach(e -> expList.add(flat(null, e)));
        result.put("expList", expList);
        JSONArray hotTopicList = new JSONArray();
        topics.values().forEach(t -> hotTopicList.add(topicJson(t)));
        result.put("hotTopicList", hotTopicList);
        JSONArray entries = new JSONArray();
        for (int i = 0; i < ENTRIES.length; i++) {
            JSONObject entry = new JSONObject();
            entry.put("name", ENTRIES[i][0]);
            entry.put("windowEntryType", ENTRIES[i][1]);
            entry.put("H5".equals(ENTRIES[i][1]) ? "h5Url" : "productType", ENTRIES[i][2]);
            entry.put("img", store.picture("entry_" + i, Integer.parseInt(ENTRIES[i][3], 16)));
            entries.add(entry);
        }
        result.put("windowEntryList", entries);
        JSONArray notices = new JSONArray();
        for (int i = 0; i < BANNERS.length; i++) {
            JSONObject notice = new JSONObject();
            notice.put("id", i + 1);
            notice.put("type", "BANNER");
            notice.put("status", 1);
            notice.put("title", BANNERS[i][0]);
            notice.put("content", BANNERS[i][1]);
            notice.put("noticeUrl", BANNERS[i][2]);
            notice.put("newBannerUrl", store.picture("banner_" + (i + 1), Integer.parseInt(BANNERS[i][3], 16)));
            notices.add(notice);
        }
        result.put("sysNoticeInfoList", notices);
        return StubServer.ok(result);
    }

    /** The page after the item whose id the app sent as exp_id, or the first page. */
    private List<Experience> pageOf(Map<String, String> p, List<Experience> ordered) {
        int start = 0;
        if (p.containsKey("exp_id")) {
            int lastId = intParam(p, "exp_id");
            for (int i = 0; i < ordered.size(); i++) {
                if (ordered.get(i).id == lastId) {
                    start = i + 1;
                    break;
                }
            }
        }
        return ordered.subList(Math.min(start, ordered.size()), Math.min(start + PAGE_SIZE, ordered.size()));
    }

    private JSONObject page(Store.User user, Map<String, String> p, List<Experience> ordered) {
        JSONArray expList = new JSONArray();
        pageOf(p, ordered).forEach(e -> expList.add(item(user, e, 3)));
        JSONObject result = new JSONObject();
        result.put("expList", expList);
        return StubServer.ok(result);
    }

    private List<Experience> newestFirst(Predicate<Experience> which) {
        List<Experience> list = new ArrayList<>();
        experiences.values().stream().filter(which).forEach(e -> list.add(0, e));
        return list;
    }

    private interface ExperienceCall {
        JSONObject handle(Experience experience);
    }

    private JSONObject withExperience(Map<String, String> p, String key, ExperienceCall call) {
        return withExperience(intParam(p, key), call);
    }

    private JSONObject withExperience(int id, ExperienceCall call) {
        Experience experience = experiences.get(id);
        return experience == null ? StubServer.fail(NOT_FOUND, "该心得已删除") : call.handle(experience);
    }

    /** An experience as the app reads it, as the reader (null for a visitor) sees it, with its latest comments. */
    private JSONObject item(Store.User reader, Experience e, int comments) {
        JSONObject expInfo = new JSONObject();
        expInfo.put("id", e.id);
        expInfo.put("userId", e.author.id);
        expInfo.put("userName", e.author.detail.get("nickName"));
        expInfo.put("userPortrait", e.author.detail.get("avatar"));
        expInfo.put("gender", e.author.detail.get("gender"));
        expInfo.put("content", e.content);
        expInfo.put("publicState", String.valueOf(e.publicState));
        expInfo.put("createTime", e.createTime);
        expInfo.put("praiseNum", e.praisers.size());
        expInfo.put("commentNum", e.comments.size());
        expInfo.put("topicId", e.topic == null ? 0 : e.topic.id);
        expInfo.put("topicName", e.topic == null ? null : e.topic.name);
        expInfo.put("isPartnerTopic", false);
        expInfo.put("relatedUserNameList", new JSONObject());
        expInfo.put("userStatus", userStatus(e.author));
        JSONObject browserStatus = new JSONObject();
        browserStatus.put("praiseStatus", reader != null && e.praisers.contains(reader));
        browserStatus.put("favouriteStatus", reader != null && favourites.getOrDefault(reader, new ArrayList<>()).contains(e));
        browserStatus.put("followStatus", reader != null && store.followsOf(reader).contains(e.author.id));
        browserStatus.put("followMeStatus", reader != null && store.followsOf(e.author).contains(reader.id));
        JSONObject item = new JSONObject();
        item.put("expInfo", expInfo);
        item.put("browserStatus", browserStatus);
        JSONArray commentList = new JSONArray();
        List<Comment> all = e.comments;
        all.subList(Math.max(0, all.size() - comments), all.size()).forEach(c -> commentList.add(commentJson(c)));
        item.put("commentList", commentList);
        JSONArray praiseList = new JSONArray();
        for (Store.User praiser : e.praisers) {
            JSONObject praise = new JSONObject();
            praise.put("userId", praiser.id);
            praise.put("userName", praiser.detail.get("nickName"));
            praise.put("portrait", praiser.detail.get("avatar"));
            praiseList.add(praise);
        }
        item.put("praiseList", praiseList);
        return item;
    }

    /** An experience with its fields named as in the app, for the pages that read it so. */
    private JSONObject flat(Store.User reader, Experience e) {
        JSONObject item = item(reader, e, 0);
        JSONObject flat = item.getJSONObject("expInfo");
        flat.putAll(item.getJSONObject("browserStatus"));
        flat.put("createTimeStr", e.createTime);
        flat.put("todayHotStatus", e.praisers.size() + e.comments.size() > 0 && e.createTime.startsWith(now().substring(0, 10)));
        flat.remove("userStatus");
        flat.remove("relatedUserNameList");
        return flat;
    }

    private JSONObject commentJson(Comment c) {
        JSONObject comment = new JSONObject();
        comment.put("id", c.id);
        comment.put("content", c.content);
        comment.put("fromUserId", c.from.id);
        comment.put("fromUserName", c.from.detail.get("nickName"));
        comment.put("fromUserPortrait", c.from.detail.get("avatar"));
        comment.put("replyUserName", c.replyTo == null ? null : c.replyTo.from.detail.get("nickName"));
        comment.put("createTime", c.createTime);
        comment.put("userStatus", userStatus(c.from));
        return comment;
    }

    private JSONObject userStatus(Store.User user) {
        JSONObject status = new JSONObject();
        status.putAll(store.statusOf(user));
        return status;
    }

    private static JSONObject topicJson(Topic topic) {
        JSONObject json = new JSONObject();
        json.put("topicId", topic.id);
        json.put("topicName", topic.name);
        json.put("topicDes", topic.desc);
        return json;
    }

    private static int intParam(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(p.getOrDefault(key, ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
