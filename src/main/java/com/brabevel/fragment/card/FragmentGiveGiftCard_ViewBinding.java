/*
 * Looks up the views of the gift-card giving screen in source, stores them in target's fields, and
 * attaches debounced click handlers to the copy-code view and the share row. unbind reverses this
 * once: it nulls the target fields and removes the two listeners through the view references kept
 * here. A missing id or a view of a different class makes the constructor throw.
 */
package com.brabevel.fragment.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brabevel.R;

public class FragmentGiveGiftCard_ViewBinding implements Unbinder {
  private FragmentGiveGiftCard target;

  private View view2131297807;

  private View view2131297330;

  @UiThread
  public FragmentGiveGiftCard_ViewBinding(final FragmentGiveGiftCard target, View source) {
    this.target = target;

    View view;
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvNumPrice = Utils.findRequiredViewAsType(source, R.id.tv_num_price, "field 'tvNumPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // ivThumb must be a Fresco SimpleDraweeView in the layout, not a plain ImageView, or this
    // lookup throws.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", SimpleDraweeView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvGetInfo = Utils.findRequiredViewAsType(source, R.id.tv_get_info, "field 'tvGetInfo'", TextView.class);
    target.rvUserGetCard = Utils.findRequiredViewAsType(source, R.id.rv_user_get_card, "field 'rvUserGetCard'", RecyclerView.class);
    target.tvGiveInfo = Utils.findRequiredViewAsType(source, R.id.tv_give_info, "field 'tvGiveInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_code, "field 'tvCopyCode' and method 'copyCode'");
    target.tvCopyCode = Utils.castView(view, R.id.tv_copy_code, "field 'tvCopyCode'", TextView.class);
    view2131297807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyCode();
      }
    });
    // The id rl_give_wechat_friends is stored in target.rlGiveGiftCard. The names differ, so
    // search for the id, not the field, when changing the layout.
    view = Utils.findRequiredView(source, R.id.rl_give_wechat_friends, "field 'rlGiveGiftCard' and method 'onViewClicked'");
    target.rlGiveGiftCard = Utils.castView(view, R.id.rl_give_wechat_friends, "field 'rlGiveGiftCard'", RelativeLayout.class);
    view2131297330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentGiveGiftCard target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardNum = null;
    target.tvNumPrice = null;
    target.tvTotalPrice = null;
    target.ivThumb = null;
    target.tvTip = null;
    target.tvGetInfo = null;
    target.rvUserGetCard = null;
    target.tvGiveInfo = null;
    target.tvCopyCode = null;
    target.rlGiveGiftCard = null;

    // Listeners are cleared through the kept view references because target's fields have just
    // been nulled.
    view2131297807.setOnClickListener(null);
    view2131297807 = null;
    view2131297330.setOnClickListener(null);
    view2131297330 = null;
  }
}
