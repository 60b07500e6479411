/*
 * Connects FragmentTrialDevilCamp's view fields to views found under a root view and wires one
 * click handler, then undoes both on unbind. The constructor looks up each required view by id and
 * casts it to the field's type. It attaches a debouncing click listener to the tv_go_buy view, and
 * that listener calls target.goBuy(). unbind() must follow construction and may run only once: it
 * nulls every field it set on the target, detaches the listener and drops its own references.
 */
package com.brabevel.fragment.global;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brabevel.R;

public class FragmentTrialDevilCamp_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind() sets it to null, and that null is how a second unbind() is
   * detected.
   */
  private FragmentTrialDevilCamp target;

  /**
   * Kept only so unbind() can remove the listener from the tv_go_buy view; the target's own
   * tvGoBuy field is nulled separately.
   */
  private View view2131297951;

  public FragmentTrialDevilCamp_ViewBinding(final FragmentTrialDevilCamp target, View source) {
    this.target = target;

    View view;
    target.tvPopBuyUser = Utils.findRequiredViewAsType(source, R.id.tv_pop_buy_user, "field 'tvPopBuyUser'", TextView.class);
    target.rlPopDevilBuy = Utils.findRequiredViewAsType(source, R.id.rl_pop_devil_buy, "field 'rlPopDevilBuy'", RelativeLayout.class);
    target.tvDevilPrice = Utils.findRequiredViewAsType(source, R.id.tv_devil_price, "field 'tvDevilPrice'", TextView.class);
    target.tvDevilDiscount = Utils.findRequiredViewAsType(source, R.id.tv_devil_discount, "field 'tvDevilDiscount'", TextView.class);
    // Fetched first as a plain View so the same reference can be stored and given a listener,
    // while castView separately rejects a view that is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_go_buy, "field 'tvGoBuy' and method 'goBuy'");
    target.tvGoBuy = Utils.castView(view, R.id.tv_go_buy, "field 'tvGoBuy'", TextView.class);
    view2131297951 = view;
    // The anonymous listener captures target, so the view keeps a path to the fragment until
    // unbind() clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBuy();
      }
    });
    target.llBeforeDevilBuy = Utils.findRequiredViewAsType(source, R.id.ll_before_devil_buy, "field 'llBeforeDevilBuy'", LinearLayout.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_devil_study_type, "field 'mViewPager'", ViewPager.class);
    target.llTopIndicator = Utils.findRequiredViewAsType(source, R.id.ll_top_indicator, "field 'llTopIndicator'", LinearLayout.class);
    target.llBottomIndicator = Utils.findRequiredViewAsType(source, R.id.ll_bottom_indicator, "field 'llBottomIndicator'", LinearLayout.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    FragmentTrialDevilCamp target = this.target;
    // A second call fails here with an exception instead of silently doing nothing, because the
    // first call already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopBuyUser = null;
    target.rlPopDevilBuy = null;
    target.tvDevilPrice = null;
    target.tvDevilDiscount = null;
    target.tvGoBuy = null;
    target.llBeforeDevilBuy = null;
    target.tvTimer = null;
    target.mViewPager = null;
    target.llTopIndicator = null;
    target.llBottomIndicator = null;
    target.ivCode = null;

    // Removing the listener breaks the view's reference to the fragment through the captured
    // target.
    view2131297951.setOnClickListener(null);
    view2131297951 = null;
  }
}
