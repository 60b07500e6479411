/*
 * Binds FragmentDevilTakeOff to its layout: the constructor looks up eight required views under
 * the root and assigns them to the fragment's fields. It also attaches debouncing listeners so the
 * right title text calls confirmTakeOff and the cancel label calls cancelTakeOff, both without the
 * clicked view. Those two views are also held here so unbind can remove their listeners. unbind
 * must follow construction exactly once; it nulls every bound field and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.brabevel.fragment.devil;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentDevilTakeOff_ViewBinding implements Unbinder {
  private FragmentDevilTakeOff target;

  private View tvRightTitleClickView;

  private View tvCancelTakeOffClickView;

  public FragmentDevilTakeOff_ViewBinding(FragmentDevilTakeOff target, View source) {
    this.target = target;

    View view;
    // The title-bar text view doubles as the confirm control, so tv_right_title must be present in
    // this layout as a TextView or construction throws.
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'confirmTakeOff'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    tvRightTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmTakeOff();
      }
    });
    target.etTakeOffReason = Utils.findRequiredViewAsType(source, R.id.et_take_off_reason, "field 'etTakeOffReason'", EditText.class);
    target.tvTakeOffTitle = Utils.findRequiredViewAsType(source, R.id.tv_take_off_title, "field 'tvTakeOffTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_take_off, "field 'tvCancelTakeOff' and method 'cancelTakeOff'");
    target.tvCancelTakeOff = Utils.castView(view, R.id.tv_cancel_take_off, "field 'tvCancelTakeOff'", TextView.class);
    tvCancelTakeOffClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelTakeOff();
      }
    });
    target.rlAlreadyTakeOff = Utils.findRequiredViewAsType(source, R.id.rl_already_take_off, "field 'rlAlreadyTakeOff'", RelativeLayout.class);
    // The field rlNoNet is bound from the id layout_no_net rather than an id that matches its
    // name, and that view must be a RelativeLayout.
    target.rlNoNet = Utils.findRequiredViewAsType(source, R.id.layout_no_net, "field 'rlNoNet'", RelativeLayout.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.tvTakeOffReason = Utils.findRequiredViewAsType(source, R.id.tv_take_off_reason, "field 'tvTakeOffReason'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentDevilTakeOff target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the null check above.
    this.target = null;

    target.tvRightTitle = null;
    target.etTakeOffReason = null;
    target.tvTakeOffTitle = null;
    target.tvCancelTakeOff = null;
    target.rlAlreadyTakeOff = null;
    target.rlNoNet = null;
    target.tvRefresh = null;
    target.tvTakeOffReason = null;

    tvRightTitleClickView.setOnClickListener(null);
    tvRightTitleClickView = null;
    tvCancelTakeOffClickView.setOnClickListener(null);
    tvCancelTakeOffClickView = null;
  }
}
