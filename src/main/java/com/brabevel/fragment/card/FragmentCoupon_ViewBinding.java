/*
 * Connects FragmentCoupon's Plus icon and list to its fields and routes taps on the icon and on
 * tv_buy to ivPlus and buyGifCard through debounced listeners. The constructor does the lookups;
 * unbind reverses them and may run only once.
 */
package com.brabevel.fragment.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentCoupon_ViewBinding implements Unbinder {
  private FragmentCoupon target;

  private View view2131296747;

  private View view2131297757;

  @UiThread
  public FragmentCoupon_ViewBinding(final FragmentCoupon target, View source) {
    this.target = target;

    View view;
    // iv_coupon_plus is looked up once and used both as the ivPlus field and as the ivPlus click
    // target.
    view = Utils.findRequiredView(source, R.id.iv_coupon_plus, "field 'ivPlus' and method 'ivPlus'");
    target.ivPlus = Utils.castView(view, R.id.iv_coupon_plus, "field 'ivPlus'", ImageView.class);
    view2131296747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPlus();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // tv_buy has no matching field; it is bound only for its click, which calls buyGifCard.
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'buyGifCard'");
    view2131297757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyGifCard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCoupon target = this.target;
    // Guards against a second unbind; target is then cleared before its view fields are set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlus = null;
    target.rvList = null;

    view2131296747.setOnClickListener(null);
    view2131296747 = null;
    view2131297757.setOnClickListener(null);
    view2131297757 = null;
  }
}
