/*
 * Binds a FragmentMedalDetail to its view tree by resolving eleven required views into the
 * fragment's fields. The share text view also gets a click listener that calls onTvShareClicked.
 * The single private View field keeps that share view so its listener can be removed later. unbind
 * clears the fields and the listener, and every id must exist in source with the declared type or
 * construction fails before the fragment is usable.
 */
package com.brabevel.fragment.medal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tmall.ultraviewpager.UltraViewPager;
import com.brabevel.R;

public class FragmentMedalDetail_ViewBinding implements Unbinder {
  private FragmentMedalDetail target;

  private View view2131298213;

  public FragmentMedalDetail_ViewBinding(final FragmentMedalDetail target, View source) {
    this.target = target;

    View view;
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pages, "field 'viewPager'", UltraViewPager.class);
    target.ivMedalSingle = Utils.findRequiredViewAsType(source, R.id.medal_iv_single, "field 'ivMedalSingle'", SimpleDraweeView.class);
    target.tvMedalName = Utils.findRequiredViewAsType(source, R.id.tv_medal_name, "field 'tvMedalName'", TextView.class);
    target.tvMedalGainTime = Utils.findRequiredViewAsType(source, R.id.tv_medal_gain_time, "field 'tvMedalGainTime'", TextView.class);
    // tv_share is fetched untyped first, so the same view can be cast for the field and also kept
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onTvShareClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view2131298213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvShareClicked();
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.bgMedalResult = Utils.findRequiredViewAsType(source, R.id.bg_medal_result, "field 'bgMedalResult'", LinearLayout.class);
    target.rlPages = Utils.findRequiredViewAsType(source, R.id.rl_pages, "field 'rlPages'", RelativeLayout.class);
    target.guideIndicator = Utils.findRequiredViewAsType(source, R.id.guide_viewgroup, "field 'guideIndicator'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentMedalDetail target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment outlive its destroyed view without holding references
    // to it.
    target.avatar = null;
    target.tvUserName = null;
    target.viewPager = null;
    target.ivMedalSingle = null;
    target.tvMedalName = null;
    target.tvMedalGainTime = null;
    target.tvShare = null;
    target.tvDesc = null;
    target.bgMedalResult = null;
    target.rlPages = null;
    target.guideIndicator = null;

    view2131298213.setOnClickListener(null);
    view2131298213 = null;
  }
}
