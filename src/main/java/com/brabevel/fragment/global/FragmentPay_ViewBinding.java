/*
 * Binds a FragmentPay to its inflated view tree and unbinds it later. The constructor fills twelve
 * view fields from source by resource id. It also gives five views click listeners that call
 * chooseCoupon, selectAlipay, selectWeChatpay, sureProduct and ensurePay on the fragment. Each
 * clickable view is kept on this object so that unbind, which must be called no more than once,
 * can remove every listener after nulling the fragment's fields.
 */
package com.brabevel.fragment.global;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentPay_ViewBinding implements Unbinder {
  private FragmentPay target;

  /**
   * There is one reference per clicked view. Only rlCouponView also backs a fragment field; the
   * other four exist here only so their listeners can be cleared.
   */
  private View rlCouponView;
  private View rlAlipayView;
  private View rlWechatView;
  private View clProductView;
  private View btnPayView;

  public FragmentPay_ViewBinding(final FragmentPay target, View source) {
    this.target = target;

    View view;
    target.ivChooseAlipay = Utils.findRequiredViewAsType(source, R.id.iv_choose_alipay, "field 'ivChooseAlipay'", ImageView.class);
    target.ivChooseWechat = Utils.findRequiredViewAsType(source, R.id.iv_choose_wechat, "field 'ivChooseWechat'", ImageView.class);
    // The field name and the id differ: rlBack is filled from rl_back_base, so renaming either
    // side must keep this pairing.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back_base, "field 'rlBack'", RelativeLayout.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tvPlus'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // rl_coupon is both stored and clickable, so it is looked up once and cast to RelativeLayout
    // for rlCoupon, and the same view gets the listener. A view of the wrong type fails at the
    // cast, with the field named in the message.
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'chooseCoupon'");
    target.rlCoupon = Utils.castView(view, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    rlCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCoupon();
      }
    });
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_alipay, "method 'selectAlipay'");
    rlAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAlipay();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'selectWeChatpay'");
    rlWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWeChatpay();
      }
    });
    // cl_product has no field on the fragment; it is looked up only to carry the sureProduct
    // listener.
    view = Utils.findRequiredView(source, R.id.cl_product, "method 'sureProduct'");
    clProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sureProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'ensurePay'");
    btnPayView = view;
    // Like the other listeners, this one ignores a tap that comes before the previous click's
    // re-enable step has run, so a quick double tap on pay calls ensurePay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ensurePay();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentPay target = this.target;
    // target was cleared on the first call, so any later call throws instead of repeating the
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChooseAlipay = null;
    target.ivChooseWechat = null;
    target.rlBack = null;
    target.tvProductTitle = null;
    target.tvPrice = null;
    target.tvDiscount = null;
    target.tvPlus = null;
    target.tvCoupon = null;
    target.ivProduct = null;
    target.tvContent = null;
    target.rlCoupon = null;
    target.tvProductPrice = null;

    // Each listener captures the fragment, so all five are detached before their references are
    // dropped; otherwise the views would keep the fragment reachable.
    rlCouponView.setOnClickListener(null);
    rlCouponView = null;
    rlAlipayView.setOnClickListener(null);
    rlAlipayView = null;
    rlWechatView.setOnClickListener(null);
    rlWechatView = null;
    clProductView.setOnClickListener(null);
    clProductView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
