package com.brabevel.module;

import com.brabevel.util.SPUtil;

/**
 * Whether the logged-in user is a member (plus), as the server last said; kept per user in the
 * app's storage.
 */
public class VipAuthManager {
    private static final String KEY_VIP = "VIP_STATUS_";
    private static final VipAuthManager INSTANCE = new VipAuthManager();

    public static VipAuthManager getInstance() {
        return INSTANCE;
    }

    private VipAuthManager() {
    }

    private String key() {
        return KEY_VIP + SUserCacheDataManager.getInstance().getCurLoginUserInfo().getUserId();
    }

    public boolean isVip() {
        return Boolean.parseBoolean(SPUtil.getInstance().getString(key()));
    }

    /** Asks the server whether the user's membership is valid and keeps the answer. */
    public void refresh(ProductManager.CallBack callBack) {
        String key = key();
        ProductManager.getInstance().getBoughtProduct(ProductManager.PLUS, new ProductManager.CallBack() {
            @Override
            public void success(boolean vaild) {
                SPUtil.getInstance().putString(key, String.valueOf(vaild));
                if (callBack != null)
                    callBack.success(vaild);
            }

            @Override
            public void error() {
                if (callBack != null)
                    callBack.error();
            }
        });
    }
}
