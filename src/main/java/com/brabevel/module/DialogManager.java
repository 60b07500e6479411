package com.brabevel.module;

import com.alibaba.fastjson.JSONArray;
import com.hjq.toast.ToastUtils;
import com.brabevel.net.ApiAnswer;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.ParamsUtil;

import java.util.HashMap;

/**
 * Messages that the server has for the user (e.g. coupons given to them), shown once each.
 */
public class DialogManager {
    private static final DialogManager INSTANCE = new DialogManager();

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    private DialogManager() {
    }

    /** Fetches the user's messages of this type that are not shown yet and shows them. */
    public void getNeedPushMessage(String type) {
        HashMap<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("type", type);
        ApiFactory.getInstance().getNeedPushMessage(params, new ApiAnswer() {
            @Override
            protected void onResult(Object result) {
                if (result instanceof JSONArray) {
                    for (int i = 0; i < ((JSONArray) result).size(); i++) {
                        ToastUtils.show(((JSONArray) result).getString(i));
                    }
                }
            }

            @Override
            protected void onFailure(String message) {
            }
        });
    }
}
