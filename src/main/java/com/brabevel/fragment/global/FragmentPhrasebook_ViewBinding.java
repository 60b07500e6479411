/*
 * Connects FragmentPhrasebook's annotated fields and click methods to views in the inflated
 * layout. The constructor finds each id under source, casts it into the target's field and
 * attaches click listeners to three views. unbind clears those fields and listeners, and it may
 * only run once.
 */
package com.brabevel.fragment.global;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentPhrasebook_ViewBinding implements Unbinder {
  private FragmentPhrasebook target;

  private View tvGetAlreadyView;

  private View tvToPayView;

  private View rlRightTitleView;

  public FragmentPhrasebook_ViewBinding(FragmentPhrasebook target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if the id is missing or has
    // another type, so the layout must contain every id.
    target.clPurchased = Utils.findRequiredViewAsType(source, R.id.cl_purchased, "field 'clPurchased'", ConstraintLayout.class);
    View view;
    // One view serves as both field and click target; it is kept in tvGetAlreadyView so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_get_already, "field 'tvGetAlready' and method 'onTvGetAlreadyClicked'");
    target.tvGetAlready = Utils.castView(view, R.id.tv_get_already, "field 'tvGetAlready'", TextView.class);
    tvGetAlreadyView = view;
    // DebouncingOnClickListener routes the click to doClick while filtering clicks that arrive too
    // close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvGetAlreadyClicked();
      }
    });
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.clNotPurchased = Utils.findRequiredViewAsType(source, R.id.cl_not_purchased, "field 'clNotPurchased'", ConstraintLayout.class);
    target.rl_mask = Utils.findRequiredView(source, R.id.rl_mask, "field 'rl_mask'");
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPay' and method 'onPayClicked'");
    target.tvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
    tvToPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClicked();
      }
    });
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.tvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tvPlus'", TextView.class);
    // rl_right_title is only looked up for its click; it has no field in the fragment.
    view = Utils.findRequiredView(source, R.id.rl_right_title, "method 'share'");
    rlRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentPhrasebook target = this.target;
    // Because target is cleared on the first call, a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clPurchased = null;
    target.tvGetAlready = null;
    target.tvUser = null;
    target.tvCountdown = null;
    target.tvPrice = null;
    target.tvDiscount = null;
    target.clNotPurchased = null;
    target.rl_mask = null;
    target.tvToPay = null;
    target.rlLoading = null;
    target.tvPlus = null;

    // Detaching the listeners stops the views from keeping references to this binding and, through
    // it, to the fragment.
    tvGetAlreadyView.setOnClickListener(null);
    tvGetAlreadyView = null;
    tvToPayView.setOnClickListener(null);
    tvToPayView = null;
    rlRightTitleView.setOnClickListener(null);
    rlRightTitleView = null;
  }
}
