/*
 * Connects FragmentModifyNickname to its layout. The constructor fills the nickname input, its
 * container and the error text from the source view, then makes a tap on the right-title view call
 * changeNickname. unbind must run at most once: it nulls the three fields and detaches the
 * listener so the views no longer reach the fragment.
 */
package com.brabevel.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentModifyNickname_ViewBinding implements Unbinder {
  private FragmentModifyNickname target;

  private View view2131298187;

  public FragmentModifyNickname_ViewBinding(final FragmentModifyNickname target, View source) {
    this.target = target;

    View view;
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", EditText.class);
    target.ll_nickname = Utils.findRequiredViewAsType(source, R.id.ll_nickname, "field 'll_nickname'", LinearLayout.class);
    // Each required lookup throws if the id is missing or the view is of another type, so the
    // layout must hold all these ids.
    target.tv_register_error_info = Utils.findRequiredViewAsType(source, R.id.tv_register_error_info, "field 'tv_register_error_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_title, "method 'changeNickname'");
    view2131298187 = view;
    // The debouncing listener drops rapid repeat taps, so one tap leads to one changeNickname
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeNickname();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentModifyNickname target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_nickname = null;
    target.ll_nickname = null;
    target.tv_register_error_info = null;

    // The anonymous listener holds target, so it is removed along with the fields.
    view2131298187.setOnClickListener(null);
    view2131298187 = null;
  }
}
