/*
 * Connects a FragmentAbout to its views. The constructor looks up two text views by id in the
 * source view and stores them in the fragment's fields. It then gives four rows debounced click
 * listeners that call the fragment's weibo, weixin, toServiceItem and toPrivacyItem methods.
 * unbind may run once and undoes both steps.
 */
package com.brabevel.fragment.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentAbout_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null means the bindings were already cleared.
   */
  private FragmentAbout target;

  /**
   * These four rows have no field in the fragment, so this class keeps them itself to detach their
   * listeners later.
   */
  private View rlWeiboView;
  private View rlWeixinView;
  private View llLinkServiceView;
  private View llLinkPrivacyView;

  public FragmentAbout_ViewBinding(final FragmentAbout target, View source) {
    this.target = target;

    View view;
    // Throws if tv_version is missing from source or is not a TextView. The quoted description
    // appears in that error.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_weixin_name = Utils.findRequiredViewAsType(source, R.id.tv_weixin_name, "field 'tv_weixin_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_weibo, "method 'weibo'");
    rlWeiboView = view;
    // The listener captures the constructor parameter, not the field, so it keeps calling the
    // fragment until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weibo();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weixin, "method 'weixin'");
    rlWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weixin();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_link_service, "method 'toServiceItem'");
    llLinkServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toServiceItem();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_link_privacy, "method 'toPrivacyItem'");
    llLinkPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPrivacyItem();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentAbout target = this.target;
    // A second unbind fails here because the first one already cleared the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version = null;
    target.tv_weixin_name = null;

    rlWeiboView.setOnClickListener(null);
    rlWeiboView = null;
    rlWeixinView.setOnClickListener(null);
    rlWeixinView = null;
    llLinkServiceView.setOnClickListener(null);
    llLinkServiceView = null;
    llLinkPrivacyView.setOnClickListener(null);
    llLinkPrivacyView = null;
  }
}
