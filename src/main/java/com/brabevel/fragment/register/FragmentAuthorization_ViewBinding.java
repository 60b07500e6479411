/*
 * Connects a FragmentAuthorization to the views of an inflated layout and routes their clicks to
 * its methods. The constructor looks up fifteen views in source by ID and stores them in the
 * fragment's fields. It attaches click listeners to five views, which call clearPhone, clearCode,
 * retryGetCode, register and chooseCountry. unbind reverses all of it: it nulls those fields,
 * detaches the listeners and drops this object's own view references. After that the binding is
 * spent, so a later unbind throws. The fragment's fields are usable only between construction and
 * unbind.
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

public class FragmentAuthorization_ViewBinding implements Unbinder {
  /**
   * The fragment being bound, also used as the state flag: non-null means bound, and unbind sets
   * it to null.
   */
  private FragmentAuthorization target;

  private View viewClearPhone;

  private View viewClearCode;

  private View viewTimer;

  private View viewBind;

  /**
   * The listener-bearing views are held here because unbind must reach them to remove listeners.
   * rl_choose_country has no fragment field, so this is the binding's only handle on it.
   */
  private View viewChooseCountry;

  public FragmentAuthorization_ViewBinding(final FragmentAuthorization target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this ID or the view is not the
    // given class. The quoted string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvTitle'", TextView.class);
    target.etRegisterPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phoneNum, "field 'etRegisterPhoneNum'", EditText.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    target.tvCodeTip = Utils.findRequiredViewAsType(source, R.id.tv_code_tip, "field 'tvCodeTip'", TextView.class);
    // A view that needs both a field and a click handler is looked up once as a plain View and
    // then cast for the field. That way the field and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.rl_clean_phone, "field 'rlDeletePhone' and method 'clearPhone'");
    target.rlDeletePhone = Utils.castView(view, R.id.rl_clean_phone, "field 'rlDeletePhone'", RelativeLayout.class);
    viewClearPhone = view;
    // The listener captures the constructor's target parameter, not this.target, so the view keeps
    // the fragment reachable until unbind clears the listener. DebouncingOnClickListener ignores
    // clicks that arrive while an earlier one is still being handled in the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPhone();
      }
    });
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
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'tvBind' and method 'register'");
    target.tvBind = Utils.castView(view, R.id.btn_bind, "field 'tvBind'", TextView.class);
    viewBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    target.towordsTips = Utils.findRequiredViewAsType(source, R.id.towords_tips, "field 'towordsTips'", LooperTextView.class);
    target.ivWelcome = Utils.findRequiredViewAsType(source, R.id.iv_welcome, "field 'ivWelcome'", ImageView.class);
    target.tvWelcomeTips = Utils.findRequiredViewAsType(source, R.id.tv_welcome_tips, "field 'tvWelcomeTips'", TextView.class);
    target.rlWelcome = Utils.findRequiredViewAsType(source, R.id.rl_welcome, "field 'rlWelcome'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    // This view is bound only for its click, which forwards to chooseCountry.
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
    FragmentAuthorization target = this.target;
    // Clearing this.target right after the check makes a second unbind fail here instead of
    // running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etRegisterPhoneNum = null;
    target.tvCountry = null;
    target.tvCountryCode = null;
    target.tvCodeTip = null;
    target.rlDeletePhone = null;
    target.etInputCode = null;
    target.rlDeleteCode = null;
    target.tvTimer = null;
    target.tvBind = null;
    target.towordsTips = null;
    target.ivWelcome = null;
    target.tvWelcomeTips = null;
    target.rlWelcome = null;
    target.rlLoading = null;

    // Detaching each listener removes the path from the view back to the fragment. Nulling the
    // fields above removes the path from the fragment to the views.
    viewClearPhone.setOnClickListener(null);
    viewClearPhone = null;
    viewClearCode.setOnClickListener(null);
    viewClearCode = null;
    viewTimer.setOnClickListener(null);
    viewTimer = null;
    viewBind.setOnClickListener(null);
    viewBind = null;
    viewChooseCountry.setOnClickListener(null);
    viewChooseCountry = null;
  }
}
