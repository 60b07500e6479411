package com.brabevel.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Deskmates: a user applies to another to be deskmates, the other accepts (or declines); the two
 * then study side by side and may send each other a note a day. A pair ends when one of them has
 * not studied on a day since it began (BREAK_UP), or succeeds after 21 days of both studying
 * (SUCCESS); ended pairs are the users' past deskmates. The deskmate money (the PARTNER_DEED
 * product) is what the user's paid orders for it hold.
 */
final class DeskmateCalls {
    static final int DAYS_TO_SUCCEED = 21;
    static final int DEED_PRODUCT_ID = 84;

    static final class Pair {
        final Store.User a;
        final Store.User b;
        final LocalDate begin = LocalDate.now();
        LocalDate end;
        String result;

        Pair(Store.User a, Store.User b) {
            this.a = a;
            this.b = b;
        }

        Store.User other(Store.User user) {
            return user == a ? b : a;
        }
    }

    static final class Apply {
        final Store.User from;
        final Store.User to;
        final String content;

        Apply(Store.User from, Store.User to, String content) {
            this.from = from;
            this.to = to;
            this.content = content;
        }
    }

    private final Store store;
    private final List<Pair> pairs = new ArrayList<>();
    private final List<Apply> applies = new ArrayList<>();
    /** Notes: {fromId, toId, content, date}. */
    private final List<String[]> notes = new ArrayList<>();

    private DeskmateCalls(Store store) {
        this.store = store;
    }

    /** Registered after ExperienceCalls: its partner info (the recommendations) gets the user's deskmate. */
    static void register(StubServer server, Store store) {
        DeskmateCalls calls = new DeskmateCalls(store);
        store.statuses.put("partnerStatus", user -> calls.current(user) != null);
        store.statuses.put("partnerDeedStatus", calls::hasDeed);
        StubServer.Call recommendations = server.call("partner/queryPartnerInfo");
        server.register("partner/queryPartnerInfo", p -> UserCalls.withUser(store, p, user -> calls.partnerInfo(user, p, recommendations.handle(p))));
        server.register("partner/applyPartner", p -> UserCalls.withUser(store, p, user -> calls.apply(user, p)));
        server.register("partner/handlePartnerApply", p -> UserCalls.withUser(store, p, user -> calls.handleApply(user, p)));
        server.register("partner/sendPartnerMessage", p -> UserCalls.withUser(store, p, user -> calls.sendNote(user, p)));
        server.register("partner/getPartnerCalendar", p -> UserCalls.withUser(store, p, user -> calls.calendar(user, p)));
        server.register("partner/getOthersPartnerInfo", p -> UserCalls.withUser(store, p, user -> {
            Store.User other = store.usersById.get(p.getOrDefault("user_id", ""));
            return other == null ? StubServer.fail(ExperienceCalls.NOT_FOUND, "用户不存在") : StubServer.ok(calls.othersInfo(other));
        }));
        server.register("partner/getDeedRecordList", p -> UserCalls.withUser(store, p, user -> StubServer.ok(calls.deedRecord(user))));
    }

    /** A day the user punched: one in the user's record of days. */
    private boolean studied(Store.User user, LocalDate day) {
        return user.study.containsKey(day.toString());
    }

    /** The user's running pair, after ending the ones whose days are over; null if none. */
    private Pair current(Store.User user) {
        for (Pair pair : pairs) {
            if (pair.end == null && (pair.a == user || pair.b == user)) {
                for (LocalDate day = pair.begin; pair.end == null && day.isBefore(LocalDate.now()); day = day.plusDays(1)) {
                    if (!studied(pair.a, day) || !studied(pair.b, day)) {
                        pair.end = day;
                        pair.result = "BREAK_UP";
                    } else if (!day.isBefore(pair.begin.plusDays(DAYS_TO_SUCCEED - 1))) {
                        pair.end = day;
                        pair.result = "SUCCESS";
                    }
                }
                if (pair.end == null) {
                    return pair;
                }
            }
        }
        return null;
    }

    private boolean hasDeed(Store.User user) {
        return store.orders.values().stream().anyMatch(o -> o.user == user && o.paid && o.productId == DEED_PRODUCT_ID);
    }

    private JSONObject userJson(Store.User user) {
        JSONObject info = new JSONObject();
        info.put("userId", user.id);
        info.put("userName", user.detail.getOrDefault("nickName", ""));
        info.put("portrait", user.detail.getOrDefault("avatar", ""));
        info.put("gender", user.detail.getOrDefault("gender", ""));
        info.put("partnerDeedStatus", hasDeed(user));
        return info;
    }

    private JSONObject partnerInfo(Store.User user, Map<String, String> p, JSONObject answer) {
        if (answer.getIntValue("code") != StubServer.OK) {
            return answer;
        }
        if ("true".equals(p.get("daily_check_in"))) {
            user.study.computeIfAbsent(LocalDate.now().toString(), d -> new int[2]);
        }
        JSONObject result = answer.getJSONObject("result");
        Pair pair = current(user);
        result.put("partnerStatus", pair != null);
        result.put("partnerDeedStatus", hasDeed(user));
        if (pair != null && "true".equals(p.get("show_partner_info"))) {
            Store.User other = pair.other(user);
            JSONObject partner = userJson(other);
            int[] today = other.study.getOrDefault(LocalDate.now().toString(), new int[2]);
            partner.put("todayPractiseTime", today[0]);
            partner.put("dailyCheckInStatus", studied(other, LocalDate.now()));
            JSONObject info = new JSONObject();
            info.put("beginDate", pair.begin.toString());
            info.put("holdDayNum", (int) (LocalDate.now().toEpochDay() - pair.begin.toEpochDay()));
            info.put("partnerUserInfo", partner);
            result.put("partnerUserInfo", info);
        }
        if ("true".equals(p.get("show_apply_list"))) {
            JSONArray list = new JSONArray();
            for (Apply apply : applies) {
                if (apply.to == user) {
                    JSONObject item = userJson(apply.from);
                    item.put("applyContent", apply.content);
                    list.add(item);
                }
            }
            result.put("applyList", list);
        }
        if ("true".equals(p.get("show_note_list"))) {
            JSONArray list = new JSONArray();
            for (int i = notes.size() - 1; i >= 0; i--) {
                String[] note = notes.get(i);
                if (note[1].equals(user.id)) {
                    JSONObject item = userJson(store.usersById.get(note[0]));
                    item.put("messageContent", note[2]);
                    item.put("createDate", note[3]);
                    list.add(item);
                }
            }
            result.put("noteList", list);
        }
        return answer;
    }

    private JSONObject apply(Store.User user, Map<String, String> p) {
        Store.User to = store.usersById.get(p.getOrDefault("to_user_id", ""));
        if (to == null || to == user) {
            return StubServer.fail(ExperienceCalls.NOT_FOUND, "用户不存在");
        }
        if (current(user) != null) {
            return StubServer.fail(StubServer.BAD_REQUEST, "你已经有同桌了");
        }
        if (current(to) != null) {
            return StubServer.fail(StubServer.BAD_REQUEST, "TA已经有同桌了");
        }
        applies.removeIf(a -> a.from == user && a.to == to);
        applies.add(new Apply(user, to, p.getOrDefault("apply_content", "").trim()));
        return StubServer.ok(true);
    }

    /** The user accepts (agree=true) or declines the application of apply_user_id; accepting pairs the two. */
    private JSONObject handleApply(Store.User user, Map<String, String> p) {
        Apply apply = applies.stream().filter(a -> a.to == user && a.from.id.equals(p.get("apply_user_id")))
                .findFirst().orElse(null);
        if (apply == null) {
            return StubServer.fail(ExperienceCalls.NOT_FOUND, "申请不存在");
        }
        applies.remove(apply);
        if (!"true".equals(p.get("agree"))) {
            return StubServer.ok(false);
        }
        if (current(user) != null || current(apply.from) != null) {
            return StubServer.fail(StubServer.BAD_REQUEST, "你们之中已经有人有同桌了");
        }
        pairs.add(new Pair(apply.from, user));
        applies.removeIf(a -> a.to == user || a.to == apply.from || a.from == user || a.from == apply.from);
        return StubServer.ok(true);
    }

    /** A note a day to the deskmate; a refusal reads "area:call:message", as the app splits it. */
    private JSONObject sendNote(Store.User user, Map<String, String> p) {
        Pair pair = current(user);
        if (pair == null) {
            return StubServer.fail(StubServer.BAD_REQUEST, "partner:sendPartnerMessage:你还没有同桌");
        }
        String today = LocalDate.now().toString();
        if (notes.stream().anyMatch(n -> n[0].equals(user.id) && n[3].equals(today))) {
            return StubServer.fail(StubServer.BAD_REQUEST, "partner:sendPartnerMessage:今天已经传过纸条了");
        }
        String content = p.getOrDefault("message_content", "").trim();
        if (content.isEmpty()) {
            return StubServer.fail(StubServer.BAD_REQUEST, "partner:sendPartnerMessage:纸条不能为空");
        }
        notes.add(new String[]{user.id, pair.other(user).id, content, today});
        return StubServer.ok(true);
    }

    /** Each day of the month (yyyy-MM): whether the user and the deskmate of that day studied. */
    private JSONObject calendar(Store.User user, Map<String, String> p) {
        YearMonth month;
        try {
            month = YearMonth.parse(p.getOrDefault("month", ""));
        } catch (RuntimeException e) {
            return StubServer.fail(StubServer.BAD_REQUEST, "月份不对");
        }
        current(user);
        JSONArray days = new JSONArray();
        for (LocalDate day = month.atDay(1); !day.isAfter(month.atEndOfMonth()); day = day.plusDays(1)) {
            JSONObject item = new JSONObject();
            item.put("date", day.toString());
            item.put("myStatus", studied(user, day));
            for (Pair pair : pairs) {
                boolean ofDay = !day.isBefore(pair.begin) && (pair.end == null ? !day.isAfter(LocalDate.now()) : !day.isAfter(pair.end));
                if ((pair.a == user || pair.b == user) && ofDay) {
                    item.put("partnerStatus", studied(pair.other(user), day));
                }
            }
            days.add(item);
        }
        return StubServer.ok(days);
    }

    private JSONObject othersInfo(Store.User other) {
        JSONObject result = new JSONObject();
        JSONObject info = userJson(other);
        info.put("punchCardCount", other.study.size());
        result.put("userInfo", info);
        Pair pair = current(other);
        if (pair != null) {
            JSONObject partner = userJson(pair.other(other));
            partner.put("beginDate", pair.begin.toString());
            result.put("partnerUserInfo", partner);
        }
        JSONArray history = new JSONArray();
        for (Pair ended : pairs) {
            if (ended.end != null && (ended.a == other || ended.b == other)) {
                JSONObject item = userJson(ended.other(other));
                item.put("beginDate", ended.begin.toString());
                item.put("endDate", ended.end.toString());
                item.put("result", ended.result);
                history.add(item);
            }
        }
        result.put("historyPartnerList", history);
        return result;
    }

    /** The user's paid deskmate money. */
    private JSONObject deedRecord(Store.User user) {
        JSONArray list = new JSONArray();
        store.orders.values().stream().filter(o -> o.user == user && o.paid && o.productId == DEED_PRODUCT_ID)
                .forEach(o -> {
                    JSONObject item = userJson(user);
                    item.put("orderId", o.id);
                    list.add(item);
                });
        JSONObject result = new JSONObject();
        result.put("deedStatus", hasDeed(user));
        result.put("recordList", list);
        return result;
    }
}
