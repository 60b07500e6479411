/*
 * Binds a FragmentChooseAvatar to its layout: a grid, an image and a text view go into its fields,
 * and clicks on tv_next call its next method. unbind clears those fields and detaches the click
 * listener. It may be called only once.
 */
package com.brabevel.fragment.register;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentChooseAvatar_ViewBinding implements Unbinder {
  private FragmentChooseAvatar target;

  private View viewNext;

  public FragmentChooseAvatar_ViewBinding(final FragmentChooseAvatar target, View source) {
    this.target = target;

    View view;
    target.gvDefaultAvatar = Utils.findRequiredViewAsType(source, R.id.gv_default_avatar, "field 'gvDefaultAvatar'", GridView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNoSelect = Utils.findRequiredViewAsType(source, R.id.tv_no_select, "field 'tvNoSelect'", TextView.class);
    // tv_next is bound only for its click, so viewNext is the sole reference kept for detaching
    // the listener later.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'next'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentChooseAvatar target = this.target;
    // A null target means unbind already ran, and repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvDefaultAvatar = null;
    target.ivAvatar = null;
    target.tvNoSelect = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
