package com.brabevel.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The devil camp. A user joins with a paid order for the camp or for its 3-day trial, and then
 * has a camp that begins on that day: the study plan, each day's record (done, on leave or not
 * done), the days off and the deposit, from which each day not done since the start is deducted.
 * A day is done once the user has punched it (the user's record of days, Store.User.study).
 */
final class DevilCalls {
    static final int CAMP_PRODUCT = 36;
    static final int TRIAL_PRODUCT = 37;
    static final int NOT_JOINED = 4041;
    private static final int DONE = 1;
    private static final int LEAVE = 2;
    private static final int LEAVE_DAYS = 3;

    /** A user's camp. */
    static final class Camp {
        final int id;
        final Store.User user;
        final boolean trial;
        final LocalDate begin;
        final LocalDate end;
        final double deposit;
        /** The camp's plan until the user sets one: fill out, 60 new words a day. */
        String studyType = "FILL_OUT";
        int studyPlan = 60;
        boolean setUp;
        boolean updated;
        boolean refunded;
        /** The days taken off, with their reasons. */
        final Map<LocalDate, String> leaveReasons = new HashMap<>();

        Camp(int id, Store.User user, boolean trial, LocalDate begin) {
            this.id = id;
            this.user = user;
            this.trial = trial;
            this.begin = begin;
            this.end = begin.plusDays(trial ? 2 : 99);
            this.deposit = trial ? 9.9 : 100;
        }

        /** DONE once the user punched the day, else LEAVE on a day off, else 0 (not done). */
        int status(LocalDate day) {
            return user.study.containsKey(day.toString()) ? DONE : leaveReasons.containsKey(day) ? LEAVE : 0;
        }

        /** The days off left: a day off that the user punched after all is given back. */
        int leavesLeft() {
            return trial ? 0 : LEAVE_DAYS - (int) leaveReasons.keySet().stream().filter(day -> status(day) == LEAVE).count();
        }

        /** Days before today that were neither done nor on leave. */
        List<LocalDate> daysMissed() {
            List<LocalDate> missed = new ArrayList<>();
            for (LocalDate day = begin; day.isBefore(LocalDate.now()) && !day.isAfter(end); day = day.plusDays(1)) {
                if (status(day) == 0) {
                    missed.add(day);
                }
            }
            return missed;
        }

        double depositLeft() {
            return refunded ? 0 : Math.max(0, deposit - daysMissed().size() * (trial ? deposit : 1));
        }
    }

    private DevilCalls() {
    }

    static void register(StubServer server, Store store) {
        store.statuses.put("dcStatus", user -> store.orders.values().stream().anyMatch(order -> paidFor(order, user)));
        server.register("devil/getDevilInfo", p -> withCamp(store, p, DevilCalls::info));
        server.register("devil/setDevilStudyPlan", p -> withCamp(store, p, camp -> setPlan(camp, p)));
        server.register("devil/getDevilDepositRecord", p -> withCamp(store, p, DevilCalls::depositRecord));
        server.register("devil/trialDevilRefund", p -> withCamp(store, p, DevilCalls::refund));
        server.register("devil/takeOff", p -> withCamp(store, p, camp -> takeOff(camp, p.getOrDefault("reason", ""))));
        server.register("devil/cancelTakeOff", p -> withCamp(store, p, DevilCalls::cancelTakeOff));
    }

    interface CampCall {
        JSONObject handle(Camp camp);
    }

    /** Runs the call for the token's user's camp; a user with no paid order for it hasn't joined. */
    private static JSONObject withCamp(Store store, Map<String, String> p, CampCall call) {
        return UserCalls.withUser(store, p, user -> {
            Camp camp = campOf(store, user);
            return camp == null ? StubServer.fail(NOT_JOINED, "尚未加入魔鬼营") : call.handle(camp);
        });
    }

    /** Whether the order is the user's, paid, for the camp or its trial. */
    private static boolean paidFor(Store.Order order, Store.User user) {
        return order.user == user && order.paid && (order.productId == CAMP_PRODUCT || order.productId == TRIAL_PRODUCT);
    }

    /** The user's camp, which begins the first time it is asked for after its order is paid. */
    private static Camp campOf(Store store, Store.User user) {
        if (user.camp == null) {
            for (Store.Order order : store.orders.values()) {
                if (paidFor(order, user)) {
                    user.camp = new Camp(Integer.parseInt(user.id), user, order.productId == TRIAL_PRODUCT, LocalDate.now());
                }
            }
        }
        return user.camp;
    }

    private static JSONObject info(Camp camp) {
        LocalDate today = LocalDate.now();
        JSONObject plan = new JSONObject();
        plan.put("setupStatus", camp.setUp);
        plan.put("updateStatus", camp.updated);
        plan.put("studyType", camp.studyType);
        plan.put("studyPlan", camp.studyPlan);
        plan.put("dcType", camp.studyPlan >= 60 ? "WHOLE_CAMP" : camp.studyPlan >= 30 ? "HALF_CAMP" : "MINI_CAMP");
        plan.put("challengePercentage", camp.studyPlan >= 60 ? "100%" : camp.studyPlan >= 30 ? "60%" : "30%");
        JSONObject dc = new JSONObject();
        dc.put("id", camp.id);
        dc.put("name", camp.trial ? "3天体验营" : "魔鬼营第1期");
        dc.put("beginDate", camp.begin.toString());
        dc.put("endDate", camp.end.toString());
        dc.put("status", today.isAfter(camp.end) ? 4 : 3);
        JSONArray records = new JSONArray();
        for (LocalDate day = camp.begin; !day.isAfter(today) && !day.isAfter(camp.end); day = day.plusDays(1)) {
            JSONObject record = new JSONObject();
            record.put("recordDate", day.toString());
            record.put("resultStatus", camp.status(day));
            record.put("finishStatus", camp.status(day) == DONE);
            records.add(record);
        }
        JSONObject todayStatus = new JSONObject();
        todayStatus.put("recordDate", today.toString());
        todayStatus.put("finishStatus", camp.status(today) == DONE);
        JSONObject videos = new JSONObject();
        videos.put("title", "第1课：魔鬼营的学法");
        videos.put("pageUrl", "https://learning.example/s/devil_lesson_1");
        JSONObject courses = new JSONObject();
        courses.put("VIDEOS", videos);
        JSONObject result = new JSONObject();
        result.put("type", camp.trial ? "EXPERIENCE" : "GENERAL");
        result.put("taskPlan", plan);
        result.put("dcInfo", dc);
        result.put("checkInRecordList", records);
        result.put("todayDcStatusInfo", todayStatus);
        result.put("todayLeaveStatus", camp.status(today) == LEAVE);
        result.put("todayLeaveReason", camp.leaveReasons.getOrDefault(today, ""));
        result.put("surplusLeaveNum", camp.leavesLeft());
        result.put("contractAmount", camp.depositLeft());
        result.put("dcExperienceContractAmountStatus", camp.refunded ? "REFUND" : camp.trial && !camp.daysMissed().isEmpty() ? "DEDUCT" : "PAYMENT");
        result.put("bannerStatus", 1);
        result.put("lessonOneUrl", videos.get("pageUrl"));
        result.put("teacherQrImgUrl", "https://learning.example/s/devil_teacher_qr.png");
        result.put("dcCourseInfo", courses);
        return StubServer.ok(result);
    }

    private static JSONObject setPlan(Camp camp, Map<String, String> p) {
        if (camp.updated) {
            return StubServer.ok(false);
        }
        try {
            camp.studyPlan = Integer.parseInt(p.getOrDefault("study_plan", ""));
        } catch (NumberFormatException e) {
            return StubServer.fail(StubServer.BAD_REQUEST, "计划不正确");
        }
        camp.studyType = p.getOrDefault("study_type", "");
        camp.updated = camp.setUp;
        camp.setUp = true;
        return StubServer.ok(true);
    }

    /** The deposit paid, then one deduction for each day missed, or the trial's refund. */
    private static JSONObject depositRecord(Camp camp) {
        JSONArray records = new JSONArray();
        records.add(depositEntry(camp.begin, "缴纳契约金", camp.deposit));
        double left = camp.deposit;
        for (LocalDate day : camp.daysMissed()) {
            double cut = Math.min(left, camp.trial ? camp.deposit : 1);
            if (cut > 0) {
                records.add(depositEntry(day, "未完成打卡扣除", -cut));
                left -= cut;
            }
        }
        if (camp.refunded) {
            records.add(depositEntry(LocalDate.now(), "退回契约金", -camp.deposit));
        }
        return StubServer.ok(records);
    }

    private static JSONObject depositEntry(LocalDate day, String title, double amount) {
        JSONObject entry = new JSONObject();
        entry.put("recordDate", day.toString());
        entry.put("title", title);
        entry.put("amount", amount);
        return entry;
    }

    private static JSONObject refund(Camp camp) {
        if (!camp.trial || !LocalDate.now().isAfter(camp.end) || camp.refunded || !camp.daysMissed().isEmpty()) {
            return StubServer.fail(StubServer.BAD_REQUEST, "契约金不可退回");
        }
        camp.refunded = true;
        return StubServer.ok(true);
    }

    private static JSONObject takeOff(Camp camp, String reason) {
        LocalDate today = LocalDate.now();
        if (camp.status(today) != 0 || camp.leavesLeft() <= 0) {
            return StubServer.fail(StubServer.BAD_REQUEST, camp.status(today) != 0 ? "今日已打卡，无需请假" : "请假次数已用完");
        }
        camp.leaveReasons.put(today, reason);
        return StubServer.ok(true);
    }

    private static JSONObject cancelTakeOff(Camp camp) {
        LocalDate today = LocalDate.now();
        if (camp.leaveReasons.remove(today) == null) {
            return StubServer.fail(StubServer.BAD_REQUEST, "今日未请假");
        }
        return StubServer.ok(true);
    }
}
