package com.brabevel.module;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brabevel.R;
import com.brabevel.bean.module.SenseFullData;
import com.brabevel.net.ApiAnswer;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.ParamsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;

/**
 * One PK round on the words of the user's book: the questions, the answers given and the
 * server's calls of the round, on which the other player's answers and the scores are made.
 */
public class PkManager {
    public static final int ROUND_SIZE = 5;
    public static final int OPTION_NUM = 4;
    public static final int ANSWER_SECONDS = 10;

    /** An answer of the server: its result, or null with the server's message. */
    public interface Callback {
        void onAnswer(JSONObject result, String message);
    }

    private final List<SenseFullData> bookWords;
    private final List<SenseFullData> questions = new ArrayList<>();
    private final List<SenseFullData> answered = new ArrayList<>();
    private int pkId;
    private long startTime;

    public PkManager() {
        String userId = SUserCacheDataManager.getInstance().getCurLoginUserInfo().getUserId();
        bookWords = SUserBookManager.getInstance().getBookWords(SUserCacheDataManager.getInstance().getUserDetailInfo(userId).getBookId());
        List<SenseFullData> shuffled = new ArrayList<>(bookWords);
        Collections.shuffle(shuffled);
        questions.addAll(shuffled.subList(0, Math.min(ROUND_SIZE, shuffled.size())));
    }

    public int getPkId() {
        return pkId;
    }

    public int getQuestionNum() {
        return questions.size();
    }

    /** The question now asked, null after the last. */
    public SenseFullData getCurQuestion() {
        return answered.size() < questions.size() ? questions.get(answered.size()) : null;
    }

    public int getCurIndex() {
        return answered.size();
    }

    /** The meanings to choose from: the question's and others of the book, in a random order. */
    public List<String> getOptions() {
        SenseFullData question = getCurQuestion();
        List<String> options = new ArrayList<>();
        options.add(question.getMeaning());
        List<SenseFullData> others = new ArrayList<>(bookWords);
        Collections.shuffle(others);
        for (SenseFullData other : others) {
            if (options.size() < OPTION_NUM && !options.contains(other.getMeaning())) {
                options.add(other.getMeaning());
            }
        }
        Collections.shuffle(options);
        return options;
    }

    /** The round's words. */
    public List<SenseFullData> getQuestions() {
        return questions;
    }

    public Subscription start(Callback callback) {
        return ApiFactory.getInstance().startPk(ParamsUtil.makeOneByToken(), answer(result -> {
            pkId = ((JSONObject) result).getIntValue("pkId");
            startTime = SystemClock.elapsedRealtime();
        }, callback));
    }

    /** Answers the question now asked; the answer tells the other player's and the scores. */
    public Subscription answer(boolean right, Callback callback) {
        SenseFullData question = getCurQuestion();
        answered.add(question);
        HashMap<String, Object> params = params(pkId);
        params.put("sense_id", question.getSenseId());
        params.put("right", right);
        return ApiFactory.getInstance().answerPk(params, answer(null, callback));
    }

    public Subscription finish(Callback callback) {
        HashMap<String, Object> params = params(pkId);
        params.put("cost_time", (SystemClock.elapsedRealtime() - startTime) / 1000);
        return ApiFactory.getInstance().finishPk(params, answer(null, callback));
    }

    public static Subscription getResult(int pkId, Callback callback) {
        return ApiFactory.getInstance().getPkResult(params(pkId), answer(null, callback));
    }

    public static Subscription uploadScore(int pkId, Callback callback) {
        return ApiFactory.getInstance().uploadPkScore(params(pkId), answer(null, callback));
    }

    public static Subscription getRankList(Callback callback) {
        return ApiFactory.getInstance().getPkRankList(ParamsUtil.makeOneByToken(), answer(null, callback));
    }

    /** The words of the result's sense ids. */
    public static List<SenseFullData> senses(JSONArray senseIds) {
        List<SenseFullData> list = new ArrayList<>();
        for (int i = 0; i < senseIds.size(); i++) {
            SenseFullData sense = SUserWordDataManager.sense(senseIds.getIntValue(i));
            if (sense != null) {
                list.add(sense);
            }
        }
        return list;
    }

    /** The server's message, or the one of a failed call. */
    public static String message(Context context, String message) {
        return TextUtils.isEmpty(message) ? context.getString(R.string.pk_net_error) : message;
    }

    private static HashMap<String, Object> params(int pkId) {
        HashMap<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("pk_id", pkId);
        return params;
    }

    private interface Keep {
        void keep(Object result);
    }

    private static ApiAnswer answer(Keep keep, Callback callback) {
        return new ApiAnswer() {
            @Override
            protected void onResult(Object result) {
                if (keep != null) {
                    keep.keep(result);
                }
                callback.onAnswer(result instanceof JSONObject ? (JSONObject) result : wrap(result), null);
            }

            @Override
            protected void onFailure(String message) {
                callback.onAnswer(null, message);
            }
        };
    }

    /** A result that is no object (a rank, a list) handed on as {"value": result}. */
    private static JSONObject wrap(Object result) {
        JSONObject object = new JSONObject();
        object.put("value", result);
        return object;
    }
}
