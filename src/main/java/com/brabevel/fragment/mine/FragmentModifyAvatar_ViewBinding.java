/*
 * Connects FragmentModifyAvatar to its inflated layout. The constructor looks up the avatar grid
 * and the current-avatar image by id and stores them in the fragment's fields, then makes a tap on
 * the right-title view call changeAvatar. unbind undoes this once, nulling the fields and
 * detaching the listener.
 */
package com.brabevel.fragment.mine;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentModifyAvatar_ViewBinding implements Unbinder {
  private FragmentModifyAvatar target;

  /**
   * Held only so unbind can detach the listener, since the right-title view has no field on the
   * fragment.
   */
  private View view2131298187;

  public FragmentModifyAvatar_ViewBinding(final FragmentModifyAvatar target, View source) {
    this.target = target;

    View view;
    target.gv_default_avatar = Utils.findRequiredViewAsType(source, R.id.gv_default_avatar, "field 'gv_default_avatar'", GridView.class);
    target.iv_now_avatar = Utils.findRequiredViewAsType(source, R.id.iv_now_avatar, "field 'iv_now_avatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_title, "method 'changeAvatar'");
    view2131298187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeAvatar();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentModifyAvatar target = this.target;
    // Clearing target first makes any second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_default_avatar = null;
    target.iv_now_avatar = null;

    // The listener captures target, so leaving it attached would keep the fragment reachable from
    // the view.
    view2131298187.setOnClickListener(null);
    view2131298187 = null;
  }
}
