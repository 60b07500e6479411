/*
 * Asks the server for a user's medals and shows up to three categories of them. Each category has
 * a name, a gained and total count, and a three-column grid of its medals. The answer's JSON array
 * drives everything: showMedals fills the rows, adds up the gained counts, and remembers the most
 * recently won medal. The test row later shows that medal as a dialog. A medal tapped in any grid
 * opens its detail page, which also gets the user name and portrait passed in here.
 */
package com.brabevel.fragment.medal;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brabevel.R;
import com.brabevel.adapter.MedalAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.net.ApiAnswer;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ParamsUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;

/**
 * A user's medals by category, as the server counts them from what the user did; the user's
 * own when no user id is given. A medal opens its detail.
 */
public class FragmentMyMedal extends BaseFragment {
    /**
     * These are argument keys. The user id may be null, and null means the signed-in user's own
     * medals.
     */
    private static final String USER_ID = "userId";
    private static final String USER_NAME = "userName";
    private static final String PORTRAIT = "portrait";

    View view;
    LinearLayout llRoot;
    SimpleDraweeView avatar;
    LinearLayout llTest;
    TextView tvTotalGainCount;
    TextView tvMedalCategory1;
    TextView tvGainCount1;
    TextView tvTotalCount1;
    TextView tvOtherMedal1;
    TextView tvOtherMedal2;
    TextView tvOtherMedal3;
    LinearLayout ll1;
    RecyclerView rvMedal1;
    TextView tvMedalCategory2;
    TextView tvGainCount2;
    TextView tvTotalCount2;
    LinearLayout ll2;
    RecyclerView rvMedal2;
    TextView tvMedalCategory3;
    TextView tvGainCount3;
    TextView tvTotalCount3;
    LinearLayout ll3;
    RecyclerView rvMedal3;
    RelativeLayout rlTpzw;
    RelativeLayout rlSkdd;
    RelativeLayout rlCjbc;

    /** The newest medal won, which the test row shows as its dialog. */
    private JSONObject latestMedal;

    public static FragmentMyMedal newInstance(String userId, String userName, String portrait) {
        FragmentMyMedal fragment = new FragmentMyMedal();
        Bundle bundle = new Bundle();
        bundle.putString(USER_ID, userId);
        bundle.putString(USER_NAME, userName);
        bundle.putString(PORTRAIT, portrait);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_medal;
    }

    @Override
    protected int getTitle() {
        return R.string.mine_medal;
    }

    @Override
    public void onSafeActivityCreated() {
        CommonUtil.setUserAvatar(getContext(), avatar, getArguments().getString(PORTRAIT));
        // The token parameters alone ask for the caller's own medals. A "user_id" entry, added
        // only when an id was given, asks for that user's medals instead.
        HashMap<String, Object> params = ParamsUtil.makeOneByToken();
        if (getArguments().getString(USER_ID) != null) {
            params.put("user_id", getArguments().getString(USER_ID));
        }
        addSubscription(ApiFactory.getInstance().getUserMedals(params, new ApiAnswer() {
            @Override
            protected void onResult(Object result) {
                showMedals((JSONArray) result);
            }

            @Override
            protected void onFailure(String message) {
                // If the server gives no message, the generic connection-error text is shown
                // instead.
                showToast(message == null ? getString(R.string.connect_error_retry) : message);
            }
        }));
    }

    /**
     * Fills the three fixed rows from the answer's categories, in order.
     */
    private void showMedals(JSONArray categories) {
        TextView[] names = {tvMedalCategory1, tvMedalCategory2, tvMedalCategory3};
        TextView[] gained = {tvGainCount1, tvGainCount2, tvGainCount3};
        TextView[] totals = {tvTotalCount1, tvTotalCount2, tvTotalCount3};
        RecyclerView[] lists = {rvMedal1, rvMedal2, rvMedal3};
        int total = 0;
        // The loop stops at the shorter of the three rows and the category list. A fourth category
        // is ignored, and with only two categories the third row keeps its layout text.
        for (int i = 0; i < names.length && i < categories.size(); i++) {
            JSONObject category = categories.getJSONObject(i);
            names[i].setText(category.getString("name"));
            gained[i].setText(String.valueOf(category.getIntValue("gainCount")));
            // The total is shown with a leading slash beside the gained count, so 5 gained of 12
            // reads "5" and "/12".
            totals[i].setText("/" + category.getIntValue("totalCount"));
            // The heading total adds up only the categories shown. Gained counts of 2, 5 and 1
            // give 8.
            total += category.getIntValue("gainCount");
            JSONArray medals = category.getJSONArray("medals");
            for (int m = 0; m < medals.size(); m++) {
                JSONObject medal = medals.getJSONObject(m);
                // Only gained medals compete. Their "gainTime" strings are compared as text, and
                // ">=" lets a later medal in the list win a tie.
                if (medal.getBooleanValue("gained") && (latestMedal == null
                        || medal.getString("gainTime").compareTo(latestMedal.getString("gainTime")) >= 0)) {
                    latestMedal = medal;
                }
            }
            lists[i].setLayoutManager(new GridLayoutManager(getContext(), 3));
            // The click handler looks the medal up again by grid position and passes it to the
            // detail page as a JSON string.
            lists[i].setAdapter(new MedalAdapter(medals, pos -> start(FragmentMedalDetail.newInstance(
                    medals.getJSONObject(pos).toJSONString(), getArguments().getString(USER_NAME), getArguments().getString(PORTRAIT)))));
        }
        // The medal_gained format receives the summed count.
        tvTotalGainCount.setText(getString(R.string.medal_gained, total));
    }

    /** Shows the newest medal won as the dialog that greets it. */
    public void test() {
        // Nothing happens until the answer has arrived and at least one medal is gained.
        if (latestMedal != null) {
            start(FragmentMedalDialog.newInstance(latestMedal.toJSONString()));
        }
    }
}
