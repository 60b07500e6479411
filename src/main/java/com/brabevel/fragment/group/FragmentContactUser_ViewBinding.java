/*
 * Binds the views and click handler of a FragmentContactUser layout to the fragment's fields, and
 * undoes that in unbind. The constructor looks up four required views plus the follow-all text
 * view. That text view also gets a debounced click listener that calls onViewClicked. unbind
 * clears every field and that listener, and may run only once.
 */
package com.brabevel.fragment.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentContactUser_ViewBinding implements Unbinder {
  private FragmentContactUser target;

  /**
   * Keeps the follow-all view so unbind can detach its listener, which captures target, after the
   * fragment's field is cleared.
   */
  private View view2131297924;

  public FragmentContactUser_ViewBinding(final FragmentContactUser target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if source lacks the id or the view is not of the given type,
    // naming the field in the message.
    target.rl_loading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rl_loading'", RelativeLayout.class);
    target.rl_follow_all = Utils.findRequiredViewAsType(source, R.id.rl_follow_all, "field 'rl_follow_all'", RelativeLayout.class);
    target.rvFollowStatus = Utils.findRequiredViewAsType(source, R.id.rv_follow_status, "field 'rvFollowStatus'", RecyclerView.class);
    target.rvNoFollowed = Utils.findRequiredViewAsType(source, R.id.rv_no_followed, "field 'rvNoFollowed'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow_all, "field 'tvFollowAll' and method 'onViewClicked'");
    target.tvFollowAll = Utils.castView(view, R.id.tv_follow_all, "field 'tvFollowAll'", TextView.class);
    view2131297924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentContactUser target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_loading = null;
    target.rl_follow_all = null;
    target.rvFollowStatus = null;
    target.rvNoFollowed = null;
    target.tvFollowAll = null;

    view2131297924.setOnClickListener(null);
    view2131297924 = null;
  }
}
