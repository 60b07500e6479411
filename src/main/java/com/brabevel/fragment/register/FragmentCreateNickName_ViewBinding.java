/*
 * Binds a FragmentCreateNickName to its layout: a text view, a RelativeLayout and an EditText go
 * into its fields. Clicks on tv_skip and tv_next call skip and next. unbind nulls the fields and
 * removes both listeners. It may run only once.
 */
package com.brabevel.fragment.register;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentCreateNickName_ViewBinding implements Unbinder {
  private FragmentCreateNickName target;

  private View viewSkip;

  private View viewNext;

  public FragmentCreateNickName_ViewBinding(final FragmentCreateNickName target, View source) {
    this.target = target;

    View view;
    target.tvAlreadyExist = Utils.findRequiredViewAsType(source, R.id.tv_already_exist, "field 'tvAlreadyExist'", TextView.class);
    target.rlSkip = Utils.findRequiredViewAsType(source, R.id.rl_skip, "field 'rlSkip'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // tv_skip gets only a click handler and no fragment field; rl_skip, bound separately above,
    // has no listener.
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'skip'");
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skip();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'next'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentCreateNickName target = this.target;
    // Nulling this.target straight after the check marks the binding as cleared, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlreadyExist = null;
    target.rlSkip = null;
    target.etName = null;

    viewSkip.setOnClickListener(null);
    viewSkip = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
