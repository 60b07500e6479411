/*
 * Wires a FragmentPay4Others instance to its inflated layout and later undoes that wiring. The
 * constructor looks up eleven child views by resource id and stores them directly in the
 * fragment's fields. It then attaches click listeners to three more views, which forward to
 * selectAlipay, selectWeChatpay and ensurePay. unbind may run at most once after construction: it
 * nulls those fields and detaches the three listeners.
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

public class FragmentPay4Others_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment; it is set to null on the first unbind, which is
   * how a second call is detected.
   */
  private FragmentPay4Others target;

  /**
   * The clickable rows and the button are held here because the fragment has no fields for them,
   * and unbind still needs them to remove their listeners.
   */
  private View rlAlipayView;
  private View rlWechatView;
  private View btnPayView;

  public FragmentPay4Others_ViewBinding(final FragmentPay4Others target, View source) {
    this.target = target;

    View view;
    target.ivChooseAlipay = Utils.findRequiredViewAsType(source, R.id.iv_choose_alipay, "field 'ivChooseAlipay'", ImageView.class);
    target.ivChooseWechat = Utils.findRequiredViewAsType(source, R.id.iv_choose_wechat, "field 'ivChooseWechat'", ImageView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tvPlus'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    // The lookup throws if source lacks this id, naming the method in the message, so a layout
    // missing rl_alipay fails at bind time rather than on the first tap.
    view = Utils.findRequiredView(source, R.id.rl_alipay, "method 'selectAlipay'");
    rlAlipayView = view;
    // The debouncing listener ignores a click that arrives before the previous click's re-enable
    // step has run on the main thread, so a fast double tap calls selectAlipay once.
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
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'ensurePay'");
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ensurePay();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentPay4Others target = this.target;
    // The field is read into a local and cleared before any other work, so a second unbind finds
    // null and throws instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChooseAlipay = null;
    target.ivChooseWechat = null;
    target.tvProductTitle = null;
    target.tvPrice = null;
    target.tvDiscount = null;
    target.tvPlus = null;
    target.tvCoupon = null;
    target.ivProduct = null;
    target.tvContent = null;
    target.rlCoupon = null;
    target.tvProductPrice = null;

    // The anonymous listeners capture target, so leaving them on views that are still alive would
    // keep the fragment reachable after unbind.
    rlAlipayView.setOnClickListener(null);
    rlAlipayView = null;
    rlWechatView.setOnClickListener(null);
    rlWechatView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
