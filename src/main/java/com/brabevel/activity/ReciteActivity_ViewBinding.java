/*
 * Connects the views of a ReciteActivity layout to the activity's fields and sends their clicks to
 * the activity's handler methods, then undoes all of it on request. The constructor does every
 * lookup at once. Each required id is found under a root view, cast to the field's declared type
 * and assigned. Views that trigger handlers get a debouncing click listener that calls back into
 * the activity. Every view given a listener is also kept in this object's own fields so unbind can
 * detach it, including views the activity has no field for. unbind must follow construction
 * exactly once; it clears the activity's view fields, strips every listener and drops the activity
 * reference.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.brabevel.R;

/**
 * Instances are one-shot: after unbind there is no way to rebind, so a new binding is needed for a
 * new view hierarchy.
 */
public class ReciteActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields and handlers this binding serves; it becomes null after unbind.
   */
  private ReciteActivity target;

  /**
   * Each of these fields keeps one view that received a click listener, so unbind can remove that
   * listener later; all are non-null from the end of a successful constructor until unbind.
   */
  private View rlEaseOutView;
  private View tvExampleTranView;
  private View tvTranWithPospView;
  private View rlFunctionView;
  private View tvTrialTipView;
  private View tvCloseTrialView;
  private View ivCollectView;
  private View rlDontKnowView;
  private View rlMaskView;
  private View rlAnswerEngTranView;
  private View rlHornExampleView;
  private View rlFinishBookBackView;
  private View flChooseSkinView;
  private View ivCloseChangeSkinView;
  private View ivSkinView;
  /**
   * rlGuideView through tvWriteExperienceView have no matching field in the activity: their views
   * are looked up only to attach handlers, so these fields are the only references to them here.
   */
  private View rlGuideView;
  private View rlContinueView;
  private View rlBackView;
  private View rlResultBackView;
  private View ivLeaveCloseView;
  private View tvLeaveFinishView;
  private View tvLeaveContinueView;
  private View rlAllSenseView;
  private View tvWriteExperienceView;

  /**
   * Binds against the activity's window decor view, so any view in the window hierarchy can be
   * found; the activity's content must already be set, or the first required lookup throws.
   */
  public ReciteActivity_ViewBinding(ReciteActivity target) {
    // Example: calling new ReciteActivity_ViewBinding(activity) after the layout is set resolves
    // R.id.scroll_answer_area, R.id.root_view and every other id from the decor view down.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type makes Utils throw, with the quoted description naming
   * the field or method in the message; binding stops there, and fields assigned so far stay set
   * on the activity.
   */
  public ReciteActivity_ViewBinding(final ReciteActivity target, View source) {
    // target is final here because each anonymous listener captures it; those captures keep the
    // activity reachable from the views until unbind removes the listeners.
    this.target = target;

    // Reused scratch variable: for each clickable view it carries the found view through the cast,
    // into the recording field and into listener registration.
    View view;
    // findRequiredViewAsType does lookup and cast in one step; it is used for views that need a
    // field but no handler.
    target.svAnswer = Utils.findRequiredViewAsType(source, R.id.scroll_answer_area, "field 'svAnswer'", ScrollView.class);
    target.iconT = Utils.findRequiredViewAsType(source, R.id.icon_t, "field 'iconT'", ImageView.class);
    target.rlAffix = Utils.findRequiredViewAsType(source, R.id.rl_affix, "field 'rlAffix'", RelativeLayout.class);
    target.lvAffix = Utils.findRequiredViewAsType(source, R.id.lv_affix, "field 'lvAffix'", ListView.class);
    target.lv_selector = Utils.findRequiredViewAsType(source, R.id.lv_selector, "field 'lv_selector'", ListView.class);
    target.rl_answer_area = Utils.findRequiredViewAsType(source, R.id.rl_answer_area, "field 'rl_answer_area'", RelativeLayout.class);
    // Views that need both a field and a handler are first found as a plain View, then castView
    // checks the type for the field, so the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.rl_ease_out, "field 'rlEaseOut' and method 'closeEaseOut'");
    target.rlEaseOut = Utils.castView(view, R.id.rl_ease_out, "field 'rlEaseOut'", RelativeLayout.class);
    rlEaseOutView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap calls closeEaseOut only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments; the clicked view p0 is not passed on.
        target.closeEaseOut();
      }
    });
    target.tvEaseOut = Utils.findRequiredViewAsType(source, R.id.tv_ease_out, "field 'tvEaseOut'", TextView.class);
    target.rl_example = Utils.findRequiredViewAsType(source, R.id.rl_example, "field 'rl_example'", RelativeLayout.class);
    target.tv_answer_example = Utils.findRequiredViewAsType(source, R.id.tv_answer_example, "field 'tv_answer_example'", SelectableTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_example_tran, "field 'tv_example_tran' and method 'onTvExamTranClicked'");
    target.tv_example_tran = Utils.castView(view, R.id.tv_example_tran, "field 'tv_example_tran'", TextView.class);
    tvExampleTranView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvExamTranClicked();
      }
    });
    target.tv_answer_eng_tran = Utils.findRequiredViewAsType(source, R.id.tv_answer_eng_tran, "field 'tv_answer_eng_tran'", SelectableTextView.class);
    target.iv_tran = Utils.findRequiredViewAsType(source, R.id.iv_tran, "field 'iv_tran'", ImageView.class);
    target.iv_example = Utils.findRequiredViewAsType(source, R.id.iv_example, "field 'iv_example'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_tran_with_posp, "field 'tv_tran_with_posp' and method 'onTvTranClicked'");
    target.tv_tran_with_posp = Utils.castView(view, R.id.tv_tran_with_posp, "field 'tv_tran_with_posp'", TextView.class);
    tvTranWithPospView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvTranClicked();
      }
    });
    target.sense_count = Utils.findRequiredViewAsType(source, R.id.sense_count, "field 'sense_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_function, "field 'rl_function' and method 'function'");
    target.rl_function = Utils.castView(view, R.id.rl_function, "field 'rl_function'", RelativeLayout.class);
    rlFunctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.function();
      }
    });
    target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    // tv_trial_tip and tv_close_trial are separate views with separate handlers, clickTrialTip and
    // clickNotTrial.
    view = Utils.findRequiredView(source, R.id.tv_trial_tip, "field 'tvTrialTip' and method 'clickTrialTip'");
    target.tvTrialTip = Utils.castView(view, R.id.tv_trial_tip, "field 'tvTrialTip'", TextView.class);
    tvTrialTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTrialTip();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_trial, "field 'tvCloseTrial' and method 'clickNotTrial'");
    target.tvCloseTrial = Utils.castView(view, R.id.tv_close_trial, "field 'tvCloseTrial'", TextView.class);
    tvCloseTrialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNotTrial();
      }
    });
    target.rl_result = Utils.findRequiredViewAsType(source, R.id.rl_result, "field 'rl_result'", RelativeLayout.class);
    target.tv_focus_count = Utils.findRequiredViewAsType(source, R.id.tv_focus_count, "field 'tv_focus_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'collect'");
    target.iv_collect = Utils.castView(view, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    // rl_dont_know and rl_continue (bound further down) both call dontKnow, so the handler cannot
    // tell which view was tapped.
    view = Utils.findRequiredView(source, R.id.rl_dont_know, "field 'rl_dont_know' and method 'dontKnow'");
    target.rl_dont_know = Utils.castView(view, R.id.rl_dont_know, "field 'rl_dont_know'", RelativeLayout.class);
    rlDontKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dontKnow();
      }
    });
    target.tv_middle_tips = Utils.findRequiredViewAsType(source, R.id.tv_middle_tips, "field 'tv_middle_tips'", TextView.class);
    target.tv_function_name = Utils.findRequiredViewAsType(source, R.id.tv_function_name, "field 'tv_function_name'", TextView.class);
    // Field names and ids need not match: R.id.countdown feeds tvCountdown, and the description
    // string only affects the error message.
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'tvCountdown'", TextView.class);
    target.tv_focus_time = Utils.findRequiredViewAsType(source, R.id.tv_focus_time, "field 'tv_focus_time'", TextView.class);
    // rootView is kept as a plain View, so no type check is made on it.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rl_focus_result = Utils.findRequiredViewAsType(source, R.id.rl_focus_result, "field 'rl_focus_result'", RelativeLayout.class);
    target.rl_result_title = Utils.findRequiredViewAsType(source, R.id.rl_result_title, "field 'rl_result_title'", RelativeLayout.class);
    // rl_mask is both a field and a click target, and clickMask runs for taps delivered to that
    // view.
    view = Utils.findRequiredView(source, R.id.rl_mask, "field 'rl_mask' and method 'clickMask'");
    target.rl_mask = Utils.castView(view, R.id.rl_mask, "field 'rl_mask'", RelativeLayout.class);
    rlMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMask();
      }
    });
    target.rl_info = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rl_info'", RelativeLayout.class);
    target.rv_share = Utils.findRequiredViewAsType(source, R.id.rv_share, "field 'rv_share'", RecyclerView.class);
    // The layout must hold a SimpleDraweeView at iv_avatar; any other view type makes the lookup
    // throw.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", SimpleDraweeView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_current_time = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tv_current_time'", TextView.class);
    target.tv_task_type = Utils.findRequiredViewAsType(source, R.id.tv_task_type, "field 'tv_task_type'", TextView.class);
    target.tv_task_progress = Utils.findRequiredViewAsType(source, R.id.tv_task_progress, "field 'tv_task_progress'", TextView.class);
    target.iv_horn_tran = Utils.findRequiredViewAsType(source, R.id.iv_horn_tran, "field 'iv_horn_tran'", ImageView.class);
    target.iv_horn_example = Utils.findRequiredViewAsType(source, R.id.iv_horn_example, "field 'iv_horn_example'", ImageView.class);
    target.stamp_focus_complete = Utils.findRequiredViewAsType(source, R.id.stamp_focus_complete, "field 'stamp_focus_complete'", ImageView.class);
    target.rl_tran = Utils.findRequiredViewAsType(source, R.id.rl_tran, "field 'rl_tran'", RelativeLayout.class);
    // The container rl_answer_eng_tran carries the playAnswerDefine handler, while iv_horn_tran
    // above has a field only.
    view = Utils.findRequiredView(source, R.id.rl_answer_eng_tran, "field 'rl_answer_eng_tran' and method 'playAnswerDefine'");
    target.rl_answer_eng_tran = Utils.castView(view, R.id.rl_answer_eng_tran, "field 'rl_answer_eng_tran'", RelativeLayout.class);
    rlAnswerEngTranView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playAnswerDefine();
      }
    });
    // Likewise rl_horn_example triggers playAnswerExample, while iv_horn_example and
    // gif_horn_example are bound without handlers.
    view = Utils.findRequiredView(source, R.id.rl_horn_example, "field 'rl_horn_example' and method 'playAnswerExample'");
    target.rl_horn_example = Utils.castView(view, R.id.rl_horn_example, "field 'rl_horn_example'", RelativeLayout.class);
    rlHornExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playAnswerExample();
      }
    });
    target.examHornGif = Utils.findRequiredViewAsType(source, R.id.gif_horn_example, "field 'examHornGif'", GifView.class);
    target.tranHornGif = Utils.findRequiredViewAsType(source, R.id.gif_horn_tran, "field 'tranHornGif'", GifView.class);
    target.rl_finish_book = Utils.findRequiredViewAsType(source, R.id.rl_finish_book, "field 'rl_finish_book'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_finish_book_back, "field 'rl_finish_book_back' and method 'closeFinishBook'");
    target.rl_finish_book_back = Utils.castView(view, R.id.rl_finish_book_back, "field 'rl_finish_book_back'", RelativeLayout.class);
    rlFinishBookBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeFinishBook();
      }
    });
    target.tv_bookname = Utils.findRequiredViewAsType(source, R.id.tv_bookname, "field 'tv_bookname'", TextView.class);
    target.tv_book_total_word = Utils.findRequiredViewAsType(source, R.id.tv_book_total_word, "field 'tv_book_total_word'", TextView.class);
    target.rl_answer = Utils.findRequiredViewAsType(source, R.id.rl_answer, "field 'rl_answer'", RelativeLayout.class);
    target.rvSkin = Utils.findRequiredViewAsType(source, R.id.rv_skin, "field 'rvSkin'", RecyclerView.class);
    // fl_choose_skin and iv_close_change_skin both call closeChangeSkin, each through its own
    // debounced listener and recording field.
    view = Utils.findRequiredView(source, R.id.fl_choose_skin, "field 'flChooseSkin' and method 'closeChangeSkin'");
    target.flChooseSkin = Utils.castView(view, R.id.fl_choose_skin, "field 'flChooseSkin'", FrameLayout.class);
    flChooseSkinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeChangeSkin();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_change_skin, "field 'ivCloseChangeSkin' and method 'closeChangeSkin'");
    target.ivCloseChangeSkin = Utils.castView(view, R.id.iv_close_change_skin, "field 'ivCloseChangeSkin'", ImageView.class);
    ivCloseChangeSkinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeChangeSkin();
      }
    });
    target.tvSkin = Utils.findRequiredViewAsType(source, R.id.tv_skin, "field 'tvSkin'", TextView.class);
    // ivSkin calls showChangeSkin, the counterpart of the closeChangeSkin handler on the two views
    // above.
    view = Utils.findRequiredView(source, R.id.iv_skin, "field 'ivSkin' and method 'showChangeSkin'");
    target.ivSkin = Utils.castView(view, R.id.iv_skin, "field 'ivSkin'", ImageView.class);
    ivSkinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showChangeSkin();
      }
    });
    target.clLeave = Utils.findRequiredViewAsType(source, R.id.cl_leave, "field 'clLeave'", ConstraintLayout.class);
    target.ivLeave = Utils.findRequiredViewAsType(source, R.id.iv_leave, "field 'ivLeave'", ImageView.class);
    target.tvLeaveTitle = Utils.findRequiredViewAsType(source, R.id.tv_leave_title, "field 'tvLeaveTitle'", TextView.class);
    target.tvLeaveContent = Utils.findRequiredViewAsType(source, R.id.tv_leave_content, "field 'tvLeaveContent'", TextView.class);
    // From here on each view is bound only for its click handler: there is no activity field, so
    // the description names just the method and no castView is needed.
    view = Utils.findRequiredView(source, R.id.rl_guide, "method 'guide'");
    rlGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guide();
      }
    });
    // This is the second route into dontKnow; with no activity field, rl_continue is reachable
    // here only through rlContinueView.
    view = Utils.findRequiredView(source, R.id.rl_continue, "method 'dontKnow'");
    rlContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dontKnow();
      }
    });
    // back and resultBack are separate handlers on rl_back and rl_result_back; iv_back earlier has
    // a field but no listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'back'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_result_back, "method 'resultBack'");
    rlResultBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resultBack();
      }
    });
    // iv_leave_close and tv_leave_finish both invoke leavePageClose, while tv_leave_continue below
    // calls continueStudy instead.
    view = Utils.findRequiredView(source, R.id.iv_leave_close, "method 'leavePageClose'");
    ivLeaveCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leavePageClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leave_finish, "method 'leavePageClose'");
    tvLeaveFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leavePageClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leave_continue, "method 'continueStudy'");
    tvLeaveContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueStudy();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_all_sense, "method 'allSense'");
    rlAllSenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allSense();
      }
    });
    // This is the last lookup; once it succeeds, every listener field above is non-null, which
    // unbind relies on when it calls setOnClickListener(null) on each one.
    view = Utils.findRequiredView(source, R.id.tv_write_experience, "method 'writeExp'");
    tvWriteExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.writeExp();
      }
    });
  }

  /**
   * Reverses the constructor so the activity's view fields and the views' listeners no longer
   * refer to each other; call it once, after construction.
   */
  @Override
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is reset.
    ReciteActivity target = this.target;
    // A second call finds target already null and throws with this message, so double unbinding
    // surfaces as an error instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before the field clearing, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    // Only fields the constructor assigned on the activity are nulled; views bound for a handler
    // alone have nothing to clear here.
    target.svAnswer = null;
    target.iconT = null;
    target.rlAffix = null;
    target.lvAffix = null;
    target.lv_selector = null;
    target.rl_answer_area = null;
    target.rlEaseOut = null;
    target.tvEaseOut = null;
    target.rl_example = null;
    target.tv_answer_example = null;
    target.tv_example_tran = null;
    target.tv_answer_eng_tran = null;
    target.iv_tran = null;
    target.iv_example = null;
    target.tv_tran_with_posp = null;
    target.sense_count = null;
    target.rl_function = null;
    target.tv_timer = null;
    target.tvTrialTip = null;
    target.tvCloseTrial = null;
    target.rl_result = null;
    target.tv_focus_count = null;
    target.iv_collect = null;
    target.rl_dont_know = null;
    target.tv_middle_tips = null;
    target.tv_function_name = null;
    target.tvCountdown = null;
    target.tv_focus_time = null;
    target.rootView = null;
    target.iv_back = null;
    target.rl_focus_result = null;
    target.rl_result_title = null;
    target.rl_mask = null;
    target.rl_info = null;
    target.rv_share = null;
    target.iv_avatar = null;
    target.tv_user_name = null;
    target.tv_current_time = null;
    target.tv_task_type = null;
    target.tv_task_progress = null;
    target.iv_horn_tran = null;
    target.iv_horn_example = null;
    target.stamp_focus_complete = null;
    target.rl_tran = null;
    target.rl_answer_eng_tran = null;
    target.rl_horn_example = null;
    target.examHornGif = null;
    target.tranHornGif = null;
    target.rl_finish_book = null;
    target.rl_finish_book_back = null;
    target.tv_bookname = null;
    target.tv_book_total_word = null;
    target.rl_answer = null;
    target.rvSkin = null;
    target.flChooseSkin = null;
    target.ivCloseChangeSkin = null;
    target.tvSkin = null;
    target.ivSkin = null;
    target.clLeave = null;
    target.ivLeave = null;
    target.tvLeaveTitle = null;
    target.tvLeaveContent = null;

    // Removing each listener drops the anonymous listener and the activity reference it captured;
    // each recording field is then nulled so this binding holds no views either.
    rlEaseOutView.setOnClickListener(null);
    rlEaseOutView = null;
    tvExampleTranView.setOnClickListener(null);
    tvExampleTranView = null;
    tvTranWithPospView.setOnClickListener(null);
    tvTranWithPospView = null;
    rlFunctionView.setOnClickListener(null);
    rlFunctionView = null;
    tvTrialTipView.setOnClickListener(null);
    tvTrialTipView = null;
    tvCloseTrialView.setOnClickListener(null);
    tvCloseTrialView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    rlDontKnowView.setOnClickListener(null);
    rlDontKnowView = null;
    rlMaskView.setOnClickListener(null);
    rlMaskView = null;
    rlAnswerEngTranView.setOnClickListener(null);
    rlAnswerEngTranView = null;
    rlHornExampleView.setOnClickListener(null);
    rlHornExampleView = null;
    rlFinishBookBackView.setOnClickListener(null);
    rlFinishBookBackView = null;
    flChooseSkinView.setOnClickListener(null);
    flChooseSkinView = null;
    ivCloseChangeSkinView.setOnClickListener(null);
    ivCloseChangeSkinView = null;
    ivSkinView.setOnClickListener(null);
    ivSkinView = null;
    // The handler-only views need the same listener removal even though the activity never had
    // fields for them.
    rlGuideView.setOnClickListener(null);
    rlGuideView = null;
    rlContinueView.setOnClickListener(null);
    rlContinueView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlResultBackView.setOnClickListener(null);
    rlResultBackView = null;
    ivLeaveCloseView.setOnClickListener(null);
    ivLeaveCloseView = null;
    tvLeaveFinishView.setOnClickListener(null);
    tvLeaveFinishView = null;
    tvLeaveContinueView.setOnClickListener(null);
    tvLeaveContinueView = null;
    rlAllSenseView.setOnClickListener(null);
    rlAllSenseView = null;
    tvWriteExperienceView.setOnClickListener(null);
    tvWriteExperienceView = null;
  }
}
