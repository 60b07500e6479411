/*
 * Binds the group-notice fragment's title bar, list and empty-state views into its fields, and
 * makes a click on the right title bar call jumpToWriteNotice. The constructor runs once against
 * an inflated view tree that must hold every listed id. unbind then runs at most once: it clears
 * target first, so a second call throws.
 */
package com.brabevel.fragment.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;
import com.brabevel.view.SwipeRecyclerView.TopSwipeRecyclerView;

public class FragmentGroupNotice_ViewBinding implements Unbinder {
  private FragmentGroupNotice target;

  /**
   * Kept only so unbind can detach the click listener. The anonymous listener captures target, so
   * leaving it attached would keep the fragment reachable from the view.
   */
  private View viewRightTitle;

  public FragmentGroupNotice_ViewBinding(final FragmentGroupNotice target, View source) {
    this.target = target;

    View view;
    // The left-title field is read from the id rl_back_base, not from an id named after the field,
    // so the layout must contain rl_back_base.
    target.rl_left_title = Utils.findRequiredViewAsType(source, R.id.rl_back_base, "field 'rl_left_title'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_right_title, "field 'rl_right_title' and method 'jumpToWriteNotice'");
    target.rl_right_title = Utils.castView(view, R.id.rl_right_title, "field 'rl_right_title'", RelativeLayout.class);
    viewRightTitle = view;
    // If any lookup below fails, the exception leaves the fields already assigned set and this
    // listener attached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpToWriteNotice();
      }
    });
    target.iv_right_title = Utils.findRequiredViewAsType(source, R.id.iv_right_title, "field 'iv_right_title'", ImageView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", TopSwipeRecyclerView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentGroupNotice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_left_title = null;
    target.rl_right_title = null;
    target.iv_right_title = null;
    target.rv_list = null;
    target.empty_view = null;
    target.iv_empty = null;
    target.tv_empty = null;

    viewRightTitle.setOnClickListener(null);
    viewRightTitle = null;
  }
}
