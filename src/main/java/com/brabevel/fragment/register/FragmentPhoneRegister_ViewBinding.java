/*
 * Connects FragmentPhoneRegister to its inflated layout. The constructor assigns fifteen view
 * fields, including a LooperTextView, and attaches five debouncing click listeners: clear phone,
 * clear code, retry getting the code, register, and choose country. unbind nulls every field,
 * removes each listener, and may run only once, throwing on a second call.
 */
package com.brabevel.fragment.register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;
import com.brabevel.view.LooperTextView;

public class FragmentPhoneRegister_ViewBinding implements Unbinder {
    private FragmentPhoneRegister target;

    private View viewCleanPhone;

    private View viewCleanCode;

    private View viewTimer;

    private View viewRegister;

    private View viewChooseCountry;

    public FragmentPhoneRegister_ViewBinding(FragmentPhoneRegister target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not an EditText, so
        // any layout change must keep these ids and types.
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phoneNum, "field 'etPhoneNum'", EditText.class);
        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
        target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
        // The clear-phone view is both the rlDeletePhone field and the trigger for clearPhone;
        // castView checks that it is a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_clean_phone, "field 'rlDeletePhone' and method 'clearPhone'");
        target.rlDeletePhone = Utils.castView(view, R.id.rl_clean_phone, "field 'rlDeletePhone'", RelativeLayout.class);
        viewCleanPhone = view;
        // Debouncing drops a repeated click that arrives before the first is handled, so a double
        // tap clears only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearPhone();
            }
        });
        // The field etInputCode is bound to the view with id et_password_code.
        target.etInputCode = Utils.findRequiredViewAsType(source, R.id.et_password_code, "field 'etInputCode'", EditText.class);
        target.tvCodeTip = Utils.findRequiredViewAsType(source, R.id.tv_code_tip, "field 'tvCodeTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_clean_code, "field 'rlDeleteCode' and method 'clearCode'");
        target.rlDeleteCode = Utils.castView(view, R.id.rl_clean_code, "field 'rlDeleteCode'", RelativeLayout.class);
        viewCleanCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearCode();
            }
        });
        // The timer text view is also the control that requests a new code, so retryGetCode runs
        // on every tap that the debouncer lets through.
        view = Utils.findRequiredView(source, R.id.tv_timer, "field 'tvTimer' and method 'retryGetCode'");
        target.tvTimer = Utils.castView(view, R.id.tv_timer, "field 'tvTimer'", TextView.class);
        viewTimer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.retryGetCode();
            }
        });
        // The view with id btn_register is bound as a TextView, so it must be a TextView or a
        // subclass of it in the layout.
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'tvRegister' and method 'register'");
        target.tvRegister = Utils.castView(view, R.id.btn_register, "field 'tvRegister'", TextView.class);
        viewRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.register();
            }
        });
        // The layout must declare this view as a LooperTextView (or a subclass), or binding throws
        // a type error here.
        target.towordsTips = Utils.findRequiredViewAsType(source, R.id.towords_tips, "field 'towordsTips'", LooperTextView.class);
        target.ivWelcome = Utils.findRequiredViewAsType(source, R.id.iv_welcome, "field 'ivWelcome'", ImageView.class);
        target.tvWelcomeTips = Utils.findRequiredViewAsType(source, R.id.tv_welcome_tips, "field 'tvWelcomeTips'", TextView.class);
        target.rlWelcome = Utils.findRequiredViewAsType(source, R.id.rl_welcome, "field 'rlWelcome'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        // Country selection has a click handler but no field; the view is kept only so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.rl_choose_country, "method 'chooseCountry'");
        viewChooseCountry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseCountry();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentPhoneRegister target = this.target;
        // The first unbind clears target, so a second call fails with IllegalStateException
        // instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhoneNum = null;
        target.tvCountry = null;
        target.tvCountryCode = null;
        target.rlDeletePhone = null;
        target.etInputCode = null;
        target.tvCodeTip = null;
        target.rlDeleteCode = null;
        target.tvTimer = null;
        target.tvRegister = null;
        target.towordsTips = null;
        target.ivWelcome = null;
        target.tvWelcomeTips = null;
        target.rlWelcome = null;
        target.tvTitle = null;
        target.tvTip = null;

        // Each of the five stored click views loses its listener and its reference, so no view
        // keeps the fragment alive after unbinding.
        viewCleanPhone.setOnClickListener(null);
        viewCleanPhone = null;
        viewCleanCode.setOnClickListener(null);
        viewCleanCode = null;
        viewTimer.setOnClickListener(null);
        viewTimer = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
        viewChooseCountry.setOnClickListener(null);
        viewChooseCountry = null;
    }
}
