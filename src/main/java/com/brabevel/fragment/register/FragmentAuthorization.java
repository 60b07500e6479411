/*
 * Binds a phone to a third-party account and then logs in. newInstance stores the platform and
 * open id as arguments. register sends them to bindPhone together with the typed phone and code.
 * The answer goes to loginDone, which logs in, loads the user detail and moves on to the next
 * page. Failures are shown in tvCodeTip.
 */
package com.brabevel.fragment.register;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brabevel.R;
import com.brabevel.net.ApiFactory;
import com.brabevel.view.LooperTextView;

/**
 * Binds a phone to a third-party account that has none, then logs in.
 */
public class FragmentAuthorization extends BaseLoginFragment {
    /**
     * Argument keys that register reads back, so this page has to be created through newInstance.
     */
    private static final String PLATFORM = "PLATFORM";
    private static final String OPEN_ID = "OPEN_ID";

    TextView tvTitle;
    TextView tvCountry;
    TextView tvCountryCode;
    TextView tvCodeTip;
    RelativeLayout rlDeletePhone;
    EditText etRegisterPhoneNum;
    EditText etInputCode;
    RelativeLayout rlDeleteCode;
    TextView tvTimer;
    TextView tvBind;
    LooperTextView towordsTips;
    ImageView ivWelcome;
    TextView tvWelcomeTips;
    RelativeLayout rlWelcome;
    RelativeLayout rlLoading;

    public static FragmentAuthorization newInstance(String platform, String openId) {
        FragmentAuthorization fragment = new FragmentAuthorization();
        Bundle bundle = new Bundle();
        bundle.putString(PLATFORM, platform);
        bundle.putString(OPEN_ID, openId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_authorization;
    }

    @Override
    protected TextView errorView() {
        return tvCodeTip;
    }

    public void register() {
        // params pairs each key with the value after it; phone() and code() read et_phoneNum and
        // et_password_code from rootView, not the fields declared here.
        addSubscription(ApiFactory.getInstance().bindPhone(params("phone", phone(), "code", code(),
                "platform", getArguments().getString(PLATFORM), "openId", getArguments().getString(OPEN_ID)), new Answer() {
            @Override
            void onResult(JSONObject result) {
                // The bind answer is treated as a login answer.
                loginDone(result);
            }
        }));
    }
}
