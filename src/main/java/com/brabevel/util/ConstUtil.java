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

    /** The app's id on the WeChat open platform. */
    public static final String WX_ID = "wx_brabevel";
    /** Lists in the gift card answer: the cards for sale and the user's own. */
    public static final String NODE_SHOPPING_LIST = "shoppingList";
    public static final String NODE_PURCHASE_LIST = "purchaseList";
}
