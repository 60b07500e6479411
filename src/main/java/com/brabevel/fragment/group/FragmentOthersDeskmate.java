/*
 * Shows one user's deskmate page from a single getOthersPartnerInfo call. The page holds the
 * user's card, the current partner if there is one, and the past partners in a list. Whether the
 * page is the user's own decides the action shown: applying to be a deskmate on someone else's
 * page, or the contract-money record on one's own. show stores the current partner in hisPartnerId
 * and hisPartnerName, and tapping that partner opens the same page for them.
 */
package com.brabevel.fragment.group;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brabevel.R;
import com.brabevel.adapter.DeskmateUserAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.fragment.deskmate.DeskmateAnswer;
import com.brabevel.fragment.deskmate.FragmentDeskmateMoneyRecord;
import com.brabevel.fragment.deskmate.FragmentPromise;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ParamsUtil;

import java.util.Map;

/**
 * A user's deskmates: the one now, since when, and the past ones with how each ended. On another
 * user's page the user may apply to be the other's deskmate.
 */
public class FragmentOthersDeskmate extends BaseFragment {
    private static final String USER_ID = "USER_ID";
    private static final String USER_NAME = "USER_NAME";

    SimpleDraweeView ivAvatar;
    TextView tvUserName;
    ImageView ivPlus;
    ImageView ivDevil;
    ImageView ivSex;
    TextView tvPunchCardCount;
    TextView tvDeskmateStatus;
    TextView tvTitle;
    SimpleDraweeView ivHisDeskmateAvatar;
    TextView tvHisDeskmateName;
    ImageView ivHisDeskmateSex;
    TextView tvDeskmateTime;
    LinearLayout llHisDeskmate;
    RecyclerView rvHisDeskmates;
    LinearLayout llHisHistoryDeskmate;
    LinearLayout llNoDeskmate;
    ImageView ivDeskmateMoney;
    TextView tvContractMoney;
    ImageView ivHisPlus;
    ImageView ivHisDevil;
    ImageView ivHisDeskmateMoney;

    private String userId;
    private String userName;
    /**
     * Null until show finds a current partner; onHisCurrentPartnerClicked does nothing while it is
     * null.
     */
    private String hisPartnerId;
    private String hisPartnerName;
    /**
     * Each history row reads as the period text, a space, then the outcome. A result of "SUCCESS"
     * gives deskmate_success; any other value, null included, gives deskmate_break_up.
     */
    private final DeskmateUserAdapter historyAdapter = new DeskmateUserAdapter(item -> getString(R.string.deskmate_period,
            item.getString("beginDate"), item.getString("endDate")) + " " + getString("SUCCESS".equals(item.getString("result"))
            ? R.string.deskmate_success : R.string.deskmate_break_up), false);

    public static FragmentOthersDeskmate newInstance(String userId, String userName) {
        FragmentOthersDeskmate fragment = new FragmentOthersDeskmate();
        Bundle args = new Bundle();
        args.putString(USER_ID, userId);
        args.putString(USER_NAME, userName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_others_deskmate;
    }

    @Override
    public void onSafeActivityCreated() {
        userId = getArguments().getString(USER_ID);
        userName = getArguments().getString(USER_NAME);
        tvTitle.setText(getString(R.string.deskmate_of, userName));
        // Compared with the logged-in user's id. For example, opening one's own id hides the apply
        // status and shows the contract money instead.
        boolean mine = userId.equals(userInfo.getUserId());
        CommonUtil.setViewDisplay(tvDeskmateStatus, !mine);
        CommonUtil.setViewDisplay(tvContractMoney, mine);
        rvHisDeskmates.setLayoutManager(new LinearLayoutManager(getContext()));
        rvHisDeskmates.setAdapter(historyAdapter);
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("user_id", userId);
        addSubscription(ApiFactory.getInstance().getOthersPartnerInfo(params, new DeskmateAnswer() {
            @Override
            protected void onResult(Object result) {
                show((JSONObject) result);
            }
        }));
    }

    private void show(JSONObject result) {
        JSONObject user = result.getJSONObject("userInfo");
        CommonUtil.setUserAvatar(getContext(), ivAvatar, user.getString("portrait"));
        tvUserName.setText(user.getString("userName"));
        CommonUtil.setGender(ivSex, user.getString("gender"));
        CommonUtil.setViewDisplay(ivDeskmateMoney, user.getBooleanValue("partnerDeedStatus"));
        tvPunchCardCount.setText(getString(R.string.punch_card_count, user.getIntValue("punchCardCount")));
        JSONObject partner = result.getJSONObject("partnerUserInfo");
        // Exactly one of the partner block and the no-deskmate block shows, depending on whether
        // partnerUserInfo is present.
        CommonUtil.setViewDisplay(llHisDeskmate, partner != null);
        CommonUtil.setViewDisplay(llNoDeskmate, partner == null);
        if (partner != null) {
            hisPartnerId = partner.getString("userId");
            hisPartnerName = partner.getString("userName");
            CommonUtil.setUserAvatar(getContext(), ivHisDeskmateAvatar, partner.getString("portrait"));
            tvHisDeskmateName.setText(hisPartnerName);
            CommonUtil.setGender(ivHisDeskmateSex, partner.getString("gender"));
            CommonUtil.setViewDisplay(ivHisDeskmateMoney, partner.getBooleanValue("partnerDeedStatus"));
            tvDeskmateTime.setText(getString(R.string.deskmate_since, partner.getString("beginDate")));
        }
        JSONArray history = result.getJSONArray("historyPartnerList");
        // The history array is turned into a list of JSONObject for the adapter, and its section
        // shows only when the array has entries.
        historyAdapter.setData(history.toJavaList(JSONObject.class));
        CommonUtil.setViewDisplay(llHisHistoryDeskmate, !history.isEmpty());
    }

    public void onBackClicked() {
        pop();
    }

    public void onClickDeskmateStatus() {
        // A user who already has a partner gets a toast and no apply page.
        if (userInfo.isPartnerStatus()) {
            showToast(R.string.you_have_partner);
        } else {
            start(FragmentPromise.toApply(userId, userName));
        }
    }

    public void onClicktvContractMoney() {
        start(new FragmentDeskmateMoneyRecord());
    }

    public void onHisCurrentPartnerClicked() {
        if (hisPartnerId != null) {
            // Opens a new instance on top rather than reloading this one, so going back returns to
            // this user's page.
            start(newInstance(hisPartnerId, hisPartnerName));
        }
    }
}
