/*
 * Binds the favourite-experience page's views. The constructor finds the refresh layout, the list
 * and the empty-state list inside source and stores them on the fragment; unbind clears those
 * three fields.
 */
package com.brabevel.fragment.discovery;

import android.view.View;
import android.support.v7.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentFavoriteExperience_ViewBinding implements Unbinder {
  private FragmentFavoriteExperience target;

  public FragmentFavoriteExperience_ViewBinding(FragmentFavoriteExperience target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from source or the view is of
    // another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvFavoriteExperience = Utils.findRequiredViewAsType(source, R.id.rv_favorite_experience, "field 'rvFavoriteExperience'", RecyclerView.class);
    target.rvEmpty = Utils.findRequiredViewAsType(source, R.id.rv_empty, "field 'rvEmpty'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentFavoriteExperience target = this.target;
    // A second unbind throws, since the first has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvFavoriteExperience = null;
    target.rvEmpty = null;
  }
}
