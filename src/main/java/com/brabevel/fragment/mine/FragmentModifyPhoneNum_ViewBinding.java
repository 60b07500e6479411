/*
 * Binds FragmentModifyPhoneNum to the layout for changing the phone number. The constructor fills
 * ten view fields and attaches three debounced click handlers: btn_next_step calls getCode,
 * tv_timer calls retryGetCode, and rl_choose_country calls chooseCountry. Two of the clickable
 * views are also stored as fields. The three clicked views are kept on this binding so unbind,
 * which may run only once, can detach their listeners after nulling every field.
 */
package com.brabevel.fragment.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentModifyPhoneNum_ViewBinding implements Unbinder {
  private FragmentModifyPhoneNum target;

  /**
   * These three hold the views that received listeners, one per handler; unbind needs them because
   * rl_choose_country has no field on the fragment.
   */
  private View view2131296367;

  private View view2131298276;

  private View view2131297279;

  public FragmentModifyPhoneNum_ViewBinding(final FragmentModifyPhoneNum target, View source) {
    this.target = target;

    View view;
    target.tv_now_phonenum = Utils.findRequiredViewAsType(source, R.id.tv_now_phonenum, "field 'tv_now_phonenum'", TextView.class);
    target.et_phoneNum = Utils.findRequiredViewAsType(source, R.id.et_phoneNum, "field 'et_phoneNum'", EditText.class);
    // The view is found once and then cast, so the same object fills btn_next_step and receives
    // the listener. The description names both uses, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'getCode'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    target.tv_error_info = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tv_error_info'", TextView.class);
    target.ll_phoneNum = Utils.findRequiredViewAsType(source, R.id.ll_phoneNum, "field 'll_phoneNum'", LinearLayout.class);
    target.ll_input_code = Utils.findRequiredViewAsType(source, R.id.ll_input_code, "field 'll_input_code'", LinearLayout.class);
    // tv_timer is both shown and clickable, so tapping it requests the code again through
    // retryGetCode.
    view = Utils.findRequiredView(source, R.id.tv_timer, "field 'tv_timer' and method 'retryGetCode'");
    target.tv_timer = Utils.castView(view, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    view2131298276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryGetCode();
      }
    });
    target.et_input_code = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'et_input_code'", EditText.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_country_code = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tv_country_code'", TextView.class);
    // Only the click is bound here. The view is reachable afterwards only through view2131297279.
    view = Utils.findRequiredView(source, R.id.rl_choose_country, "method 'chooseCountry'");
    view2131297279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCountry();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentModifyPhoneNum target = this.target;
    // Nulling target before the fields means a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_now_phonenum = null;
    target.et_phoneNum = null;
    target.btn_next_step = null;
    target.tv_error_info = null;
    target.ll_phoneNum = null;
    target.ll_input_code = null;
    target.tv_timer = null;
    target.et_input_code = null;
    target.tv_country = null;
    target.tv_country_code = null;

    // Each listener captures target, so all three are removed to stop the views keeping the
    // fragment alive.
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131298276.setOnClickListener(null);
    view2131298276 = null;
    view2131297279.setOnClickListener(null);
    view2131297279 = null;
  }
}
