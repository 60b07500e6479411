/*
 * Connects FragmentAffix to its layout. The constructor looks up each view by id, stores it in the
 * fragment's fields and attaches listeners: a long click on ivWeixin calls saveCodeImgUrl, and
 * clicks on tvToPay, ivDictionary and the title bar's right area call onPayClicked, onIvDictionary
 * and share. unbind must be called once, after the view is gone; it clears those fields and
 * removes the listeners it attached.
 */
package com.brabevel.fragment.global;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brabevel.R;

public class FragmentAffix_ViewBinding implements Unbinder {
  private FragmentAffix target;

  /**
   * Views that received listeners are kept so that unbind can detach them.
   */
  private View view2131296916;

  private View view2131298287;

  private View view2131296769;

  private View view2131297415;

  public FragmentAffix_ViewBinding(final FragmentAffix target, View source) {
    this.target = target;

    View view;
    // A lookup throws if the layout lacks the id; the message names the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_weixin, "field 'ivWeixin' and method 'saveCodeImgUrl'");
    target.ivWeixin = Utils.castView(view, R.id.iv_weixin, "field 'ivWeixin'", SimpleDraweeView.class);
    view2131296916 = view;
    // The long-click result comes from saveCodeImgUrl, so the event is consumed only when an image
    // URL exists.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.saveCodeImgUrl();
      }
    });
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.tvExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_expireDate, "field 'tvExpireDate'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tvPlus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPay' and method 'onPayClicked'");
    target.tvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
    view2131298287 = view;
    // DebouncingOnClickListener drops clicks that come right after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClicked();
      }
    });
    target.clBuy = Utils.findRequiredViewAsType(source, R.id.cl_buy, "field 'clBuy'", ConstraintLayout.class);
    target.clNotPurchased = Utils.findRequiredViewAsType(source, R.id.cl_not_purchased, "field 'clNotPurchased'", ConstraintLayout.class);
    target.rl_mask = Utils.findRequiredView(source, R.id.rl_mask, "field 'rl_mask'");
    view = Utils.findRequiredView(source, R.id.iv_dictionary, "field 'ivDictionary' and method 'onIvDictionary'");
    target.ivDictionary = Utils.castView(view, R.id.iv_dictionary, "field 'ivDictionary'", ImageView.class);
    view2131296769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvDictionary();
      }
    });
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    // The title bar's right area has no field, only the share click handler.
    view = Utils.findRequiredView(source, R.id.rl_right_title, "method 'share'");
    view2131297415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentAffix target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the fragment holds no references to the destroyed views.
    target.ivWeixin = null;
    target.rvProduct = null;
    target.tvExpireDate = null;
    target.tvUser = null;
    target.tvCountdown = null;
    target.tvPrice = null;
    target.tvDiscount = null;
    target.tvPlus = null;
    target.tvToPay = null;
    target.clBuy = null;
    target.clNotPurchased = null;
    target.rl_mask = null;
    target.ivDictionary = null;
    target.rlLoading = null;

    // Removing the listeners detaches the views from this fragment.
    view2131296916.setOnLongClickListener(null);
    view2131296916 = null;
    view2131298287.setOnClickListener(null);
    view2131298287 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131297415.setOnClickListener(null);
    view2131297415 = null;
  }
}
