/*
 * Runs in-app purchases through the Huawei IAP client from one lazily created singleton. A
 * purchase starts at pay, which fetches a prepared buy request from the app's server, checks
 * billing support, asks IAP for a buy intent, verifies its RSA signature and opens the payment
 * screen. The hosting activity must forward its result to onActivityResult, which verifies the
 * returned purchase, has the server confirm delivery, then consumes it on the server and in IAP.
 * getPurchase sends still-owned consumables through the same verify-and-consume path, and init
 * sets verifyHW and may load the per-product switch table that UseHWPay reads.
 */
package com.brabevel.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.iap.ConsumePurchaseReq;
import com.huawei.hms.support.api.entity.iap.GetBuyIntentWithPriceReq;
import com.huawei.hms.support.api.entity.iap.GetPurchaseReq;
import com.huawei.hms.support.api.iap.BuyResultInfo;
import com.huawei.hms.support.api.iap.ConsumePurchaseResult;
import com.huawei.hms.support.api.iap.GetBuyIntentResult;
import com.huawei.hms.support.api.iap.GetPurchasesResult;
import com.huawei.hms.support.api.iap.IsBillingSupportedResult;
import com.huawei.hms.support.api.iap.json.Iap;
import com.huawei.hms.support.api.iap.json.IapApiException;
import com.brabevel.R;
import com.brabevel.TowordsApp;
import com.brabevel.bean.pay.HWPaySwitchInfo;
import com.brabevel.callback.MyCallBackWithData;
import com.brabevel.eventbus.product.PaySuccessEvent;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.JsonUtil;
import com.brabevel.util.ParamsUtil;
import com.brabevel.util.log.TopLog;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import rx.SingleSubscriber;

/**
 * Description：华为支付
 */

public class IapRequestManager {
    private static final String TAG = "IapRequestManager";
    /**
     * 登录
     */
    public static final int REQ_CODE_LOGIN = 2001;
    /**
     * 直接支付成功 or 直接发起订阅
     */
    public static final int REQ_CODE_BUYWITHPRICE = 4001;
    /**
     * 当用户未登录或未接受IAP协议，需要先进行登录和协议流程
     */
    public static final int REQ_CODE_CONTINUE = 4005;
    /**
     * 消耗型商品
     */
    private static final int PRODUCT_TYPE_CONSUMABLE = 0;

    // 预下单
    private final String PRE_ORDER = "PRE_ORDER";
    // 华为预下单
    private final String HW_PRE_ORDER = "HW_PRE_ORDER";
    // 华为账户登录
    private final String HW_BILLING_SUPPORT = "HW_BILLING_SUPPORT";
    // 华为拉起订单
    private final String HW_SUBMIT_ORDER = "HW_SUBMIT_ORDER";
    // 华为交易成功
    private final String HW_TRADE_SUCCESS = "HW_TRADE_SUCCESS";
    // 客户端取消
    private final String HW_TRADE_CLOSE = "HW_TRADE_CLOSE";
    // 服务端发货成功
    private final String HW_DISPATCH_SUCCESS = "HW_DISPATCH_SUCCESS";
    // 服务端发货失败
    private final String HW_DISPATCH_FAIL = "HW_DISPATCH_FAIL";

    /**
     * Signature algorithm name passed to java.security.Signature in doCheck, so every payload
     * check is RSA over a SHA-256 digest.
     */
    private final String SIGN_ALGORITHMS = "SHA256WithRSA";
    /**
     * rsa 公钥
     */
    private final String publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAu5qfBlgE6Fy9d4Hk6kwrcR5GqKQcKsJxuTTjvqZqUZORortS9jawt3xrRf8X07DwFWtDvrA+jYUv+2Hj9p94/usNFPFekYJvdZ+lS6xXoE0KnFKJ4LnrTYUSwKpjtmc+wQOLD2/Lq2kWuFgs8reDeWS1RK6yksyu4/algLB43IFlaNAGIwY14kReP2nbInppGuNQExEsezEioxT0A9cICEFMT6ThHLusHOSUaptztqkjHRAQrAfm3qJH7HAON3IXFfld/wOfus8JdXwNiB03TWGhWfPi+FWHmLokADoVmdXQGPqFajNCP+wLfmsiZipURWDL1tiOtIhj3iHRDXcGBwIDAQAB";
    /**
     * Starts as an empty default object, so UseHWPay asks it even before getPaySwitch has run;
     * getPaySwitch later replaces the whole object rather than editing it.
     */
    private HWPaySwitchInfo switchInfo = new HWPaySwitchInfo();

    /**
     * 是否用华为支付
     */
    public boolean verifyHW = true;
    /**
     * 是否是登录的华为账号
     */
    private boolean hasLoginHWAccount = true;

    /**
     * Order number taken from developerPayload in pay and sent as out_trade_no with every track
     * event; it is null until the first pay parses a request, and keeps its last value after that.
     */
    private String orderId;

    /**
     * Initialization-on-demand holder: INSTANCE is built the first time getInstance touches this
     * class, and JVM class initialization makes that creation happen once, even across threads.
     */
    private static class LazyHolder {
        private static final IapRequestManager INSTANCE = new IapRequestManager();
    }

    public static IapRequestManager getInstance() {
        return IapRequestManager.LazyHolder.INSTANCE;
    }

    private IapRequestManager() {
    }

    /**
     * Asks the server, with the app version, whether verifyHW should be on; only a code 200 reply
     * changes it, so on any other reply or a network error it keeps its default of true.
     */
    public void init(Activity activity) {
        Map<String, Object> params = new HashMap<>();
        params.put("client_version", TowordsApp.getInstance().getAppVerName());
        ApiFactory.getInstance().getHWPublishApplyStatus(params, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String value) {
                JSONObject jsonVO = JSON.parseObject(value);
                if (jsonVO.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) == 200) {
                    verifyHW = jsonVO.getBoolean(ConstUtil.REQ_RESULT_FIELD_RESULT);
                    // The account check and switch table matter only when verifyHW is false,
                    // because UseHWPay returns true before reading either while it is set.
                    if (!verifyHW) {
                        // isBillingSupported also records hasLoginHWAccount here, and the switch
                        // table is fetched only when that check succeeds.
                        isBillingSupported(activity, new MyCallBackWithData() {
                            @Override
                            public void onSuccess(Object val) {
                                getPaySwitch();
                            }

                            @Override
                            public void onError(Object val) {
                                TopLog.e(val);
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                TopLog.e(error.getMessage());
            }
        });
    }

    /**
     * 是否用华为支付
     */
    public boolean UseHWPay(String productId) {
        // Decision order: verifyHW true wins outright; otherwise a failed last billing check gives
        // false; otherwise the product's switch decides. Example: verifyHW false and
        // hasLoginHWAccount true leads to switchInfo.checkHWPaySwitch(productId), which is the
        // default object's answer until getPaySwitch loads real data.
        if (verifyHW) {
            return true;
        }
        if (!hasLoginHWAccount) {
            return false;
        }
        return switchInfo.checkHWPaySwitch(productId);
    }

    /**
     * Same purchase with no coupon; the three-argument form leaves user_coupon_id out of the
     * request when it is null.
     */
    public void pay(Activity activity, int productId) {
        pay(activity, productId, null);
    }

    /**
     * Sends the token params, product id and, when non-blank, the coupon id to the server to get a
     * ready-made buy request.
     */
    public void pay(Activity activity, int productId, String user_coupon_id) {
        Map params = ParamsUtil.makeOneByToken();
        params.put("product_id", productId);
        if (StringUtils.isNotBlank(user_coupon_id)) {
            params.put("user_coupon_id", user_coupon_id);
        }
        // Nothing further happens, and no track event is sent, unless the reply has code 200 and a
        // result object that Gson maps to a GetBuyIntentWithPriceReq.
        ApiFactory.getInstance().getHwPrepayInfo(params, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String value) {
                JSONObject jsonVO = JSON.parseObject(value);
                if (jsonVO.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) == 200) {
                    JSONObject jsonObject = jsonVO.getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT);
                    if (null != jsonObject) {
                        GetBuyIntentWithPriceReq request =
                                (GetBuyIntentWithPriceReq) JsonUtil.fromJson(jsonObject.toString(), new TypeToken<GetBuyIntentWithPriceReq>() {
                                }.getType());
                        if (null != request) {
                            // orderId is set before the first track call so PRE_ORDER and all
                            // later events carry this order's number.
                            orderId = request.developerPayload;
                            track(PRE_ORDER);
                            // Billing support is checked before asking for a buy intent; only its
                            // success leads to buyWithPrice.
                            isBillingSupported(activity, new MyCallBackWithData() {
                                @Override
                                public void onSuccess(Object val) {
                                    track(HW_BILLING_SUPPORT);
                                    buyWithPrice(activity, request);
                                }

                                @Override
                                public void onError(Object val) {
                                    // Only IapApiException failures are handled. For 60050 the
                                    // login screen is opened under REQ_CODE_LOGIN, whose result
                                    // onActivityResult only logs, so the user has to start pay
                                    // again after logging in; other codes end the flow here.
                                    if (val instanceof IapApiException) {
                                        IapApiException e = (IapApiException) val;
                                        switch (e.getStatusCode()) {
                                            case 60050: // 华为账号没有登录
                                                track(HW_BILLING_SUPPORT, "华为账号没有登录");
                                                Status status = e.getStatus();
                                                startResolutionForResult(activity, status, REQ_CODE_LOGIN);
                                                break;
                                            case 60054: // Region is not support.
                                                ToastUtils.show(activity.getString(R.string.unsupported_country));
                                                track(HW_BILLING_SUPPORT, "地区不支持");
                                            default:
                                                break;
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable error) {

            }
        });
    }


    /**
     * Must be called from the activity's own onActivityResult with the request codes used here.
     * returnCode is read only by the login and continue branches; the payment branch reads its
     * code from BuyResultInfo.
     */
    public void onActivityResult(Activity activity, int requestCode, Intent data) {
        int returnCode;
        if (data != null) {
            returnCode = data.getIntExtra("returnCode", -1);
        } else {
            TopLog.e("data is null");
            // With no intent the result counts as a failure. For example, REQ_CODE_LOGIN with data
            // null gives returnCode 1, which is not 0 or 60054, so "user cancel login : 1" is
            // logged.
            returnCode = 1;
        }
        switch (requestCode) {
            // Both login-type branches only log the outcome; neither one restarts the purchase.
            case REQ_CODE_LOGIN:
                //获取登录态, returnCode == 0时才能进行产品查询操作
                if (returnCode != 0) {
                    if (returnCode == 60054) {
                        // Region not support
                        TopLog.e(activity.getString(R.string.unsupported_country));
                    } else {
                        TopLog.i("user cancel login : " + returnCode);
                    }
                    break;
                }
                break;
            case REQ_CODE_CONTINUE:
                //获取登录态, returnCode == 0时才能进行产品查询操作
                if (returnCode != 0) {
                    TopLog.e(activity.getString(R.string.login_fail));
                }
                break;
            case REQ_CODE_BUYWITHPRICE:
                // A payment result without an intent is dropped without any track event.
                if (null == data) {
                    break;
                }
                //支付返回
                BuyResultInfo buyResultInfo = Iap.getIapClient(activity)
                        .getBuyResultInfoFromIntent(data);

                if (buyResultInfo != null && buyResultInfo.getInAppPurchaseData() != null) {
                    JSONObject purchaseJson = JSON.parseObject(buyResultInfo.getInAppPurchaseData());
                    String out_trade_no = purchaseJson.getString("developerPayload");
                }
                // 60051 is tracked as a close; 0 goes to signature checking; 60000 is tracked as a
                // user cancel; every other code is tracked as a failed payment.
                switch (buyResultInfo.getReturnCode()) {
                    case 60051: // 已经支付 但未核销
                        track(HW_TRADE_CLOSE, "未核销");
                        TopLog.i("未核销");
                        break;
                    case 0:
                        //校验支付数据是否被串改
                        boolean ret = doCheck(buyResultInfo.getInAppPurchaseData(),
                                buyResultInfo.getInAppDataSignature(), getPublicKey());
                        if (ret) {
                            track(HW_TRADE_SUCCESS);
                            TopLog.i("付款成功");
                            confirmHwPay(activity, buyResultInfo);
                        } else {
                            // A failed check is still tracked under the HW_TRADE_SUCCESS name, so
                            // the error_msg field is what separates it from a verified success.
                            track(HW_TRADE_SUCCESS, activity.getString(R.string.pay_success_signfail));
                            TopLog.e(activity.getString(R.string.pay_success_signfail));
                        }
                        break;
                    case 60000:  // 取消了支付
                        TopLog.i("取消付款");
                        track(HW_TRADE_CLOSE, "取消付款");
                        break;
                    default:
                        TopLog.e(activity.getString(R.string.pay_fail));
                        track(HW_TRADE_CLOSE, activity.getString(R.string.pay_fail));
                        break;
                }

                break;
            default:
                TopLog.e("无匹配回调方法");
                break;
        }
    }

    /**
     * Call getPurchases
     */
    public void getPurchase(Context context) {

        // Lists the consumables IAP still holds as owned and hands each one to consumePurchase
        // with isRe true, so the server verifies and delivers the order before it is consumed.
        Log.i(TAG, "call getPurchase");
        Task<GetPurchasesResult> task = Iap.getIapClient(context)
                .getPurchases(createGetPurchaseReq(PRODUCT_TYPE_CONSUMABLE));
        // A null task means no query was started; the method returns without calling back.
        if (task == null) {
            return;
        }
        task.addOnSuccessListener(new OnSuccessListener<GetPurchasesResult>() {
            @Override
            public void onSuccess(GetPurchasesResult result) {
                if (result != null && result.getInAppPurchaseDataList() != null) {
                    List<String> purchaseList = result.getInAppPurchaseDataList();
                    List<String> purchaseSignList = result.getInAppSignature();
                    // Data and signatures are paired by index, so entry i of the data list is
                    // checked against entry i of the signature list; the two lists must have the
                    // same order and length.
                    for (int i = 0; i < purchaseList.size(); i++) {
                        consumePurchase(context, purchaseList.get(i), purchaseSignList.get(i), true);
                    }
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Failures are only logged; no purchase is retried.
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException) e;
                    int returnCode = apiException.getStatusCode();
                    Log.i(TAG, "getPurchase, returnCode: " + returnCode);
                } else {
                    //other external errors
                    Log.e(TAG, e.getMessage());
                }
            }
        });
    }

    /**
     * Call getPurchaseHistory
     */
    public void getPurchaseHistory(Context context) {
        // Only logs each history entry; unlike getPurchase it neither verifies nor consumes
        // anything. On failure it shows the message in a Toast and logs the status code.
        Log.i(TAG, "call getPurchaseHistory");
        Task<GetPurchasesResult> task = Iap.getIapClient(context)
                .getPurchaseHistory(createGetPurchaseReq(PRODUCT_TYPE_CONSUMABLE));
        if (task == null) {
            return;
        }
        task.addOnSuccessListener(new OnSuccessListener<GetPurchasesResult>() {
            @Override
            public void onSuccess(GetPurchasesResult result) {
                if (result != null) {
                    for (int i = 0; i < result.getItemList().size(); i++) {
                        Log.i(TAG, result.getItemList().get(i));
                    }
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException) e;
                    int returnCode = apiException.getStatusCode();
                    Log.i(TAG, "getPurchaseHistory, returnCode: " + returnCode);
                } else {
                    //other external errors
                    Log.e(TAG, e.getMessage());
                }
            }
        });
    }

    public void isBillingSupported(Activity activity, MyCallBackWithData<Object> callback) {
        // Beyond calling back, it records the outcome in hasLoginHWAccount, true on success and
        // false on any failure, which UseHWPay reads later. If no task is created, the callback is
        // never called.
        TopLog.i(TAG, "call isBillingSupported");

        Task task = Iap.getIapClient(activity).isBillingSupported();
        if (task == null) {
            return;
        }
        // The cast is needed because task is a raw Task, so the lambda's parameter type has to be
        // given explicitly.
        task.addOnSuccessListener((OnSuccessListener<IsBillingSupportedResult>) result -> {
            hasLoginHWAccount = true;
            callback.onSuccess(null);
        }).addOnFailureListener(e -> {
            hasLoginHWAccount = false;
            callback.onError(e);
        });
    }

    /**
     * Call getBuyIntentWithPrice
     */
    private void buyWithPrice(Activity activity, GetBuyIntentWithPriceReq request) {
        // Gets the payment-page intent for the prepared request and opens it only after its
        // payment data passes the signature check.
        TopLog.i(TAG, "call buyWithPrice");
        Task<GetBuyIntentResult> task = Iap.getIapClient(activity).getBuyIntentWithPrice(request);
        if (task == null) {
            return;
        }
        task.addOnSuccessListener((GetBuyIntentResult result) -> {
            // Without a resolution there is no payment page to open, so the attempt is tracked as
            // a failure and ends.
            if (null == result || null == result.getStatus() || null == result.getStatus().getResolution()) {
                track(HW_PRE_ORDER, "华为预下单返回信息为空");
                return;
            }
            // When either the payment signature or the payment data is empty, this branch is
            // skipped and nothing is launched or tracked.
            if (!TextUtils.isEmpty(result.getPaymentSignature())
                    && !TextUtils.isEmpty(result.getPaymentData())) {
                //校验数据是否被篡改
                boolean ret = doCheck(result.getPaymentData(), result.getPaymentSignature(), getPublicKey());
                // The payment screen is opened under REQ_CODE_BUYWITHPRICE, so its result comes
                // back through onActivityResult; HW_SUBMIT_ORDER is tracked only after the launch
                // call returns without throwing.
                if (ret) {
                    track(HW_PRE_ORDER);
                    try {
                        result.getStatus().startResolutionForResult(activity, REQ_CODE_BUYWITHPRICE);
                        track(HW_SUBMIT_ORDER);
                    } catch (IntentSender.SendIntentException exp) {
                        track(HW_SUBMIT_ORDER, exp.getMessage());

                        TopLog.e(TAG, exp.getMessage());
                    }
                } else {
                    track(HW_PRE_ORDER, activity.getString(R.string.verify_signature_fail));
                    TopLog.e(activity.getString(R.string.verify_signature_fail));
                }
            }
        }).addOnFailureListener((Exception e) -> {
            // 60050 and 60055 open the login or agreement flow under REQ_CODE_CONTINUE, whose
            // result is only logged; 60054 shows the unsupported-region toast; -1 and 1 log hints
            // to check the key or request. Every case is tracked under HW_PRE_ORDER.
            if (e instanceof IapApiException) {
                IapApiException apiException = (IapApiException) e;
                int statusCode = apiException.getStatusCode();
                if (60050 == statusCode // Prompt the user to log in Huawei account, and continue with complete app experience.
                        || 60055 == statusCode) {// The user does not accept the IAP protocol.
                    startResolutionForResult(activity, apiException.getStatus(), REQ_CODE_CONTINUE);
                    track(HW_PRE_ORDER, "帐户未登录或用户未接受IAP协议");
                } else if (60054 == statusCode) {
                    ToastUtils.show(activity.getString(R.string.unsupported_country));
                    track(HW_PRE_ORDER, activity.getString(R.string.unsupported_country));
                } else {
                    if (-1 == statusCode) {
                        TopLog.e("检查 公钥");
                    } else if (1 == statusCode) {
                        TopLog.e("检查 req");
                    }
                    track(HW_PRE_ORDER, "其他错误：" + statusCode);
                }
            } else {
                track(HW_PRE_ORDER, e.getMessage());
                TopLog.e(TAG, e.getMessage());
            }
        });
    }

    /**
     * Asks the server to deliver the purchase, sending developerPayload as out_trade_no, the IAP
     * orderId as request_id, and the purchase token.
     */
    private void confirmHwPay(Activity activity, BuyResultInfo buyResultInfo) {
        Map params = new HashMap();
        JSONObject purchaseJson = JSON.parseObject(buyResultInfo.getInAppPurchaseData());
        params.put("out_trade_no", purchaseJson.getString("developerPayload"));
        params.put("request_id", purchaseJson.getString("orderId"));
        params.put("purchase_token", purchaseJson.getString("purchaseToken"));
        ApiFactory.getInstance().confirmHwPay(params, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String value) {
                JSONObject jsonVO = JSON.parseObject(value);
                // A code 200 reply with result true posts PaySuccessEvent, tracks delivery and
                // starts consumption; result false tracks a failure; any other code changes
                // nothing.
                if (jsonVO.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) == 200) {
                    if (jsonVO.getBoolean(ConstUtil.REQ_RESULT_FIELD_RESULT)) {
                        // The success event is posted before consumption starts, so subscribers
                        // are told of success even if consumption later fails.
                        EventBus.getDefault().post(new PaySuccessEvent());
                        track(HW_DISPATCH_SUCCESS);
                        // isRe false sends this purchase through the direct server consume path,
                        // since delivery was just confirmed.
                        consumePurchase(activity, buyResultInfo.getInAppPurchaseData(), buyResultInfo.getInAppDataSignature(), false);
                    } else {
                        TopLog.e("购买失败");
                        track(HW_DISPATCH_FAIL);
                    }
                }
            }

            @Override
            public void onError(Throwable error) {

            }
        });
    }

    /**
     * Data that fails the signature check is dropped without any call. In both branches the IAP
     * consume runs only after the server replies with code 200 and result true, so a purchase the
     * server rejects stays owned and shows up again in getPurchase.
     */
    private void consumePurchase(Context context, String inAppPurchaseData, String inAppDataSignature, boolean isRe) {

        boolean ret = doCheck(inAppPurchaseData, inAppDataSignature, getPublicKey());
        if (!ret) {
            return;
        }
        JSONObject purchaseJson = JSON.parseObject(inAppPurchaseData);
        // The token is read once here, but only the isRe false branch uses this variable; the
        // other branch reads it again from purchaseJson.
        String puchaseToken = purchaseJson.getString("purchaseToken");
        // isRe true is the replay path from getPurchase: the server verifies the order and
        // delivers it if needed, using the same three fields confirmHwPay sends.
        if (isRe) {
            Map map = ParamsUtil.makeOneByToken();
            map.put("out_trade_no", purchaseJson.getString("developerPayload"));
            map.put("request_id", purchaseJson.getString("orderId"));
            map.put("purchase_token", purchaseJson.getString("purchaseToken"));
            ApiFactory.getInstance().hwPayOrderVerify(map, new SingleSubscriber<String>() {
                @Override
                public void onSuccess(String value) {
                    JSONObject jsonVO = JSON.parseObject(value);
                    if (jsonVO.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) == 200) {
                        if (jsonVO.getBoolean(ConstUtil.REQ_RESULT_FIELD_RESULT)) {
                            TopLog.i("确认丢单补发成功");
                            huaweiConsumePurchase(context, inAppPurchaseData, inAppDataSignature);
                        } else {
                            TopLog.e("确认丢单补发失败");
                        }
                    }
                }

                @Override
                public void onError(Throwable error) {

                }
            });
        } else {
            // Direct path after confirmHwPay: the server only needs the purchase token to mark the
            // order consumed.
            Map params = ParamsUtil.makeOneByToken();
            params.put("purchase_token", puchaseToken);
            ApiFactory.getInstance().consumeHwPay(params, new SingleSubscriber<String>() {
                @Override
                public void onSuccess(String value) {
                    JSONObject jsonVO = JSON.parseObject(value);
                    if (jsonVO.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) == 200) {
                        if (jsonVO.getBoolean(ConstUtil.REQ_RESULT_FIELD_RESULT)) {
                            TopLog.i("服务器核销成功");
                            huaweiConsumePurchase(context, inAppPurchaseData, inAppDataSignature);
                        } else {
                            TopLog.e("服务器核核销失败");

                        }
                    }
                }

                @Override
                public void onError(Throwable error) {

                }
            });
        }
    }

    /**
     * Call consumePurchase
     */
    private void huaweiConsumePurchase(Context context, String inAppPurchaseData, String inAppDataSignature) {
        // Consumes the purchase in IAP with a request built from its token. Success only logs the
        // returned data; failure shows a Toast and logs the status code.
        Log.i(TAG, "call consumePurchase");
        //create consumePurchase request
        ConsumePurchaseReq req = createConsumePurchaseReq(inAppPurchaseData);
        Task<ConsumePurchaseResult> task = Iap.getIapClient(context).consumePurchase(req);
        if (task == null) {
            return;
        }
        task.addOnSuccessListener(new OnSuccessListener<ConsumePurchaseResult>() {
            @Override
            public void onSuccess(ConsumePurchaseResult result) {
                Log.i(TAG, result.getConsumePurchaseData());
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException) e;
                    int returnCode = apiException.getStatusCode();
                    Log.i(TAG, "consumePurchase fail,returnCode: " + returnCode);
                } else {
                    //other external errors
                    Log.e(TAG, e.getMessage());
                }
            }
        });

    }

    private ConsumePurchaseReq createConsumePurchaseReq(String inAppPurchaseData) {
        // If fastjson throws JSONException while parsing, the exception is swallowed and the token
        // keeps its initial value, so a request is still built and sent.
        ConsumePurchaseReq req = new ConsumePurchaseReq();
        String purchaseToken = "";
        try {
            JSONObject jsonObject = JSON.parseObject(inAppPurchaseData);
            purchaseToken = jsonObject.getString("purchaseToken");
        } catch (JSONException e) {
        }
        req.purchaseToken = purchaseToken;
        return req;
    }

    /**
     * Both callers pass PRODUCT_TYPE_CONSUMABLE, so the owned and history queries cover
     * consumables only.
     */
    private GetPurchaseReq createGetPurchaseReq(int priceType) {

        GetPurchaseReq req = new GetPurchaseReq();
        req.priceType = priceType;
        return req;
    }

    /**
     * Tracks an event with no error message; the error_msg key is then left out of the request.
     */
    private void track(String track_name) {
        track(track_name, null);
    }

    /**
     * Fire-and-forget report of a payment step: token params, the step name, the current orderId
     * and an optional error message. Replies are ignored and failures are only logged, so tracking
     * never changes the payment flow.
     */
    private void track(String track_name, String error_msg) {
        HashMap params = ParamsUtil.makeOneByToken();
        params.put("track_name", track_name);
        params.put("out_trade_no", orderId);
        if (null != error_msg) {
            params.put("error_msg", error_msg);
        }
        ApiFactory.getInstance().getHWPaymentTrack(params, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String value) {

            }

            @Override
            public void onError(Throwable error) {
                TopLog.e(error.getMessage());
            }
        });
    }

    /**
     * Verify signature
     */
    private boolean doCheck(String content, String sign, String publicKey) {
        // Returns true only when the signature verifies. An empty key, any caught exception, or a
        // signature mismatch all give false, so callers treat errors the same as tampered data.
        if (TextUtils.isEmpty(publicKey)) {
            TopLog.e(TAG, "publicKey is null");
            return false;
        }
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            // The key text is Base64-decoded to X.509 bytes, which is the encoding
            // X509EncodedKeySpec expects.
            byte[] encodedKey = Base64.decode(publicKey, Base64.DEFAULT);
            PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));
            java.security.Signature signature = java.security.Signature.getInstance(SIGN_ALGORITHMS);
            signature.initVerify(pubKey);
            // The exact UTF-8 bytes of the string as received are verified, so callers must pass
            // IAP's raw data, not a re-serialized JSON copy.
            signature.update(content.getBytes("utf-8"));
            boolean bverify = signature.verify(Base64.decode(sign, Base64.DEFAULT));
            return bverify;
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "doCheck NoSuchAlgorithmException" + e);
        } catch (InvalidKeySpecException e) {
            Log.e(TAG, "doCheck InvalidKeySpecException" + e);
        } catch (InvalidKeyException e) {
            Log.e(TAG, "doCheck InvalidKeyException" + e);
        } catch (SignatureException e) {
            Log.e(TAG, "doCheck SignatureException" + e);
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "doCheck UnsupportedEncodingException" + e);
        }
        return false;
    }


    /**
     * Opens the resolution screen that the IAP status carries, and its result comes back to
     * onActivityResult under requestCode. A null status, or one without a resolution, is only
     * logged.
     */
    private void startResolutionForResult(Activity activity, Status status, int requestCode) {
        if (status == null) {
            TopLog.e(TAG, "status is null");
            return;
        }
        if (status.hasResolution()) {
            try {
                status.startResolutionForResult(activity, requestCode);
            } catch (IntentSender.SendIntentException exp) {
                TopLog.e(TAG, exp.getMessage());
            }
        } else {
            TopLog.e(TAG, "intent is null");
        }
    }

    /**
     * Replaces switchInfo only on a code 200 reply with a non-null result object; otherwise the
     * earlier table, at first the default object, stays in use.
     */
    private void getPaySwitch() {
        ApiFactory.getInstance().getHWSwitchInfo(ParamsUtil.makeOneByToken(), new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String value) {
                JSONObject jsonVO = JSON.parseObject(value);
                if (jsonVO.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) == 200) {
                    JSONObject jsonObject = jsonVO.getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT);
                    if (null != jsonObject) {
                        switchInfo = (HWPaySwitchInfo) JsonUtil.fromJson(jsonObject.toString(), HWPaySwitchInfo.class);
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                TopLog.e(error.getMessage());
            }
        });
    }


    /**
     * 获取 publickey
     */
    private String getPublicKey() {
        // Source of the key for all three doCheck callers: the buy-intent check, the
        // payment-result check and consumePurchase.
        return this.publicKey;
    }

}
