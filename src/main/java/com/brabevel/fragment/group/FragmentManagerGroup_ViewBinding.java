/*
 * Binds the manager-group fragment's back-title layout and swipe list into its fields and makes a
 * click on the right title text call save; unbind clears both fields and the listener.
 */
package com.brabevel.fragment.group;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;
import com.brabevel.view.SwipeRecyclerView.TopSwipeRecyclerView;

public class FragmentManagerGroup_ViewBinding implements Unbinder {
  private FragmentManagerGroup target;

  private View viewRightTitle;

  public FragmentManagerGroup_ViewBinding(final FragmentManagerGroup target, View source) {
    this.target = target;

    View view;
    target.rlLeftTitle = Utils.findRequiredViewAsType(source, R.id.rl_back_base, "field 'rlLeftTitle'", RelativeLayout.class);
    target.lv_manager_list = Utils.findRequiredViewAsType(source, R.id.lv_manager_list, "field 'lv_manager_list'", TopSwipeRecyclerView.class);
    // No fragment field receives tv_right_title. The view is kept only in viewRightTitle so unbind
    // can remove the listener that captures target.
    view = Utils.findRequiredView(source, R.id.tv_right_title, "method 'save'");
    viewRightTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentManagerGroup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these two fields are null, so fragment code that reads them afterwards gets
    // null.
    target.rlLeftTitle = null;
    target.lv_manager_list = null;

    viewRightTitle.setOnClickListener(null);
    viewRightTitle = null;
  }
}
