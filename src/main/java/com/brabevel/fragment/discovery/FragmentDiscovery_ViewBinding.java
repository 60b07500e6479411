/*
 * Binds a FragmentDiscovery instance to its inflated layout. The constructor looks up each
 * required view inside source, stores typed references in the fragment's fields, and attaches
 * click handlers that forward to fragment methods. Every view that gets a handler is also kept in
 * a field of this object, so unbind can detach its listener later. Construct it once the layout
 * exists, and call unbind exactly once when those views are discarded, because a second call
 * throws.
 */
package com.brabevel.fragment.discovery;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brabevel.R;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Holds the fragment until unbind runs, and a null target marks the bindings as already cleared.
 */
public class FragmentDiscovery_ViewBinding implements Unbinder {
  private FragmentDiscovery target;

  /**
   * Views with click listeners are kept here instead of being read back from the fragment, because
   * rl_search, rl_top and rl_write_experience have no matching fragment field.
   */
  private View viewRlSearchWord;

  private View viewRlMsgTip;

  private View viewIvScanCode;

  private View viewRlSearch;

  private View viewRlTop;

  private View viewRlWriteExperience;

  public FragmentDiscovery_ViewBinding(final FragmentDiscovery target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a fragment field and a listener, or
    // only a listener.
    View view;
    // findRequiredView throws when the id is not found under source, and the description string
    // goes into the message, so every id bound here must exist in the inflated layout.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // findRequiredViewAsType also checks that the found view is an AppBarLayout before assigning
    // it.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.rl_mask = Utils.findRequiredViewAsType(source, R.id.rl_mask, "field 'rl_mask'", RelativeLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.root_discovery, "field 'rlRoot'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    target.vpModule = Utils.findRequiredViewAsType(source, R.id.vp_module, "field 'vpModule'", ViewPager.class);
    target.tabExp = Utils.findRequiredViewAsType(source, R.id.tab_exp, "field 'tabExp'", XTabLayout.class);
    target.vpExp = Utils.findRequiredViewAsType(source, R.id.vp_exp, "field 'vpExp'", ViewPager.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // rl_search_word is fetched once as a plain View, then cast for the fragment field, and the
    // same object is kept in viewRlSearchWord so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_search_word, "field 'rlSearchWord' and method 'onSearchViewClicked'");
    target.rlSearchWord = Utils.castView(view, R.id.rl_search_word, "field 'rlSearchWord'", RelativeLayout.class);
    viewRlSearchWord = view;
    // DebouncingOnClickListener ignores further taps until the main thread has had a turn, so a
    // fast double tap runs onSearchViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchViewClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.refreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'refreshHeader'", MaterialHeader.class);
    // The description names both the field and the handler, so a failed lookup reports which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.rl_msg_tip, "field 'rl_msg_tip' and method 'lookMsgList'");
    target.rl_msg_tip = Utils.castView(view, R.id.rl_msg_tip, "field 'rl_msg_tip'", RelativeLayout.class);
    viewRlMsgTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookMsgList();
      }
    });
    target.msg_portrait = Utils.findRequiredViewAsType(source, R.id.msg_portrait, "field 'msg_portrait'", SimpleDraweeView.class);
    target.tv_msg_num = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tv_msg_num'", TextView.class);
    target.vpIndicator = Utils.findRequiredViewAsType(source, R.id.vp_indicator, "field 'vpIndicator'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_code, "field 'ivScanCode' and method 'goScanActivity'");
    target.ivScanCode = Utils.castView(view, R.id.iv_scan_code, "field 'ivScanCode'", ImageView.class);
    viewIvScanCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goScanActivity();
      }
    });
    // rl_search triggers the same onSearchViewClicked as rl_search_word, and the only reference to
    // it is viewRlSearch.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onSearchViewClicked'");
    viewRlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_top, "method 'onRlTopViewClicked'");
    viewRlTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlTopViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_write_experience, "method 'toWriteFragmnet'");
    viewRlWriteExperience = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWriteFragmnet();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a repeated call reaches
    // the null check and throws instead of clearing twice.
    FragmentDiscovery target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be collected while the fragment
    // object itself lives on.
    target.view = null;
    target.mAppBarLayout = null;
    target.rl_mask = null;
    target.rlRoot = null;
    target.banner = null;
    target.vpModule = null;
    target.tabExp = null;
    target.vpExp = null;
    target.ivSearch = null;
    target.rlHeader = null;
    target.tvTitle = null;
    target.rlSearchWord = null;
    target.refreshLayout = null;
    target.refreshHeader = null;
    target.rl_msg_tip = null;
    target.msg_portrait = null;
    target.tv_msg_num = null;
    target.vpIndicator = null;
    target.ivScanCode = null;

    // Each anonymous listener captures target, so listeners are removed too; otherwise the views
    // would keep the fragment reachable.
    viewRlSearchWord.setOnClickListener(null);
    viewRlSearchWord = null;
    viewRlMsgTip.setOnClickListener(null);
    viewRlMsgTip = null;
    viewIvScanCode.setOnClickListener(null);
    viewIvScanCode = null;
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
    viewRlTop.setOnClickListener(null);
    viewRlTop = null;
    viewRlWriteExperience.setOnClickListener(null);
    viewRlWriteExperience = null;
  }
}
