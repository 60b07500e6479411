/*
 * Wires the password-login screen's views into a FragmentPwdLogin and routes six click targets to
 * its methods: chooseCountry, clearPhone, clearPass, setPwdIsVisible, login and forgetPass. The
 * constructor looks up each view by id in the source hierarchy and assigns it to the matching
 * field on the fragment. For each clickable row it also keeps a private reference and attaches a
 * DebouncingOnClickListener that calls the fragment's handler. unbind reverses this: it nulls
 * every field it set on the fragment and detaches those six listeners, and it may run only once
 * per binding.
 */
package com.brabevel.fragment.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;
import com.brabevel.view.LooperTextView;

public class FragmentPwdLogin_ViewBinding implements Unbinder {
    private FragmentPwdLogin target;

    /**
     * Kept only so unbind can remove the click listeners; the fragment's own fields are nulled
     * separately, so these are the binding's sole way back to the listened views.
     */
    private View rlChooseCountryView;
    private View rlCleanPhoneView;
    private View rlCleanPassView;
    private View rlImgPwdIsvisibleView;
    private View tvLoginView;
    private View tvForgetPwdView;

    /**
     * Every lookup is required: Butter Knife's Utils throws if an id is absent from source or the
     * view has another type, and the quoted description names the field or method in that error.
     * Binding runs top to bottom, so a missing view stops it partway with the earlier fields
     * already set.
     */
    public FragmentPwdLogin_ViewBinding(final FragmentPwdLogin target, View source) {
        this.target = target;

        View view;
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
        // Clickable views are found once as a plain View, then cast for the field, so the same
        // instance gets the listener and is remembered for unbind.
        view = Utils.findRequiredView(source, R.id.rl_choose_country, "field 'rlChooseCountry' and method 'chooseCountry'");
        target.rlChooseCountry = Utils.castView(view, R.id.rl_choose_country, "field 'rlChooseCountry'", RelativeLayout.class);
        rlChooseCountryView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a double tap does not run chooseCountry twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseCountry();
            }
        });
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phoneNum, "field 'etPhoneNum'", EditText.class);
        target.imgCleanPhone = Utils.findRequiredViewAsType(source, R.id.img_clean_phone, "field 'imgCleanPhone'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_clean_phone, "field 'rlCleanPhone' and method 'clearPhone'");
        target.rlCleanPhone = Utils.castView(view, R.id.rl_clean_phone, "field 'rlCleanPhone'", RelativeLayout.class);
        rlCleanPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearPhone();
            }
        });
        target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_clean_pass, "field 'rlCleanPass' and method 'clearPass'");
        target.rlCleanPass = Utils.castView(view, R.id.rl_clean_pass, "field 'rlCleanPass'", RelativeLayout.class);
        rlCleanPassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearPass();
            }
        });
        target.imgPwdIsvisible = Utils.findRequiredViewAsType(source, R.id.img_pwd_isvisible, "field 'imgPwdIsvisible'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_img_pwd_isvisible, "field 'rlImgPwdIsvisible' and method 'setPwdIsVisible'");
        target.rlImgPwdIsvisible = Utils.castView(view, R.id.rl_img_pwd_isvisible, "field 'rlImgPwdIsvisible'", RelativeLayout.class);
        rlImgPwdIsvisibleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setPwdIsVisible();
            }
        });
        target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
        target.tvLoginErrorInfo = Utils.findRequiredViewAsType(source, R.id.tv_login_error_info, "field 'tvLoginErrorInfo'", TextView.class);
        // The view with id btn_login is cast to Button and stored in tvLogin; the cast fails at
        // bind time if the layout uses a different widget type there.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'tvLogin' and method 'login'");
        target.tvLogin = Utils.castView(view, R.id.btn_login, "field 'tvLogin'", Button.class);
        tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.login();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'forgetPass'");
        target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
        tvForgetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.forgetPass();
            }
        });
        target.ivWelcome = Utils.findRequiredViewAsType(source, R.id.iv_welcome, "field 'ivWelcome'", ImageView.class);
        target.tvWelcomeTips = Utils.findRequiredViewAsType(source, R.id.tv_welcome_tips, "field 'tvWelcomeTips'", TextView.class);
        target.ivTips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'ivTips'", ImageView.class);
        // towordsTips must be a LooperTextView in the layout, not a plain TextView, or the typed
        // lookup throws.
        target.towordsTips = Utils.findRequiredViewAsType(source, R.id.towords_tips, "field 'towordsTips'", LooperTextView.class);
        target.rlWelcome = Utils.findRequiredViewAsType(source, R.id.rl_welcome, "field 'rlWelcome'", RelativeLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    }

    /**
     * After the first call target is null, so a second call throws IllegalStateException instead
     * of clearing twice.
     */
    @Override
    public void unbind() {
        FragmentPwdLogin target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before nulling fields means the binding no longer holds the
        // fragment even if a later step fails.
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.tvCountry = null;
        target.ivArrow = null;
        target.tvCountryCode = null;
        target.rlChooseCountry = null;
        target.etPhoneNum = null;
        target.imgCleanPhone = null;
        target.rlCleanPhone = null;
        target.llUser = null;
        target.etPassword = null;
        target.rlCleanPass = null;
        target.imgPwdIsvisible = null;
        target.rlImgPwdIsvisible = null;
        target.llPassword = null;
        target.tvLoginErrorInfo = null;
        target.tvLogin = null;
        target.tvForgetPwd = null;
        target.ivWelcome = null;
        target.tvWelcomeTips = null;
        target.ivTips = null;
        target.towordsTips = null;
        target.rlWelcome = null;
        target.rlLoading = null;

        // Setting each listener to null drops the anonymous listener, which captured target, so
        // the views stop referencing the fragment; the saved view reference is then released too.
        rlChooseCountryView.setOnClickListener(null);
        rlChooseCountryView = null;
        rlCleanPhoneView.setOnClickListener(null);
        rlCleanPhoneView = null;
        rlCleanPassView.setOnClickListener(null);
        rlCleanPassView = null;
        rlImgPwdIsvisibleView.setOnClickListener(null);
        rlImgPwdIsvisibleView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        tvForgetPwdView.setOnClickListener(null);
        tvForgetPwdView = null;
    }
}
