/*
 * Butter Knife binding for FragmentMyExperience. The constructor looks up each required view by id
 * in source, stores it in a fragment field, and sends debounced clicks on the write button to
 * toWriteFragmnet; unbind reverses this.
 */
package com.brabevel.fragment.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brabevel.R;

public class FragmentMyExperience_ViewBinding implements Unbinder {
  private FragmentMyExperience target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View rlWriteExperienceView;

  public FragmentMyExperience_ViewBinding(final FragmentMyExperience target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain all five views and the write button.
    target.rl_mask = Utils.findRequiredViewAsType(source, R.id.rl_mask, "field 'rl_mask'", RelativeLayout.class);
    target.rvMyExp = Utils.findRequiredViewAsType(source, R.id.rv_my_exp, "field 'rvMyExp'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_left_title = Utils.findRequiredViewAsType(source, R.id.rl_back_base, "field 'rl_left_title'", RelativeLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_write_experience, "method 'toWriteFragmnet'");
    rlWriteExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWriteFragmnet();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentMyExperience target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_mask = null;
    target.rvMyExp = null;
    target.refreshLayout = null;
    target.rl_left_title = null;
    target.ll_content = null;

    rlWriteExperienceView.setOnClickListener(null);
    rlWriteExperienceView = null;
  }
}
