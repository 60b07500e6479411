/*
 * A ButterKnife binding for BottomPlusIntroAdapter.Holder. The constructor finds each required
 * view in source by id and assigns it to the holder's field. unbind nulls those fields and clears
 * target. A binding can therefore be used once; a second unbind throws.
 */
package com.brabevel.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabevel.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds a BottomPlusIntroAdapter card's views: the card, its picture (drawable or image URL), its
 * button and the spaces before the first card and after the last.
 */
public class BottomPlusIntroAdapter$Holder_ViewBinding implements Unbinder {
  private BottomPlusIntroAdapter.Holder target;

  public BottomPlusIntroAdapter$Holder_ViewBinding(BottomPlusIntroAdapter.Holder target, View source) {
    this.target = target;
    // Each required lookup fails with an exception naming the field in quotes when the id is
    // missing or the view has the wrong type.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.openVip = Utils.findRequiredViewAsType(source, R.id.tv_open_vip, "field 'openVip'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_benefit, "field 'iv'", ImageView.class);
    // The header and footer spacers are typed as plain View, so they are found without a cast.
    target.footView = Utils.findRequiredView(source, R.id.v_foot, "field 'footView'");
    target.headerView = Utils.findRequiredView(source, R.id.v_header, "field 'headerView'");
    target.rl = Utils.findRequiredViewAsType(source, R.id.cl_benefit, "field 'rl'", ConstraintLayout.class);
    target.dvBenefitIntro = Utils.findRequiredViewAsType(source, R.id.dv_benefit_intro, "field 'dvBenefitIntro'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    BottomPlusIntroAdapter.Holder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views after unbind.
    target.llItem = null;
    target.openVip = null;
    target.iv = null;
    target.footView = null;
    target.headerView = null;
    target.rl = null;
    target.dvBenefitIntro = null;
  }
}
