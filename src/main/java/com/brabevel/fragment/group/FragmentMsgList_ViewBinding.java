/*
 * Binds the message-list fragment's list, empty-state, footer and loading views into its fields
 * and makes a click on the right title bar call clearAllMessage; unbind nulls the four fields and
 * detaches the listener.
 */
package com.brabevel.fragment.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentMsgList_ViewBinding implements Unbinder {
  private FragmentMsgList target;

  private View viewRightTitle;

  public FragmentMsgList_ViewBinding(final FragmentMsgList target, View source) {
    this.target = target;

    View view;
    // msgList is looked up by the id lv_manager_list, so this fragment's layout must contain that
    // id, and it must be a RecyclerView or the cast fails.
    target.msgList = Utils.findRequiredViewAsType(source, R.id.lv_manager_list, "field 'msgList'", RecyclerView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.rlFooter = Utils.findRequiredViewAsType(source, R.id.rl_footer, "field 'rlFooter'", RelativeLayout.class);
    target.rl_loading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rl_loading'", RelativeLayout.class);
    // Only the click is bound here, with no field. unbind detaches it through viewRightTitle
    // because the listener holds target.
    view = Utils.findRequiredView(source, R.id.rl_right_title, "method 'clearAllMessage'");
    viewRightTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearAllMessage();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentMsgList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgList = null;
    target.llEmptyView = null;
    target.rlFooter = null;
    target.rl_loading = null;

    viewRightTitle.setOnClickListener(null);
    viewRightTitle = null;
  }
}
