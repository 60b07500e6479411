/*
 * Binds a FragmentCodeLoginOrRegister to its layout. The constructor looks up twenty-five views by
 * ID and assigns them to the fragment's fields. Six of them get click listeners that forward to
 * chooseCountry, clearPhone, clearCode, retryGetCode, getValidCode and switchPassLogin. These are
 * the steps of a phone-plus-code screen: pick a country, enter a number and a code, and request or
 * retry the code. unbind nulls all twenty-five fields, detaches the six listeners and clears this
 * object's references. A second unbind throws. Construction throws if any required ID is missing
 * or has the wrong view class.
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

public class FragmentCodeLoginOrRegister_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it and uses that null to detect a repeated call.
   */
  private FragmentCodeLoginOrRegister target;

  /**
   * These six fields each hold a view that carries a click listener. unbind reads them after the
   * fragment fields are nulled, so it does not depend on the fragment.
   */
  private View viewChooseCountry;

  private View viewClearPhone;

  private View viewClearCode;

  private View viewTimer;

  private View viewRegister;

  private View viewPasswordLogin;

  public FragmentCodeLoginOrRegister_ViewBinding(final FragmentCodeLoginOrRegister target,
      View source) {
    this.target = target;

    View view;
    // The string passed with each lookup only describes the binding in the exception thrown when
    // the view is absent or of another class.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    // rl_choose_country is both the rlChooseCountry field and the chooseCountry trigger, so it is
    // fetched as a View and then cast.
    view = Utils.findRequiredView(source, R.id.rl_choose_country, "field 'rlChooseCountry' and method 'chooseCountry'");
    target.rlChooseCountry = Utils.castView(view, R.id.rl_choose_country, "field 'rlChooseCountry'", RelativeLayout.class);
    viewChooseCountry = view;
    // The listener closes over the final constructor parameter, so it still reaches the fragment
    // after this.target is nulled. That is why unbind has to remove it. Debouncing drops a repeat
    // click made before the first one's frame has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCountry();
      }
    });
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phoneNum, "field 'etPhoneNum'", EditText.class);
    target.imgCleanPhone = Utils.findRequiredViewAsType(source, R.id.img_clean_phone, "field 'imgCleanPhone'", ImageView.class);
    // The clickable area for clearing the phone is rl_clean_phone. img_clean_phone, bound just
    // above, has no listener of its own.
    view = Utils.findRequiredView(source, R.id.rl_clean_phone, "field 'rlDeletePhone' and method 'clearPhone'");
    target.rlDeletePhone = Utils.castView(view, R.id.rl_clean_phone, "field 'rlDeletePhone'", RelativeLayout.class);
    viewClearPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPhone();
      }
    });
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.etInputCode = Utils.findRequiredViewAsType(source, R.id.et_password_code, "field 'etInputCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_clean_code, "field 'rlDeleteCode' and method 'clearCode'");
    target.rlDeleteCode = Utils.castView(view, R.id.rl_clean_code, "field 'rlDeleteCode'", RelativeLayout.class);
    viewClearCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timer, "field 'tvTimer' and method 'retryGetCode'");
    target.tvTimer = Utils.castView(view, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    viewTimer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryGetCode();
      }
    });
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.tvCodeTip = Utils.findRequiredViewAsType(source, R.id.tv_code_tip, "field 'tvCodeTip'", TextView.class);
    target.tvLoginErrorInfo = Utils.findRequiredViewAsType(source, R.id.tv_login_error_info, "field 'tvLoginErrorInfo'", TextView.class);
    // A click on btn_register calls getValidCode, not a method named after the button.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'getValidCode'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getValidCode();
      }
    });
    // tv_password_login's click calls switchPassLogin on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_password_login, "field 'tvPasswordLogin' and method 'switchPassLogin'");
    target.tvPasswordLogin = Utils.castView(view, R.id.tv_password_login, "field 'tvPasswordLogin'", TextView.class);
    viewPasswordLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchPassLogin();
      }
    });
    target.ivWelcome = Utils.findRequiredViewAsType(source, R.id.iv_welcome, "field 'ivWelcome'", ImageView.class);
    target.tvWelcomeTips = Utils.findRequiredViewAsType(source, R.id.tv_welcome_tips, "field 'tvWelcomeTips'", TextView.class);
    target.ivTips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'ivTips'", ImageView.class);
    target.towordsTips = Utils.findRequiredViewAsType(source, R.id.towords_tips, "field 'towordsTips'", LooperTextView.class);
    target.rlWelcome = Utils.findRequiredViewAsType(source, R.id.rl_welcome, "field 'rlWelcome'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FragmentCodeLoginOrRegister target = this.target;
    // This check comes before any cleanup, so a repeated call throws without touching listeners
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvTip = null;
    target.tvCountry = null;
    target.ivArrow = null;
    target.tvCountryCode = null;
    target.rlChooseCountry = null;
    target.etPhoneNum = null;
    target.imgCleanPhone = null;
    target.rlDeletePhone = null;
    target.llUser = null;
    target.etInputCode = null;
    target.rlDeleteCode = null;
    target.tvTimer = null;
    target.llCode = null;
    target.tvCodeTip = null;
    target.tvLoginErrorInfo = null;
    target.btnRegister = null;
    target.tvPasswordLogin = null;
    target.ivWelcome = null;
    target.tvWelcomeTips = null;
    target.ivTips = null;
    target.towordsTips = null;
    target.rlWelcome = null;
    target.rlLoading = null;

    // Each listener is set to null before its view reference is dropped. Reversing the two lines
    // would dereference null.
    viewChooseCountry.setOnClickListener(null);
    viewChooseCountry = null;
    viewClearPhone.setOnClickListener(null);
    viewClearPhone = null;
    viewClearCode.setOnClickListener(null);
    viewClearCode = null;
    viewTimer.setOnClickListener(null);
    viewTimer = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewPasswordLogin.setOnClickListener(null);
    viewPasswordLogin = null;
  }
}
