/*
 * Binds FragmentDevilShare to its layout: the constructor finds five required views under the
 * root, assigns them to the fragment's fields, and attaches debouncing listeners so the back row
 * calls onBackViewClicked and the write-experience label calls onWriteViewClicked. Those two views
 * are also kept here so unbind can remove their listeners. unbind nulls the fragment fields and
 * these references, and it throws IllegalStateException if it is called a second time.
 */
package com.brabevel.fragment.devil;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentDevilShare_ViewBinding implements Unbinder {
  private FragmentDevilShare target;

  private View rlResultBackClickView;

  private View tvWriteExperienceClickView;

  public FragmentDevilShare_ViewBinding(FragmentDevilShare target, View source) {
    this.target = target;

    View view;
    // If rl_result_back is missing or is not a RelativeLayout, construction throws
    // IllegalStateException before any later field is assigned.
    view = Utils.findRequiredView(source, R.id.rl_result_back, "field 'rlResultBack' and method 'onBackViewClicked'");
    target.rlResultBack = Utils.castView(view, R.id.rl_result_back, "field 'rlResultBack'", RelativeLayout.class);
    rlResultBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_write_experience, "field 'tvWriteExperience' and method 'onWriteViewClicked'");
    target.tvWriteExperience = Utils.castView(view, R.id.tv_write_experience, "field 'tvWriteExperience'", TextView.class);
    tvWriteExperienceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWriteViewClicked();
      }
    });
    target.rlResultTitle = Utils.findRequiredViewAsType(source, R.id.rl_result_title, "field 'rlResultTitle'", RelativeLayout.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.rvShare = Utils.findRequiredViewAsType(source, R.id.rv_share, "field 'rvShare'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentDevilShare target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlResultBack = null;
    target.tvWriteExperience = null;
    target.rlResultTitle = null;
    target.rlInfo = null;
    target.rvShare = null;

    // Clearing the listeners drops the anonymous objects that hold the fragment, so these views no
    // longer keep it reachable.
    rlResultBackClickView.setOnClickListener(null);
    rlResultBackClickView = null;
    tvWriteExperienceClickView.setOnClickListener(null);
    tvWriteExperienceClickView = null;
  }
}
