package com.brabevel.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brabevel.util.ConstUtil;

import rx.SingleSubscriber;

/**
 * Reads an answer {code, result, message}: code 200 hands on the result, any other code the
 * server's message; a call that failed hands on a null message.
 */
public abstract class ApiAnswer extends SingleSubscriber<String> {

    protected abstract void onResult(Object result);

    protected abstract void onFailure(String message);

    @Override
    public void onSuccess(String json) {
        JSONObject answer = JSON.parseObject(json);
        if (answer.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) == ConstUtil.HTTP_CODE_SUCCESS) {
            onResult(answer.get(ConstUtil.REQ_RESULT_FIELD_RESULT));
        } else {
            onFailure(answer.getString(ConstUtil.REQ_RESULT_FIELD_MESSAGE));
        }
    }

    @Override
    public void onError(Throwable error) {
        onFailure(null);
    }
}
