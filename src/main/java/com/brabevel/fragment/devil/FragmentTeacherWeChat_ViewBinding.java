/*
 * Connects FragmentTeacherWeChat to its layout. The constructor finds each required view and
 * stores it in the fragment's fields. It gives the plan button and the add-WeChat row debouncing
 * listeners that forward to onViewClicked. The clickable views are kept here so unbind can detach
 * their listeners and clear the fragment's fields.
 */
package com.brabevel.fragment.devil;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brabevel.R;

public class FragmentTeacherWeChat_ViewBinding implements Unbinder {
  private FragmentTeacherWeChat target;

  private View tvGoSetPlanView;

  /**
   * The add-WeChat row has no field in the fragment; this reference exists only so its listener
   * can be removed.
   */
  private View llAddWechatView;

  public FragmentTeacherWeChat_ViewBinding(final FragmentTeacherWeChat target, View source) {
    this.target = target;

    View view;
    target.tvAddWechat = Utils.findRequiredViewAsType(source, R.id.tv_add_wechat, "field 'tvAddWechat'", TextView.class);
    // tv_go_set_plan is looked up once and used both as the tvGoSetPlan field and as the view that
    // gets the click listener.
    view = Utils.findRequiredView(source, R.id.tv_go_set_plan, "field 'tvGoSetPlan' and method 'onViewClicked'");
    target.tvGoSetPlan = Utils.castView(view, R.id.tv_go_set_plan, "field 'tvGoSetPlan'", TextView.class);
    tvGoSetPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", SimpleDraweeView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_wechat, "method 'onViewClicked'");
    llAddWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentTeacherWeChat target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddWechat = null;
    target.tvGoSetPlan = null;
    target.ivCode = null;
    target.tvIntro = null;

    tvGoSetPlanView.setOnClickListener(null);
    tvGoSetPlanView = null;
    llAddWechatView.setOnClickListener(null);
    llAddWechatView = null;
  }
}
