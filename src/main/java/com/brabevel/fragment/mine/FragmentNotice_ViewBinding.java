/*
 * Looks up rv_list and rl_loading in the given view and stores them in FragmentNotice's fields. It
 * fails if either view is missing or has another type. unbind clears both fields, and a second
 * call throws IllegalStateException.
 */
package com.brabevel.fragment.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabevel.R;

/**
 * Binds FragmentNotice's list and loading overlay.
 */
public class FragmentNotice_ViewBinding implements Unbinder {
  private FragmentNotice target;

  public FragmentNotice_ViewBinding(FragmentNotice target, View source) {
    this.target = target;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'loading'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FragmentNotice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so any later unbind hits the null
    // check.
    this.target = null;

    target.rvList = null;
    target.loading = null;
  }
}
