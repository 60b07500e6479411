/*
 * Shows the promise with the other user's name and today's date. On success it either moves on to
 * writing an application or accepts the other user's application. The FROM argument chooses the
 * path, so the page must be built with newInstance, whose Bundle every method here reads.
 */
package com.brabevel.fragment.deskmate;

import android.os.Bundle;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.module.ProductManager;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.GDateUtil;
import com.brabevel.util.ParamsUtil;

import java.util.Map;

/**
 * The deskmates' promise, made with another user before applying to be the user's deskmate
 * (APPLY: then the application is written) or before accepting the user's application (ACCEPT:
 * the two become deskmates).
 */
public class FragmentPromise extends BaseFragment {
    /**
     * Values of the FROM argument. Only ACCEPT is tested, so any other value follows the APPLY
     * path.
     */
    public static final int APPLY = 1;
    public static final int ACCEPT = 2;
    private static final String USER_ID = "USER_ID";
    private static final String USER_NAME = "USER_NAME";
    private static final String FROM = "FROM";

    TextView tvPromise;
    TextView tvPromiseName;
    TextView tvPromiseTime;

    public static FragmentPromise newInstance(String userId, String userName, int from) {
        FragmentPromise fragment = new FragmentPromise();
        Bundle args = new Bundle();
        args.putString(USER_ID, userId);
        args.putString(USER_NAME, userName);
        args.putInt(FROM, from);
        fragment.setArguments(args);
        return fragment;
    }

    /** Applying to be a user's deskmate: with the deskmate money on, the promise; else the way to it. */
    public static BaseFragment toApply(String userId, String userName) {
        if (ProductManager.getInstance().havePartnerDeed()) {
            return newInstance(userId, userName, APPLY);
        }
        return FragmentBuyDeskmateMoney.newInstance(userId, userName, APPLY);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_promise;
    }

    @Override
    public void onSafeActivityCreated() {
        // The name fills the promise_with string, and the date is taken when the page is created.
        tvPromiseName.setText(getString(R.string.promise_with, getArguments().getString(USER_NAME)));
        tvPromiseTime.setText(GDateUtil.getCurStandardShortDate());
    }

    public void btnLeft() {
        // Leaves without a result, so the caller sees no RESULT_OK.
        pop();
    }

    public void success() {
        String userId = getArguments().getString(USER_ID);
        // Any FROM other than ACCEPT opens the application page instead of calling the server.
        if (getArguments().getInt(FROM) != ACCEPT) {
            start(FragmentMyApply.newInstance(userId, getArguments().getString(USER_NAME)));
            return;
        }
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("apply_user_id", userId);
        params.put("agree", true);
        // agree is sent as true. Only after the server's answer does the caller get RESULT_OK and
        // this page close.
        addSubscription(ApiFactory.getInstance().handlePartnerApply(params, new DeskmateAnswer() {
            @Override
            protected void onResult(Object result) {
                setFragmentResult(RESULT_OK, null);
                pop();
            }
        }));
    }
}
