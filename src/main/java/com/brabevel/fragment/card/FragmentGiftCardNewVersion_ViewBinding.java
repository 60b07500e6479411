/*
 * Binds the views of FragmentGiftCardNewVersion by resource id and routes their taps to its
 * methods, in the pattern of ButterKnife view bindings. The constructor fills each target field
 * with a required view of the expected type. For the pay button and the quantity buttons it also
 * keeps its own reference and installs a DebouncingOnClickListener. unbind must run only once,
 * after the fragment's views are no longer used; it clears the target fields and removes those
 * listeners.
 */
package com.brabevel.fragment.card;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentGiftCardNewVersion_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private FragmentGiftCardNewVersion target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners.
   */
  private View tvOpenPayView;
  private View ivMinusView;
  private View ivAddView;
  private View tvTwoView;
  private View tvFiveView;
  private View tvTenView;
  private View tvFiftyView;

  public FragmentGiftCardNewVersion_ViewBinding(final FragmentGiftCardNewVersion target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType fails if the id is missing or the view has another type; the
    // string names the field for that error.
    target.ryMyGiftCard = Utils.findRequiredViewAsType(source, R.id.ry_my_gift_card, "field 'ryMyGiftCard'", RecyclerView.class);
    target.ryBuyGiftCard = Utils.findRequiredViewAsType(source, R.id.ry_buy_gift_card, "field 'ryBuyGiftCard'", RecyclerView.class);
    target.tvSympol = Utils.findRequiredViewAsType(source, R.id.tv_sympol, "field 'tvSympol'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDivider = Utils.findRequiredViewAsType(source, R.id.tv_divider, "field 'tvDivider'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // The pay button calls goPay, which adds its own fastClick check on top of this listener's
    // debouncing.
    view = Utils.findRequiredView(source, R.id.tv_open_pay, "field 'tvOpenPay' and method 'goPay'");
    target.tvOpenPay = Utils.castView(view, R.id.tv_open_pay, "field 'tvOpenPay'", TextView.class);
    tvOpenPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPay();
      }
    });
    // Minus, plus and the four preset views all call onViewClicked, which tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.iv_minus, "field 'ivMinus' and method 'onViewClicked'");
    target.ivMinus = Utils.castView(view, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    ivMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The EditText field etNum is bound to R.id.tv_num.
    target.etNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'etNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onViewClicked'");
    target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
    tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_five, "field 'tvFive' and method 'onViewClicked'");
    target.tvFive = Utils.castView(view, R.id.tv_five, "field 'tvFive'", TextView.class);
    tvFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ten, "field 'tvTen' and method 'onViewClicked'");
    target.tvTen = Utils.castView(view, R.id.tv_ten, "field 'tvTen'", TextView.class);
    tvTenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fifty, "field 'tvFifty' and method 'onViewClicked'");
    target.tvFifty = Utils.castView(view, R.id.tv_fifty, "field 'tvFifty'", TextView.class);
    tvFiftyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llChooseNumber = Utils.findRequiredViewAsType(source, R.id.ll_choose_number, "field 'llChooseNumber'", LinearLayout.class);
    target.llNoCard = Utils.findRequiredViewAsType(source, R.id.ll_no_card, "field 'llNoCard'", LinearLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FragmentGiftCardNewVersion target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the fragment no longer holds the inflated layout.
    target.ryMyGiftCard = null;
    target.ryBuyGiftCard = null;
    target.tvSympol = null;
    target.tvPrice = null;
    target.tvDivider = null;
    target.tvNumber = null;
    target.tvOpenPay = null;
    target.ivMinus = null;
    target.etNum = null;
    target.ivAdd = null;
    target.tvTwo = null;
    target.tvFive = null;
    target.tvTen = null;
    target.tvFifty = null;
    target.llChooseNumber = null;
    target.llNoCard = null;
    target.rlLoading = null;

    // Removing each listener drops that listener's reference to the fragment.
    tvOpenPayView.setOnClickListener(null);
    tvOpenPayView = null;
    ivMinusView.setOnClickListener(null);
    ivMinusView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
    tvFiveView.setOnClickListener(null);
    tvFiveView = null;
    tvTenView.setOnClickListener(null);
    tvTenView = null;
    tvFiftyView.setOnClickListener(null);
    tvFiftyView = null;
  }
}
