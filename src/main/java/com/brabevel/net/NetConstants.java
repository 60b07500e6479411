package com.brabevel.net;

import android.content.Context;

import com.brabevel.R;
import com.brabevel.TowordsApp;

/**
 * The server's address and the paths of its calls. The address is a setting: the preference
 * KEY_BASE_URL, else the resource api_base_url, which points at this machine.
 */
public class NetConstants {
    public static final String SETTINGS = "settings";
    public static final String KEY_BASE_URL = "api_base_url";

    public static final String URL_OPEN_TOWORDS = "https://app.example/open_or_download";
    public static final String URL_SERVICE_ITEM = "file:///android_asset/service.html";
    public static final String URL_PRIVACY_ITEM = "file:///android_asset/privacy.html";

    public static final String SEND_VALID_CODE = "user/sendValidCode";
    public static final String LOGIN_BY_VALID_CODE = "user/loginByValidCode";
    public static final String LOGIN_BY_PASSWORD = "user/loginByPassword";
    public static final String THIRD_PARTY_LOGIN = "user/thirdPartyLogin";
    public static final String BIND_PHONE = "user/bindPhone";
    public static final String GET_USER_DETAIL = "user/getUserDetail";
    public static final String UPDATE_USER_DETAIL = "user/updateUserDetail";
    public static final String UPDATE_USER_CONFIG = "user/updateUserConfig";
    public static final String GET_HW_PUBLISH_APPLY_STATUS = "pay/getHWPublishApplyStatus";
    public static final String GET_HW_SWITCH_INFO = "pay/getHWSwitchInfo";
    public static final String GET_HW_PREPAY_INFO = "pay/getHwPrepayInfo";
    public static final String CONFIRM_HW_PAY = "pay/confirmHwPay";
    public static final String HW_PAY_ORDER_VERIFY = "pay/hwPayOrderVerify";
    public static final String CONSUME_HW_PAY = "pay/consumeHwPay";
    public static final String GET_HW_PAYMENT_TRACK = "pay/getHWPaymentTrack";


    // Groups and ranks
    public static final String GET_GROUP_LIST = "group/getGroupList";
    public static final String SEARCH_GROUP = "group/searchGroup";
    public static final String GET_GROUP_CHARTS = "group/getGroupCharts";
    public static final String GET_GROUP_TOTAL_INFO = "group/getGroupTotalInfo";
    public static final String GET_GROUP_DETAIL = "group/getGroupDetail";
    public static final String CREATE_GROUP = "group/createGroup";
    public static final String UPDATE_GROUP = "group/updateGroup";
    public static final String JOIN_GROUP = "group/joinGroup";
    public static final String QUIT_GROUP = "group/quitGroup";
    public static final String GET_MEMBER_RANK = "group/getMemberRank";
    public static final String DELETE_GROUP_MEMBER = "group/deleteMember";
    public static final String TRANSFER_GROUP_MANAGER = "group/transferManager";
    public static final String GET_GROUP_NOTICE_LIST = "group/getNoticeList";
    public static final String PUBLISH_GROUP_NOTICE = "group/publishNotice";
    public static final String GET_MSG_LIST = "group/getMsgList";
    public static final String CLEAR_MSG = "group/clearMsg";
    public static final String GET_WORLD_STUDY_TIME_RANK = "rank/getWorldStudyTimeRank";
    public static final String SEARCH_USER = "user/searchUser";

    public static String getBaseUrl() {
        Context context = TowordsApp.getInstance().appContext;
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
                .getString(KEY_BASE_URL, context.getString(R.string.api_base_url));
    }
}
