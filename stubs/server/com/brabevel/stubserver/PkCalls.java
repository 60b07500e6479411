package com.brabevel.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SplittableRandom;

/**
 * Word PK. The other player is a stand-in kept here (no game server is rebuilt): it is the best
 * score on the rank list, or a starting player, and it answers each question right at that
 * score's rate, each answer a draw of the round's own random sequence. Scores are 10 points a right answer.
 */
final class PkCalls {
    static final int POINTS = 10;
    private static final String STARTER = "单词小达人";
    private static final double STARTER_RATE = 0.6;

    /** A round and how each side answered. */
    private static class Round {
        final int id;
        final Store.User user;
        final String opponent;
        final double opponentRate;
        /** Seeded with the round's id, which it mixes well, so neighbouring rounds draw unlike. */
        final SplittableRandom draws;
        final List<String> senseIds = new ArrayList<>();
        final List<Boolean> rights = new ArrayList<>();
        int myScore;
        int opponentScore;
        int costSeconds;
        boolean finished;

        Round(int id, Store.User user, String opponent, double opponentRate) {
            this.id = id;
            this.user = user;
            this.opponent = opponent;
            this.opponentRate = opponentRate;
            this.draws = new SplittableRandom(id);
        }

        double rate() {
            return rights.isEmpty() ? 0 : rights.stream().filter(r -> r).count() / (double) rights.size();
        }
    }

    private final Store store;
    private final Map<Integer, Round> rounds = new HashMap<>();
    /** Each user's best uploaded round. */
    private final Map<Store.User, Round> best = new HashMap<>();
    private int nextId = 1;

    private PkCalls(Store store) {
        this.store = store;
    }

    static void register(StubServer server, Store store) {
        PkCalls pk = new PkCalls(store);
        server.register("pk/startPk", p -> UserCalls.withUser(store, p, pk::start));
        server.register("pk/answerPk", p -> pk.withRound(p, round -> pk.answer(round, p)));
        server.register("pk/finishPk", p -> pk.withRound(p, round -> pk.finish(round, p)));
        server.register("pk/getPkResult", p -> pk.withRound(p, round -> StubServer.ok(pk.result(round))));
        server.register("pk/uploadPkScore", p -> pk.withRound(p, pk::upload));
        server.register("pk/getPkRankList", p -> UserCalls.withUser(store, p, user -> StubServer.ok(pk.rankList())));
    }

    private interface RoundCall {
        JSONObject handle(Round round);
    }

    private JSONObject withRound(Map<String, String> p, RoundCall call) {
        return UserCalls.withUser(store, p, user -> {
            Round round = rounds.get(intOf(p.get("pk_id")));
            if (round == null || round.user != user) {
                return StubServer.fail(StubServer.BAD_REQUEST, "对战不存在");
            }
            return call.handle(round);
        });
    }

    private static int intOf(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private JSONObject start(Store.User user) {
        Round top = null;
        for (Round round : best.values()) {
            if (round.user != user && (top == null || round.myScore > top.myScore)) {
                top = round;
            }
        }
        Round round = top == null ? new Round(nextId++, user, STARTER, STARTER_RATE)
                : new Round(nextId++, user, nameOf(top.user), top.rate());
        rounds.put(round.id, round);
        JSONObject result = new JSONObject();
        result.put("pkId", round.id);
        result.put("opponentName", round.opponent);
        return StubServer.ok(result);
    }

    private JSONObject answer(Round round, Map<String, String> p) {
        if (round.finished) {
            return StubServer.fail(StubServer.BAD_REQUEST, "对战已结束");
        }
        boolean right = Boolean.parseBoolean(p.get("right"));
        boolean opponentRight = round.draws.nextDouble() < round.opponentRate;
        round.senseIds.add(p.getOrDefault("sense_id", ""));
        round.rights.add(right);
        round.myScore += right ? POINTS : 0;
        round.opponentScore += opponentRight ? POINTS : 0;
        JSONObject result = scores(round);
        result.put("opponentRight", opponentRight);
        return StubServer.ok(result);
    }

    private static JSONObject scores(Round round) {
        JSONObject result = new JSONObject();
        result.put("myScore", round.myScore);
        result.put("opponentScore", round.opponentScore);
        return result;
    }

    private JSONObject finish(Round round, Map<String, String> p) {
        round.finished = true;
        round.costSeconds = Math.max(0, intOf(p.get("cost_time")));
        return StubServer.ok(result(round));
    }

    private JSONObject result(Round round) {
        JSONObject result = scores(round);
        result.put("pkId", round.id);
        result.put("opponentName", round.opponent);
        result.put("win", round.myScore > round.opponentScore);
        result.put("costTime", round.costSeconds);
        result.put("rightSenseIds", senseIds(round, true));
        result.put("wrongSenseIds", senseIds(round, false));
        Round mine = best.get(round.user);
        result.put("uploaded", mine == round);
        result.put("rank", mine == round ? rankOf(round) : 0);
        return result;
    }

    private static JSONArray senseIds(Round round, boolean right) {
        JSONArray ids = new JSONArray();
        for (int i = 0; i < round.rights.size(); i++) {
            if (round.rights.get(i) == right) {
                ids.add(round.senseIds.get(i));
            }
        }
        return ids;
    }

    /** Keeps the round as the user's best when it scores more than the one kept; answers its rank. */
    private JSONObject upload(Round round) {
        if (!round.finished) {
            return StubServer.fail(StubServer.BAD_REQUEST, "对战未结束");
        }
        Round mine = best.get(round.user);
        if (mine == null || round.myScore > mine.myScore) {
            best.put(round.user, round);
        }
        return StubServer.ok(rankOf(best.get(round.user)));
    }

    private List<Round> ranked() {
        List<Round> list = new ArrayList<>(best.values());
        list.sort((a, b) -> b.myScore != a.myScore ? b.myScore - a.myScore : a.costSeconds - b.costSeconds);
        return list;
    }

    private int rankOf(Round round) {
        return ranked().indexOf(round) + 1;
    }

    private JSONArray rankList() {
        JSONArray list = new JSONArray();
        for (Round round : ranked()) {
            JSONObject item = new JSONObject();
            item.put("nickName", nameOf(round.user));
            item.put("score", round.myScore);
            item.put("costTime", round.costSeconds);
            list.add(item);
        }
        return list;
    }

    private static String nameOf(Store.User user) {
        return String.valueOf(user.detail.getOrDefault("nickName", user.id));
    }
}
