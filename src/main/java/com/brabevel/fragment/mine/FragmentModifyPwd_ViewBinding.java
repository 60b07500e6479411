/*
 * Binds FragmentModifyPwd to its password-change layout. The constructor fills twelve fields from
 * the source view, covering the new-password and code-entry sections, their inputs, the error text
 * and the current phone number. It also attaches two debounced handlers: btn_next_step calls
 * nextStep, and tv_timer calls retryGetCode. Both clicked views are kept on this binding. unbind
 * may be called once; it nulls every field, then detaches both listeners so the views stop
 * referencing the fragment.
 */
package com.brabevel.fragment.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentModifyPwd_ViewBinding implements Unbinder {
  private FragmentModifyPwd target;

  /**
   * Keeps the views that got listeners so unbind can remove them without going through the
   * fragment's fields, which it has already nulled.
   */
  private View view2131296367;

  private View view2131298276;

  public FragmentModifyPwd_ViewBinding(final FragmentModifyPwd target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is absent or the view cannot be cast, so binding fails at
    // construction, not on a later click.
    target.tv_left_title = Utils.findRequiredViewAsType(source, R.id.rl_back_base, "field 'tv_left_title'", RelativeLayout.class);
    target.ll_set_new_password = Utils.findRequiredViewAsType(source, R.id.ll_set_new_password, "field 'll_set_new_password'", LinearLayout.class);
    target.et_first_pwd = Utils.findRequiredViewAsType(source, R.id.et_first_pwd, "field 'et_first_pwd'", EditText.class);
    target.et_second_pwd = Utils.findRequiredViewAsType(source, R.id.et_second_pwd, "field 'et_second_pwd'", EditText.class);
    target.tv_error_info = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tv_error_info'", TextView.class);
    // A single lookup followed by castView lets the same view serve as the btn_next_step field and
    // carry the nextStep listener.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'nextStep'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextStep();
      }
    });
    target.ll_first_pwd = Utils.findRequiredViewAsType(source, R.id.ll_first_pwd, "field 'll_first_pwd'", LinearLayout.class);
    target.ll_second_pwd = Utils.findRequiredViewAsType(source, R.id.ll_second_pwd, "field 'll_second_pwd'", LinearLayout.class);
    target.et_input_code = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'et_input_code'", EditText.class);
    // tv_timer is shown as text and also tapped to request a new code, so it is bound both ways.
    view = Utils.findRequiredView(source, R.id.tv_timer, "field 'tv_timer' and method 'retryGetCode'");
    target.tv_timer = Utils.castView(view, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    view2131298276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryGetCode();
      }
    });
    target.ll_input_code = Utils.findRequiredViewAsType(source, R.id.ll_input_code, "field 'll_input_code'", LinearLayout.class);
    target.tv_now_phonenum = Utils.findRequiredViewAsType(source, R.id.tv_now_phonenum, "field 'tv_now_phonenum'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentModifyPwd target = this.target;
    // A second unbind call throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left_title = null;
    target.ll_set_new_password = null;
    target.et_first_pwd = null;
    target.et_second_pwd = null;
    target.tv_error_info = null;
    target.btn_next_step = null;
    target.ll_first_pwd = null;
    target.ll_second_pwd = null;
    target.et_input_code = null;
    target.tv_timer = null;
    target.ll_input_code = null;
    target.tv_now_phonenum = null;

    // The listeners capture target, so detaching them after the fields are nulled releases the
    // last references from these views to the fragment.
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131298276.setOnClickListener(null);
    view2131298276 = null;
  }
}
