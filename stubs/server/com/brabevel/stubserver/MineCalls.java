/*
 * Registers the handlers for the user's own page. Signing a study day stores today's seconds and
 * words in user.study, but only if today has no entry yet. The figures and medals are recomputed
 * from those days on each call, while the date of a profile medal is fixed the first time it is
 * reached, through user.profileMedals. Changing the password or the phone first passes
 * UserCalls.checkCode.
 */
package com.brabevel.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's own page: the daily sign of a study day, the figures it adds up to, the medals that
 * they earn, and changing the password or the phone with a code sent to the phone.
 */
final class MineCalls {
    /** Medal categories: what each counts, and the levels that it awards. */
    private static final String[] CATEGORIES = {"坚持学习", "单词达人", "资料达人"};
    private static final int[][] LEVELS = {{1, 7, 30, 100}, {10, 100, 1000, 5000}, {1, 3, 5}};
    private static final String[] UNITS = {"累计学习%d天", "累计学会%d个单词", "完善%d项个人资料"};
    private static final String[] PROFILE_FIELDS = {"birthday", "city", "learnGoal", "declaration", "school"};

    /** A signed study day. */
    private static final class Day {
        final String date;
        final int words;
        final int minutes;

        Day(String date, int words, int minutes) {
            this.date = date;
            this.words = words;
            this.minutes = minutes;
        }
    }

    private MineCalls() {
    }

    static void register(StubServer server, Store store) {
        server.register("user/signStudyDay", p -> UserCalls.withUser(store, p, user -> {
            List<JSONObject> before = gained(user, signed(user));
            user.study.putIfAbsent(LocalDate.now().toString(), new int[]{intOf(p.get("minutes")) * 60, intOf(p.get("words"))});
            List<Day> signed = signed(user);
            JSONArray won = new JSONArray();
            for (JSONObject medal : gained(user, signed)) {
                if (!before.contains(medal)) {
                    won.add(medal);
                }
            }
            JSONObject result = figures(user, signed);
            result.put("newMedals", won);
            return StubServer.ok(result);
        }));
        server.register("user/getMineInfo", p -> UserCalls.withUser(store, p,
                user -> StubServer.ok(figures(user, signed(user)))));
        server.register("medal/getUserMedals", p -> UserCalls.withUser(store, p, user -> {
            Store.User of = p.containsKey("user_id") ? store.usersById.get(p.get("user_id")) : user;
            if (of == null) {
                return StubServer.fail(StubServer.BAD_REQUEST, "该用户不存在");
            }
            return StubServer.ok(medals(of, signed(of)));
        }));
        server.register("user/modifyPassword", p -> UserCalls.withUser(store, p, user -> {
            JSONObject failure = UserCalls.checkCode(store, user.phone, p.get("code"));
            if (failure != null) {
                return failure;
            }
            user.password = p.getOrDefault("password", "");
            return StubServer.ok(new JSONObject());
        }));
        server.register("user/modifyPhone", p -> UserCalls.withUser(store, p, user -> {
            String phone = p.getOrDefault("phone", "");
            JSONObject failure = UserCalls.checkCode(store, phone, p.get("code"));
            if (failure != null) {
                return failure;
            }
            if (store.usersByPhone.containsKey(phone)) {
                return StubServer.fail(StubServer.BAD_REQUEST, "该手机号已被使用");
            }
            store.usersByPhone.remove(user.phone);
            user.phone = phone;
            store.usersByPhone.put(phone, user);
            JSONObject result = new JSONObject();
            result.put("mobilePhone", phone);
            return StubServer.ok(result);
        }));
    }

    /** The days that the user punched, oldest first: the user's record of days. */
    private static List<Day> signed(Store.User user) {
        List<Day> signed = new ArrayList<>();
        user.study.forEach((date, day) -> signed.add(new Day(date, day[1], day[0] / 60)));
        return signed;
    }

    private static int intOf(String value) {
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private static JSONObject figures(Store.User user, List<Day> signed) {
        int words = 0;
        int minutes = 0;
        for (Day day : signed) {
            words += day.words;
            minutes += day.minutes;
        }
        JSONObject result = new JSONObject();
        result.put("punchDays", signed.size());
        result.put("wordCount", words);
        result.put("studyTime", minutes);
        result.put("medalCount", gained(user, signed).size());
        result.put("todayPunch", !signed.isEmpty() && signed.get(signed.size() - 1).date.equals(LocalDate.now().toString()));
        return result;
    }

    private static List<JSONObject> gained(Store.User user, List<Day> signed) {
        List<JSONObject> gained = new ArrayList<>();
        JSONArray categories = medals(user, signed);
        for (int c = 0; c < categories.size(); c++) {
            for (Object medal : categories.getJSONObject(c).getJSONArray("medals")) {
                if (((JSONObject) medal).getBooleanValue("gained")) {
                    gained.add((JSONObject) medal);
                }
            }
        }
        return gained;
    }

    /** Each category with its medals; a medal is gained on the day its count was reached. */
    private static JSONArray medals(Store.User user, List<Day> signed) {
        JSONArray categories = new JSONArray();
        for (int c = 0; c < CATEGORIES.length; c++) {
            JSONArray medals = new JSONArray();
            int gainedCount = 0;
            for (int level = 0; level < LEVELS[c].length; level++) {
                int need = LEVELS[c][level];
                String gainDate = c == 2 ? profileDate(user, need) : dateReaching(signed, c, need);
                JSONObject medal = new JSONObject();
                medal.put("category", c + 1);
                medal.put("level", level + 1);
                medal.put("name", CATEGORIES[c] + " Lv." + (level + 1));
                medal.put("desc", String.format(UNITS[c], need));
                medal.put("gained", gainDate != null);
                medal.put("gainTime", gainDate == null ? "" : gainDate);
                medals.add(medal);
                if (gainDate != null) {
                    gainedCount++;
                }
            }
            JSONObject category = new JSONObject();
            category.put("name", CATEGORIES[c]);
            category.put("gainCount", gainedCount);
            category.put("totalCount", LEVELS[c].length);
            category.put("medals", medals);
            categories.add(category);
        }
        return categories;
    }

    /** The date on which the days (category 0) or the words (category 1) reached need; null if not yet. */
    private static String dateReaching(List<Day> signed, int category, int need) {
        int count = 0;
        for (Day day : signed) {
            count += category == 0 ? 1 : day.words;
            if (count >= need) {
                return day.date;
            }
        }
        return null;
    }

    private static String profileDate(Store.User user, int need) {
        int filled = 0;
        for (String field : PROFILE_FIELDS) {
            Object value = user.detail.get(field);
            if (value != null && !value.toString().isEmpty()) {
                filled++;
            }
        }
        return filled >= need ? user.profileMedals.computeIfAbsent(need, n -> LocalDate.now().toString()) : null;
    }
}
