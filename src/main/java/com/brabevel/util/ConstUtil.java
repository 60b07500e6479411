package com.brabevel.util;

/**
 * Names and codes shared with the server.
 */
public class ConstUtil {
    /** Fields of every answer: {code, result, message}. */
    public static final String REQ_RESULT_FIELD_CODE = "code";
    public static final String REQ_RESULT_FIELD_RESULT = "result";
    public static final String REQ_RESULT_FIELD_MESSAGE = "message";
    public static final int HTTP_CODE_SUCCESS = 200;

    public static final String MALE = "MALE";
    public static final String FEMALE = "FEMALE";

    // Groups and ranks: the periods of a rank, and the nodes of a group's answer
    public static final String TODAY = "today";
    public static final String WEEK = "week";
    public static final String MONTH = "month";
    public static final String NODE_NAME_GROUP_INFO_NEW = "groupInfo";
    public static final String NODE_NAME_TODAY_CHARTS = "todayCharts";
    public static final String NODE_NAME_WEEK_CHARTS = "weekCharts";
    public static final String NODE_NAME_MONTH_CHARTS = "monthCharts";
    public static final String NODE_NAME_WEEK_GROUP_CHARTS = "weekGroupCharts";
    public static final String NODE_NAME_MONTH_GROUP_CHARTS = "monthGroupCharts";
    public static final String NODE_NAME_RANK_LIST = "rankList";
    public static final String NODE_CHIEF_RANK_NUM = "chiefRankNum";
    public static final String NODE_CURRENT_RANK_INFO = "currentRankInfo";
    /** The experiences of a page of experiences. */
    public static final String NODE_EXP_LIST = "expList";
    /** How yesterday's deskmate task ended, as the partner info tells it. */
    public static final String BREAK_UP = "BREAK_UP";
    public static final String PLUS_EXPIRED = "PLUS_EXPIRED";
    public static final String SUCCESS = "SUCCESS";
    // Devil camp
    public static final String PARAM_NAME_DC_ID = "dc_id";
    public static final String PARAM_NAME_TOPIC_ID = "topic_id";
    public static final String PARAM_NAME_STUDY_TYPE = "study_type";
    public static final String PARAM_NAME_STUDY_PLAN = "study_plan";
    /** The devil camp's product and its 3-day trial's. */
    public static final int PRODUCT_ID_DEVIL = 36;
    public static final int PRODUCT_ID_TRIAL_DEVIL = 37;
    /** The app's id on the WeChat open platform. */
    public static final String WX_ID = "wx_brabevel";
    /** Lists in the gift card answer: the cards for sale and the user's own. */
    public static final String NODE_SHOPPING_LIST = "shoppingList";
    public static final String NODE_PURCHASE_LIST = "purchaseList";
}
