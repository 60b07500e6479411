package com.brabevel.module;

import com.alibaba.fastjson.JSONObject;
import com.brabevel.bean.cache.LoginUserInfo;
import com.brabevel.bean.cache.PunchCardRecord;
import com.brabevel.bean.cache.UserConfigInfo;
import com.brabevel.bean.cache.UserDetailData;
import com.brabevel.bean.cache.UserTodayTempData;
import com.brabevel.callback.MyCallBack;
import com.brabevel.callback.MyCallBackWithData;
import com.brabevel.enums.UserConfigEnum;
import com.brabevel.net.ApiAnswer;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.JsonUtil;
import com.brabevel.util.ParamsUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Sends what the user entered to the server and, once it is held there, to the local cache.
 */
public class SUserUploadDataManager {
    private static final SUserUploadDataManager INSTANCE = new SUserUploadDataManager();

    public static SUserUploadDataManager getInstance() {
        return INSTANCE;
    }

    /**
     * Saves detail fields (nickName, avatar, gender, bookId ...) for the current user; a refusal
     * hands on the server's message.
     */
    public void uploadUserDetail(Map<String, Object> fields, MyCallBackWithData<String> callBack) {
        HashMap<String, Object> params = ParamsUtil.makeOneByToken();
        params.putAll(fields);
        ApiFactory.getInstance().updateUserDetail(params, new ApiAnswer() {
            @Override
            protected void onResult(Object result) {
                UserDetailData detail = JsonUtil.fromJson(result.toString(), UserDetailData.class);
                SUserCacheDataManager.getInstance().saveUserDetailInfo(detail);
                LoginUserInfo login = SUserCacheDataManager.getInstance().getCurLoginUserInfo();
                login.setUserName(detail.getNickName());
                SUserCacheDataManager.getInstance().saveLoginUserInfo(login);
                callBack.onSuccess("");
            }

            @Override
            protected void onFailure(String message) {
                callBack.onError(message);
            }
        });
    }

    /** Saves one setting; a Calendar value is sent as its time of day, HH:mm. */
    public void uploadUserConfigInfoToServer(UserConfigEnum key, Object value, MyCallBack callBack) {
        HashMap<String, Object> params = ParamsUtil.makeOneByToken();
        params.put(key.getCode(), value instanceof Calendar
                ? new SimpleDateFormat("HH:mm", Locale.CHINA).format(((Calendar) value).getTime()) : value);
        uploadUserConfigInfoToServerBackUIThread(params, callBack);
    }

    /** Saves several settings at once, the map's keys being their codes; the answer comes on the main thread. */
    public void uploadUserConfigInfoToServerBackUIThread(Map<String, Object> params, MyCallBack callBack) {
        ApiFactory.getInstance().updateUserConfig(params, new ApiAnswer() {
            @Override
            protected void onResult(Object result) {
                callBack.onSuccess();
            }

            @Override
            protected void onFailure(String message) {
                callBack.onError();
            }
        });
    }

    /** Saves one setting on the server and, once it is held there, in the user's local config. */
    public void uploadAndSaveUserConfig(UserConfigEnum key, Object value, Consumer<UserConfigInfo> apply, MyCallBack callBack) {
        uploadUserConfigInfoToServer(key, value, new MyCallBack() {
            @Override
            public void onSuccess() {
                UserConfigInfo configInfo = SUserCacheDataManager.getInstance().getUserConfigInfo();
                apply.accept(configInfo);
                SUserCacheDataManager.getInstance().saveUserConfigInfo(configInfo);
                callBack.onSuccess();
            }

            @Override
            public void onError() {
                callBack.onError();
            }
        });
    }

    /**
     * Punches today's card: the server keeps the day with the words learned today and the minutes
     * studied and answers the user's figures and the medals that the day wins (newMedals); only
     * then does the punch record keep the day. The answer, or the failure, goes to the callback,
     * if any.
     */
    public void punchToday(MyCallBackWithData<JSONObject> callBack) {
        HashMap<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("words", SUserWordDataManager.getInstance().getTodayLearnedWords().size());
        params.put("minutes", SUserWordDataManager.getInstance().getTodayStudyTime() / 60);
        ApiFactory.getInstance().signStudyDay(params, new ApiAnswer() {
            @Override
            protected void onResult(Object result) {
                UserTodayTempData today = SUserCacheDataManager.getInstance().getUserTodayTempData();
                if (!today.isTodayPunchStatus()) {
                    PunchCardRecord record = SUserCacheDataManager.getInstance().getPunchCardRecord();
                    record.getRecordDateList().add(today.getCurDate());
                    SUserCacheDataManager.getInstance().savePunchCardRecord(record);
                    today.setTodayPunchStatus(true);
                    SUserCacheDataManager.getInstance().saveUserTodayTempData(today);
                }
                if (callBack != null) {
                    callBack.onSuccess((JSONObject) result);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (callBack != null) {
                    callBack.onError(null);
                }
            }
        });
    }
}
