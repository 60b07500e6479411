/*
 * Binds a ScanActivity layout: tv_title and rl_right_title become activity fields, tv_right_title
 * becomes a field that also calls goPhoto on click, and rl_back_base only calls back. unbind must
 * run once after construction; it nulls the three fields, removes both debounced listeners and
 * drops the activity reference.
 */
package com.brabevel.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View tvRightTitleView;
  private View rlBackBaseView;

  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'goPhoto'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    tvRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPhoto();
      }
    });
    target.rlRightTitle = Utils.findRequiredViewAsType(source, R.id.rl_right_title, "field 'rlRightTitle'", RelativeLayout.class);
    // rl_back_base has no activity field, so its view is kept only in rlBackBaseView, where unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_back_base, "method 'back'");
    rlBackBaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // A repeated unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRightTitle = null;
    target.rlRightTitle = null;

    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
    rlBackBaseView.setOnClickListener(null);
    rlBackBaseView = null;
  }
}
