package com.brabevel.net;

import android.content.Context;

import com.brabevel.R;
import com.brabevel.TowordsApp;

/**
 * The server's address and the paths of its calls. The address is a setting: the preference
 * KEY_BASE_URL, else the resource api_base_url, which points at this machine.
 */
public class NetConstants {
    /**
     * Name of the preferences file getBaseUrl opens; whatever stores KEY_BASE_URL must write to
     * this same file, or getBaseUrl keeps returning the resource.
     */
    public static final String SETTINGS = "settings";
    /**
     * Key of the stored server root inside SETTINGS; only while this key is absent does getBaseUrl
     * use R.string.api_base_url.
     */
    public static final String KEY_BASE_URL = "api_base_url";

    /**
     * Complete web address rather than a server path, so it is not combined with getBaseUrl.
     */
    public static final String URL_OPEN_TOWORDS = "https://app.example/open_or_download";
    /**
     * Pages read from the app's own assets folder, not fetched from the server; they show whatever
     * the packaged service.html and privacy.html hold.
     */
    public static final String URL_SERVICE_ITEM = "file:///android_asset/service.html";
    public static final String URL_PRIVACY_ITEM = "file:///android_asset/privacy.html";

    /**
     * Paths under user/ for signing in (sending a code, logging in by code, password or another
     * party, binding a phone), then the profile reads and writes.
     */
    public static final String SEND_VALID_CODE = "user/sendValidCode";
    public static final String LOGIN_BY_VALID_CODE = "user/loginByValidCode";
    public static final String LOGIN_BY_PASSWORD = "user/loginByPassword";
    public static final String THIRD_PARTY_LOGIN = "user/thirdPartyLogin";
    public static final String BIND_PHONE = "user/bindPhone";
    public static final String GET_USER_DETAIL = "user/getUserDetail";
    public static final String UPDATE_USER_DETAIL = "user/updateUserDetail";
    public static final String UPDATE_USER_CONFIG = "user/updateUserConfig";
    /**
     * Paths under pay/; the mixed HW and Hw spellings are part of the strings, so these values
     * must keep their exact case even if a constant is renamed.
     */
    public static final String GET_HW_PUBLISH_APPLY_STATUS = "pay/getHWPublishApplyStatus";
    public static final String GET_HW_SWITCH_INFO = "pay/getHWSwitchInfo";
    public static final String GET_HW_PREPAY_INFO = "pay/getHwPrepayInfo";
    public static final String CONFIRM_HW_PAY = "pay/confirmHwPay";
    public static final String HW_PAY_ORDER_VERIFY = "pay/hwPayOrderVerify";
    public static final String CONSUME_HW_PAY = "pay/consumeHwPay";
    public static final String GET_HW_PAYMENT_TRACK = "pay/getHWPaymentTrack";


    // Groups and ranks
    public static final String URL_RED_PACKET = "https://app.example/red_packet";
    /**
     * Paths under group/ for listing, searching, ranking and managing groups, their members,
     * notices and messages.
     */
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
    /**
     * The name and value differ: the path sent is group/deleteMember.
     */
    public static final String DELETE_GROUP_MEMBER = "group/deleteMember";
    public static final String TRANSFER_GROUP_MANAGER = "group/transferManager";
    public static final String GET_GROUP_NOTICE_LIST = "group/getNoticeList";
    public static final String PUBLISH_GROUP_NOTICE = "group/publishNotice";
    public static final String GET_MSG_LIST = "group/getMsgList";
    public static final String CLEAR_MSG = "group/clearMsg";
    /**
     * The section comment doesn't fix the segment: rank/, user/, medal/ and partner/ paths and an
     * asset page sit among the group ones.
     */
    public static final String GET_WORLD_STUDY_TIME_RANK = "rank/getWorldStudyTimeRank";
    public static final String SEARCH_USER = "user/searchUser";
    public static final String GET_FOLLOWING_USER_RANK = "rank/getFollowingUserRank";
    public static final String GET_FOLLOW_LIST = "user/getFollowList";
    public static final String GET_OTHERS_HOME_PAGE = "user/getOthersHomePage";
    public static final String GET_LATEST_ACHIEVE_MEDALS = "medal/getLatestAchieveMedals";
    public static final String GET_GROUP_EXPERIENCE_LIST = "group/getGroupExperienceList";
    public static final String SEND_PARTNER_MESSAGE = "partner/sendPartnerMessage";
    public static final String URL_GRAMMAR_LESSON = "file:///android_asset/grammar.html";
    /**
     * Paths under pk/ for starting, answering and finishing a match, then its result, the score
     * upload and the rank list.
     */
    public static final String START_PK = "pk/startPk";
    public static final String ANSWER_PK = "pk/answerPk";
    public static final String FINISH_PK = "pk/finishPk";
    public static final String GET_PK_RESULT = "pk/getPkResult";
    public static final String UPLOAD_PK_SCORE = "pk/uploadPkScore";
    public static final String GET_PK_RANK_LIST = "pk/getPkRankList";
    /**
     * More user/ and medal/ paths: study-day sign-in, the mine page, medals, and password and
     * phone changes.
     */
    public static final String SIGN_STUDY_DAY = "user/signStudyDay";
    public static final String GET_MINE_INFO = "user/getMineInfo";
    public static final String GET_USER_MEDALS = "medal/getUserMedals";
    public static final String MODIFY_PASSWORD = "user/modifyPassword";
    public static final String MODIFY_PHONE = "user/modifyPhone";

    /**
     * Nothing is cached, so a newly stored root applies to the next call;
     * TowordsApp.getInstance().appContext must already be set when this runs.
     */
    public static String getBaseUrl() {
        Context context = TowordsApp.getInstance().appContext;
        // The resource value is getString's fallback, so it is used only when the key is missing;
        // any stored value wins over it.
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
                .getString(KEY_BASE_URL, context.getString(R.string.api_base_url));
    }

    // Devil camp
    public static final String GET_DEVIL_INFO = "devil/getDevilInfo";
    /**
     * Paths under devil/: the study plan, the deposit record, a trial refund, and a take-off with
     * its cancel.
     */
    public static final String SET_DEVIL_STUDY_PLAN = "devil/setDevilStudyPlan";
    public static final String GET_DEVIL_DEPOSIT_RECORD = "devil/getDevilDepositRecord";
    public static final String TRIAL_DEVIL_REFUND = "devil/trialDevilRefund";
    public static final String DEVIL_TAKE_OFF = "devil/takeOff";
    public static final String CANCEL_DEVIL_TAKE_OFF = "devil/cancelTakeOff";
    /**
     * Complete pages on a second host, opened as they are rather than built from getBaseUrl.
     */
    public static final String URL_DEVIL_INTRO = "https://learning.example/s/devil_camp";
    public static final String URL_DEVIL_WRITE_ADDRESS = "https://learning.example/s/devil_address";
    public static final String URL_DEVIL_AGREEMENT = "https://learning.example/s/devil_agreement";
    public static final String URL_HELP_OR_FEEDBACK = "https://learning.example/s/help";
    // discovery: experiences, topics, follows
    public static final String GET_HOT_EXPERIENCES = "experience/getHotExperiences";
    /**
     * Paths under experience/ for the feeds (hot, latest, followed, favorite, visitor), one
     * experience, adding and deleting experiences and comments, praise, favorites, reports and
     * topics.
     */
    public static final String GET_LATEST_EXPERIENCES = "experience/getLatestExperiences";
    public static final String GET_FOLLOW_EXPERIENCES = "experience/getFollowExperiences";
    public static final String GET_FAVORITE_EXPERIENCES = "experience/getFavoriteExperiences";
    public static final String GET_VISITOR_DISCOVERY_CONTENT = "experience/getVisitorDiscoveryContent";
    public static final String GET_ONE_EXPERIENCE_DETAIL = "experience/getOneExperienceDetail";
    public static final String ADD_EXPERIENCE = "experience/addExperience";
    public static final String DELETE_EXPERIENCE = "experience/deleteExperience";
    public static final String ADD_EXPERIENCE_COMMENT = "experience/addExperienceComment";
    public static final String DELETE_EXPERIENCE_COMMENT = "experience/deleteExperienceComment";
    public static final String PRAISE = "experience/praise";
    public static final String ADD_FAVORITE_EXPERIENCES = "experience/addFavoriteExperiences";
    public static final String SAVE_EXP_REPORT_INFO = "experience/saveExpReportInfo";
    public static final String GET_TOPIC_INFO_BY_ID = "experience/getTopicInfoById";
    public static final String GET_TOPIC_EXP_LIST = "experience/getTopicExpList";
    public static final String GET_USER_EXPERIENCE = "experience/getUserExperience";
    /**
     * Follow relations and partner info use user/ and partner/ paths though they sit in this
     * section.
     */
    public static final String ADD_FOLLOW_RELATION = "user/addFollowRelation";
    public static final String DELETE_FOLLOW_RELATION = "user/deleteFollowRelation";
    public static final String QUERY_PARTNER_INFO = "partner/queryPartnerInfo";

    /**
     * A complete address; the product/ paths after it cover bought products, push messages, VIP
     * combos, affix and phvb products, coupons, pre-orders, order checks, gift cards and code
     * conversion.
     */
    public static final String URL_AFFIX_BOUGHT = "https://app.example/word_root/dictionary";
    public static final String GET_USER_BOUGHT_PRODUCT = "product/getUserBoughtProduct";
    public static final String GET_NEED_PUSH_MESSAGE = "product/getNeedPushMessage";
    public static final String GET_VIP_COMBO_LIST = "product/getVipComboList";
    public static final String GET_AFFIX_PRODUCT = "product/getAffixProduct";
    public static final String GET_PHVB_PRODUCT = "product/getPhvbProduct";
    public static final String GET_USER_VALID_COUPON_LIST = "product/getUserValidCouponList";
    public static final String GET_PRE_ORDER_INFO = "product/getPreOrderInfo";
    public static final String PAY_ORDER_VERIFY = "product/payOrderVerify";
    public static final String GET_USER_GIFT_CARD_INFO = "product/getUserGiftCardInfo";
    public static final String GET_GIFT_PRE_ORDER_INFO = "product/getGiftPreOrderInfo";
    public static final String CONVERT_CODE = "product/convertCode";
    /**
     * Paths under partner/ for applying, handling an application, the calendar, another user's
     * partner info and deed records.
     */
    public static final String APPLY_PARTNER = "partner/applyPartner";
    public static final String HANDLE_PARTNER_APPLY = "partner/handlePartnerApply";
    public static final String GET_PARTNER_CALENDAR = "partner/getPartnerCalendar";
    public static final String GET_OTHERS_PARTNER_INFO = "partner/getOthersPartnerInfo";
    public static final String GET_DEED_RECORD_LIST = "partner/getDeedRecordList";
    // Homepage: a medal's image is this path, then category, level and state, on the server
    public static final String MEDAL_BASE_URL = "medal/image/";
    // Contacts: which of the phone's contacts are users
    public static final String GET_CONTACT_USERS = "user/getContactUsers";
    // Membership: the picture of the members' service QR code on a benefit card
    public static final String PLUS_QCORD = "https://app.example/plus_service_qrcode";
}
