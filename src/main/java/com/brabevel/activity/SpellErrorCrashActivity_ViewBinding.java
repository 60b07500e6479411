/*
 * Connects SpellErrorCrashActivity to its layout by looking up views by id, assigning them to the
 * activity's fields and attaching click listeners that call the activity's handler methods.
 * Construction does all the lookups in one pass, and unbind undoes them in two phases: first it
 * clears every activity field, then it detaches and drops every stored listener view. Eighteen
 * views get listeners routed to sixteen handlers, because two pairs of views share a handler. Six
 * of those clickable views have no activity field and are reachable only through this binding.
 */
package com.brabevel.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class SpellErrorCrashActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, so it also serves as the bound-or-cleared
   * flag that makes a second unbind throw.
   */
  private SpellErrorCrashActivity target;

  /**
   * Each clickable view is held in its own field, separate from any activity field, so unbind can
   * remove its listener even after the activity's references are gone.
   */
  private View tvTopTranView;

  private View llQuestionView;

  private View ivCollectView;

  private View rlAnswerEngTranView;

  private View tvTranWithPospView;

  private View tvExampleTranView;

  private View rlHornExampleView;

  private View rlDontKnowView;

  private View rlMaskView;

  /**
   * flChooseSkinView and ivCloseChangeSkinView lead to the same handler, but both are stored so
   * each listener can be detached separately.
   */
  private View flChooseSkinView;

  private View ivCloseChangeSkinView;

  private View ivSkinView;

  private View rlContinueView;

  private View rlBackView;

  private View rlAllSenseView;

  /**
   * ivLeaveCloseView and tvLeaveFinishView also share one handler and are likewise stored
   * separately.
   */
  private View ivLeaveCloseView;

  private View tvLeaveFinishView;

  private View tvLeaveContinueView;

  /**
   * Binds against the decor view, so every id is looked up across the activity's whole window
   * rather than one subtree.
   */
  public SpellErrorCrashActivity_ViewBinding(SpellErrorCrashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required and throws if its id is missing, so the layout must contain all
   * bound ids. A failure partway through leaves the fields assigned before it in place on the
   * activity.
   */
  public SpellErrorCrashActivity_ViewBinding(final SpellErrorCrashActivity target, View source) {
    this.target = target;

    View view;
    // Views needed only as fields use findRequiredViewAsType, which finds the view and checks its
    // class in one call.
    target.svAnswer = Utils.findRequiredViewAsType(source, R.id.scroll_answer_area, "field 'svAnswer'", ScrollView.class);
    // A view that is both a field and a click target is found once with findRequiredView, then
    // cast with castView, which throws if it is not a TextView. The same View object is kept in
    // tvTopTranView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_top_tran, "field 'tvTran' and method 'onTvTopTranClicked'");
    target.tvTran = Utils.castView(view, R.id.tv_top_tran, "field 'tvTran'", TextView.class);
    tvTopTranView = view;
    // DebouncingOnClickListener suppresses repeat taps in quick succession, so a fast double tap
    // does not run onTvTopTranClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvTopTranClicked();
      }
    });
    // lv_affix and rl_affix are bound only as fields; no listener is attached to them here.
    target.lvAffix = Utils.findRequiredViewAsType(source, R.id.lv_affix, "field 'lvAffix'", ListView.class);
    target.rlAffix = Utils.findRequiredViewAsType(source, R.id.rl_affix, "field 'rlAffix'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTaskProgress = Utils.findRequiredViewAsType(source, R.id.tv_task_progress, "field 'tvTaskProgress'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    target.llWord = Utils.findRequiredViewAsType(source, R.id.ll_word, "field 'llWord'", LinearLayout.class);
    // Field names mix camelCase and underscores, and each must match the activity's field exactly
    // because the binding assigns them directly.
    target.iv_pronunciation = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation, "field 'iv_pronunciation'", ImageView.class);
    // Tapping the question row calls playQuestionSound.
    view = Utils.findRequiredView(source, R.id.ll_question, "field 'llQuestion' and method 'playQuestionSound'");
    target.llQuestion = Utils.castView(view, R.id.ll_question, "field 'llQuestion'", LinearLayout.class);
    llQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playQuestionSound();
      }
    });
    target.tvReciteGraspDegree = Utils.findRequiredViewAsType(source, R.id.tv_recite_grasp_degree, "field 'tvReciteGraspDegree'", TextView.class);
    target.tv_my_spell = Utils.findRequiredViewAsType(source, R.id.tv_my_spell, "field 'tv_my_spell'", TextView.class);
    // The answer EditText is bound only as a field; no listener is set on it in this class.
    target.et_input_answer = Utils.findRequiredViewAsType(source, R.id.et_input_answer, "field 'et_input_answer'", EditText.class);
    target.sense_count = Utils.findRequiredViewAsType(source, R.id.sense_count, "field 'sense_count'", TextView.class);
    target.rlAnswerArea = Utils.findRequiredViewAsType(source, R.id.rl_answer_area, "field 'rlAnswerArea'", RelativeLayout.class);
    target.rlAnswer = Utils.findRequiredViewAsType(source, R.id.rl_answer, "field 'rlAnswer'", RelativeLayout.class);
    target.rl_sense_score = Utils.findRequiredViewAsType(source, R.id.rl_sense_score, "field 'rl_sense_score'", RelativeLayout.class);
    // Tapping iv_collect calls collect.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'collect'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    // The rl_answer_eng_tran row carries the playEngDefine listener, while iv_tran, gif_horn_tran,
    // iv_horn_tran and tv_answer_eng_tran below are bound only as fields.
    view = Utils.findRequiredView(source, R.id.rl_answer_eng_tran, "field 'rlAnswerEngTran' and method 'playEngDefine'");
    target.rlAnswerEngTran = Utils.castView(view, R.id.rl_answer_eng_tran, "field 'rlAnswerEngTran'", RelativeLayout.class);
    rlAnswerEngTranView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playEngDefine();
      }
    });
    target.ivTran = Utils.findRequiredViewAsType(source, R.id.iv_tran, "field 'ivTran'", ImageView.class);
    // GifView and SelectableTextView come from the gifview and selectabletextview libraries; the
    // type check throws if the layout declares a different class at these ids.
    target.tranHornGif = Utils.findRequiredViewAsType(source, R.id.gif_horn_tran, "field 'tranHornGif'", GifView.class);
    target.ivHornTran = Utils.findRequiredViewAsType(source, R.id.iv_horn_tran, "field 'ivHornTran'", ImageView.class);
    target.tvAnswerEngTran = Utils.findRequiredViewAsType(source, R.id.tv_answer_eng_tran, "field 'tvAnswerEngTran'", SelectableTextView.class);
    // tv_tran_with_posp calls onTvTranClicked, a handler separate from the onTvTopTranClicked
    // bound to tv_top_tran.
    view = Utils.findRequiredView(source, R.id.tv_tran_with_posp, "field 'tvTranWithPosp' and method 'onTvTranClicked'");
    target.tvTranWithPosp = Utils.castView(view, R.id.tv_tran_with_posp, "field 'tvTranWithPosp'", TextView.class);
    tvTranWithPospView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvTranClicked();
      }
    });
    // tv_example_tran calls a third translation handler, onTvExamTranClicked.
    view = Utils.findRequiredView(source, R.id.tv_example_tran, "field 'tvExampleTran' and method 'onTvExamTranClicked'");
    target.tvExampleTran = Utils.castView(view, R.id.tv_example_tran, "field 'tvExampleTran'", TextView.class);
    tvExampleTranView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvExamTranClicked();
      }
    });
    target.rl_example = Utils.findRequiredViewAsType(source, R.id.rl_example, "field 'rl_example'", RelativeLayout.class);
    // rl_horn_example calls playExample, laid out like rl_answer_eng_tran: iv_example,
    // gif_horn_example, iv_horn_example and tv_answer_example are bound only as fields.
    view = Utils.findRequiredView(source, R.id.rl_horn_example, "field 'rlHornExample' and method 'playExample'");
    target.rlHornExample = Utils.castView(view, R.id.rl_horn_example, "field 'rlHornExample'", RelativeLayout.class);
    rlHornExampleView = view;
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
    // rl_dont_know calls dontKnow.
    view = Utils.findRequiredView(source, R.id.rl_dont_know, "field 'rlDontKnow' and method 'dontKnow'");
    target.rlDontKnow = Utils.castView(view, R.id.rl_dont_know, "field 'rlDontKnow'", RelativeLayout.class);
    rlDontKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dontKnow();
      }
    });
    target.tvMiddleTips = Utils.findRequiredViewAsType(source, R.id.tv_middle_tips, "field 'tvMiddleTips'", TextView.class);
    // The id countdown is bound to the field tvCountdown; because the names differ, renaming
    // either side means updating this line and its counterpart in unbind.
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'tvCountdown'", TextView.class);
    target.tvAffixTip = Utils.findRequiredViewAsType(source, R.id.tv_affix_tip, "field 'tvAffixTip'", TextView.class);
    // rl_mask is both a field and a click target, calling clickMask.
    view = Utils.findRequiredView(source, R.id.rl_mask, "field 'rlMask' and method 'clickMask'");
    target.rlMask = Utils.castView(view, R.id.rl_mask, "field 'rlMask'", RelativeLayout.class);
    rlMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMask();
      }
    });
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.ll_my_spell = Utils.findRequiredViewAsType(source, R.id.ll_my_spell, "field 'll_my_spell'", LinearLayout.class);
    target.rvSkin = Utils.findRequiredViewAsType(source, R.id.rv_skin, "field 'rvSkin'", RecyclerView.class);
    // fl_choose_skin and iv_close_change_skin both call closeChangeSkin, so the handler runs from
    // either view.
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
    // iv_skin calls showChangeSkin.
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
    // From here on the views are click targets only. The activity has no field for them, so the
    // message names only the method, and the binding's own reference is the only one kept.
    view = Utils.findRequiredView(source, R.id.rl_continue, "method 'continueAfterSelect'");
    rlContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueAfterSelect();
      }
    });
    // rl_back calls finishRecite, and rl_all_sense below calls allSense.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'finishRecite'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishRecite();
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
    // iv_leave_close and tv_leave_finish both call leavePageClose, while tv_leave_continue calls
    // continueStudy.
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
  }

  /**
   * Nulls target first so any later call throws, then clears all 47 activity fields assigned in
   * the constructor, and last detaches and drops all 18 stored listener views.
   */
  @Override
  public void unbind() {
    SpellErrorCrashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svAnswer = null;
    target.tvTran = null;
    target.lvAffix = null;
    target.rlAffix = null;
    target.ivBack = null;
    target.tvTaskProgress = null;
    target.tvTimer = null;
    target.llWord = null;
    target.iv_pronunciation = null;
    target.llQuestion = null;
    target.tvReciteGraspDegree = null;
    target.tv_my_spell = null;
    target.et_input_answer = null;
    target.sense_count = null;
    target.rlAnswerArea = null;
    target.rlAnswer = null;
    target.rl_sense_score = null;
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
    target.tvAffixTip = null;
    target.rlMask = null;
    target.rlLoading = null;
    target.ll_my_spell = null;
    target.rvSkin = null;
    target.flChooseSkin = null;
    target.ivCloseChangeSkin = null;
    target.tvSkin = null;
    target.ivSkin = null;
    target.clLeave = null;
    target.ivLeave = null;
    target.tvLeaveTitle = null;
    target.tvLeaveContent = null;

    // Listeners are removed through the binding's own references rather than the activity's
    // fields, which is how the six views with no activity field are also released.
    tvTopTranView.setOnClickListener(null);
    tvTopTranView = null;
    llQuestionView.setOnClickListener(null);
    llQuestionView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    rlAnswerEngTranView.setOnClickListener(null);
    rlAnswerEngTranView = null;
    tvTranWithPospView.setOnClickListener(null);
    tvTranWithPospView = null;
    tvExampleTranView.setOnClickListener(null);
    tvExampleTranView = null;
    rlHornExampleView.setOnClickListener(null);
    rlHornExampleView = null;
    rlDontKnowView.setOnClickListener(null);
    rlDontKnowView = null;
    rlMaskView.setOnClickListener(null);
    rlMaskView = null;
    flChooseSkinView.setOnClickListener(null);
    flChooseSkinView = null;
    ivCloseChangeSkinView.setOnClickListener(null);
    ivCloseChangeSkinView = null;
    ivSkinView.setOnClickListener(null);
    ivSkinView = null;
    rlContinueView.setOnClickListener(null);
    rlContinueView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlAllSenseView.setOnClickListener(null);
    rlAllSenseView = null;
    ivLeaveCloseView.setOnClickListener(null);
    ivLeaveCloseView = null;
    tvLeaveFinishView.setOnClickListener(null);
    tvLeaveFinishView = null;
    tvLeaveContinueView.setOnClickListener(null);
    tvLeaveContinueView = null;
  }
}
