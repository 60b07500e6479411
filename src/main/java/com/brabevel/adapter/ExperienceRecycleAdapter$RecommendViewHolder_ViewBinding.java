/*
 * A ButterKnife binding that fills RecommendViewHolder's list and refresh views from source.
 * unbind clears them and works only once.
 */
package com.brabevel.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabevel.R;

public class ExperienceRecycleAdapter$RecommendViewHolder_ViewBinding implements Unbinder {
  private ExperienceRecycleAdapter.RecommendViewHolder target;

  /**
   * Binds on the UI thread, as the views are touched directly.
   */
  @UiThread
  public ExperienceRecycleAdapter$RecommendViewHolder_ViewBinding(ExperienceRecycleAdapter.RecommendViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is not of the given
    // type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceRecycleAdapter.RecommendViewHolder target = this.target;
    // Once target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.rvList = null;
    target.tvRefresh = null;
  }
}
