package com.brabevel.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.brabevel.TowordsApp;
import com.brabevel.bean.module.SenseFullData;
import com.brabevel.realm.model.UserPractiseRecord;
import com.brabevel.util.GDateUtil;
import com.brabevel.util.JsonUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Predicate;

import io.realm.Realm;

/**
 * Each user's word data, kept in the app's own storage: the words learned (and the day of each),
 * how often each was answered wrong, the favourite words, and the time studied per day (the
 * practise records, which the friends pages read from the app's Realm).
 * A word is known by its sense id (see SUserBookManager.getBookWords).
 */
public class SUserWordDataManager {
    private static final String PREFS = "user_word_data";
    private static final String KEY_WORDS = "words_";
    private static final String KEY_PRACTISE = "practise_";
    private static SUserWordDataManager instance;

    public static synchronized SUserWordDataManager getInstance() {
        if (instance == null) {
            instance = new SUserWordDataManager();
        }
        return instance;
    }

    /** What the user did with one word. */
    private static class WordRecord {
        int senseId;
        String learnDate = ""; //学会的日期 yyyy-MM-dd, 未学为空
        int wrongNum; //答错次数, 错词消灭后归零
        boolean favourite;
    }

    private SharedPreferences prefs() {
        return TowordsApp.getInstance().appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private String userId() {
        return SUserCacheDataManager.getInstance().getCurLoginUserInfo().getUserId();
    }

    /** The current user's records in the order first met. */
    private Map<Integer, WordRecord> records() {
        List<WordRecord> list = JsonUtil.fromJson(prefs().getString(KEY_WORDS + userId(), null),
                new TypeToken<List<WordRecord>>() {}.getType());
        Map<Integer, WordRecord> map = new LinkedHashMap<>();
        if (list != null) {
            for (WordRecord record : list) {
                map.put(record.senseId, record);
            }
        }
        return map;
    }

    private void save(Map<Integer, WordRecord> records) {
        prefs().edit().putString(KEY_WORDS + userId(), JsonUtil.toJson(new ArrayList<>(records.values()))).apply();
    }

    private WordRecord record(Map<Integer, WordRecord> records, int senseId) {
        WordRecord record = records.get(senseId);
        if (record == null) {
            record = new WordRecord();
            record.senseId = senseId;
            records.put(senseId, record);
        }
        return record;
    }

    public static SenseFullData sense(int senseId) {
        List<SenseFullData> words = SUserBookManager.getInstance().getBookWords(senseId / 10000);
        int index = senseId % 10000 - 1;
        return index >= 0 && index < words.size() ? words.get(index) : null;
    }

    private synchronized List<SenseFullData> words(Predicate<WordRecord> filter) {
        List<SenseFullData> list = new ArrayList<>();
        for (WordRecord record : records().values()) {
            SenseFullData sense = filter.test(record) ? sense(record.senseId) : null;
            if (sense != null) {
                list.add(sense);
            }
        }
        return list;
    }

    /**
     * Keeps one answer of a recite: the word counts as learned from today on (the day it was first
     * learned stays), and a wrong answer adds to its wrong count.
     */
    public synchronized void learnWord(SenseFullData sense, boolean right) {
        Map<Integer, WordRecord> records = records();
        WordRecord record = record(records, sense.getSenseId());
        if (record.learnDate.isEmpty()) {
            record.learnDate = GDateUtil.getCurStandardShortDate();
        }
        if (!right) {
            record.wrongNum++;
        }
        save(records);
    }

    /** After an error crash: the words no longer count as wrong. */
    public synchronized void clearWrongWords(List<SenseFullData> senses) {
        Map<Integer, WordRecord> records = records();
        for (SenseFullData sense : senses) {
            WordRecord record = records.get(sense.getSenseId());
            if (record != null) {
                record.wrongNum = 0;
            }
        }
        save(records);
    }

    /** The book's words count as not learned and not wrong again; favourites stay. */
    public synchronized void resetBook(int bookId) {
        Map<Integer, WordRecord> records = records();
        for (WordRecord record : records.values()) {
            if (record.senseId / 10000 == bookId) {
                record.learnDate = "";
                record.wrongNum = 0;
            }
        }
        save(records);
    }

    public synchronized void setFavourite(SenseFullData sense, boolean favourite) {
        Map<Integer, WordRecord> records = records();
        record(records, sense.getSenseId()).favourite = favourite;
        save(records);
    }

    public synchronized boolean isFavourite(int senseId) {
        WordRecord record = records().get(senseId);
        return record != null && record.favourite;
    }

    public int getUserTotalLearnWordNum() {
        return getAllLearnedWords().size();
    }

    public List<SenseFullData> getAllLearnedWords() {
        return words(record -> !record.learnDate.isEmpty());
    }

    public List<SenseFullData> getTodayLearnedWords() {
        return getLearnedWordsOfDay(GDateUtil.getCurStandardShortDate());
    }

    /** The words first learned on the day (yyyy-MM-dd). */
    public List<SenseFullData> getLearnedWordsOfDay(String date) {
        return words(record -> date.equals(record.learnDate));
    }

    /** The days on which words were learned, latest first. */
    public synchronized List<String> getLearnDays() {
        TreeSet<String> days = new TreeSet<>(Collections.reverseOrder());
        for (WordRecord record : records().values()) {
            if (!record.learnDate.isEmpty()) {
                days.add(record.learnDate);
            }
        }
        return new ArrayList<>(days);
    }

    /** The words learned today and answered wrong. */
    public List<SenseFullData> getTodayWrongWords() {
        String today = GDateUtil.getCurStandardShortDate();
        return words(record -> today.equals(record.learnDate) && record.wrongNum > 0);
    }

    public List<SenseFullData> getWrongWords() {
        return words(record -> record.wrongNum > 0);
    }

    public List<SenseFullData> getFavouriteWords() {
        return words(record -> record.favourite);
    }

    public List<SenseFullData> getLearnedWordsOfBook(int bookId) {
        return words(record -> !record.learnDate.isEmpty() && record.senseId / 10000 == bookId);
    }

    /** The words of the book that the user has not learned yet, in the book's order. */
    public synchronized List<SenseFullData> getUnlearnedWords(int bookId) {
        Map<Integer, WordRecord> records = records();
        List<SenseFullData> list = new ArrayList<>();
        for (SenseFullData sense : SUserBookManager.getInstance().getBookWords(bookId)) {
            WordRecord record = records.get(sense.getSenseId());
            if (record == null || record.learnDate.isEmpty()) {
                list.add(sense);
            }
        }
        return list;
    }

    /**
     * Today's new words: the next unlearned words of the user's book, as many as the daily plan
     * leaves after what was learned today.
     */
    public List<SenseFullData> getTodayStudyWords() {
        int left = getTodayLeftNum();
        List<SenseFullData> unlearned = getUnlearnedWords(currentBookId());
        return new ArrayList<>(unlearned.subList(0, Math.min(left, unlearned.size())));
    }

    /** The daily plan less today's learned words, never below 0. */
    public int getTodayLeftNum() {
        int plan = SUserCacheDataManager.getInstance().getUserDetailInfo(userId()).getEveryDayPlan();
        return Math.max(0, plan - getTodayLearnedWords().size());
    }

    private int currentBookId() {
        return SUserCacheDataManager.getInstance().getUserDetailInfo(userId()).getBookId();
    }

    /** The current user's practise records, a day each. */
    private List<UserPractiseRecord> practiseRecords() {
        List<UserPractiseRecord> list = JsonUtil.fromJson(prefs().getString(KEY_PRACTISE + userId(), null),
                new TypeToken<List<UserPractiseRecord>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private static UserPractiseRecord todayRecord(List<UserPractiseRecord> records) {
        String today = GDateUtil.getCurStandardShortDate();
        for (UserPractiseRecord record : records) {
            if (today.equals(record.getRecordDate())) {
                return record;
            }
        }
        return null;
    }

    /** Adds seconds to the time studied today, in today's practise record. */
    public synchronized void addTodayStudyTime(int seconds) {
        List<UserPractiseRecord> records = practiseRecords();
        UserPractiseRecord today = todayRecord(records);
        if (today == null) {
            today = new UserPractiseRecord(GDateUtil.getCurStandardShortDate(), 0);
            records.add(today);
        }
        today.setPractiseTime(today.getPractiseTime() + seconds);
        prefs().edit().putString(KEY_PRACTISE + userId(), JsonUtil.toJson(records)).apply();
        loadPractiseRecords();
    }

    /** Seconds studied today. */
    public synchronized int getTodayStudyTime() {
        UserPractiseRecord today = todayRecord(practiseRecords());
        return today == null ? 0 : today.getPractiseTime();
    }

    /**
     * Puts the logged-in user's practise records (none for a visitor) into the app's Realm, which
     * the friends pages read: at the app's start, at a login or logout, and after each study.
     */
    public synchronized void loadPractiseRecords() {
        List<UserPractiseRecord> records = practiseRecords();
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                r.where(UserPractiseRecord.class).findAll().deleteAllFromRealm();
                r.insert(records);
            });
        }
    }
}
