/*
 * Connects FragmentDevilPunch to its inflated layout: the constructor looks up each required view
 * by id under the given root, stores it in the matching fragment field, and gives clickable views
 * a debouncing listener that forwards to a fragment method. Views that take clicks are also kept
 * in this object's own fields, because unbind needs them to detach those listeners. The
 * constructor expects a layout that holds every id used here, and unbind may run only once after
 * it; a second call throws IllegalStateException. After unbind, the fragment fields bound here and
 * the listener references held here are null.
 */
package com.brabevel.fragment.devil;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brabevel.R;

/**
 * Holds the fragment only between construction and unbind; a null target is how unbind recognises
 * that the bindings were already cleared.
 */
public class FragmentDevilPunch_ViewBinding implements Unbinder {
  private FragmentDevilPunch target;

  /**
   * Each ...ClickView or ...View field keeps the exact view that was given a listener, so unbind
   * can remove that listener later without looking the view up again.
   */
  private View ivTopBannerClickView;

  private View rlModifyPracticePlanClickView;

  private View rlDevilDepositClickView;

  private View rlTakeOffClickView;

  private View tvDevilVideoMoreClickView;

  private View tvDevilClassVideoFirstClickView;

  private View ivPreClickView;

  private View ivLaterClickView;

  private View tvShareClickView;

  /**
   * The four ll_ containers have no matching field on the fragment, so these references are the
   * only handle unbind has on them.
   */
  private View llNoraView;

  private View llWeekNewspaperView;

  private View llQuestionView;

  private View llTeacherView;

  /**
   * A missing id makes findRequiredView throw IllegalStateException with the description string in
   * its message, and a view of the wrong class makes castView or findRequiredViewAsType throw the
   * same way. Assignments run in order, so if one lookup fails, the fields assigned before it stay
   * set and the ones after it are never assigned.
   */
  public FragmentDevilPunch_ViewBinding(FragmentDevilPunch target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: the view is fetched untyped first so the
    // same instance can be cast into the fragment field and also stored here for unbind.
    View view;
    target.ivRightTitle = Utils.findRequiredViewAsType(source, R.id.iv_right_title, "field 'ivRightTitle'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvGoEnrollRecord = Utils.findRequiredViewAsType(source, R.id.tv_go_enroll_record, "field 'tvGoEnrollRecord'", TextView.class);
    target.tvPunchDay = Utils.findRequiredViewAsType(source, R.id.tv_punch_day, "field 'tvPunchDay'", TextView.class);
    target.tvPractiseTime = Utils.findRequiredViewAsType(source, R.id.tv_practise_time, "field 'tvPractiseTime'", TextView.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
    // The description names both the field and the handler, so a lookup failure reports every
    // binding that needed this id.
    view = Utils.findRequiredView(source, R.id.iv_top_banner, "field 'ivTopBanner' and method 'onClickBanner'");
    target.ivTopBanner = Utils.castView(view, R.id.iv_top_banner, "field 'ivTopBanner'", ImageView.class);
    ivTopBannerClickView = view;
    // Butter Knife's DebouncingOnClickListener drops further clicks on any debounced view until a
    // re-enable it posts to the main thread has run, so a rapid double tap reaches onClickBanner
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickBanner takes no argument, so the clicked view p0 is discarded.
        target.onClickBanner();
      }
    });
    target.tvPracticeMode = Utils.findRequiredViewAsType(source, R.id.tv_practice_mode, "field 'tvPracticeMode'", TextView.class);
    target.tvPracticeTask = Utils.findRequiredViewAsType(source, R.id.tv_practice_task, "field 'tvPracticeTask'", TextView.class);
    // rl_modify_practice_plan, rl_devil_deposit and rl_take_off all call devilSettingOnClick with
    // the tapped view, so that view is the only thing that tells the three taps apart.
    view = Utils.findRequiredView(source, R.id.rl_modify_practice_plan, "field 'rlModifyPracticePlan' and method 'devilSettingOnClick'");
    target.rlModifyPracticePlan = Utils.castView(view, R.id.rl_modify_practice_plan, "field 'rlModifyPracticePlan'", RelativeLayout.class);
    rlModifyPracticePlanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.devilSettingOnClick(p0);
      }
    });
    target.tvDevilDepositCount = Utils.findRequiredViewAsType(source, R.id.tv_devil_deposit_count, "field 'tvDevilDepositCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_devil_deposit, "field 'rlDevilDeposit' and method 'devilSettingOnClick'");
    target.rlDevilDeposit = Utils.castView(view, R.id.rl_devil_deposit, "field 'rlDevilDeposit'", RelativeLayout.class);
    rlDevilDepositClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.devilSettingOnClick(p0);
      }
    });
    target.tvRemainingTakeOffDay = Utils.findRequiredViewAsType(source, R.id.tv_remaining_take_off_day, "field 'tvRemainingTakeOffDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_take_off, "field 'rlTakeOff' and method 'devilSettingOnClick'");
    target.rlTakeOff = Utils.castView(view, R.id.rl_take_off, "field 'rlTakeOff'", RelativeLayout.class);
    rlTakeOffClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.devilSettingOnClick(p0);
      }
    });
    // Both course views share devilCourseOnClick, and the passed view tells which one was tapped.
    view = Utils.findRequiredView(source, R.id.tv_devil_video_more, "field 'tvDevilVideoMore' and method 'devilCourseOnClick'");
    target.tvDevilVideoMore = Utils.castView(view, R.id.tv_devil_video_more, "field 'tvDevilVideoMore'", TextView.class);
    tvDevilVideoMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.devilCourseOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_devil_class_video_first, "field 'tvDevilClassVideoFirst' and method 'devilCourseOnClick'");
    target.tvDevilClassVideoFirst = Utils.castView(view, R.id.tv_devil_class_video_first, "field 'tvDevilClassVideoFirst'", TextView.class);
    tvDevilClassVideoFirstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.devilCourseOnClick(p0);
      }
    });
    target.tvDevilProgress = Utils.findRequiredViewAsType(source, R.id.tv_devil_progress, "field 'tvDevilProgress'", TextView.class);
    target.tvDevilName = Utils.findRequiredViewAsType(source, R.id.tv_devil_name, "field 'tvDevilName'", TextView.class);
    target.tvYm = Utils.findRequiredViewAsType(source, R.id.tv_ym, "field 'tvYm'", TextView.class);
    // ivPre and ivLater both call switchMonth with themselves, so the view passed in is what
    // separates the two taps.
    view = Utils.findRequiredView(source, R.id.iv_pre, "field 'ivPre' and method 'switchMonth'");
    target.ivPre = Utils.castView(view, R.id.iv_pre, "field 'ivPre'", ImageView.class);
    ivPreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchMonth(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_later, "field 'ivLater' and method 'switchMonth'");
    target.ivLater = Utils.castView(view, R.id.iv_later, "field 'ivLater'", ImageView.class);
    ivLaterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchMonth(p0);
      }
    });
    // Seven weekday header labels, each bound to its own field and each required in the layout.
    target.tvSun = Utils.findRequiredViewAsType(source, R.id.tv_sun, "field 'tvSun'", TextView.class);
    target.tvMon = Utils.findRequiredViewAsType(source, R.id.tv_mon, "field 'tvMon'", TextView.class);
    target.tvTues = Utils.findRequiredViewAsType(source, R.id.tv_tues, "field 'tvTues'", TextView.class);
    target.tvWed = Utils.findRequiredViewAsType(source, R.id.tv_wed, "field 'tvWed'", TextView.class);
    target.tvThur = Utils.findRequiredViewAsType(source, R.id.tv_thur, "field 'tvThur'", TextView.class);
    target.tvFri = Utils.findRequiredViewAsType(source, R.id.tv_fri, "field 'tvFri'", TextView.class);
    target.tvSat = Utils.findRequiredViewAsType(source, R.id.tv_sat, "field 'tvSat'", TextView.class);
    // Two different RecyclerView fields come from this layout, rvCalendar here and ryDevilExp
    // further down, each with its own id.
    target.rvCalendar = Utils.findRequiredViewAsType(source, R.id.rv_calendar, "field 'rvCalendar'", RecyclerView.class);
    target.clCalendar = Utils.findRequiredViewAsType(source, R.id.cl_calendar, "field 'clCalendar'", ConstraintLayout.class);
    target.tvCompleteDayNum = Utils.findRequiredViewAsType(source, R.id.tv_complete_day_num, "field 'tvCompleteDayNum'", TextView.class);
    target.tvTakeOffDayNum = Utils.findRequiredViewAsType(source, R.id.tv_take_off_day_num, "field 'tvTakeOffDayNum'", TextView.class);
    target.tvUnfinishedDayNum = Utils.findRequiredViewAsType(source, R.id.tv_unfinished_day_num, "field 'tvUnfinishedDayNum'", TextView.class);
    target.tvCompleteStatus = Utils.findRequiredViewAsType(source, R.id.tv_complete_status, "field 'tvCompleteStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'shareTodayDevilPunch'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // shareTodayDevilPunch takes no argument, so the clicked view is dropped.
        target.shareTodayDevilPunch();
      }
    });
    target.ivGoSetDevilPlan = Utils.findRequiredViewAsType(source, R.id.iv_go_set_devil_plan, "field 'ivGoSetDevilPlan'", ImageView.class);
    target.ivGoDevilTakeOff = Utils.findRequiredViewAsType(source, R.id.iv_go_devil_take_off, "field 'ivGoDevilTakeOff'", ImageView.class);
    target.tvTakeOffStatus = Utils.findRequiredViewAsType(source, R.id.tv_take_off_status, "field 'tvTakeOffStatus'", TextView.class);
    target.ivEndCertificate = Utils.findRequiredViewAsType(source, R.id.iv_end_certificate, "field 'ivEndCertificate'", ImageView.class);
    // R.id.smart_refresh must be a SmartRefreshLayout from the SmartRefreshLayout library, or the
    // typed lookup throws.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.ryDevilExp = Utils.findRequiredViewAsType(source, R.id.ry_devil_exp, "field 'ryDevilExp'", RecyclerView.class);
    target.tvWriteExperience = Utils.findRequiredViewAsType(source, R.id.tv_write_experience, "field 'tvWriteExperience'", TextView.class);
    target.tvDepositIntro = Utils.findRequiredViewAsType(source, R.id.tv_deposit_intro, "field 'tvDepositIntro'", TextView.class);
    target.ivGoDevilDeposit = Utils.findRequiredViewAsType(source, R.id.iv_go_devil_deposit, "field 'ivGoDevilDeposit'", ImageView.class);
    target.tvTakeOffIntro = Utils.findRequiredViewAsType(source, R.id.tv_take_off_intro, "field 'tvTakeOffIntro'", TextView.class);
    // The field names here differ from their ids (tvTrailDevilRefund comes from
    // tv_trial_devil_refund, and tvDeposit4Trial from tv_deposit_for_trial), so a rename on either
    // side means updating this line by hand.
    target.tvTrailDevilRefund = Utils.findRequiredViewAsType(source, R.id.tv_trial_devil_refund, "field 'tvTrailDevilRefund'", TextView.class);
    target.tvDeposit4Trial = Utils.findRequiredViewAsType(source, R.id.tv_deposit_for_trial, "field 'tvDeposit4Trial'", TextView.class);
    // From here on, the description names only the method: these four containers are bound just to
    // receive clicks, and all of them call devilPrivilege with the tapped view.
    view = Utils.findRequiredView(source, R.id.ll_nora, "method 'devilPrivilege'");
    llNoraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.devilPrivilege(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_week_newspaper, "method 'devilPrivilege'");
    llWeekNewspaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.devilPrivilege(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_question, "method 'devilPrivilege'");
    llQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.devilPrivilege(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_teacher, "method 'devilPrivilege'");
    llTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.devilPrivilege(p0);
      }
    });
  }

  /**
   * Must follow the constructor exactly once; the fragment typically calls it when its view is
   * destroyed.
   */
  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing, so a repeated
    // call sees null and throws instead of clearing twice.
    FragmentDevilPunch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every fragment view field bound above, so the fragment no longer refers to the
    // torn-down view hierarchy.
    target.ivRightTitle = null;
    target.tvTitle = null;
    target.tvUserName = null;
    target.tvGoEnrollRecord = null;
    target.tvPunchDay = null;
    target.tvPractiseTime = null;
    target.tvWordCount = null;
    target.ivTopBanner = null;
    target.tvPracticeMode = null;
    target.tvPracticeTask = null;
    target.rlModifyPracticePlan = null;
    target.tvDevilDepositCount = null;
    target.rlDevilDeposit = null;
    target.tvRemainingTakeOffDay = null;
    target.rlTakeOff = null;
    target.tvDevilVideoMore = null;
    target.tvDevilClassVideoFirst = null;
    target.tvDevilProgress = null;
    target.tvDevilName = null;
    target.tvYm = null;
    target.ivPre = null;
    target.ivLater = null;
    target.tvSun = null;
    target.tvMon = null;
    target.tvTues = null;
    target.tvWed = null;
    target.tvThur = null;
    target.tvFri = null;
    target.tvSat = null;
    target.rvCalendar = null;
    target.clCalendar = null;
    target.tvCompleteDayNum = null;
    target.tvTakeOffDayNum = null;
    target.tvUnfinishedDayNum = null;
    target.tvCompleteStatus = null;
    target.tvShare = null;
    target.ivGoSetDevilPlan = null;
    target.ivGoDevilTakeOff = null;
    target.tvTakeOffStatus = null;
    target.ivEndCertificate = null;
    target.mSmartRefreshLayout = null;
    target.ryDevilExp = null;
    target.tvWriteExperience = null;
    target.tvDepositIntro = null;
    target.ivGoDevilDeposit = null;
    target.tvTakeOffIntro = null;
    target.tvTrailDevilRefund = null;
    target.tvDeposit4Trial = null;

    // Listeners are removed too, because each anonymous listener captures target and would
    // otherwise keep the fragment reachable from these views.
    ivTopBannerClickView.setOnClickListener(null);
    ivTopBannerClickView = null;
    rlModifyPracticePlanClickView.setOnClickListener(null);
    rlModifyPracticePlanClickView = null;
    rlDevilDepositClickView.setOnClickListener(null);
    rlDevilDepositClickView = null;
    rlTakeOffClickView.setOnClickListener(null);
    rlTakeOffClickView = null;
    tvDevilVideoMoreClickView.setOnClickListener(null);
    tvDevilVideoMoreClickView = null;
    tvDevilClassVideoFirstClickView.setOnClickListener(null);
    tvDevilClassVideoFirstClickView = null;
    ivPreClickView.setOnClickListener(null);
    ivPreClickView = null;
    ivLaterClickView.setOnClickListener(null);
    ivLaterClickView = null;
    tvShareClickView.setOnClickListener(null);
    tvShareClickView = null;
    llNoraView.setOnClickListener(null);
    llNoraView = null;
    llWeekNewspaperView.setOnClickListener(null);
    llWeekNewspaperView = null;
    llQuestionView.setOnClickListener(null);
    llQuestionView = null;
    llTeacherView.setOnClickListener(null);
    llTeacherView = null;
  }
}
