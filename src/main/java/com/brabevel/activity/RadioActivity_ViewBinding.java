/*
 * Binds RadioActivity's view fields and click handlers to a layout tree, and later undoes that
 * binding. Fields are filled by id lookup with a cast to the declared widget type, including
 * library widgets and the app's MediaPlayIconView. Of the sixteen clickable views, fifteen forward
 * to onViewClicked(View) with the tapped view, and only tv_trial goes to buyPlus(). Every
 * clickable view is kept in a field here so unbind() can remove its listener after nulling the
 * activity fields. Construct the binding once the layout exists, and unbind it once.
 */
package com.brabevel.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brioal.selectabletextview.SelectableTextView;
import com.cunoraz.gifview.library.GifView;
import com.brabevel.R;
import com.brabevel.view.MediaPlayIconView;

/**
 * Mirrors the activity's bound fields; a new field or click target in the activity must be added
 * to the constructor and to unbind() together.
 */
public class RadioActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null and treats null as "already cleared".
   */
  private RadioActivity target;

  /**
   * Holds every clickable view, including those with no activity field (iv_back through tv_title),
   * so each listener can be detached in unbind().
   */
  private View clBgView;
  private View tvClockView;
  private View tvAllSenseView;
  private View tvProgressView;
  private View tvTrialView;
  private View ivPlayView;
  private View ivListeningView;
  private View gifListeningView;
  private View ivBackView;
  private View ivProView;
  private View ivNextView;
  private View ivClockView;
  private View tvCancelView;
  private View ivSettingView;
  private View tvListeningView;
  private View tvTitleView;

  /**
   * Uses the window's decor view as the root, so this works only after the activity's content view
   * is set.
   */
  public RadioActivity_ViewBinding(RadioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a mismatched widget type throws at that lookup, and the fields bound before it
   * stay assigned.
   */
  public RadioActivity_ViewBinding(final RadioActivity target, View source) {
    this.target = target;

    View view;
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    target.tvPron = Utils.findRequiredViewAsType(source, R.id.tv_pron, "field 'tvPron'", TextView.class);
    // The root background view is clickable too, so onViewClicked must treat the id cl_bg as its
    // own case.
    view = Utils.findRequiredView(source, R.id.cl_bg, "field 'clBg' and method 'onViewClicked'");
    target.clBg = Utils.castView(view, R.id.cl_bg, "field 'clBg'", ConstraintLayout.class);
    clBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, and onViewClicked tells the shared targets apart by its id.
        target.onViewClicked(p0);
      }
    });
    target.rvNew = Utils.findRequiredViewAsType(source, R.id.rv_new, "field 'rvNew'", RecyclerView.class);
    target.rvSetting = Utils.findRequiredViewAsType(source, R.id.rv_setting, "field 'rvSetting'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_clock, "field 'tvClock' and method 'onViewClicked'");
    target.tvClock = Utils.castView(view, R.id.tv_clock, "field 'tvClock'", TextView.class);
    tvClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sv_ and tv_ pairs for translation and example are separate views, one a selectable text
    // widget and the other a plain TextView.
    target.svTran = Utils.findRequiredViewAsType(source, R.id.sv_tran, "field 'svTran'", SelectableTextView.class);
    target.tvTran = Utils.findRequiredViewAsType(source, R.id.tv_tran, "field 'tvTran'", TextView.class);
    target.svExample = Utils.findRequiredViewAsType(source, R.id.sv_example, "field 'svExample'", SelectableTextView.class);
    target.tvExample = Utils.findRequiredViewAsType(source, R.id.tv_example, "field 'tvExample'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_sense, "field 'tvAllSense' and method 'onViewClicked'");
    target.tvAllSense = Utils.castView(view, R.id.tv_all_sense, "field 'tvAllSense'", TextView.class);
    tvAllSenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_progress, "field 'tvProgress' and method 'onViewClicked'");
    target.tvProgress = Utils.castView(view, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    tvProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The only click target that does not go through onViewClicked, so changes to the trial
    // button's behavior belong in buyPlus().
    view = Utils.findRequiredView(source, R.id.tv_trial, "field 'tvTrial' and method 'buyPlus'");
    target.tvTrial = Utils.castView(view, R.id.tv_trial, "field 'tvTrial'", TextView.class);
    tvTrialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyPlus();
      }
    });
    // The id iv_play fills the field ivPlaying, while the stored reference is ivPlayView.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlaying' and method 'onViewClicked'");
    target.ivPlaying = Utils.castView(view, R.id.iv_play, "field 'ivPlaying'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.clWord = Utils.findRequiredViewAsType(source, R.id.cl_word, "field 'clWord'", ConstraintLayout.class);
    // The three play buttons must be the app's MediaPlayIconView in the layout, or castView
    // throws.
    target.btnWord = Utils.findRequiredViewAsType(source, R.id.btn_word, "field 'btnWord'", MediaPlayIconView.class);
    target.btnTran = Utils.findRequiredViewAsType(source, R.id.btn_tran, "field 'btnTran'", MediaPlayIconView.class);
    target.btnExample = Utils.findRequiredViewAsType(source, R.id.btn_example, "field 'btnExample'", MediaPlayIconView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_listening, "field 'ivListening' and method 'onViewClicked'");
    target.ivListening = Utils.castView(view, R.id.iv_listening, "field 'ivListening'", ImageView.class);
    ivListeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The listening icon and its animated GIF counterpart both route to onViewClicked, so a tap on
    // either reaches the handler with its own id.
    view = Utils.findRequiredView(source, R.id.gif_listening, "field 'gifListening' and method 'onViewClicked'");
    target.gifListening = Utils.castView(view, R.id.gif_listening, "field 'gifListening'", GifView.class);
    gifListeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    // The remaining targets from here on are click-only, so the activity holds no field for them
    // and sees them only as p0 in onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pro, "method 'onViewClicked'");
    ivProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'onViewClicked'");
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clock, "method 'onViewClicked'");
    ivClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_listening, "method 'onViewClicked'");
    tvListeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Even the title text view is a click target, so onViewClicked needs a tv_title case or taps
    // on it fall through.
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RadioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field reads in the activity after this point return null, so delayed callbacks that touch
    // these views must check for it.
    target.tvCountDown = null;
    target.tvWord = null;
    target.tvPron = null;
    target.clBg = null;
    target.rvNew = null;
    target.rvSetting = null;
    target.tvClock = null;
    target.svTran = null;
    target.tvTran = null;
    target.svExample = null;
    target.tvExample = null;
    target.tvAllSense = null;
    target.tvProgress = null;
    target.tvTrial = null;
    target.ivPlaying = null;
    target.rlLoading = null;
    target.clWord = null;
    target.btnWord = null;
    target.btnTran = null;
    target.btnExample = null;
    target.ivCollect = null;
    target.ivListening = null;
    target.gifListening = null;
    target.llSetting = null;

    // Each listener captures the activity through target; clearing all sixteen keeps the detached
    // views from holding the activity in memory.
    clBgView.setOnClickListener(null);
    clBgView = null;
    tvClockView.setOnClickListener(null);
    tvClockView = null;
    tvAllSenseView.setOnClickListener(null);
    tvAllSenseView = null;
    tvProgressView.setOnClickListener(null);
    tvProgressView = null;
    tvTrialView.setOnClickListener(null);
    tvTrialView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    ivListeningView.setOnClickListener(null);
    ivListeningView = null;
    gifListeningView.setOnClickListener(null);
    gifListeningView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivProView.setOnClickListener(null);
    ivProView = null;
    ivNextView.setOnClickListener(null);
    ivNextView = null;
    ivClockView.setOnClickListener(null);
    ivClockView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    tvListeningView.setOnClickListener(null);
    tvListeningView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
  }
}
