/*
 * Wires the views of an inflated layout into a FragmentReadyTowords instance using ButterKnife and
 * connects six clickable views to its handler methods. The constructor looks up each view by
 * resource id, assigns typed references to the fragment's fields, and attaches a debounced click
 * listener that forwards to the matching fragment method. unbind reverses this: it clears the
 * fragment's view fields and detaches every listener. The constructor must run once on a view
 * hierarchy that contains every bound id, and unbind at most once after it.
 */
package com.brabevel.fragment.study;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;
import com.brabevel.view.CircleSkinView;
import com.brabevel.view.WheelView;

public class FragmentReadyTowords_ViewBinding implements Unbinder {
  private FragmentReadyTowords target;

  /**
   * Each clicked view is held here as well as, where one exists, in a fragment field, so unbind
   * can still detach its listener; rl_back, rl_audio_speed, tv_right_title and rl_word_divider are
   * bound only to methods, so these fields are their only references.
   */
  private View rlSettingFifthView;

  private View btnReciteView;

  private View rlBackView;

  private View rlAudioSpeedView;

  private View tvRightTitleView;

  private View rlWordDividerView;

  /**
   * Every lookup is required: if source lacks any id or a view has the wrong type, ButterKnife
   * throws IllegalStateException and binding stops partway, leaving earlier fields already
   * assigned.
   */
  public FragmentReadyTowords_ViewBinding(final FragmentReadyTowords target, View source) {
    this.target = target;

    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    View view;
    // The description names both the field and the handler, so a missing rl_setting_fifth reports
    // both uses in the exception message.
    view = Utils.findRequiredView(source, R.id.rl_setting_fifth, "field 'rlSettingFifth' and method 'changeTheme'");
    target.rlSettingFifth = Utils.castView(view, R.id.rl_setting_fifth, "field 'rlSettingFifth'", RelativeLayout.class);
    rlSettingFifthView = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind removes the listener; DebouncingOnClickListener drops repeat clicks that arrive
    // before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTheme();
      }
    });
    target.wvTime = Utils.findRequiredViewAsType(source, R.id.wv_time, "field 'wvTime'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.btn_recite, "field 'btnRecite' and method 'recite'");
    target.btnRecite = Utils.castView(view, R.id.btn_recite, "field 'btnRecite'", Button.class);
    btnReciteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recite();
      }
    });
    target.circleSkinView = Utils.findRequiredViewAsType(source, R.id.circlr_view, "field 'circleSkinView'", CircleSkinView.class);
    target.tvSkinName = Utils.findRequiredViewAsType(source, R.id.tv_skin_name, "field 'tvSkinName'", TextView.class);
    target.tvAudioSpeed = Utils.findRequiredViewAsType(source, R.id.tv_audio_speed, "field 'tvAudioSpeed'", TextView.class);
    target.llCircleView = Utils.findRequiredViewAsType(source, R.id.ll_circle_view, "field 'llCircleView'", LinearLayout.class);
    target.llUnSelected = Utils.findRequiredViewAsType(source, R.id.ll_unselected, "field 'llUnSelected'", LinearLayout.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    target.switchAffix = Utils.findRequiredViewAsType(source, R.id.switch_affix, "field 'switchAffix'", Switch.class);
    target.switchEaseOut = Utils.findRequiredViewAsType(source, R.id.switch_ease_out, "field 'switchEaseOut'", Switch.class);
    target.tvWordDivider = Utils.findRequiredViewAsType(source, R.id.tv_word_divider, "field 'tvWordDivider'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'loading'", RelativeLayout.class);
    // Only the click handler is bound here, so the view is kept solely in rlBackView and no
    // fragment field is set.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'back'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_audio_speed, "method 'chooseAudioSpeed'");
    rlAudioSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAudioSpeed();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_title, "method 'toFunction'");
    tvRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFunction();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_word_divider, "method 'clickWordDivider'");
    rlWordDividerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWordDivider();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentReadyTowords target = this.target;
    // A second unbind finds target already null and throws, so callers must pair each binding with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means even a failure further down leaves this
    // binding marked as used.
    this.target = null;

    // Nulling the fragment's view fields stops it from holding views after the layout is torn
    // down; any code touching them after unbind gets null.
    target.rlHead = null;
    target.rlSettingFifth = null;
    target.wvTime = null;
    target.btnRecite = null;
    target.circleSkinView = null;
    target.tvSkinName = null;
    target.tvAudioSpeed = null;
    target.llCircleView = null;
    target.llUnSelected = null;
    target.tvChoose = null;
    target.switchAffix = null;
    target.switchEaseOut = null;
    target.tvWordDivider = null;
    target.loading = null;

    // Removing each listener breaks the reference from the view back to the fragment held by the
    // captured target.
    rlSettingFifthView.setOnClickListener(null);
    rlSettingFifthView = null;
    btnReciteView.setOnClickListener(null);
    btnReciteView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlAudioSpeedView.setOnClickListener(null);
    rlAudioSpeedView = null;
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
    rlWordDividerView.setOnClickListener(null);
    rlWordDividerView = null;
  }
}
