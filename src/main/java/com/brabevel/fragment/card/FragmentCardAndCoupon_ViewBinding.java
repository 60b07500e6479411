/*
 * Connects FragmentCardAndCoupon's tab layout, pager and tip overlay to its fields by view id and
 * attaches debounced click listeners that call goConvert and onViewClicked. The constructor does
 * all the wiring against the inflated root view. unbind undoes it and may run only once per
 * binding.
 */
package com.brabevel.fragment.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.brabevel.R;

public class FragmentCardAndCoupon_ViewBinding implements Unbinder {
  private FragmentCardAndCoupon target;

  /**
   * Views that carry listeners are kept so unbind can detach them later.
   */
  private View view2131298187;

  private View view2131296739;

  private View view2131296852;

  @UiThread
  public FragmentCardAndCoupon_ViewBinding(final FragmentCardAndCoupon target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout change shows up as soon as the binding is made.
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xtabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.clPlusTip = Utils.findRequiredViewAsType(source, R.id.cl_plus_tip, "field 'clPlusTip'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right_title, "method 'goConvert'");
    view2131298187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goConvert();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131296739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // iv_close and iv_plus_tip share one handler and pass the clicked view, so onViewClicked
        // tells them apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_plus_tip, "method 'onViewClicked'");
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCardAndCoupon target = this.target;
    // target is cleared before anything else, so a second unbind fails here instead of acting on
    // nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xtabLayout = null;
    target.viewPager = null;
    target.clPlusTip = null;

    // Removing the listeners stops these views from keeping the fragment reachable through the
    // click callbacks.
    view2131298187.setOnClickListener(null);
    view2131298187 = null;
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
  }
}
