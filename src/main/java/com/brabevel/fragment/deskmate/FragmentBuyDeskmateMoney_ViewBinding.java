/*
 * Binds the partner-deed purchase fragment's content text, three choice buttons and loading
 * overlay. Taps on all three buttons go to the single target.onViewClicked(View), which branches
 * on the tapped view's id. unbind clears the five fields and the three listeners once; a second
 * call throws.
 */
package com.brabevel.fragment.deskmate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentBuyDeskmateMoney_ViewBinding implements Unbinder {
  private FragmentBuyDeskmateMoney target;

  private View view2131298138;

  private View view2131298140;

  private View view2131298352;

  @UiThread
  public FragmentBuyDeskmateMoney_ViewBinding(final FragmentBuyDeskmateMoney target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_promise_fail, "field 'tvPromiseFail' and method 'onViewClicked'");
    target.tvPromiseFail = Utils.castView(view, R.id.tv_promise_fail, "field 'tvPromiseFail'", TextView.class);
    view2131298138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0, the tapped view, lets one onViewClicked method tell tv_promise_fail,
        // tv_promise_success and tv_without_plus apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_promise_success, "field 'tvPromiseSuccess' and method 'onViewClicked'");
    target.tvPromiseSuccess = Utils.castView(view, R.id.tv_promise_success, "field 'tvPromiseSuccess'", TextView.class);
    view2131298140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_without_plus, "field 'tvWithoutPlus' and method 'onViewClicked'");
    target.tvWithoutPlus = Utils.castView(view, R.id.tv_without_plus, "field 'tvWithoutPlus'", TextView.class);
    view2131298352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlLoading is bound last and has no listener, so unbind only nulls its field.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentBuyDeskmateMoney target = this.target;
    // A null target means unbind already ran; throwing here avoids calling setOnClickListener
    // through kept references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvPromiseFail = null;
    target.tvPromiseSuccess = null;
    target.tvWithoutPlus = null;
    target.rlLoading = null;

    // Listeners come off through the kept references, which stay usable after the target fields
    // above are nulled.
    view2131298138.setOnClickListener(null);
    view2131298138 = null;
    view2131298140.setOnClickListener(null);
    view2131298140 = null;
    view2131298352.setOnClickListener(null);
    view2131298352 = null;
  }
}
