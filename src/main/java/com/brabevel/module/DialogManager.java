package com.brabevel.module;

import com.alibaba.fastjson.JSONArray;
import com.hjq.toast.ToastUtils;
import com.brabevel.net.ApiAnswer;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.ParamsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Messages that the server has for the user (e.g. coupons given to them), shown once each.
 */
public class DialogManager {
    private static final DialogManager INSTANCE = new DialogManager();

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    /** The dialogs that the app itself queued (e.g. "VIP_TRY" after the day's punch), in order. */
    private final List<LocalDialogMessage> localDialogMessages = new ArrayList<>();

    /** A dialog queued by the app: its type and data. */
    public static class LocalDialogMessage {
        final String type;
        final Object data;

        public LocalDialogMessage(String type, Object data) {
            this.type = type;
            this.data = data;
        }
    }

    private DialogManager() {
    }

    public void addLocalDialogMessage(LocalDialogMessage message) {
        localDialogMessages.add(message);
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
