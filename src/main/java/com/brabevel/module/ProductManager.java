/*
 * Asks the server whether the logged-in user owns a product and mirrors the answer locally.
 * getBoughtProduct maps the app's product key to the server's type name and sends it with the
 * token parameters. On a 200 response it either stores the owned interest-book ids and posts an
 * event, or writes the flag into the cached login user and saves it. The callback then gets the
 * flag, which stays false for any other code or a missing result. The partner checks read the
 * cached login user afresh on each call.
 */
package com.brabevel.module;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brabevel.bean.cache.LoginUserInfo;
import com.brabevel.eventbus.QuWeiCiKuBuyEvent;
import com.brabevel.eventbus.RefreshFragmentStudy;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.ParamsUtil;
import com.brabevel.util.SPUtil;
import com.brabevel.util.log.TopLog;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import rx.SingleSubscriber;

/**
 * This is a singleton; the LoginUserInfo that it updates is the one logged in at the time.
 */
public class ProductManager {

    public static final String PLUS = "PLUS";
    public static final String DEVIL = "DEVIL";
    public static final String AFFIX = "AFFIX";
    public static final String PARTNER_DEED = "PARTNER_DEED";
    public static final String GRAMMAR = "GRAMMAR";
    public static final String PHVB = "PHVB";
    public static final String INTEREST_BOOK = "INTEREST_BOOK";

    /**
     * Value differs from the constant's name; getProductType has no case for it, so
     * "DC_EXPERIENCE" is sent unchanged.
     */
    public static final String DEVIL_CAMP_EXPERIENCE = "DC_EXPERIENCE";

    public static ProductManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    private static class LazyHolder {
        private static final ProductManager INSTANCE = new ProductManager();
    }

    /**
     * Holds only the last value read by getUserInfo; each method that uses it calls getUserInfo
     * first.
     */
    private LoginUserInfo userInfo;

    private ProductManager() {
    }

    public interface CallBack {
        void success(boolean vaild);

        void error();
    }

    /**
     * productType must not be null: switching on a null String in getProductType throws
     * NullPointerException before any request is made.
     */
    public void getBoughtProduct(String productType, CallBack callBack) {
        HashMap<String, Object> paramsMap = ParamsUtil.makeOneByToken();
        paramsMap.put("product_type", getProductType(productType));
        ApiFactory.getInstance().getUserBoughtProduct(paramsMap, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String resJsonStr) {
                TopLog.e(resJsonStr);

                boolean validStatus = false;
                JSONObject result = JSON.parseObject(resJsonStr);
                // fastjson's getIntValue yields 0 when the field is absent, which takes the
                // non-200 path.
                int code = result.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE);

                if (code == 200) {
                    JSONObject body = result.getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT);
                    if (body != null) {
                        // getBooleanValue yields false when the field is missing.
                        validStatus = body.getBooleanValue("validStatus");
                        // Compares the caller's key, not the mapped type; this branch stores the
                        // raw bookIds string and leaves the user flags untouched.
                        if (INTEREST_BOOK.equals(productType)) {
                            SPUtil.getInstance().putString("U_BOOK_ALREADY_BUY", body.getString("bookIds"));
                            EventBus.getDefault().post(new QuWeiCiKuBuyEvent());
                        } else {
                            setCheckTokenProductStatus(productType, validStatus);
                        }
                    }
                }

                // On a 200 response with a result body, local state is saved before the callback
                // runs.
                if (callBack != null)
                    callBack.success(validStatus);
            }

            @Override
            public void onError(Throwable error) {
                if (callBack != null)
                    callBack.error();
            }
        });
    }

    /**
     * Keys with no case here, such as PLUS or GRAMMAR, change no flag, yet the cached user is
     * still saved.
     */
    private void setCheckTokenProductStatus(String productType, boolean productStatus) {
        if (!getUserInfo())
            return;

        switch (productType) {
            case AFFIX:
                userInfo.setWordLinkStatus(productStatus);
                break;

            case DEVIL:
                userInfo.setDevilCampStatus(productStatus);
                // Both camp keys post RefreshFragmentStudy(4); only DEVIL also asks DialogManager
                // for the "COUPON" push message.
                EventBus.getDefault().post(new RefreshFragmentStudy(4));
                DialogManager.getInstance().getNeedPushMessage("COUPON");
                break;

            case DEVIL_CAMP_EXPERIENCE:
                userInfo.setDcExperienceStatus(productStatus);
                EventBus.getDefault().post(new RefreshFragmentStudy(4));
                break;

            case PHVB:
                userInfo.setPhvbStatus(productStatus);
                break;

            case PARTNER_DEED:
                userInfo.setPartnerDeedStatus(productStatus);
                break;
        }

        SUserCacheDataManager.getInstance().saveLoginUserInfo(userInfo);
    }

    /**
     * Maps three keys to server names, e.g. DEVIL becomes "DEVIL_CAMP"; every other key is sent
     * unchanged.
     */
    private String getProductType(String productType) {
        String realProductType;
        switch (productType) {
            case AFFIX:
                realProductType = "WORD_AFFIX";
                break;

            case DEVIL:
                realProductType = "DEVIL_CAMP";
                break;

            case PHVB:
                realProductType = "PHVB_BOOK";
                break;
            default:
                realProductType = productType;
                break;
        }
        return realProductType;
    }

    /**
     * 是否购买合伙人权益
     *
     * @return
     */
    public boolean havePartnerDeed() {
        if (!getUserInfo())
            return false;

        return userInfo.isPartnerDeedStatus();
    }

    /**
     * 可以使用合伙人相关功能
     *
     * @return
     */
    public boolean canUsePartner() {
        // VIP status alone is enough; otherwise the partner-deed flag is read from the cached
        // user.
        return VipAuthManager.getInstance().isVip() || havePartnerDeed();
    }

    /**
     * Loads the current login user into userInfo and reports whether one exists.
     */
    private boolean getUserInfo() {
        // Read afresh each time: a kept copy would be another login's, or miss what was saved since.
        userInfo = SUserCacheDataManager.getInstance().getCurLoginUserInfo();

        return userInfo != null;
    }
}
