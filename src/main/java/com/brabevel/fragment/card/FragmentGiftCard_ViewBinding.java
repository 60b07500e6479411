/*
 * Binds the gift-card fragment's views from a root view and wires its clickable views to the
 * fragment's handler methods; unbind undoes both. The constructor writes each required view into a
 * field of target. It also keeps its own reference to every view that gets a listener, so unbind
 * can remove those listeners later. Each lookup throws if the id is missing from source or the
 * view has another class, so the layout and these fields must change together. The constructor is
 * marked for the UI thread, and unbind may run only once.
 */
package com.brabevel.fragment.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentGiftCard_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null also marks the binding as already unbound,
   * which makes a second unbind throw.
   */
  private FragmentGiftCard target;

  /**
   * There is one private field per view that has a click listener. A view is kept even when target
   * has no field for it, such as the one wired to onTvGetClicked, because unbind needs it to
   * remove the listener.
   */
  private View view2131296826;

  private View view2131296712;

  private View view2131297945;

  private View view2131297908;

  private View view2131297916;

  private View view2131298318;

  private View view2131298270;

  private View view2131297415;

  private View view2131298257;

  @UiThread
  public FragmentGiftCard_ViewBinding(final FragmentGiftCard target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: the same found view is cast
    // into the target field and also kept here for unbind.
    View view;
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.rvGiftCard = Utils.findRequiredViewAsType(source, R.id.rv_gift_card, "field 'rvGiftCard'", RecyclerView.class);
    // The description string is used only in the exception message thrown when the view is absent.
    view = Utils.findRequiredView(source, R.id.iv_minus, "field 'ivMinus' and method 'onIvMinusClicked'");
    target.ivMinus = Utils.castView(view, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
    view2131296826 = view;
    // DebouncingOnClickListener drops taps that arrive before the main thread runs its pending
    // re-enable. That guard is shared by every such listener, so a rapid double tap calls
    // onIvMinusClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvMinusClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onIvAddClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvAddClicked();
      }
    });
    // tvNum must be an EditText in the layout; a view of any other class makes this lookup throw.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", EditText.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.llChooseNumber = Utils.findRequiredViewAsType(source, R.id.ll_choose_number, "field 'llChooseNumber'", LinearLayout.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    // This view and the tv_two, tv_five, tv_ten, tv_fifty, rl_right_title and tv_sure views below
    // are looked up only to attach a handler, and target gets no field for them.
    view = Utils.findRequiredView(source, R.id.tv_get, "method 'onTvGetClicked'");
    view2131297945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvGetClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "method 'onTvTwoClicked'");
    view2131298318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvTwoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_five, "method 'onTvFiveClicked'");
    view2131297916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvFiveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ten, "method 'onTvTenClicked'");
    view2131298270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvTenClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fifty, "method 'onTvFiftyClicked'");
    view2131297908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvFiftyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right_title, "method 'onRightTitleClicked'");
    view2131297415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightTitleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onTvSureClicked'");
    view2131298257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSureClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before nulling the field, so the lines below can still clear the
    // fragment's views after this binding is marked unbound.
    FragmentGiftCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the old view hierarchy; fragment
    // code that reads them after unbind sees null.
    target.etCode = null;
    target.rvGiftCard = null;
    target.ivMinus = null;
    target.ivAdd = null;
    target.tvNum = null;
    target.tvTotalPrice = null;
    target.llChooseNumber = null;
    target.llPay = null;

    // Removing each listener releases the anonymous listener, which captured target, from its
    // view.
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
    view2131297945.setOnClickListener(null);
    view2131297945 = null;
    view2131298318.setOnClickListener(null);
    view2131298318 = null;
    view2131297916.setOnClickListener(null);
    view2131297916 = null;
    view2131298270.setOnClickListener(null);
    view2131298270 = null;
    view2131297908.setOnClickListener(null);
    view2131297908 = null;
    view2131297415.setOnClickListener(null);
    view2131297415 = null;
    view2131298257.setOnClickListener(null);
    view2131298257 = null;
  }
}
