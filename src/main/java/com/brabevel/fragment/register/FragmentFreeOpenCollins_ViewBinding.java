/*
 * Assigns tvRealValue and rlBackBase on FragmentFreeOpenCollins and sends taps on fl_open_collins
 * to its onViewClicked; unbind clears both fields and the listener.
 */
package com.brabevel.fragment.register;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentFreeOpenCollins_ViewBinding implements Unbinder {
  private FragmentFreeOpenCollins target;

  private View flOpenCollinsView;

  public FragmentFreeOpenCollins_ViewBinding(final FragmentFreeOpenCollins target, View source) {
    this.target = target;

    View view;
    target.tvRealValue = Utils.findRequiredViewAsType(source, R.id.tv_real_value, "field 'tvRealValue'", TextView.class);
    target.rlBackBase = Utils.findRequiredViewAsType(source, R.id.rl_back_base, "field 'rlBackBase'", RelativeLayout.class);
    // fl_open_collins has no field on the fragment, so this private reference is the only way
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.fl_open_collins, "method 'onViewClicked'");
    flOpenCollinsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentFreeOpenCollins target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeat unbind throw.
    this.target = null;

    target.tvRealValue = null;
    target.rlBackBase = null;

    flOpenCollinsView.setOnClickListener(null);
    flOpenCollinsView = null;
  }
}
