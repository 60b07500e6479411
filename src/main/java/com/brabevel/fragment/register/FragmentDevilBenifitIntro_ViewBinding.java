/*
 * Assigns the fragment's six view fields from source, sends taps on tv_open_devil to onViewClicked
 * and taps on rl_open_free to generateFreePlan, and undoes all of it in unbind.
 */
package com.brabevel.fragment.register;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentDevilBenifitIntro_ViewBinding implements Unbinder {
  private FragmentDevilBenifitIntro target;

  private View tvOpenDevilView;

  private View rlOpenFreeView;

  /**
   * If a required id is missing from source, Utils throws with the quoted description in its
   * message, so the layout must contain all six ids.
   */
  public FragmentDevilBenifitIntro_ViewBinding(final FragmentDevilBenifitIntro target,
      View source) {
    this.target = target;

    View view;
    target.rvTopPlusIntro = Utils.findRequiredViewAsType(source, R.id.rv_top_plus_intro, "field 'rvTopPlusIntro'", RecyclerView.class);
    target.rvBottomPlusIntro = Utils.findRequiredViewAsType(source, R.id.rv_bottom_plus_intro, "field 'rvBottomPlusIntro'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_open_devil, "field 'tvOpenDevil' and method 'onViewClicked'");
    target.tvOpenDevil = Utils.castView(view, R.id.tv_open_devil, "field 'tvOpenDevil'", TextView.class);
    // The raw view is also kept here, so unbind can still clear its listener after the fragment's
    // field has been nulled.
    tvOpenDevilView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable has run; it
    // works on top of the fastClick guard inside the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_open_free, "field 'rlOpenFree' and method 'generateFreePlan'");
    target.rlOpenFree = Utils.castView(view, R.id.rl_open_free, "field 'rlOpenFree'", RelativeLayout.class);
    rlOpenFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.generateFreePlan();
      }
    });
    target.llDevilBuy = Utils.findRequiredViewAsType(source, R.id.ll_devil_buy, "field 'llDevilBuy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentDevilBenifitIntro target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTopPlusIntro = null;
    target.rvBottomPlusIntro = null;
    target.rlLoading = null;
    target.tvOpenDevil = null;
    target.rlOpenFree = null;
    target.llDevilBuy = null;

    // Removing the listeners stops these views from holding callbacks that refer back to the
    // fragment.
    tvOpenDevilView.setOnClickListener(null);
    tvOpenDevilView = null;
    rlOpenFreeView.setOnClickListener(null);
    rlOpenFreeView = null;
  }
}
