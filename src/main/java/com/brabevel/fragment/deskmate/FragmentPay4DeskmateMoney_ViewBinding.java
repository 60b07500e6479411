/*
 * Connects the payment-choice fragment to its layout. The constructor stores the two choice check
 * images in fragment fields. It also makes the Alipay row, the WeChat row and the pay button call
 * selectAlipay, selectWeChatpay and ensurePay. unbind() undoes this once and throws if called
 * again.
 */
package com.brabevel.fragment.deskmate;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentPay4DeskmateMoney_ViewBinding implements Unbinder {
  private FragmentPay4DeskmateMoney target;

  private View rlAlipayView;

  private View rlWechatView;

  private View btnPayView;

  public FragmentPay4DeskmateMoney_ViewBinding(final FragmentPay4DeskmateMoney target, View source) {
    this.target = target;

    target.ivChooseWechat = Utils.findRequiredViewAsType(source, R.id.iv_choose_wechat, "field 'ivChooseWechat'", ImageView.class);
    target.ivChooseAlipay = Utils.findRequiredViewAsType(source, R.id.iv_choose_alipay, "field 'ivChooseAlipay'", ImageView.class);
    View view;
    // The two rows and the pay button get only a click handler and no fragment field. The view is
    // kept only in this class so unbind() can remove its listener.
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
    // ensurePay runs only on a debounced tap. It is called whichever choice is shown, because no
    // check is made here.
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
    // The target is set to null first, so a repeated unbind() throws instead of setting things to
    // null twice.
    FragmentPay4DeskmateMoney target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChooseWechat = null;
    target.ivChooseAlipay = null;

    // Removing the listeners releases the fragment, which the anonymous listeners captured.
    rlAlipayView.setOnClickListener(null);
    rlAlipayView = null;
    rlWechatView.setOnClickListener(null);
    rlWechatView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
