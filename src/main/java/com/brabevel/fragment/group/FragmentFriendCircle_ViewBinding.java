/*
 * Binds FragmentFriendCircle's tab bar and pager fields and routes clicks through debounced
 * listeners. The add-friend view calls onViewClicked and the red-packet image calls goRedPacket.
 * unbind clears the two fields and both listeners, and throws if called a second time.
 */
package com.brabevel.fragment.group;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.brabevel.R;

public class FragmentFriendCircle_ViewBinding implements Unbinder {
  private FragmentFriendCircle target;

  private View view2131297246;

  private View view2131296866;

  public FragmentFriendCircle_ViewBinding(final FragmentFriendCircle target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is absent or the view has another type, so the layout must
    // contain an XTabLayout and a ViewPager.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", XTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // Neither clickable view gets a fragment field; the binding's own View fields are the only
    // references used to detach their listeners.
    view = Utils.findRequiredView(source, R.id.rl_add_friend, "method 'onViewClicked'");
    view2131297246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_red_packet, "method 'goRedPacket'");
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goRedPacket();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentFriendCircle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind fails at the check above.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    view2131297246.setOnClickListener(null);
    view2131297246 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
  }
}
