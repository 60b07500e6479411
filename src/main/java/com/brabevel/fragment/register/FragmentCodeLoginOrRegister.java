/*
 * Runs phone-code login as two taps of one button. The first tap asks for a code. For a registered
 * phone it reveals the code field, shows where the code went and relabels the button to login. The
 * second tap sends phone and code to loginByValidCode and hands the reply to loginDone. Whether
 * llCode is visible is the only state that tells the two taps apart. An unregistered phone goes
 * with countryCode to FragmentPhoneRegister instead.
 */
package com.brabevel.fragment.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brabevel.R;
import com.brabevel.net.ApiFactory;
import com.brabevel.view.LooperTextView;

/**
 * Login by phone and code. A phone that has no account yet goes on to FragmentPhoneRegister.
 */
public class FragmentCodeLoginOrRegister extends BaseLoginFragment {
    ImageView imgBack;
    TextView tvTitle;
    TextView tvTip;
    TextView tvCountry;
    ImageView ivArrow;
    TextView tvCountryCode;
    RelativeLayout rlChooseCountry;
    ImageView imgCleanPhone;
    RelativeLayout rlDeletePhone;
    LinearLayout llUser;
    EditText etPhoneNum;
    EditText etInputCode;
    RelativeLayout rlDeleteCode;
    TextView tvTimer;
    LinearLayout llCode;
    TextView tvCodeTip;
    TextView tvLoginErrorInfo;
    Button btnRegister;
    TextView tvPasswordLogin;
    ImageView ivWelcome;
    TextView tvWelcomeTips;
    ImageView ivTips;
    LooperTextView towordsTips;
    RelativeLayout rlWelcome;
    RelativeLayout rlLoading;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_code_login_or_register;
    }

    @Override
    protected TextView errorView() {
        // Supplies tvLoginErrorInfo as this page's error view; getValidCode hides the same view at
        // the start of each tap.
        return tvLoginErrorInfo;
    }

    /** First sends a code to the phone; once the code field shows, logs in with it. */
    public void getValidCode() {
        tvLoginErrorInfo.setVisibility(View.GONE);
        // llCode not yet visible means no code has been asked for on this page, so this tap only
        // requests one and returns.
        if (llCode.getVisibility() != View.VISIBLE) {
            sendCode(result -> {
                if (result.getBooleanValue("registered")) {
                    llCode.setVisibility(View.VISIBLE);
                    tvCodeTip.setText(getString(R.string.code_sent_to, countryCode, phone()));
                    btnRegister.setText(R.string.login);
                } else {
                    // The phone and countryCode travel in the new page's arguments, where it
                    // rebuilds the code-sent tip from them.
                    start(FragmentPhoneRegister.newInstance(phone(), countryCode));
                }
            });
            return;
        }
        addSubscription(ApiFactory.getInstance().loginByValidCode(params("phone", phone(), "code", code()), new Answer() {
            @Override
            void onResult(JSONObject result) {
                loginDone(result);
            }
        }));
    }

    public void switchPassLogin() {
        start(new FragmentPwdLogin());
    }
}
