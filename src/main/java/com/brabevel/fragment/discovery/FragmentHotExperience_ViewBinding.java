/*
 * Binds the hot-experience page's views. The constructor finds the refresh layout and the list
 * inside source and stores them on the fragment; unbind clears both fields.
 */
package com.brabevel.fragment.discovery;

import android.view.View;
import android.support.v7.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentHotExperience_ViewBinding implements Unbinder {
  private FragmentHotExperience target;

  public FragmentHotExperience_ViewBinding(FragmentHotExperience target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is of another
    // type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvHotExperience = Utils.findRequiredViewAsType(source, R.id.rv_hot_experience, "field 'rvHotExperience'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentHotExperience target = this.target;
    // A second unbind throws, since the first has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvHotExperience = null;
  }
}
