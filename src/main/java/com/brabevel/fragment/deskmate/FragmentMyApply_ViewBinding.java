/*
 * Binds the partner-apply fragment's title text and hooks tv_cancel and tv_send to
 * target.onViewClicked(View), which receives the tapped view to tell the two apart. Neither button
 * gets a field in target, so the views are kept here only so that unbind can remove their
 * listeners.
 */
package com.brabevel.fragment.deskmate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentMyApply_ViewBinding implements Unbinder {
  private FragmentMyApply target;

  private View view2131297759;

  private View view2131298197;

  @UiThread
  public FragmentMyApply_ViewBinding(final FragmentMyApply target, View source) {
    this.target = target;

    View view;
    target.txMyDeskmateApplyTitle = Utils.findRequiredViewAsType(source, R.id.tx_my_deskmate_apply_title, "field 'txMyDeskmateApplyTitle'", TextView.class);
    // The lookup still throws if tv_cancel is missing from source, even though no field receives
    // it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131297759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    view2131298197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMyApply target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txMyDeskmateApplyTitle = null;

    // These kept views are the only references to the buttons whose listeners need clearing, since
    // target never held them.
    view2131297759.setOnClickListener(null);
    view2131297759 = null;
    view2131298197.setOnClickListener(null);
    view2131298197 = null;
  }
}
