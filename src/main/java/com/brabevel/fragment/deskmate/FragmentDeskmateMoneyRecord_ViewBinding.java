/*
 * Binds the partner-deed money record fragment's list, status text, money text and loading overlay
 * into target, and sends taps on tv_money to target.onViewClicked(). A lookup throws when a view
 * is missing or has another class; unbind reverses the binding once.
 */
package com.brabevel.fragment.deskmate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentDeskmateMoneyRecord_ViewBinding implements Unbinder {
  private FragmentDeskmateMoneyRecord target;

  private View view2131298036;

  @UiThread
  public FragmentDeskmateMoneyRecord_ViewBinding(final FragmentDeskmateMoneyRecord target,
      View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvMoneyStatus = Utils.findRequiredViewAsType(source, R.id.tv_money_status, "field 'tvMoneyStatus'", TextView.class);
    // tv_money is both a field and a click source, so one lookup fills the target field and the
    // kept view used by unbind.
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onViewClicked'");
    target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view2131298036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentDeskmateMoneyRecord target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvMoneyStatus = null;
    target.tvMoney = null;
    target.rlLoading = null;

    // Removing the listener stops taps on a detached view from reaching a fragment whose fields
    // are now null.
    view2131298036.setOnClickListener(null);
    view2131298036 = null;
  }
}
