/*
 * Finds the hot topic list in the inflated view and sets it on the fragment, then clears it on
 * unbind.
 */
package com.brabevel.fragment.discovery;

import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentAllWritableTopic_ViewBinding implements Unbinder {
  private FragmentAllWritableTopic target;

  public FragmentAllWritableTopic_ViewBinding(FragmentAllWritableTopic target, View source) {
    this.target = target;

    // Throws if the id is missing or its view is not a RecyclerView.
    target.rvHotTopic = Utils.findRequiredViewAsType(source, R.id.rv_hot_topic, "field 'rvHotTopic'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentAllWritableTopic target = this.target;
    // A second unbind throws, since the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHotTopic = null;
  }
}
