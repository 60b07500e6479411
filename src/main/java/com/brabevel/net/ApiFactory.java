/*
 * Wraps each server endpoint the app calls as a short method that names a path constant and passes
 * a form to request. request takes the Retrofit service for the current base URL from service(),
 * runs the blocking POST on the io scheduler, turns a non-2xx status or a missing body into an
 * IOException, and delivers the body text to the subscriber on the main thread. Subscribers
 * receive raw JSON text; an ApiAnswer passed as the subscriber splits it on the answer's code
 * field. Some wrappers build their form from a token or an id, and follow changes also post an
 * EventBus event.
 */
package com.brabevel.net;

import com.brabevel.eventbus.RefreshTowordsFriends;
import com.brabevel.util.ParamsUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Single;
import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The app's calls to its server. Each posts its parameters as a form and hands the answer's body
 * to the subscriber on the main thread; a failed call reaches onError.
 */
public class ApiFactory {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static ApiFactory instance;
    /**
     * The URL the cached service was built with; it is compared on every call to detect a changed
     * setting.
     */
    private String baseUrl;
    /**
     * Reached only through service(), which rebuilds it when the base URL changes.
     */
    private Service service;

    /**
     * One generic endpoint serves every call. The path is inserted as given (encoded = true, so
     * slashes are not escaped) and resolved against the base URL, so a path starting with a slash
     * would drop the base URL's own path; the map becomes the form fields.
     */
    interface Service {
        @FormUrlEncoded
        @POST("{path}")
        Call<ResponseBody> post(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, Object> fields);
    }

    public static synchronized ApiFactory getInstance() {
        if (instance == null) {
            instance = new ApiFactory();
        }
        return instance;
    }

    /** The service for the current base URL, made anew when the setting changes. */
    private synchronized Service service() {
        // Example: the first call finds service null and builds it for URL A. After the setting
        // switches to B, the next call finds B not equal to A and builds a new service, while
        // calls already started keep the one they captured.
        String url = NetConstants.getBaseUrl();
        if (service == null || !url.equals(baseUrl)) {
            baseUrl = url;
            // No converter is added, so answers stay as ResponseBody; Retrofit rejects a base URL
            // that does not end in a slash.
            service = new Retrofit.Builder().baseUrl(url).build().create(Service.class);
        }
        return service;
    }

    /**
     * Can be called from any thread, because the answer is always delivered on the main thread;
     * the returned Subscription lets the caller unsubscribe so the subscriber is no longer called.
     */
    private Subscription request(String path, Map<String, Object> params, SingleSubscriber<String> subscriber) {
        // Taken on the calling thread before the work is scheduled, so the request goes to the
        // base URL that is current at call time.
        Service api = service();
        // fromCallable waits for subscribe before doing the work; execute blocks, which is why it
        // runs on Schedulers.io and the result then moves to the main thread.
        return Single.fromCallable(() -> {
            Response<ResponseBody> response = api.post(path, params).execute();
            // Retrofit gives no body for a non-2xx status, so both cases become an IOException
            // naming the status and path, which reaches onError. For example, HTTP 500 on a path
            // ends in ApiAnswer.onFailure(null), because ApiAnswer drops the Throwable.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " for " + path);
            }
            // string() reads the whole body into memory and closes it.
            return response.body().string();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * This wrapper and the others that take a map send it unchanged as the form, so the caller
     * supplies every field; the subscriber parses the answer itself.
     */
    public Subscription sendValidCode(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.SEND_VALID_CODE, params, subscriber);
    }

    /**
     * Fails into onError only on transport or HTTP errors; a wrong code comes back as a normal
     * answer whose code field is not 200.
     */
    public Subscription loginByValidCode(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.LOGIN_BY_VALID_CODE, params, subscriber);
    }

    public Subscription loginByPassword(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.LOGIN_BY_PASSWORD, params, subscriber);
    }

    public Subscription thirdPartyLogin(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.THIRD_PARTY_LOGIN, params, subscriber);
    }

    public Subscription bindPhone(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.BIND_PHONE, params, subscriber);
    }

    public Subscription getUserDetail(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_USER_DETAIL, params, subscriber);
    }

    public Subscription updateUserDetail(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.UPDATE_USER_DETAIL, params, subscriber);
    }

    public Subscription updateUserConfig(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.UPDATE_USER_CONFIG, params, subscriber);
    }

    /**
     * The HW calls below all pass through the same generic POST and differ only in path and the
     * caller's fields.
     */
    public Subscription getHWPublishApplyStatus(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_HW_PUBLISH_APPLY_STATUS, params, subscriber);
    }

    public Subscription getHWSwitchInfo(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_HW_SWITCH_INFO, params, subscriber);
    }

    public Subscription getHwPrepayInfo(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_HW_PREPAY_INFO, params, subscriber);
    }

    public Subscription confirmHwPay(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.CONFIRM_HW_PAY, params, subscriber);
    }

    public Subscription hwPayOrderVerify(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.HW_PAY_ORDER_VERIFY, params, subscriber);
    }

    public Subscription consumeHwPay(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.CONSUME_HW_PAY, params, subscriber);
    }

    public Subscription getHWPaymentTrack(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_HW_PAYMENT_TRACK, params, subscriber);
    }

    // Devil camp
    public Subscription getDevilInfo(String token, SingleSubscriber<String> subscriber) {
        // byToken builds a fresh one-field form, so the caller passes only the token string.
        return request(NetConstants.GET_DEVIL_INFO, byToken(token), subscriber);
    }

    public Subscription setDevilStudyPlan(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.SET_DEVIL_STUDY_PLAN, params, subscriber);
    }

    public Subscription getDevilDepositRecord(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_DEVIL_DEPOSIT_RECORD, params, subscriber);
    }

    /**
     * Uses the same token-only form as getDevilInfo.
     */
    public Subscription trialDevilRefund(String token, SingleSubscriber<String> subscriber) {
        return request(NetConstants.TRIAL_DEVIL_REFUND, byToken(token), subscriber);
    }

    public Subscription devilTakeOff(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.DEVIL_TAKE_OFF, params, subscriber);
    }

    public Subscription cancelDevilTakeOff(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.CANCEL_DEVIL_TAKE_OFF, params, subscriber);
    }

    /**
     * A new mutable map on each call that holds only the token; for example, a token t1 posts the
     * form body token=t1. The inline HashMaps in getVipComboList and the methods after it build
     * the same form.
     */
    private static Map<String, Object> byToken(String token) {
        Map<String, Object> params = new java.util.HashMap<>();
        params.put("token", token);
        return params;
    }

    /**
     * The PK calls take fully built maps; nothing here links one PK call to the next, so any order
     * between them is kept by the caller.
     */
    public Subscription startPk(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.START_PK, params, subscriber);
    }

    public Subscription answerPk(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.ANSWER_PK, params, subscriber);
    }

    public Subscription finishPk(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.FINISH_PK, params, subscriber);
    }

    public Subscription getPkResult(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_PK_RESULT, params, subscriber);
    }

    public Subscription uploadPkScore(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.UPLOAD_PK_SCORE, params, subscriber);
    }

    public Subscription getPkRankList(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_PK_RANK_LIST, params, subscriber);
    }

    /**
     * Single-path wrapper like the ones above; the caller's map is not copied, so changing it
     * before the io thread sends the request changes what is posted.
     */
    public Subscription signStudyDay(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.SIGN_STUDY_DAY, params, subscriber);
    }

    public Subscription getMineInfo(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_MINE_INFO, params, subscriber);
    }

    public Subscription getUserMedals(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_USER_MEDALS, params, subscriber);
    }

    public Subscription modifyPassword(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.MODIFY_PASSWORD, params, subscriber);
    }

    public Subscription modifyPhone(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.MODIFY_PHONE, params, subscriber);
    }

    // discovery: experiences, topics, follows
    public Subscription getHotExperiences(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        // Each experience list uses its own path; paging or filter fields, if any, come in the
        // caller's map.
        return request(NetConstants.GET_HOT_EXPERIENCES, params, subscriber);
    }

    public Subscription getLatestExperiences(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_LATEST_EXPERIENCES, params, subscriber);
    }

    public Subscription getFollowExperiences(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_FOLLOW_EXPERIENCES, params, subscriber);
    }

    public Subscription getFavoriteExperiences(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_FAVORITE_EXPERIENCES, params, subscriber);
    }

    public Subscription getVisitorDiscoveryContent(SingleSubscriber<String> subscriber) {
        // The visitor content takes no fields, so an empty form is posted.
        return request(NetConstants.GET_VISITOR_DISCOVERY_CONTENT, new HashMap<>(), subscriber);
    }

    public Subscription getOneExperienceDetail(int id, SingleSubscriber<String> subscriber) {
        // Starts from the map returned by ParamsUtil.makeOneByToken and adds the id as an int
        // field; for example, id 42 adds experience_id=42.
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("experience_id", id);
        return request(NetConstants.GET_ONE_EXPERIENCE_DETAIL, params, subscriber);
    }

    public Subscription addExperience(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.ADD_EXPERIENCE, params, subscriber);
    }

    public Subscription deleteExperience(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.DELETE_EXPERIENCE, params, subscriber);
    }

    public Subscription addExperienceComment(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.ADD_EXPERIENCE_COMMENT, params, subscriber);
    }

    public Subscription deleteExperienceComment(int id, SingleSubscriber<String> subscriber) {
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        // Built the same way as getOneExperienceDetail, with the comment id under
        // experience_comment_id.
        params.put("experience_comment_id", id);
        return request(NetConstants.DELETE_EXPERIENCE_COMMENT, params, subscriber);
    }

    /**
     * Unlike the follow calls, a praise or favorite sends no event after success; a screen that
     * shows counts must refresh itself from the answer.
     */
    public Subscription praise(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.PRAISE, params, subscriber);
    }

    public Subscription addFavoriteExperiences(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.ADD_FAVORITE_EXPERIENCES, params, subscriber);
    }

    public Subscription saveExpReportInfo(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.SAVE_EXP_REPORT_INFO, params, subscriber);
    }

    /**
     * Topic calls take their fields from the caller's map.
     */
    public Subscription getTopicInfoById(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_TOPIC_INFO_BY_ID, params, subscriber);
    }

    public Subscription getTopicExpList(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_TOPIC_EXP_LIST, params, subscriber);
    }

    public Subscription getUserExperience(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_USER_EXPERIENCE, params, subscriber);
    }

    /**
     * Follow and unfollow share followRequest, so both trigger the friends-rank event after
     * success.
     */
    public Subscription addFollowRelation(String userId, SingleSubscriber<String> subscriber) {
        return followRequest(NetConstants.ADD_FOLLOW_RELATION, userId, subscriber);
    }

    public Subscription deleteFollowRelation(String userId, SingleSubscriber<String> subscriber) {
        return followRequest(NetConstants.DELETE_FOLLOW_RELATION, userId, subscriber);
    }

    /** Following or unfollowing a user; once the server has answered, the friends rank reloads. */
    private Subscription followRequest(String path, String userId, SingleSubscriber<String> subscriber) {
        // follow_user_id is sent as the string id the caller passes, added to the makeOneByToken
        // map.
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("follow_user_id", userId);
        // The caller's subscriber is wrapped so that success is forwarded first and only then the
        // event is posted, both on the main thread; an error is only forwarded, so a failed call
        // triggers no reload.
        return request(path, params, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String value) {
                subscriber.onSuccess(value);
                // Posted for any HTTP-level success, even when the answer's own code is not 200,
                // because the body is not parsed here.
                EventBus.getDefault().post(new RefreshTowordsFriends());
            }

            @Override
            public void onError(Throwable error) {
                subscriber.onError(error);
            }
        });
    }

    /**
     * Partner, product and push-message queries are passed straight through with the caller's
     * fields.
     */
    public Subscription queryPartnerInfo(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.QUERY_PARTNER_INFO, params, subscriber);
    }

    public Subscription getUserBoughtProduct(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_USER_BOUGHT_PRODUCT, params, subscriber);
    }

    public Subscription getNeedPushMessage(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_NEED_PUSH_MESSAGE, params, subscriber);
    }

    /**
     * This and the next two product calls build a token-only form inline, the same as byToken.
     */
    public Subscription getVipComboList(String token, SingleSubscriber<String> subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        return request(NetConstants.GET_VIP_COMBO_LIST, params, subscriber);
    }

    public Subscription getAffixProduct(String token, SingleSubscriber<String> subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        return request(NetConstants.GET_AFFIX_PRODUCT, params, subscriber);
    }

    public Subscription getPhvbProduct(String token, SingleSubscriber<String> subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        return request(NetConstants.GET_PHVB_PRODUCT, params, subscriber);
    }

    /**
     * Coupon and order calls pass the caller's map straight through; the verify call's answer is
     * handed back as raw text, like every other call.
     */
    public Subscription getUserValidCouponList(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_USER_VALID_COUPON_LIST, params, subscriber);
    }

    public Subscription getPreOrderInfo(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_PRE_ORDER_INFO, params, subscriber);
    }

    public Subscription payOrderVerify(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.PAY_ORDER_VERIFY, params, subscriber);
    }

    /**
     * Same token-only form as getVipComboList.
     */
    public Subscription getUserGiftCardInfo(String token, SingleSubscriber<String> subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        return request(NetConstants.GET_USER_GIFT_CARD_INFO, params, subscriber);
    }

    public Subscription getGiftPreOrderInfo(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_GIFT_PRE_ORDER_INFO, params, subscriber);
    }

    public Subscription convertCode(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.CONVERT_CODE, params, subscriber);
    }

    // Groups and ranks
    public Subscription getGroupList(String token, SingleSubscriber<String> subscriber) {
        // Token-only form, like getGroupCharts below.
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        return request(NetConstants.GET_GROUP_LIST, params, subscriber);
    }

    /**
     * The group management calls below take full maps; which user or group they act on is whatever
     * fields the caller puts in.
     */
    public Subscription searchGroup(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.SEARCH_GROUP, params, subscriber);
    }

    public Subscription getGroupCharts(String token, SingleSubscriber<String> subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        return request(NetConstants.GET_GROUP_CHARTS, params, subscriber);
    }

    public Subscription getGroupTotalInfo(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_GROUP_TOTAL_INFO, params, subscriber);
    }

    public Subscription getGroupDetail(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_GROUP_DETAIL, params, subscriber);
    }

    public Subscription createGroup(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.CREATE_GROUP, params, subscriber);
    }

    public Subscription updateGroup(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.UPDATE_GROUP, params, subscriber);
    }

    public Subscription joinGroup(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.JOIN_GROUP, params, subscriber);
    }

    public Subscription quitGroup(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.QUIT_GROUP, params, subscriber);
    }

    /**
     * Member rank and member changes use their own paths, one request each.
     */
    public Subscription getMemberRank(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_MEMBER_RANK, params, subscriber);
    }

    public Subscription deleteGroupMember(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.DELETE_GROUP_MEMBER, params, subscriber);
    }

    public Subscription transferGroupManager(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.TRANSFER_GROUP_MANAGER, params, subscriber);
    }

    public Subscription getGroupNoticeList(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_GROUP_NOTICE_LIST, params, subscriber);
    }

    public Subscription publishGroupNotice(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.PUBLISH_GROUP_NOTICE, params, subscriber);
    }

    /**
     * Message list and clearing are separate calls; clearing returns only the server's answer, so
     * the caller must update any list it shows.
     */
    public Subscription getMsgList(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_MSG_LIST, params, subscriber);
    }

    public Subscription clearMsg(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.CLEAR_MSG, params, subscriber);
    }

    public Subscription getWorldStudyTimeRank(SingleSubscriber<String> subscriber) {
        // The world rank takes no fields, so an empty form is posted.
        return request(NetConstants.GET_WORLD_STUDY_TIME_RANK, new HashMap<>(), subscriber);
    }

    public Subscription searchUser(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.SEARCH_USER, params, subscriber);
    }

    /**
     * Token-only form, built inline.
     */
    public Subscription getFollowingUserRank(String token, SingleSubscriber<String> subscriber) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        return request(NetConstants.GET_FOLLOWING_USER_RANK, params, subscriber);
    }

    public Subscription getFollowList(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_FOLLOW_LIST, params, subscriber);
    }

    public Subscription getOthersHomePage(String userId, SingleSubscriber<String> subscriber) {
        // user_id is added to the makeOneByToken map, sent as the string the caller passes.
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("user_id", userId);
        return request(NetConstants.GET_OTHERS_HOME_PAGE, params, subscriber);
    }

    public Subscription getLatestAchieveMedals(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_LATEST_ACHIEVE_MEDALS, params, subscriber);
    }

    public Subscription getGroupExperienceList(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_GROUP_EXPERIENCE_LIST, params, subscriber);
    }

    /**
     * The partner calls below pass their maps straight through, each to its own path.
     */
    public Subscription sendPartnerMessage(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.SEND_PARTNER_MESSAGE, params, subscriber);
    }

    public Subscription applyPartner(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.APPLY_PARTNER, params, subscriber);
    }

    public Subscription handlePartnerApply(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.HANDLE_PARTNER_APPLY, params, subscriber);
    }

    public Subscription getPartnerCalendar(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_PARTNER_CALENDAR, params, subscriber);
    }

    public Subscription getOthersPartnerInfo(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_OTHERS_PARTNER_INFO, params, subscriber);
    }

    /**
     * Record lists take their fields, such as paging, from the caller's map if the server needs
     * them.
     */
    public Subscription getDeedRecordList(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_DEED_RECORD_LIST, params, subscriber);
    }

    /**
     * The last wrapper, built like the others: path constant, caller's map, raw answer text on the
     * main thread.
     */
    public Subscription getContactUsers(Map<String, Object> params, SingleSubscriber<String> subscriber) {
        return request(NetConstants.GET_CONTACT_USERS, params, subscriber);
    }
}
