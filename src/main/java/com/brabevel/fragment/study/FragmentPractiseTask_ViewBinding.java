/*
 * Binds the practise task layout to FragmentPractiseTask and routes five taps to its methods. The
 * constructor fills six typed fields, and four clickable rows get listeners without getting a
 * fragment field. Every clickable view is kept here so unbind can remove its listener. unbind
 * clears fields and listeners once, and a repeat call throws.
 */
package com.brabevel.fragment.study;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentPractiseTask_ViewBinding implements Unbinder {
  private FragmentPractiseTask target;

  /**
   * Five clickable views are held untyped, and four of them have no fragment field at all, so
   * these are unbind's only handle on their listeners.
   */
  private View tvTitleView;

  private View rlResetTrainingRecordView;

  private View rlStudySettingView;

  private View rlPushView;

  private View rlStrategyView;

  public FragmentPractiseTask_ViewBinding(final FragmentPractiseTask target, View source) {
    this.target = target;

    View view;
    // The title text doubles as a button: it is cast into tvTitle and its taps call studyGuide.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'studyGuide'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.studyGuide();
      }
    });
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
    target.tvStrategy = Utils.findRequiredViewAsType(source, R.id.tv_simple_strategy, "field 'tvStrategy'", TextView.class);
    target.rvCommonStudyMode = Utils.findRequiredViewAsType(source, R.id.rv_common_study_mode, "field 'rvCommonStudyMode'", RecyclerView.class);
    target.rvPlusStudyMode = Utils.findRequiredViewAsType(source, R.id.rv_plus_study_mode, "field 'rvPlusStudyMode'", RecyclerView.class);
    target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
    // The description names only the method because no fragment field receives this view; it is
    // found, given a listener and stored here alone.
    view = Utils.findRequiredView(source, R.id.rl_reset_training_record, "method 'reset'");
    rlResetTrainingRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_study_setting, "method 'toStudySetting'");
    rlStudySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toStudySetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_push, "method 'notice'");
    rlPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notice();
      }
    });
    // The strategy row sends taps to onViewClicked, while the text inside it, tvStrategy, is bound
    // separately under R.id.tv_simple_strategy.
    view = Utils.findRequiredView(source, R.id.rl_strategy, "method 'onViewClicked'");
    rlStrategyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentPractiseTask target = this.target;
    // A null target means unbind has already run, so it throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.sv = null;
    target.tvStrategy = null;
    target.rvCommonStudyMode = null;
    target.rvPlusStudyMode = null;
    target.tvPush = null;

    // Listeners for the four field-less rows are removed here too, since only this class still
    // references those views.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    rlResetTrainingRecordView.setOnClickListener(null);
    rlResetTrainingRecordView = null;
    rlStudySettingView.setOnClickListener(null);
    rlStudySettingView = null;
    rlPushView.setOnClickListener(null);
    rlPushView = null;
    rlStrategyView.setOnClickListener(null);
    rlStrategyView = null;
  }
}
