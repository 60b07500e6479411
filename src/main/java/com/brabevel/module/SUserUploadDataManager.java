package com.brabevel.module;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brabevel.bean.cache.UserDetailData;
import com.brabevel.callback.MyCallBack;
import com.brabevel.callback.MyCallBackWithData;
import com.brabevel.enums.UserConfigEnum;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.JsonUtil;
import com.brabevel.util.ParamsUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.SingleSubscriber;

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
        ApiFactory.getInstance().updateUserDetail(params, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String json) {
                JSONObject answer = JSON.parseObject(json);
                if (answer.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) == ConstUtil.HTTP_CODE_SUCCESS) {
                    UserDetailData detail = JsonUtil.fromJson(answer.getString(ConstUtil.REQ_RESULT_FIELD_RESULT), UserDetailData.class);
                    SUserCacheDataManager.getInstance().saveUserDetailInfo(detail);
                    callBack.onSuccess("");
                } else {
                    callBack.onError(answer.getString(ConstUtil.REQ_RESULT_FIELD_MESSAGE));
                }
            }

            @Override
            public void onError(Throwable error) {
                callBack.onError(null);
            }
        });
    }

    /** Saves one setting; a Calendar value is sent as its time of day, HH:mm. */
    public void uploadUserConfigInfoToServer(UserConfigEnum key, Object value, MyCallBack callBack) {
        HashMap<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("key", key.name());
        params.put("value", value instanceof Calendar
                ? new SimpleDateFormat("HH:mm", Locale.CHINA).format(((Calendar) value).getTime()) : value);
        ApiFactory.getInstance().updateUserConfig(params, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String json) {
                if (JSON.parseObject(json).getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) == ConstUtil.HTTP_CODE_SUCCESS) {
                    callBack.onSuccess();
                } else {
                    callBack.onError();
                }
            }

            @Override
            public void onError(Throwable error) {
                callBack.onError();
            }
        });
    }


}
