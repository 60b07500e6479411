/*
 * Connects a FragmentStudy instance to the views of its inflated layout. The constructor looks up
 * every required id under source and stores each view in a field of the fragment. It also attaches
 * debounced click listeners that forward to the fragment's handler methods. Views that take clicks
 * are also kept in this object's own fields, because unbind needs them to detach the listeners.
 * The constructor runs once after the layout exists, and unbind may run once afterwards; a second
 * call to unbind throws.
 */
package com.brabevel.fragment.study;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cunoraz.gifview.library.GifView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tmall.ultraviewpager.UltraViewPager;
import com.brabevel.R;

public class FragmentStudy_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, and its null value is
   * what makes a repeated unbind throw.
   */
  private FragmentStudy target;

  /**
   * Each of these holds a view that received a click listener, so unbind can remove it. The
   * fragment has no field for click-only views such as ll_devil, ll_plus and rl_close, so these
   * are the only references to them that are kept.
   */
  private View ivTitleView;
  private View hasMustNumView;
  private View ivDevilView;
  private View rlMainBtnView;
  private View rlStudyRecordView;
  private View ivDeskmateView;
  private View rlRightTitleView;
  private View tvTargetView;
  private View tvAlreadyCompleteTargetView;
  private View llDevilView;
  private View llPlusView;
  private View llAffixView;
  private View llGrammarView;
  private View llRadioView;
  private View rlPunchRecordView;
  private View btnCreatePlanView;
  private View rlCloseView;

  /**
   * Source must be the root that contains every id below. Each lookup is required, so a missing id
   * or a wrong view type throws at that point, and fields assigned before the failing lookup stay
   * set. The target fields are written directly, so the fragment must declare them with at least
   * package access and leave them non-final.
   */
  public FragmentStudy_ViewBinding(final FragmentStudy target, View source) {
    this.target = target;

    // One local variable is reused for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    // The description string names both the field and the handler, and it appears only in the
    // exception message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.iv_title, "field 'ivTitle' and method 'studyGuide'");
    // Casts the view already found to the field's type, ImageView here; the cast fails with the
    // given description if the layout holds another kind of view.
    target.ivTitle = Utils.castView(view, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    ivTitleView = view;
    // The listener is debounced, so a repeat click arriving before it re-enables itself is dropped
    // rather than running studyGuide twice. The anonymous class captures the final target
    // parameter, which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.studyGuide();
      }
    });
    view = Utils.findRequiredView(source, R.id.has_must_num, "field 'has_must_num' and method 'clickTaskNum'");
    target.has_must_num = Utils.castView(view, R.id.has_must_num, "field 'has_must_num'", TextView.class);
    hasMustNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTaskNum();
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call; the id task_info_devil is stored in dcTaskInfo.
    target.dcTaskInfo = Utils.findRequiredViewAsType(source, R.id.task_info_devil, "field 'dcTaskInfo'", TextView.class);
    target.cl_head_pro_nocomplete = Utils.findRequiredViewAsType(source, R.id.cl_head_pro_nocomplete, "field 'cl_head_pro_nocomplete'", ConstraintLayout.class);
    target.rl_complete_head = Utils.findRequiredViewAsType(source, R.id.rl_complete_head, "field 'rl_complete_head'", RelativeLayout.class);
    target.rl_today_task = Utils.findRequiredViewAsType(source, R.id.rl_today_task, "field 'rl_today_task'", RelativeLayout.class);
    target.rl_completed_task = Utils.findRequiredViewAsType(source, R.id.rl_completed_task, "field 'rl_completed_task'", RelativeLayout.class);
    target.popup_tip = Utils.findRequiredViewAsType(source, R.id.popup_tip, "field 'popup_tip'", RelativeLayout.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_operator_tip = Utils.findRequiredViewAsType(source, R.id.tv_operator_tip, "field 'tv_operator_tip'", TextView.class);
    target.rl_operator_tip = Utils.findRequiredViewAsType(source, R.id.rl_operator_tip, "field 'rl_operator_tip'", RelativeLayout.class);
    target.nowto_study = Utils.findRequiredViewAsType(source, R.id.nowto_study, "field 'nowto_study'", TextView.class);
    target.img_progress = Utils.findRequiredViewAsType(source, R.id.img_progress, "field 'img_progress'", ImageView.class);
    // ivDevil is bound as a SimpleDraweeView, so the layout element with this id must be that
    // class or a subclass.
    view = Utils.findRequiredView(source, R.id.iv_devil, "field 'ivDevil' and method 'skipToDevil'");
    target.ivDevil = Utils.castView(view, R.id.iv_devil, "field 'ivDevil'", SimpleDraweeView.class);
    ivDevilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipToDevil();
      }
    });
    target.gfUploading = Utils.findRequiredViewAsType(source, R.id.gf_uploading, "field 'gfUploading'", GifView.class);
    view = Utils.findRequiredView(source, R.id.rl_main_btn, "field 'rlMainBtn' and method 'studyOrDoCard'");
    target.rlMainBtn = Utils.castView(view, R.id.rl_main_btn, "field 'rlMainBtn'", RelativeLayout.class);
    rlMainBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view argument of doClick is not passed on, so every handler here is a no-argument
        // method on the fragment.
        target.studyOrDoCard();
      }
    });
    target.progress_task = Utils.findRequiredViewAsType(source, R.id.progress_task, "field 'progress_task'", ProgressBar.class);
    // The id lv_task feeds the field lv_unCompleted_task, so the layout id and the field name do
    // not match here.
    target.lv_unCompleted_task = Utils.findRequiredViewAsType(source, R.id.lv_task, "field 'lv_unCompleted_task'", RecyclerView.class);
    target.lv_completed_task = Utils.findRequiredViewAsType(source, R.id.lv_completed_task, "field 'lv_completed_task'", RecyclerView.class);
    target.tv_today_grasp_words = Utils.findRequiredViewAsType(source, R.id.tv_today_grasp_words, "field 'tv_today_grasp_words'", TextView.class);
    target.tv_today_study_time = Utils.findRequiredViewAsType(source, R.id.tv_today_study_time, "field 'tv_today_study_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_study_record, "field 'rl_study_record' and method 'jumpToTodayRecord'");
    target.rl_study_record = Utils.castView(view, R.id.rl_study_record, "field 'rl_study_record'", RelativeLayout.class);
    rlStudyRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToTodayRecord();
      }
    });
    target.rl_create_plan = Utils.findRequiredViewAsType(source, R.id.rl_create_plan, "field 'rl_create_plan'", RelativeLayout.class);
    // Here, and for viewPager below, the layout id and the field name differ.
    target.guideIndicator = Utils.findRequiredViewAsType(source, R.id.guide_viewgroup, "field 'guideIndicator'", LinearLayout.class);
    target.sv_homepage = Utils.findRequiredViewAsType(source, R.id.sv_homepage, "field 'sv_homepage'", NestedScrollView.class);
    target.tv_complete_state = Utils.findRequiredViewAsType(source, R.id.tv_complete_state, "field 'tv_complete_state'", TextView.class);
    target.tv_upload_tip = Utils.findRequiredViewAsType(source, R.id.tv_upload_tip, "field 'tv_upload_tip'", TextView.class);
    target.tv_left_time = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'tv_left_time'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.guide_pages, "field 'viewPager'", UltraViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_deskmate, "field 'ivDeskmate' and method 'skipToPartner'");
    target.ivDeskmate = Utils.castView(view, R.id.iv_deskmate, "field 'ivDeskmate'", ImageView.class);
    ivDeskmateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipToPartner();
      }
    });
    target.tvDeskmateMessage = Utils.findRequiredViewAsType(source, R.id.tv_deskmate_message, "field 'tvDeskmateMessage'", TextView.class);
    target.tvDeskmateStatus = Utils.findRequiredViewAsType(source, R.id.tv_deskmate_status, "field 'tvDeskmateStatus'", TextView.class);
    target.tvDevilStatus = Utils.findRequiredViewAsType(source, R.id.tv_devil_status, "field 'tvDevilStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_right_title, "field 'rlRightTitle' and method 'clickTitle'");
    target.rlRightTitle = Utils.castView(view, R.id.rl_right_title, "field 'rlRightTitle'", RelativeLayout.class);
    rlRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTitle();
      }
    });
    // tv_target and tv_already_complete_target both forward to clickTarget, so the handler cannot
    // tell which text was tapped. Each view still gets its own listener and stored reference, so
    // unbind can clear both.
    view = Utils.findRequiredView(source, R.id.tv_target, "field 'tvTarget' and method 'clickTarget'");
    target.tvTarget = Utils.castView(view, R.id.tv_target, "field 'tvTarget'", TextView.class);
    tvTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTarget();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_already_complete_target, "field 'tvAlreadyCompleteTarget' and method 'clickTarget'");
    target.tvAlreadyCompleteTarget = Utils.castView(view, R.id.tv_already_complete_target, "field 'tvAlreadyCompleteTarget'", TextView.class);
    tvAlreadyCompleteTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTarget();
      }
    });
    target.tvUnCompleteTask = Utils.findRequiredViewAsType(source, R.id.tv_uncomplete_task, "field 'tvUnCompleteTask'", TextView.class);
    target.tvCompleteTask = Utils.findRequiredViewAsType(source, R.id.tv_already_complete_task, "field 'tvCompleteTask'", TextView.class);
    // From here on, views are bound for clicks only: the description mentions just the method, and
    // no field of the fragment receives the view.
    view = Utils.findRequiredView(source, R.id.ll_devil, "method 'goDevil'");
    llDevilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDevil();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_plus, "method 'skipToPlus'");
    llPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipToPlus();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_affix, "method 'skipToAffix'");
    llAffixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipToAffix();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_grammar, "method 'goGrammar'");
    llGrammarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goGrammar();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_radio, "method 'skipToRadio'");
    llRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipToRadio();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_punch_record, "method 'openCanlender'");
    rlPunchRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCanlender();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_plan, "method 'createPlan'");
    btnCreatePlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createPlan();
      }
    });
    // rl_close forwards to closeTip. Like the other click-only views, it must still exist in the
    // layout, because findRequiredView throws otherwise.
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'closeTip'");
    rlCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeTip();
      }
    });
  }

  /**
   * The fragment is read into a local and this.target is cleared first. The fragment's fields can
   * then still be reached through the local while the binding already counts as released.
   */
  @Override
  public void unbind() {
    FragmentStudy target = this.target;
    // Calling unbind twice throws here, because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field keeps the fragment from holding its old view tree after unbinding;
    // code in the fragment that reads these fields afterwards gets null.
    target.ivTitle = null;
    target.has_must_num = null;
    target.dcTaskInfo = null;
    target.cl_head_pro_nocomplete = null;
    target.rl_complete_head = null;
    target.rl_today_task = null;
    target.rl_completed_task = null;
    target.popup_tip = null;
    target.tv_tip = null;
    target.tv_operator_tip = null;
    target.rl_operator_tip = null;
    target.nowto_study = null;
    target.img_progress = null;
    target.ivDevil = null;
    target.gfUploading = null;
    target.rlMainBtn = null;
    target.progress_task = null;
    target.lv_unCompleted_task = null;
    target.lv_completed_task = null;
    target.tv_today_grasp_words = null;
    target.tv_today_study_time = null;
    target.rl_study_record = null;
    target.rl_create_plan = null;
    target.guideIndicator = null;
    target.sv_homepage = null;
    target.tv_complete_state = null;
    target.tv_upload_tip = null;
    target.tv_left_time = null;
    target.viewPager = null;
    target.ivDeskmate = null;
    target.tvDeskmateMessage = null;
    target.tvDeskmateStatus = null;
    target.tvDevilStatus = null;
    target.rlRightTitle = null;
    target.tvTarget = null;
    target.tvAlreadyCompleteTarget = null;
    target.tvUnCompleteTask = null;
    target.tvCompleteTask = null;

    // Each listener holds the fragment through its captured target, so setting the listener to
    // null breaks that link from view to fragment; the stored reference is then dropped too.
    ivTitleView.setOnClickListener(null);
    ivTitleView = null;
    hasMustNumView.setOnClickListener(null);
    hasMustNumView = null;
    ivDevilView.setOnClickListener(null);
    ivDevilView = null;
    rlMainBtnView.setOnClickListener(null);
    rlMainBtnView = null;
    rlStudyRecordView.setOnClickListener(null);
    rlStudyRecordView = null;
    ivDeskmateView.setOnClickListener(null);
    ivDeskmateView = null;
    rlRightTitleView.setOnClickListener(null);
    rlRightTitleView = null;
    tvTargetView.setOnClickListener(null);
    tvTargetView = null;
    tvAlreadyCompleteTargetView.setOnClickListener(null);
    tvAlreadyCompleteTargetView = null;
    llDevilView.setOnClickListener(null);
    llDevilView = null;
    llPlusView.setOnClickListener(null);
    llPlusView = null;
    llAffixView.setOnClickListener(null);
    llAffixView = null;
    llGrammarView.setOnClickListener(null);
    llGrammarView = null;
    llRadioView.setOnClickListener(null);
    llRadioView = null;
    rlPunchRecordView.setOnClickListener(null);
    rlPunchRecordView = null;
    btnCreatePlanView.setOnClickListener(null);
    btnCreatePlanView = null;
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
  }
}
