/*
 * Finds the required fl_container view and stores it in FragmentBaseDiscovery's flContainer.
 * unbind clears that field and throws if it is called a second time.
 */
package com.brabevel.fragment.discovery;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentBaseDiscovery_ViewBinding implements Unbinder {
  private FragmentBaseDiscovery target;

  public FragmentBaseDiscovery_ViewBinding(FragmentBaseDiscovery target, View source) {
    this.target = target;

    // This lookup fails if the layout lacks fl_container or the view is not a FrameLayout.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FragmentBaseDiscovery target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
  }
}
