/*
 * Looks up the views of the spell-practice layout by resource id, stores each on a field of a
 * SpellPractiseActivity, and wires clicks on some of them to no-argument methods of that activity,
 * using Butter Knife's Unbinder contract. The two-argument constructor does all the work in one
 * pass, in a fixed order. Every clickable view is also kept in a private field of this class,
 * whether or not the activity has a field for it. unbind reverses the binding: it nulls each
 * activity field the constructor set, removes each listener and drops the private references. It
 * works only once per instance, because the cleared target field doubles as the "already unbound"
 * marker.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.brabevel.R;

public class SpellPractiseActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null here means the binding was already cleared, which
   * is exactly what unbind checks before touching anything.
   */
  private SpellPractiseActivity target;

  /**
   * These untyped references exist only so unbind can reach each clickable view again and detach
   * its listener, including the eight views that the activity itself never stores.
   */
  private View tvTopTranView;
  private View tvTranWithPospView;
  private View tvExampleTranView;
  private View llQuestionView;
  private View rlFunctionView;
  private View ivCollectView;
  private View rlDontKnowView;
  private View rlMaskView;
  private View rlAnswerEngTranView;
  private View rlHornExampleView;
  private View rlFinishBookBackView;
  private View flChooseSkinView;
  private View ivCloseChangeSkinView;
  private View ivSkinView;
  private View rlBackView;
  private View rlResultBackView;
  private View ivLeaveCloseView;
  private View tvLeaveFinishView;
  private View tvLeaveContinueView;
  private View tvWriteExperienceView;
  private View rlContinueView;
  private View rlAllSenseView;

  /**
   * Uses the window's decor view as the search root, so every required id must already be present
   * in the window's hierarchy, which means the activity's content view has to be set before this
   * is called.
   */
  public SpellPractiseActivity_ViewBinding(SpellPractiseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in source order, and each lookup throws if its id is missing or has the wrong type. For
   * example, if R.id.tv_timer were absent, construction would stop at tv_timer with an error
   * naming "field 'tv_timer'". Every field bound before that point would stay set on the activity,
   * and no private view reference would exist for the unbind path. The target parameter is final
   * because each anonymous listener below captures it.
   */
  public SpellPractiseActivity_ViewBinding(final SpellPractiseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the required lookup with a checked cast to the given class.
    // The quoted description only feeds the exception message, which identifies the binding that
    // failed.
    target.sv = Utils.findRequiredViewAsType(source, R.id.scroll_answer_area, "field 'sv'", ScrollView.class);
    // For a view that is both a field and a click source, the lookup and the cast are split. The
    // raw View is kept for listener removal, and the typed result goes to the activity. The
    // description names both the field and the method, so a failure points at either one.
    view = Utils.findRequiredView(source, R.id.tv_top_tran, "field 'tvTran' and method 'onTvTopTranClicked'");
    target.tvTran = Utils.castView(view, R.id.tv_top_tran, "field 'tvTran'", TextView.class);
    tvTopTranView = view;
    // Butter Knife's debouncing listener suppresses a rapid repeat click that arrives before the
    // previous one has been re-enabled on the main thread, so a quick double tap calls the
    // activity method once. The listener calls the captured target directly and does not read
    // this.target, so it keeps working until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvTopTranClicked();
      }
    });
    target.lvAffix = Utils.findRequiredViewAsType(source, R.id.lv_affix, "field 'lvAffix'", ListView.class);
    target.et_input_answer = Utils.findRequiredViewAsType(source, R.id.et_input_answer, "field 'et_input_answer'", EditText.class);
    target.rlAffix = Utils.findRequiredViewAsType(source, R.id.rl_affix, "field 'rlAffix'", RelativeLayout.class);
    target.rl_answer_area = Utils.findRequiredViewAsType(source, R.id.rl_answer_area, "field 'rl_answer_area'", RelativeLayout.class);
    target.rl_answer = Utils.findRequiredViewAsType(source, R.id.rl_answer, "field 'rl_answer'", RelativeLayout.class);
    target.tv_answer_example = Utils.findRequiredViewAsType(source, R.id.tv_answer_example, "field 'tv_answer_example'", SelectableTextView.class);
    target.tv_answer_eng_tran = Utils.findRequiredViewAsType(source, R.id.tv_answer_eng_tran, "field 'tv_answer_eng_tran'", SelectableTextView.class);
    target.iv_tran = Utils.findRequiredViewAsType(source, R.id.iv_tran, "field 'iv_tran'", ImageView.class);
    target.iv_example = Utils.findRequiredViewAsType(source, R.id.iv_example, "field 'iv_example'", ImageView.class);
    target.rl_example = Utils.findRequiredViewAsType(source, R.id.rl_example, "field 'rl_example'", RelativeLayout.class);
    // The same split-lookup pattern as the top translation view. Here a click goes to
    // onTvTranClicked, a different handler from the one behind tv_top_tran.
    view = Utils.findRequiredView(source, R.id.tv_tran_with_posp, "field 'tv_tran_with_posp' and method 'onTvTranClicked'");
    target.tv_tran_with_posp = Utils.castView(view, R.id.tv_tran_with_posp, "field 'tv_tran_with_posp'", TextView.class);
    tvTranWithPospView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvTranClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_example_tran, "field 'tv_example_tran' and method 'onTvExamTranClicked'");
    target.tv_example_tran = Utils.castView(view, R.id.tv_example_tran, "field 'tv_example_tran'", TextView.class);
    tvExampleTranView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvExamTranClicked();
      }
    });
    target.tv_my_spell = Utils.findRequiredViewAsType(source, R.id.tv_my_spell, "field 'tv_my_spell'", TextView.class);
    target.sense_count = Utils.findRequiredViewAsType(source, R.id.sense_count, "field 'sense_count'", TextView.class);
    // The whole question row is the click target, so a tap anywhere inside the LinearLayout
    // reaches clickQuestion unless a child view consumes the touch itself.
    view = Utils.findRequiredView(source, R.id.ll_question, "field 'll_question' and method 'clickQuestion'");
    target.ll_question = Utils.castView(view, R.id.ll_question, "field 'll_question'", LinearLayout.class);
    llQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickQuestion();
      }
    });
    target.fl_question = Utils.findRequiredViewAsType(source, R.id.fl_question, "field 'fl_question'", FrameLayout.class);
    target.rl_sense_score = Utils.findRequiredViewAsType(source, R.id.rl_sense_score, "field 'rl_sense_score'", RelativeLayout.class);
    target.tv_recite_grasp_degree = Utils.findRequiredViewAsType(source, R.id.tv_recite_grasp_degree, "field 'tv_recite_grasp_degree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_function, "field 'rl_function' and method 'function'");
    target.rl_function = Utils.castView(view, R.id.rl_function, "field 'rl_function'", RelativeLayout.class);
    rlFunctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.function();
      }
    });
    target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    target.tv_sense_study_tip = Utils.findRequiredViewAsType(source, R.id.tv_sense_study_tip, "field 'tv_sense_study_tip'", TextView.class);
    target.tvAffixTip = Utils.findRequiredViewAsType(source, R.id.tv_affix_tip, "field 'tvAffixTip'", TextView.class);
    target.rl_result = Utils.findRequiredViewAsType(source, R.id.rl_result, "field 'rl_result'", RelativeLayout.class);
    target.tv_focus_count = Utils.findRequiredViewAsType(source, R.id.tv_focus_count, "field 'tv_focus_count'", TextView.class);
    // The collect icon is both stored on the activity, so its image can be changed, and listened
    // to, so a tap calls collect.
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'iv_collect' and method 'collect'");
    target.iv_collect = Utils.castView(view, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.collect();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dont_know, "field 'rl_dont_know' and method 'dontKnow'");
    target.rl_dont_know = Utils.castView(view, R.id.rl_dont_know, "field 'rl_dont_know'", RelativeLayout.class);
    rlDontKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dontKnow();
      }
    });
    target.tv_middle_tips = Utils.findRequiredViewAsType(source, R.id.tv_middle_tips, "field 'tv_middle_tips'", TextView.class);
    target.tv_function_name = Utils.findRequiredViewAsType(source, R.id.tv_function_name, "field 'tv_function_name'", TextView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'tvCountdown'", TextView.class);
    target.tv_focus_time = Utils.findRequiredViewAsType(source, R.id.tv_focus_time, "field 'tv_focus_time'", TextView.class);
    target.iv_pronunciation = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation, "field 'iv_pronunciation'", ImageView.class);
    // This is the only field bound without a type check. findRequiredView returns a plain View, so
    // any kind of view with this id is accepted.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rl_focus_result = Utils.findRequiredViewAsType(source, R.id.rl_focus_result, "field 'rl_focus_result'", RelativeLayout.class);
    target.rl_result_title = Utils.findRequiredViewAsType(source, R.id.rl_result_title, "field 'rl_result_title'", RelativeLayout.class);
    // The mask view gets its own click handler. While it is visible and on top, taps on it go to
    // clickMask instead of the views beneath it.
    view = Utils.findRequiredView(source, R.id.rl_mask, "field 'rl_mask' and method 'clickMask'");
    target.rl_mask = Utils.castView(view, R.id.rl_mask, "field 'rl_mask'", RelativeLayout.class);
    rlMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMask();
      }
    });
    target.rl_info = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rl_info'", RelativeLayout.class);
    target.rv_share = Utils.findRequiredViewAsType(source, R.id.rv_share, "field 'rv_share'", RecyclerView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", SimpleDraweeView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_current_time = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tv_current_time'", TextView.class);
    target.tv_task_type = Utils.findRequiredViewAsType(source, R.id.tv_task_type, "field 'tv_task_type'", TextView.class);
    target.tv_task_progress = Utils.findRequiredViewAsType(source, R.id.tv_task_progress, "field 'tv_task_progress'", TextView.class);
    target.iv_horn_tran = Utils.findRequiredViewAsType(source, R.id.iv_horn_tran, "field 'iv_horn_tran'", ImageView.class);
    target.iv_horn_example = Utils.findRequiredViewAsType(source, R.id.iv_horn_example, "field 'iv_horn_example'", ImageView.class);
    target.stamp_focus_complete = Utils.findRequiredViewAsType(source, R.id.stamp_focus_complete, "field 'stamp_focus_complete'", ImageView.class);
    target.rl_tran = Utils.findRequiredViewAsType(source, R.id.rl_tran, "field 'rl_tran'", RelativeLayout.class);
    // Clicks on the surrounding layout, not on the horn image or the GIF, trigger playEngDefine.
    // The image and GIF views are bound separately, without listeners.
    view = Utils.findRequiredView(source, R.id.rl_answer_eng_tran, "field 'rl_answer_eng_tran' and method 'playEngDefine'");
    target.rl_answer_eng_tran = Utils.castView(view, R.id.rl_answer_eng_tran, "field 'rl_answer_eng_tran'", RelativeLayout.class);
    rlAnswerEngTranView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playEngDefine();
      }
    });
    // As with the English definition row, the RelativeLayout container carries the click that
    // calls playAnswerExample.
    view = Utils.findRequiredView(source, R.id.rl_horn_example, "field 'rl_horn_example' and method 'playAnswerExample'");
    target.rl_horn_example = Utils.castView(view, R.id.rl_horn_example, "field 'rl_horn_example'", RelativeLayout.class);
    rlHornExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playAnswerExample();
      }
    });
    target.examHornGif = Utils.findRequiredViewAsType(source, R.id.gif_horn_example, "field 'examHornGif'", GifView.class);
    target.tranHornGif = Utils.findRequiredViewAsType(source, R.id.gif_horn_tran, "field 'tranHornGif'", GifView.class);
    target.rl_finish_book = Utils.findRequiredViewAsType(source, R.id.rl_finish_book, "field 'rl_finish_book'", RelativeLayout.class);
    // The back area of the finished-book screen closes that screen through closeFinishBook. It is
    // a separate handler from back and resultBack, which are bound further down.
    view = Utils.findRequiredView(source, R.id.rl_finish_book_back, "field 'rl_finish_book_back' and method 'closeFinishBook'");
    target.rl_finish_book_back = Utils.castView(view, R.id.rl_finish_book_back, "field 'rl_finish_book_back'", RelativeLayout.class);
    rlFinishBookBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeFinishBook();
      }
    });
    target.tv_bookname = Utils.findRequiredViewAsType(source, R.id.tv_bookname, "field 'tv_bookname'", TextView.class);
    target.tv_book_total_word = Utils.findRequiredViewAsType(source, R.id.tv_book_total_word, "field 'tv_book_total_word'", TextView.class);
    target.ll_word = Utils.findRequiredViewAsType(source, R.id.ll_word, "field 'll_word'", LinearLayout.class);
    target.ll_my_spell = Utils.findRequiredViewAsType(source, R.id.ll_my_spell, "field 'll_my_spell'", LinearLayout.class);
    target.rvSkin = Utils.findRequiredViewAsType(source, R.id.rv_skin, "field 'rvSkin'", RecyclerView.class);
    // The skin chooser's container and, two bindings below, its close icon both call
    // closeChangeSkin. Tapping either one has the same effect, and each still needs its own
    // listener and its own private reference.
    view = Utils.findRequiredView(source, R.id.fl_choose_skin, "field 'flChooseSkin' and method 'closeChangeSkin'");
    target.flChooseSkin = Utils.castView(view, R.id.fl_choose_skin, "field 'flChooseSkin'", FrameLayout.class);
    flChooseSkinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeChangeSkin();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_change_skin, "field 'ivCloseChangeSkin' and method 'closeChangeSkin'");
    target.ivCloseChangeSkin = Utils.castView(view, R.id.iv_close_change_skin, "field 'ivCloseChangeSkin'", ImageView.class);
    ivCloseChangeSkinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeChangeSkin();
      }
    });
    target.tvSkin = Utils.findRequiredViewAsType(source, R.id.tv_skin, "field 'tvSkin'", TextView.class);
    // The skin icon opens the chooser through showChangeSkin, while the two bindings above close
    // it. The activity must keep those handlers consistent with each other.
    view = Utils.findRequiredView(source, R.id.iv_skin, "field 'ivSkin' and method 'showChangeSkin'");
    target.ivSkin = Utils.castView(view, R.id.iv_skin, "field 'ivSkin'", ImageView.class);
    ivSkinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showChangeSkin();
      }
    });
    target.clLeave = Utils.findRequiredViewAsType(source, R.id.cl_leave, "field 'clLeave'", ConstraintLayout.class);
    target.ivLeave = Utils.findRequiredViewAsType(source, R.id.iv_leave, "field 'ivLeave'", ImageView.class);
    target.tvLeaveTitle = Utils.findRequiredViewAsType(source, R.id.tv_leave_title, "field 'tvLeaveTitle'", TextView.class);
    target.tvLeaveContent = Utils.findRequiredViewAsType(source, R.id.tv_leave_content, "field 'tvLeaveContent'", TextView.class);
    // From here to the end of the constructor, views are bound only for clicks. The description
    // names just the method, no activity field is assigned, and the private field is the only
    // reference this class keeps.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'back'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_result_back, "method 'resultBack'");
    rlResultBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resultBack();
      }
    });
    // The close icon of the leave dialog and, next, its finish text both route to leavePageClose,
    // so the two controls behave identically. Continuing instead goes to continueStudy.
    view = Utils.findRequiredView(source, R.id.iv_leave_close, "method 'leavePageClose'");
    ivLeaveCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leavePageClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leave_finish, "method 'leavePageClose'");
    tvLeaveFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leavePageClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leave_continue, "method 'continueStudy'");
    tvLeaveContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.continueStudy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_write_experience, "method 'writeExp'");
    tvWriteExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.writeExp();
      }
    });
    // The final two bindings set no activity field. After this, source is no longer needed,
    // because every view reference that unbind will use has been stored.
    view = Utils.findRequiredView(source, R.id.rl_continue, "method 'continueAfterSelect'");
    rlContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.continueAfterSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_all_sense, "method 'allSense'");
    rlAllSenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allSense();
      }
    });
  }

  /**
   * Releases the views in two groups: first the activity's fields, then this binding's listeners
   * and references. Calling it a second time throws instead of repeating the work, and it is meant
   * to run when the activity's views are torn down.
   */
  @Override
  public void unbind() {
    SpellPractiseActivity target = this.target;
    // A second unbind on the same instance fails fast with IllegalStateException. The check relies
    // on the field being nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The marker is cleared before any other work, so a later call hits the guard even if one of
    // the steps below throws partway through.
    this.target = null;

    // Nulls the same fields the constructor assigned, in the same order. From here on, activity
    // code that still reads one of these fields gets null and no longer holds the old view.
    target.sv = null;
    target.tvTran = null;
    target.lvAffix = null;
    target.et_input_answer = null;
    target.rlAffix = null;
    target.rl_answer_area = null;
    target.rl_answer = null;
    target.tv_answer_example = null;
    target.tv_answer_eng_tran = null;
    target.iv_tran = null;
    target.iv_example = null;
    target.rl_example = null;
    target.tv_tran_with_posp = null;
    target.tv_example_tran = null;
    target.tv_my_spell = null;
    target.sense_count = null;
    target.ll_question = null;
    target.fl_question = null;
    target.rl_sense_score = null;
    target.tv_recite_grasp_degree = null;
    target.rl_function = null;
    target.tv_timer = null;
    target.tv_sense_study_tip = null;
    target.tvAffixTip = null;
    target.rl_result = null;
    target.tv_focus_count = null;
    target.iv_collect = null;
    target.rl_dont_know = null;
    target.tv_middle_tips = null;
    target.tv_function_name = null;
    target.tvCountdown = null;
    target.tv_focus_time = null;
    target.iv_pronunciation = null;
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
    target.ll_word = null;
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

    // Detaching each listener drops the anonymous listener, and with it the captured activity,
    // from the view. Nulling the field then leaves this binding without any view. The pairs run in
    // the same order the listeners were attached, one for each of the private view fields.
    tvTopTranView.setOnClickListener(null);
    tvTopTranView = null;
    tvTranWithPospView.setOnClickListener(null);
    tvTranWithPospView = null;
    tvExampleTranView.setOnClickListener(null);
    tvExampleTranView = null;
    llQuestionView.setOnClickListener(null);
    llQuestionView = null;
    rlFunctionView.setOnClickListener(null);
    rlFunctionView = null;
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
    // These eight views were never stored on the activity, so clearing their listeners here is the
    // only cleanup they get.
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
    tvWriteExperienceView.setOnClickListener(null);
    tvWriteExperienceView = null;
    rlContinueView.setOnClickListener(null);
    rlContinueView = null;
    rlAllSenseView.setOnClickListener(null);
    rlAllSenseView = null;
  }
}
