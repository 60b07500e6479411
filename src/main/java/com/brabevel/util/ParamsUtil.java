package com.brabevel.util;

import com.brabevel.module.SUserCacheDataManager;

import java.util.HashMap;

/**
 * Request parameters.
 */
public class ParamsUtil {

    /** A new parameter map holding the current user's token. */
    public static HashMap<String, Object> makeOneByToken() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", SUserCacheDataManager.getInstance().getCurLoginUserInfo().getToken());
        return params;
    }
}
