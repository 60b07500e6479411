/*
 * Binds a FragmentRadioSetting layout: two RecyclerViews, a loading overlay and a ConstraintLayout
 * background field. Taps on three views are all routed to the single onViewClicked(View) handler.
 * Each clickable view is kept so unbind can detach its listener. unbind clears the four fields and
 * three listeners once.
 */
package com.brabevel.fragment.study;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentRadioSetting_ViewBinding implements Unbinder {
  private FragmentRadioSetting target;

  private View clBgView;

  private View clPlayView;

  private View tvCancelView;

  public FragmentRadioSetting_ViewBinding(final FragmentRadioSetting target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cl_bg, "field 'clBg' and method 'onViewClicked'");
    target.clBg = Utils.castView(view, R.id.cl_bg, "field 'clBg'", ConstraintLayout.class);
    clBgView = view;
    // The tapped view is passed on, so one onViewClicked method can tell clBg, cl_play and
    // tv_cancel apart, for example by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvNew = Utils.findRequiredViewAsType(source, R.id.rv_new, "field 'rvNew'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    // cl_play and tv_cancel have no fragment fields; they are found, given listeners and stored
    // here only.
    view = Utils.findRequiredView(source, R.id.cl_play, "method 'onViewClicked'");
    clPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    // The debounce rule is shared across these listeners: a tap on tv_cancel right after one on
    // cl_bg, in the same frame, is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentRadioSetting target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clBg = null;
    target.rvNew = null;
    target.rvList = null;
    target.rlLoading = null;

    // All three listeners capture the fragment, so each is cleared before its stored view is
    // dropped.
    clBgView.setOnClickListener(null);
    clBgView = null;
    clPlayView.setOnClickListener(null);
    clPlayView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
