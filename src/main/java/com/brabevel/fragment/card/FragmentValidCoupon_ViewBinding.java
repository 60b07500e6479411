/*
 * Binds the coupon list fragment's RecyclerView and its tv_nonuse text view and routes taps on
 * tv_nonuse to target.onViewClicked(); unbind clears the fields and that listener exactly once.
 */
package com.brabevel.fragment.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentValidCoupon_ViewBinding implements Unbinder {
  private FragmentValidCoupon target;

  private View view2131298072;

  @UiThread
  public FragmentValidCoupon_ViewBinding(final FragmentValidCoupon target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // tv_nonuse is needed both as a field and as a click source, so one lookup serves both, and
    // the view is also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_nonuse, "field 'tvNonuse' and method 'onViewClicked'");
    target.tvNonuse = Utils.castView(view, R.id.tv_nonuse, "field 'tvNonuse'", TextView.class);
    view2131298072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentValidCoupon target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvNonuse = null;

    // Clearing the listener releases the fragment that the anonymous listener captured.
    view2131298072.setOnClickListener(null);
    view2131298072 = null;
  }
}
