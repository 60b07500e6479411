/*
 * Binds a FragmentMedalDialog to its layout by filling four view fields and attaching debounced
 * click handlers: close_medal calls closeMedal and tv_share calls shareMedal. The two private View
 * fields hold those clickable views so that unbind can remove their listeners after clearing the
 * target's fields.
 */
package com.brabevel.fragment.medal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brabevel.R;

public class FragmentMedalDialog_ViewBinding implements Unbinder {
  private FragmentMedalDialog target;

  private View view2131296433;

  private View view2131298213;

  public FragmentMedalDialog_ViewBinding(final FragmentMedalDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here, with the quoted description in the
    // error.
    view = Utils.findRequiredView(source, R.id.close_medal, "field 'close_medal' and method 'closeMedal'");
    target.close_medal = Utils.castView(view, R.id.close_medal, "field 'close_medal'", RelativeLayout.class);
    view2131296433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeMedal();
      }
    });
    target.medal_name = Utils.findRequiredViewAsType(source, R.id.medal_name, "field 'medal_name'", TextView.class);
    target.tvMedalIntro = Utils.findRequiredViewAsType(source, R.id.medal_intro, "field 'tvMedalIntro'", TextView.class);
    target.iv_medal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'iv_medal'", SimpleDraweeView.class);
    // tv_share has no matching field in the fragment, so only its click handler is bound, and the
    // view is kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'shareMedal'");
    view2131298213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareMedal();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentMedalDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close_medal = null;
    target.medal_name = null;
    target.tvMedalIntro = null;
    target.iv_medal = null;

    // Removing the listeners drops the anonymous handlers that capture the old target, so the
    // views no longer reach it.
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
    view2131298213.setOnClickListener(null);
    view2131298213 = null;
  }
}
