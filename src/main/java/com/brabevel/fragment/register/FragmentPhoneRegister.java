/*
 * Finishes sign-up for a phone that has no account yet. newInstance puts the phone and country
 * code into the arguments. onSafeActivityCreated restores them into the phone field, the country
 * label and the code-sent tip, then starts the countdown. register sends phone and code to
 * loginByValidCode, the same call that code login uses, and hands the reply to loginDone.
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
 * Sign-up with the phone and the code just sent to it.
 */
public class FragmentPhoneRegister extends BaseLoginFragment {
    /**
     * Argument keys written by newInstance and read back in onSafeActivityCreated.
     */
    private static final String PHONE = "PHONE";
    private static final String COUNTRY_CODE = "COUNTRY_CODE";

    TextView tvCountry;
    TextView tvCountryCode;
    RelativeLayout rlDeletePhone;
    EditText etPhoneNum;
    EditText etInputCode;
    TextView tvCodeTip;
    RelativeLayout rlDeleteCode;
    TextView tvTimer;
    TextView tvRegister;
    LooperTextView towordsTips;
    ImageView ivWelcome;
    TextView tvWelcomeTips;
    RelativeLayout rlWelcome;
    TextView tvTitle;
    TextView tvTip;

    public static FragmentPhoneRegister newInstance(String phone, String countryCode) {
        FragmentPhoneRegister fragment = new FragmentPhoneRegister();
        Bundle bundle = new Bundle();
        bundle.putString(PHONE, phone);
        bundle.putString(COUNTRY_CODE, countryCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_phone_register;
    }

    @Override
    public void onSafeActivityCreated() {
        // countryCode is restored into the shared field first, because both the label and the tip
        // below read it.
        countryCode = getArguments().getString(COUNTRY_CODE);
        ((EditText) rootView.findViewById(R.id.et_phoneNum)).setText(getArguments().getString(PHONE));
        tvCountryCode.setText(countryCode);
        tvTip.setText(getString(R.string.code_sent_to, countryCode, phone()));
        // The countdown starts on arrival, since the page opens right after a code was asked for.
        startCountDown();
    }

    @Override
    protected TextView errorView() {
        // Errors on this page show in tvCodeTip rather than in a separate error line.
        return tvCodeTip;
    }

    public void register() {
        addSubscription(ApiFactory.getInstance().loginByValidCode(params("phone", phone(), "code", code()), new Answer() {
            @Override
            void onResult(JSONObject result) {
                loginDone(result);
            }
        }));
    }
}
