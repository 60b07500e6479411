/*
 * Binds the four views of a NewChooseAdapter row into its holder by id, and unbind clears them
 * again. unbind may run once only.
 */
package com.brabevel.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabevel.R;

/**
 * Binds a NewChooseAdapter row's card, title, check mark and divider.
 */
public class NewChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewChooseAdapter.ViewHolder target;

  public NewChooseAdapter$ViewHolder_ViewBinding(NewChooseAdapter.ViewHolder target, View source) {
    this.target = target;
    // findRequiredViewAsType throws with the field name in its message if the id is missing or the
    // view is of another type.
    target.clBody = Utils.findRequiredViewAsType(source, R.id.cl_body, "field 'clBody'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
    NewChooseAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clBody = null;
    target.tvTitle = null;
    target.ivChoose = null;
    target.vLine = null;
  }
}
