/*
 * Logs in with phone and password. login checks that the phone is not empty, sends phone and
 * password to loginByPassword and passes the reply to loginDone. The page's only state of its own
 * is passwordVisible, which setPwdIsVisible toggles to switch the field between masked and plain
 * text.
 */
package com.brabevel.fragment.register;

import android.text.InputType;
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
 * Login by phone and password.
 */
public class FragmentPwdLogin extends BaseLoginFragment {
    ImageView imgBack;
    TextView tvTitle;
    TextView tvCountry;
    ImageView ivArrow;
    TextView tvCountryCode;
    RelativeLayout rlChooseCountry;
    ImageView imgCleanPhone;
    RelativeLayout rlCleanPhone;
    LinearLayout llUser;
    EditText etPhoneNum;
    EditText etPassword;
    RelativeLayout rlCleanPass;
    ImageView imgPwdIsvisible;
    RelativeLayout rlImgPwdIsvisible;
    LinearLayout llPassword;
    TextView tvLoginErrorInfo;
    Button tvLogin;
    TextView tvForgetPwd;
    ImageView ivWelcome;
    TextView tvWelcomeTips;
    ImageView ivTips;
    LooperTextView towordsTips;
    RelativeLayout rlWelcome;
    RelativeLayout rlLoading;
    /**
     * Starts false; setPwdIsVisible flips it before use, so the first tap makes the password
     * visible.
     */
    private boolean passwordVisible;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pwd_login;
    }

    @Override
    protected TextView errorView() {
        return tvLoginErrorInfo;
    }

    public void clearPass() {
        etPassword.setText("");
    }

    public void setPwdIsVisible() {
        passwordVisible = !passwordVisible;
        // The text class must be OR'd back in, because a variation alone is not a full input type.
        // For example, visible gives TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD.
        etPassword.setInputType(InputType.TYPE_CLASS_TEXT
                | (passwordVisible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        imgPwdIsvisible.setSelected(passwordVisible);
    }

    /** Back to login by code, which needs no password. */
    public void forgetPass() {
        // When this page was opened by switchPassLogin in FragmentCodeLoginOrRegister, pop returns
        // to that page.
        pop();
    }

    public void login() {
        tvLoginErrorInfo.setVisibility(View.GONE);
        // Only the phone is checked; an empty password is sent to the server as it is.
        if (phone().isEmpty()) {
            showError(getString(R.string.input_phone));
            return;
        }
        addSubscription(ApiFactory.getInstance().loginByPassword(params("phone", phone(), "password", etPassword.getText().toString()), new Answer() {
            @Override
            void onResult(JSONObject result) {
                loginDone(result);
            }
        }));
    }
}
