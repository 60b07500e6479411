/*
 * Connects a FragmentFavouriteWord layout to its fragment. It fills the tab bar, pager, loading
 * and error-count fields and routes three title and bottom-bar taps to cancel, show and
 * startCrashOrCancel. The constructor finds each view by id under source and casts it, keeping the
 * clickable ones so unbind can remove their listeners. unbind clears fields and listeners once,
 * and a repeat call throws.
 */
package com.brabevel.fragment.study;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.brabevel.R;

public class FragmentFavouriteWord_ViewBinding implements Unbinder {
  private FragmentFavouriteWord target;

  /**
   * The three View fields are the clickable views, held untyped only so unbind can detach their
   * listeners.
   */
  private View tvRightTitleView;

  private View ivRightTitleView;

  private View tvStartCrashView;

  public FragmentFavouriteWord_ViewBinding(final FragmentFavouriteWord target, View source) {
    this.target = target;

    View view;
    // A missing R.id.tv_right_title or a non-TextView there throws IllegalStateException, so the
    // layout must supply every id bound below.
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'cancel'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    tvRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // Taps on the right title image call show; the text title beside it calls cancel instead, so
    // the two right-title ids must not be swapped.
    view = Utils.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle' and method 'show'");
    target.ivRightTitle = Utils.castView(view, R.id.iv_right_title, "field 'ivRightTitle'", ImageView.class);
    ivRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.show();
      }
    });
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", XTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.tvErrorCount = Utils.findRequiredViewAsType(source, R.id.tv_error_count, "field 'tvErrorCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_crash, "field 'tvStartCrash' and method 'startCrashOrCancel'");
    target.tvStartCrash = Utils.castView(view, R.id.tv_start_crash, "field 'tvStartCrash'", TextView.class);
    tvStartCrashView = view;
    // The same debounce rule applies here: a repeat tap before the posted re-enable runs is
    // dropped, so startCrashOrCancel is not entered twice per frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startCrashOrCancel();
      }
    });
    target.rlCrashBottom = Utils.findRequiredViewAsType(source, R.id.rl_crash_bottom, "field 'rlCrashBottom'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FragmentFavouriteWord target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRightTitle = null;
    target.ivRightTitle = null;
    target.tab = null;
    target.vp = null;
    target.rlLoading = null;
    target.tvErrorCount = null;
    target.tvStartCrash = null;
    target.rlCrashBottom = null;

    // Removing each listener releases the captured fragment before the view reference itself is
    // cleared.
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
    ivRightTitleView.setOnClickListener(null);
    ivRightTitleView = null;
    tvStartCrashView.setOnClickListener(null);
    tvStartCrashView = null;
  }
}
