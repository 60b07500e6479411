package com.brabevel.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.brabevel.TowordsApp;
import com.brabevel.bean.DiscoveryEntryInfo;
import com.brabevel.bean.api.ExperienceInfo;
import com.brabevel.bean.api.GroupPractiseTimeChart;
import com.brabevel.bean.api.MyBasicInfo;
import com.brabevel.bean.api.StudyTimeRankInfo;
import com.brabevel.bean.api.TopicInfo;
import com.brabevel.bean.cache.LoginUserInfo;
import com.brabevel.bean.cache.PunchCardRecord;
import com.brabevel.bean.cache.UserConfigInfo;
import com.brabevel.bean.cache.UserDetailData;
import com.brabevel.bean.cache.UserStudyTypeConfigInfo;
import com.brabevel.bean.cache.UserTodayTempData;
import com.brabevel.bean.group.GroupInfo;
import com.brabevel.enums.MMStudyTypeEnum;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.GDateUtil;
import com.brabevel.util.JsonUtil;
import com.brabevel.view.TAlarm;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The user's cached data, kept in the app's own storage so that it outlives a restart.
 * LoginUserInfo is Java-serialized.
 */
public class SUserCacheDataManager {
    private static final String PREFS = "user_cache";
    private static final String KEY_LOGIN_USER = "login_user_info";
    private static final String KEY_USER_CONFIG = "user_config_info";
    private static final String KEY_USER_DETAIL = "user_detail_";
    private static final String KEY_USER_TODAY = "user_today_temp_data";
    private static final String KEY_PUNCH_CARD = "punch_card_record";
    private static final String KEY_USER_BASIC = "user_basic_info";
    private static final String KEY_TOPICS = "topics";
    private static final String KEY_ENTRY_LIST = "discovery_entry_list";
    private static final String KEY_LATEST_EXPERIENCES = "latest_experiences";
    private static SUserCacheDataManager instance;

    public static synchronized SUserCacheDataManager getInstance() {
        if (instance == null) {
            instance = new SUserCacheDataManager();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return TowordsApp.getInstance().appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The logged-in user, or an empty LoginUserInfo for a visitor. */
    public LoginUserInfo getCurLoginUserInfo() {
        String stored = prefs().getString(KEY_LOGIN_USER, null);
        if (stored != null) {
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.NO_WRAP)))) {
                return (LoginUserInfo) in.readObject();
            } catch (IOException | ClassNotFoundException e) {
                // An unreadable entry counts as no login.
            }
        }
        return new LoginUserInfo();
    }

    public void saveLoginUserInfo(LoginUserInfo userInfo) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(userInfo);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        prefs().edit().putString(KEY_LOGIN_USER, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
    }

    /** The cached detail of the user, empty where none was saved. */
    public UserDetailData getUserDetailInfo(String userId) {
        UserDetailData detail = JsonUtil.fromJson(prefs().getString(KEY_USER_DETAIL + userId, null), UserDetailData.class);
        if (detail == null) {
            detail = new UserDetailData();
            detail.setUserId(userId);
        }
        return detail;
    }

    public void saveUserDetailInfo(UserDetailData detail) {
        prefs().edit().putString(KEY_USER_DETAIL + detail.getUserId(), JsonUtil.toJson(detail)).apply();
    }

    /** The current user's settings, defaults where none were saved. */
    public UserConfigInfo getUserConfigInfo() {
        return getUserData(KEY_USER_CONFIG, UserConfigInfo.class, new UserConfigInfo());
    }

    /** Saves the settings; the daily study alarm follows the reminder setting saved here. */
    public void saveUserConfigInfo(UserConfigInfo configInfo) {
        saveUserData(KEY_USER_CONFIG, configInfo);
        new TAlarm(TowordsApp.getInstance().appContext).uploadAlarm(configInfo);
    }

    /** The current user's data of today; a new day starts from a fresh one. */
    public UserTodayTempData getUserTodayTempData() {
        UserTodayTempData today = getUserData(KEY_USER_TODAY, UserTodayTempData.class, null);
        if (today == null || !GDateUtil.getCurStandardShortDate().equals(today.getCurDate())) {
            today = new UserTodayTempData();
        }
        return today;
    }

    public void saveUserTodayTempData(UserTodayTempData tempData) {
        saveUserData(KEY_USER_TODAY, tempData);
    }

    /** The current user's punch days, none where none were kept. */
    public PunchCardRecord getPunchCardRecord() {
        return getUserData(KEY_PUNCH_CARD, PunchCardRecord.class, new PunchCardRecord());
    }

    public void savePunchCardRecord(PunchCardRecord record) {
        saveUserData(KEY_PUNCH_CARD, record);
    }

    /** Kept per user: the key carries the current user's id. */
    private <T> T getUserData(String key, Type type, T fallback) {
        T value = JsonUtil.fromJson(prefs().getString(userKey(key), null), type);
        return value == null ? fallback : value;
    }

    private void saveUserData(String key, Object value) {
        prefs().edit().putString(userKey(key), JsonUtil.toJson(value)).apply();
    }

    private String userKey(String key) {
        return key + "_" + getCurLoginUserInfo().getUserId();
    }

    public MyBasicInfo getUserBasicInfo(String userId) {
        return JsonUtil.fromJson(prefs().getString(KEY_USER_BASIC + "_" + userId, null), MyBasicInfo.class);
    }

    public void saveUserBasicInfo(MyBasicInfo basicInfo) {
        saveUserData(KEY_USER_BASIC, basicInfo);
    }

    /** The topics that experiences are written on, as the discovery page last loaded them; null before. */
    public ArrayList<TopicInfo> getTopics() {
        return JsonUtil.fromJson(prefs().getString(KEY_TOPICS, null), new TypeToken<ArrayList<TopicInfo>>() {
        }.getType());
    }

    public void saveTopics(List<TopicInfo> topics) {
        prefs().edit().putString(KEY_TOPICS, JsonUtil.toJson(topics)).apply();
    }

    /** The cached topic of the id, or null. */
    public TopicInfo getTopic(int topicId) {
        List<TopicInfo> topics = getTopics();
        if (topics != null) {
            for (TopicInfo topic : topics) {
                if (topic.getTopicId() == topicId) {
                    return topic;
                }
            }
        }
        return null;
    }

    public List<DiscoveryEntryInfo> getEntryListData() {
        return JsonUtil.fromJson(prefs().getString(KEY_ENTRY_LIST, null), new TypeToken<List<DiscoveryEntryInfo>>() {
        }.getType());
    }

    public void saveEntryListData(List<DiscoveryEntryInfo> entryList) {
        prefs().edit().putString(KEY_ENTRY_LIST, JsonUtil.toJson(entryList)).apply();
    }

    /** The latest experiences as last loaded, shown while the server can't be reached. */
    public List<ExperienceInfo> getLatestExperiences() {
        return JsonUtil.fromJson(prefs().getString(KEY_LATEST_EXPERIENCES, null), new TypeToken<List<ExperienceInfo>>() {
        }.getType());
    }

    public void saveLatestExperiences(List<ExperienceInfo> experiences) {
        prefs().edit().putString(KEY_LATEST_EXPERIENCES, JsonUtil.toJson(experiences)).apply();
    }

    // Friends and groups: ranks and the user's group, as last loaded, shown while the server can't be reached
    private static final String KEY_STUDY_RANK = "study_rank_";
    private static final String KEY_GROUP_INFO = "group_info";
    private static final String KEY_GROUP_TOTAL_INFO = "group_total_info";
    private static final String KEY_GROUP_RANK = "group_rank";
    private static final String KEY_GROUP_RANK_OF = "group_rank_";

    /** The rank of the period (ConstUtil.TODAY, WEEK, MONTH), of the world or of the user's friends; null before. */
    public List<StudyTimeRankInfo> getStudyRankData(String period, boolean world) {
        return getUserData(KEY_STUDY_RANK + period + world, new TypeToken<List<StudyTimeRankInfo>>() {
        }.getType(), null);
    }

    public void saveStudyRankData(List<StudyTimeRankInfo> rank, String period, boolean world) {
        saveUserData(KEY_STUDY_RANK + period + world, rank);
    }

    public void saveGroupInfo(GroupInfo groupInfo) {
        saveUserData(KEY_GROUP_INFO, groupInfo);
    }

    /** The answer of the user's group, as the server last gave it; null before. */
    public String getGroupTotalInfo() {
        return prefs().getString(userKey(KEY_GROUP_TOTAL_INFO), null);
    }

    public void saveGroupTotalInfo(String answer) {
        prefs().edit().putString(userKey(KEY_GROUP_TOTAL_INFO), answer).apply();
    }

    /** The groups' week and month ranks as the server last gave them; null before. */
    public String getGroupRankData() {
        return prefs().getString(KEY_GROUP_RANK, null);
    }

    public void saveGroupRankData(String ranks) {
        prefs().edit().putString(KEY_GROUP_RANK, ranks).apply();
    }

    public void saveGroupWeekRankData(List<GroupPractiseTimeChart> rank) {
        prefs().edit().putString(KEY_GROUP_RANK_OF + ConstUtil.WEEK, JsonUtil.toJson(rank)).apply();
    }

    public void saveGroupMonthRankData(List<GroupPractiseTimeChart> rank) {
        prefs().edit().putString(KEY_GROUP_RANK_OF + ConstUtil.MONTH, JsonUtil.toJson(rank)).apply();
    }

    /** The ways the current user studies, each with its book: the study mode (spelling, else reading) on the user's book. */
    public List<UserStudyTypeConfigInfo> getUserStudyTypeConfigInfo() {
        UserDetailData detail = getUserDetailInfo(getCurLoginUserInfo().getUserId());
        MMStudyTypeEnum type = MMStudyTypeEnum.SPELL.getCode().equals(getUserConfigInfo().getStudyMode()) ? MMStudyTypeEnum.SPELL : MMStudyTypeEnum.READ;
        return Collections.singletonList(new UserStudyTypeConfigInfo(type, detail != null ? detail.getBookId() : 0));
    }
}
