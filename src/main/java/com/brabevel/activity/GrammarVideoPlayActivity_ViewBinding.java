/*
 * Binds GrammarVideoPlayActivity's title text, progress bar, web view, mask and title-bar layouts
 * to the activity's fields, and routes clicks on four views to share, clickMask, back and close.
 * It follows the same ButterKnife pattern: look up each view under a root, cast it, assign it,
 * then attach a debouncing listener and keep the clicked view. unbind clears the seven activity
 * fields, then removes the four listeners, and a second call throws.
 */
package com.brabevel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;
import com.brabevel.view.AdaptWebview;
import com.brabevel.view.MarqueTextview;

public class GrammarVideoPlayActivity_ViewBinding implements Unbinder {
  private GrammarVideoPlayActivity target;

  /**
   * These fields keep the views that got click listeners. rl_back and rl_close have no activity
   * field, so these are their only references for unbind.
   */
  private View view7f090487;

  private View view7f090454;

  private View view7f0903ea;

  private View view7f090408;

  /**
   * Binds against the window's decor view, so the activity's content view must be set first, or
   * the first required lookup throws.
   */
  public GrammarVideoPlayActivity_ViewBinding(GrammarVideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GrammarVideoPlayActivity_ViewBinding(final GrammarVideoPlayActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", MarqueTextview.class);
    // rlRightTitle serves as both a field and the share click target. The looked-up View is cast
    // once for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_right_title, "field 'rlRightTitle' and method 'share'");
    target.rlRightTitle = Utils.castView(view, R.id.rl_right_title, "field 'rlRightTitle'", RelativeLayout.class);
    view7f090487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The view at wv_share must be an AdaptWebview, or the type check fails with an error naming
    // webView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.wv_share, "field 'webView'", AdaptWebview.class);
    view = Utils.findRequiredView(source, R.id.rl_mask, "field 'rl_mask' and method 'clickMask'");
    target.rl_mask = Utils.castView(view, R.id.rl_mask, "field 'rl_mask'", RelativeLayout.class);
    view7f090454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMask();
      }
    });
    target.ivRightTitle = Utils.findRequiredViewAsType(source, R.id.iv_right_title, "field 'ivRightTitle'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    // The back and close views are bound for clicks only; the description names just the method,
    // because no activity field receives them.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'back'");
    view7f0903ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'close'");
    view7f090408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    GrammarVideoPlayActivity target = this.target;
    // The target is cleared before anything else, so a repeated unbind throws instead of nulling
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlRightTitle = null;
    target.progressBar = null;
    target.webView = null;
    target.rl_mask = null;
    target.ivRightTitle = null;
    target.titleLayout = null;

    // Removing each listener releases the activity reference that the anonymous listener captured.
    // The view field is then nulled.
    view7f090487.setOnClickListener(null);
    view7f090487 = null;
    view7f090454.setOnClickListener(null);
    view7f090454 = null;
    view7f0903ea.setOnClickListener(null);
    view7f0903ea = null;
    view7f090408.setOnClickListener(null);
    view7f090408 = null;
  }
}
