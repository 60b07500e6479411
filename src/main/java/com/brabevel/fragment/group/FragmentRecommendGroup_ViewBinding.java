/*
 * Binds a FragmentRecommendGroup to its layout. The constructor finds the ry_recommend_list
 * RecyclerView for the fragment's field and routes debounced clicks on rl_right_title to
 * jumpToCreateGroup. unbind, allowed once, nulls that field and removes the listener.
 */
package com.brabevel.fragment.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentRecommendGroup_ViewBinding implements Unbinder {
  private FragmentRecommendGroup target;

  private View view2131297415;

  public FragmentRecommendGroup_ViewBinding(final FragmentRecommendGroup target, View source) {
    this.target = target;

    View view;
    target.ryRecommendList = Utils.findRequiredViewAsType(source, R.id.ry_recommend_list, "field 'ryRecommendList'", RecyclerView.class);
    // rl_right_title has no fragment field; it is kept in view2131297415 only so unbind can detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.rl_right_title, "method 'jumpToCreateGroup'");
    view2131297415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToCreateGroup();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentRecommendGroup target = this.target;
    // Repeat calls throw, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryRecommendList = null;

    view2131297415.setOnClickListener(null);
    view2131297415 = null;
  }
}
