/*
 * Wires a FragmentWriteNotice to its inflated layout by looking up required views by id, storing
 * three of them in the fragment's fields, and attaching click listeners that call push, back and
 * showKeyboard. The three private View fields keep the clickable views only so that unbind can
 * detach their listeners later. The source tree must contain every id with the declared type, and
 * unbind may be called only once per binding.
 */
package com.brabevel.fragment.group;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brabevel.R;

public class FragmentWriteNotice_ViewBinding implements Unbinder {
  private FragmentWriteNotice target;

  private View view2131297258;

  private View view2131296990;

  private View view2131298187;

  public FragmentWriteNotice_ViewBinding(final FragmentWriteNotice target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the tv_right_title field and the push click handler, and the quoted
    // description is what appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tv_right_title' and method 'push'");
    target.tv_right_title = Utils.castView(view, R.id.tv_right_title, "field 'tv_right_title'", TextView.class);
    view2131298187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.push();
      }
    });
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", SimpleDraweeView.class);
    target.et_group_notice = Utils.findRequiredViewAsType(source, R.id.et_group_notice, "field 'et_group_notice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'back'");
    view2131297258 = view;
    // The debounced listener makes rapid repeated taps trigger back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_area, "method 'showKeyboard'");
    view2131296990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showKeyboard();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentWriteNotice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_right_title = null;
    target.iv_avatar = null;
    target.et_group_notice = null;

    // Detaching the listener drops the anonymous handler, which still captures the old target,
    // from the view.
    view2131298187.setOnClickListener(null);
    view2131298187 = null;
    view2131297258.setOnClickListener(null);
    view2131297258 = null;
    view2131296990.setOnClickListener(null);
    view2131296990 = null;
  }
}
