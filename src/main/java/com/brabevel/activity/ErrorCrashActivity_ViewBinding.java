/*
 * Connects the views of ErrorCrashActivity's layout to the activity's fields, and routes clicks on
 * nineteen views to the activity's handler methods, following the ButterKnife binding pattern. The
 * constructor looks up each view under a given root, casts it and stores it on the activity. For
 * each clickable view it also wraps the handler call in a DebouncingOnClickListener and keeps the
 * view in a private field of this class. unbind undoes both halves: it nulls the activity's
 * fields, then strips the listeners from the kept views. It may run only once per binding.
 */
package com.brabevel.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brioal.selectabletextview.SelectableTextView;
import com.cunoraz.gifview.library.GifView;
import com.brabevel.R;

public class ErrorCrashActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, and unbind reads a null
   * value here as proof of an earlier call.
   */
  private ErrorCrashActivity target;

  /**
   * Each View field in this group holds a view that received a click listener. It is kept only so
   * unbind can remove that listener later.
   */
  private View view7f0901e6;

  private View view7f0905f2;

  private View view7f09010c;

  private View view7f090666;

  private View view7f090440;

  private View view7f090804;

  private View view7f0903e7;

  private View view7f090413;

  private View view7f0903e3;

  private View view7f0903ea;

  private View view7f090454;

  private View view7f09041f;

  private View view7f09080c;

  private View view7f090421;

  private View view7f090230;

  private View view7f090272;

  private View view7f0906cf;

  private View view7f0906ce;

  private View view7f0901e4;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs; otherwise the first required lookup finds nothing and throws.
   */
  public ErrorCrashActivity_ViewBinding(ErrorCrashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks views up under source rather than the activity itself, so the binding works for any root
   * that contains the layout. target is final because every anonymous listener below captures it
   * in order to call the handler.
   */
  public ErrorCrashActivity_ViewBinding(final ErrorCrashActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it holds the looked-up view long enough to
    // cast it for the field, keep it for unbind and attach the listener.
    View view;
    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // given class, and the quoted description names the field in that error. So each assignment
    // that succeeds leaves a non-null view of the declared type.
    target.svAnswer = Utils.findRequiredViewAsType(source, R.id.scroll_answer_area, "field 'svAnswer'", ScrollView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlAffix = Utils.findRequiredViewAsType(source, R.id.rl_affix, "field 'rlAffix'", RelativeLayout.class);
    target.lvAffix = Utils.findRequiredViewAsType(source, R.id.lv_affix, "field 'lvAffix'", ListView.class);
    target.tvTaskProgress = Utils.findRequiredViewAsType(source, R.id.tv_task_progress, "field 'tvTaskProgress'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    target.sense_count = Utils.findRequiredViewAsType(source, R.id.sense_count, "field 'sense_count'", TextView.class);
    target.lvSelector = Utils.findRequiredViewAsType(source, R.id.lv_selector, "field 'lvSelector'", ListView.class);
    target.rlAnswerArea = Utils.findRequiredViewAsType(source, R.id.rl_answer_area, "field 'rlAnswerArea'", RelativeLayout.class);
    target.rlAnswer = Utils.findRequiredViewAsType(source, R.id.rl_answer, "field 'rlAnswer'", RelativeLayout.class);
    // A view that backs both a field and a handler is found once as a plain View and then
    // type-checked by castView. The description names both uses, so a failure points to either
    // one.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'collect'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    view7f0901e6 = view;
    // The debouncing listener forwards to doClick but drops further clicks that arrive before its
    // posted re-enable runs, so a quick double tap calls collect only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_answer_eng_tran, "field 'rlAnswerEngTran' and method 'playEngDefine'");
    target.rlAnswerEngTran = Utils.castView(view, R.id.rl_answer_eng_tran, "field 'rlAnswerEngTran'", RelativeLayout.class);
    view7f0903e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playEngDefine();
      }
    });
    target.ivTran = Utils.findRequiredViewAsType(source, R.id.iv_tran, "field 'ivTran'", ImageView.class);
    target.tranHornGif = Utils.findRequiredViewAsType(source, R.id.gif_horn_tran, "field 'tranHornGif'", GifView.class);
    target.ivHornTran = Utils.findRequiredViewAsType(source, R.id.iv_horn_tran, "field 'ivHornTran'", ImageView.class);
    target.tvAnswerEngTran = Utils.findRequiredViewAsType(source, R.id.tv_answer_eng_tran, "field 'tvAnswerEngTran'", SelectableTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tran_with_posp, "field 'tvTranWithPosp' and method 'onTvTranClicked'");
    target.tvTranWithPosp = Utils.castView(view, R.id.tv_tran_with_posp, "field 'tvTranWithPosp'", TextView.class);
    view7f090804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvTranClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_example_tran, "field 'tvExampleTran' and method 'onTvExamTranClicked'");
    target.tvExampleTran = Utils.castView(view, R.id.tv_example_tran, "field 'tvExampleTran'", TextView.class);
    view7f090666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvExamTranClicked();
      }
    });
    target.rl_example = Utils.findRequiredViewAsType(source, R.id.rl_example, "field 'rl_example'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_horn_example, "field 'rlHornExample' and method 'playExample'");
    target.rlHornExample = Utils.castView(view, R.id.rl_horn_example, "field 'rlHornExample'", RelativeLayout.class);
    view7f090440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playExample();
      }
    });
    target.ivExample = Utils.findRequiredViewAsType(source, R.id.iv_example, "field 'ivExample'", ImageView.class);
    target.examHornGif = Utils.findRequiredViewAsType(source, R.id.gif_horn_example, "field 'examHornGif'", GifView.class);
    target.ivHornExample = Utils.findRequiredViewAsType(source, R.id.iv_horn_example, "field 'ivHornExample'", ImageView.class);
    target.tvAnswerExample = Utils.findRequiredViewAsType(source, R.id.tv_answer_example, "field 'tvAnswerExample'", SelectableTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dont_know, "field 'rlDontKnow' and method 'dontKnow'");
    target.rlDontKnow = Utils.castView(view, R.id.rl_dont_know, "field 'rlDontKnow'", RelativeLayout.class);
    view7f09041f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dontKnow();
      }
    });
    target.tvMiddleTips = Utils.findRequiredViewAsType(source, R.id.tv_middle_tips, "field 'tvMiddleTips'", TextView.class);
    // The field name and the id differ here; the binding follows the id countdown.
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'tvCountdown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_mask, "field 'rlMask' and method 'clickMask'");
    target.rlMask = Utils.castView(view, R.id.rl_mask, "field 'rlMask'", RelativeLayout.class);
    view7f090454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMask();
      }
    });
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_ease_out, "field 'rlEaseOut' and method 'clickEaseOut'");
    target.rlEaseOut = Utils.castView(view, R.id.rl_ease_out, "field 'rlEaseOut'", RelativeLayout.class);
    view7f090421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEaseOut();
      }
    });
    target.tvEaseOut = Utils.findRequiredViewAsType(source, R.id.tv_ease_out, "field 'tvEaseOut'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_trial_tip, "field 'tvTrialTip' and method 'clickTrialTip'");
    target.tvTrialTip = Utils.castView(view, R.id.tv_trial_tip, "field 'tvTrialTip'", TextView.class);
    view7f09080c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTrialTip();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_trial, "field 'tvCloseTrial' and method 'clickNotTrial'");
    target.tvCloseTrial = Utils.castView(view, R.id.tv_close_trial, "field 'tvCloseTrial'", TextView.class);
    view7f0905f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNotTrial();
      }
    });
    target.rvSkin = Utils.findRequiredViewAsType(source, R.id.rv_skin, "field 'rvSkin'", RecyclerView.class);
    // closeChangeSkin is wired to two views, this FrameLayout and the close icon just below, so
    // tapping either one runs the same handler. Each view keeps its own listener and its own kept
    // field.
    view = Utils.findRequiredView(source, R.id.fl_choose_skin, "field 'flChooseSkin' and method 'closeChangeSkin'");
    target.flChooseSkin = Utils.castView(view, R.id.fl_choose_skin, "field 'flChooseSkin'", FrameLayout.class);
    view7f09010c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeChangeSkin();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_change_skin, "field 'ivCloseChangeSkin' and method 'closeChangeSkin'");
    target.ivCloseChangeSkin = Utils.castView(view, R.id.iv_close_change_skin, "field 'ivCloseChangeSkin'", ImageView.class);
    view7f0901e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeChangeSkin();
      }
    });
    target.tvSkin = Utils.findRequiredViewAsType(source, R.id.tv_skin, "field 'tvSkin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_skin, "field 'ivSkin' and method 'showChangeSkin'");
    target.ivSkin = Utils.castView(view, R.id.iv_skin, "field 'ivSkin'", ImageView.class);
    view7f090272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showChangeSkin();
      }
    });
    // The four views of the leave panel are bound as fields only and get no click handler here.
    target.clLeave = Utils.findRequiredViewAsType(source, R.id.cl_leave, "field 'clLeave'", ConstraintLayout.class);
    target.ivLeave = Utils.findRequiredViewAsType(source, R.id.iv_leave, "field 'ivLeave'", ImageView.class);
    target.tvLeaveTitle = Utils.findRequiredViewAsType(source, R.id.tv_leave_title, "field 'tvLeaveTitle'", TextView.class);
    target.tvLeaveContent = Utils.findRequiredViewAsType(source, R.id.tv_leave_content, "field 'tvLeaveContent'", TextView.class);
    // From here on, views are bound for clicks only. The activity has no field for them, so the
    // kept view field is their sole reference, and the description names just the method.
    view = Utils.findRequiredView(source, R.id.rl_continue, "method 'continueAfterSelect'");
    view7f090413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueAfterSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'finishRecite'");
    view7f0903ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishRecite();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_all_sense, "method 'allSense'");
    view7f0903e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allSense();
      }
    });
    // leavePageClose is reached from both this close icon and the finish text below. The two views
    // hold separate listeners and are released separately in unbind.
    view = Utils.findRequiredView(source, R.id.iv_leave_close, "method 'leavePageClose'");
    view7f090230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leavePageClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leave_finish, "method 'leavePageClose'");
    view7f0906cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leavePageClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leave_continue, "method 'continueStudy'");
    view7f0906ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueStudy();
      }
    });
  }

  @Override
  public void unbind() {
    ErrorCrashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field assigned in the constructor lets the views be collected with their
    // layout, even while the activity object itself stays reachable.
    target.svAnswer = null;
    target.ivBack = null;
    target.rlAffix = null;
    target.lvAffix = null;
    target.tvTaskProgress = null;
    target.tvTimer = null;
    target.sense_count = null;
    target.lvSelector = null;
    target.rlAnswerArea = null;
    target.rlAnswer = null;
    target.ivCollect = null;
    target.rlAnswerEngTran = null;
    target.ivTran = null;
    target.tranHornGif = null;
    target.ivHornTran = null;
    target.tvAnswerEngTran = null;
    target.tvTranWithPosp = null;
    target.tvExampleTran = null;
    target.rl_example = null;
    target.rlHornExample = null;
    target.ivExample = null;
    target.examHornGif = null;
    target.ivHornExample = null;
    target.tvAnswerExample = null;
    target.rlDontKnow = null;
    target.tvMiddleTips = null;
    target.tvCountdown = null;
    target.rlMask = null;
    target.rlLoading = null;
    target.rlEaseOut = null;
    target.tvEaseOut = null;
    target.tvTrialTip = null;
    target.tvCloseTrial = null;
    target.rvSkin = null;
    target.flChooseSkin = null;
    target.ivCloseChangeSkin = null;
    target.tvSkin = null;
    target.ivSkin = null;
    target.clLeave = null;
    target.ivLeave = null;
    target.tvLeaveTitle = null;
    target.tvLeaveContent = null;

    // Removing each listener drops the captured activity reference held by the anonymous listener;
    // the kept view field is then nulled. The constructor set all nineteen fields, so none is null
    // on the first unbind.
    view7f0901e6.setOnClickListener(null);
    view7f0901e6 = null;
    view7f0903e7.setOnClickListener(null);
    view7f0903e7 = null;
    view7f090804.setOnClickListener(null);
    view7f090804 = null;
    view7f090666.setOnClickListener(null);
    view7f090666 = null;
    view7f090440.setOnClickListener(null);
    view7f090440 = null;
    view7f09041f.setOnClickListener(null);
    view7f09041f = null;
    view7f090454.setOnClickListener(null);
    view7f090454 = null;
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
    view7f09080c.setOnClickListener(null);
    view7f09080c = null;
    view7f0905f2.setOnClickListener(null);
    view7f0905f2 = null;
    view7f09010c.setOnClickListener(null);
    view7f09010c = null;
    view7f0901e4.setOnClickListener(null);
    view7f0901e4 = null;
    view7f090272.setOnClickListener(null);
    view7f090272 = null;
    view7f090413.setOnClickListener(null);
    view7f090413 = null;
    view7f0903ea.setOnClickListener(null);
    view7f0903ea = null;
    view7f0903e3.setOnClickListener(null);
    view7f0903e3 = null;
    view7f090230.setOnClickListener(null);
    view7f090230 = null;
    view7f0906cf.setOnClickListener(null);
    view7f0906cf = null;
    view7f0906ce.setOnClickListener(null);
    view7f0906ce = null;
  }
}
