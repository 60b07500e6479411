/*
 * Connects SpellPkActivity to the views in its layout and sends their clicks to its methods, using
 * the ButterKnife binding pattern. The constructor looks up each required view by id, assigns it
 * to a field on the activity, and for clickable views attaches a debounced listener that calls an
 * activity method. Only the views that get listeners are also kept in this object's fields. unbind
 * reverses this once: it clears the activity's view fields, then removes each stored listener.
 */
package com.brabevel.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class SpellPkActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, and that null is what marks the binding as
   * already released.
   */
  private SpellPkActivity target;

  /**
   * Views that received click listeners are kept here so unbind can detach them. rl_dont_know,
   * ll_question and rl_back get no field on the activity, so these fields are the only references
   * this binding keeps to them.
   */
  private View tvQuestionView;
  private View llSoundmarkView;
  private View tvCollectAllView;
  private View tvRankListView;
  private View tvUploadTipView;
  private View rlResultBackView;
  private View rlDontKnowView;
  private View llQuestionView;
  private View rlBackView;

  /**
   * Searches from the window's decor view, so every bound id must already be in the activity's
   * view hierarchy. In practice this means constructing after the layout has been set, or the
   * required lookups fail.
   */
  public SpellPkActivity_ViewBinding(SpellPkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws IllegalStateException if the id is
   * missing or the view has the wrong type. The quoted description names the field or method that
   * needed it, so binding fails at once and says where.
   */
  public SpellPkActivity_ViewBinding(final SpellPkActivity target, View source) {
    this.target = target;

    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", RelativeLayout.class);
    target.ll_pk = Utils.findRequiredViewAsType(source, R.id.ll_pk, "field 'll_pk'", RelativeLayout.class);
    // Clickable fields follow one sequence: find the view once as a plain View, cast it for the
    // activity field, keep it for unbind, then attach the listener.
    View view = Utils.findRequiredView(source, R.id.tv_question, "field 'tv_question' and method 'onQuestionClicked'");
    target.tv_question = Utils.castView(view, R.id.tv_question, "field 'tv_question'", TextView.class);
    tvQuestionView = view;
    // DebouncingOnClickListener ignores a second click that comes before the first one's handling
    // is done. This way a fast double tap calls onQuestionClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestionClicked();
      }
    });
    // playQuestionSound is also wired to ll_question further down, so tapping either view plays
    // the question sound.
    view = Utils.findRequiredView(source, R.id.ll_soundmark, "field 'll_soundmark' and method 'playQuestionSound'");
    target.ll_soundmark = Utils.castView(view, R.id.ll_soundmark, "field 'll_soundmark'", LinearLayout.class);
    llSoundmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playQuestionSound();
      }
    });
    target.tv_soundmark = Utils.findRequiredViewAsType(source, R.id.tv_soundmark, "field 'tv_soundmark'", TextView.class);
    target.tv_recite_grasp_degree = Utils.findRequiredViewAsType(source, R.id.tv_recite_grasp_degree, "field 'tv_recite_grasp_degree'", TextView.class);
    target.ll_result = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'll_result'", LinearLayout.class);
    target.ll_result_content = Utils.findRequiredViewAsType(source, R.id.ll_result_content, "field 'll_result_content'", LinearLayout.class);
    target.tv_rank_num = Utils.findRequiredViewAsType(source, R.id.tv_rank_num, "field 'tv_rank_num'", TextView.class);
    // The field tv_record is bound to the id tv_task_progress, not an id that matches its name.
    // Renaming either one in the layout or the activity means changing this line.
    target.tv_record = Utils.findRequiredViewAsType(source, R.id.tv_task_progress, "field 'tv_record'", TextView.class);
    target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    // As with tv_record, the field name tvCountdown does not match its id, countdown.
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'tvCountdown'", TextView.class);
    target.tv_complete_chalenge = Utils.findRequiredViewAsType(source, R.id.tv_complete_chalenge, "field 'tv_complete_chalenge'", TextView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.rl_ready_anim = Utils.findRequiredViewAsType(source, R.id.rl_ready_anim, "field 'rl_ready_anim'", RelativeLayout.class);
    target.ll_word = Utils.findRequiredViewAsType(source, R.id.ll_word, "field 'll_word'", LinearLayout.class);
    target.et_input_answer = Utils.findRequiredViewAsType(source, R.id.et_input_answer, "field 'et_input_answer'", EditText.class);
    target.tv_middle_tips = Utils.findRequiredViewAsType(source, R.id.tv_middle_tips, "field 'tv_middle_tips'", TextView.class);
    target.iv_pronunciation = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation, "field 'iv_pronunciation'", ImageView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.llWrong = Utils.findRequiredViewAsType(source, R.id.ll_wrong, "field 'llWrong'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvWrongCount = Utils.findRequiredViewAsType(source, R.id.tv_wrong_count, "field 'tvWrongCount'", TextView.class);
    target.tvRightCount = Utils.findRequiredViewAsType(source, R.id.tv_right_count, "field 'tvRightCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_collect_all, "field 'tvCollectAll' and method 'onCollectAllClicked'");
    target.tvCollectAll = Utils.castView(view, R.id.tv_collect_all, "field 'tvCollectAll'", TextView.class);
    tvCollectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectAllClicked();
      }
    });
    // The ids lv_wrong and lv_right are bound as RecyclerView. The layout must declare a
    // RecyclerView under each id, or the type check here throws during construction.
    target.rvWrong = Utils.findRequiredViewAsType(source, R.id.lv_wrong, "field 'rvWrong'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.lv_right, "field 'rvRight'", RecyclerView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'tvFail'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvCostTime = Utils.findRequiredViewAsType(source, R.id.tv_cost_time, "field 'tvCostTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rank_list, "field 'tvRankList' and method 'onRankListViewClicked'");
    target.tvRankList = Utils.castView(view, R.id.tv_rank_list, "field 'tvRankList'", TextView.class);
    tvRankListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRankListViewClicked();
      }
    });
    target.llComplete = Utils.findRequiredViewAsType(source, R.id.ll_complete, "field 'llComplete'", LinearLayout.class);
    // The upload tip's click goes to the generically named onViewClicked, not a method named for
    // the tip.
    view = Utils.findRequiredView(source, R.id.tv_upload_tip, "field 'tvUploadTip' and method 'onViewClicked'");
    target.tvUploadTip = Utils.castView(view, R.id.tv_upload_tip, "field 'tvUploadTip'", TextView.class);
    tvUploadTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tv_once_more = Utils.findRequiredViewAsType(source, R.id.tv_once_more, "field 'tv_once_more'", TextView.class);
    target.tv_complete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tv_complete'", TextView.class);
    // The result screen's back control calls onClickResultBack, which is a different handler from
    // the rl_back control bound at the end.
    view = Utils.findRequiredView(source, R.id.rl_result_back, "field 'rlResultBack' and method 'onClickResultBack'");
    target.rlResultBack = Utils.castView(view, R.id.rl_result_back, "field 'rlResultBack'", RelativeLayout.class);
    rlResultBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResultBack();
      }
    });
    target.tv_count_down = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tv_count_down'", TextView.class);
    target.tv_upload_success = Utils.findRequiredViewAsType(source, R.id.tv_upload_success, "field 'tv_upload_success'", TextView.class);
    // This and the last two bindings attach a listener only and assign no activity field. The
    // description therefore names just the method.
    view = Utils.findRequiredView(source, R.id.rl_dont_know, "method 'dontKnow'");
    rlDontKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dontKnow();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_question, "method 'playQuestionSound'");
    llQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playQuestionSound();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'back'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * Must be called at most once, and after it runs every bound field on the activity reads null.
   */
  @Override
  public void unbind() {
    SpellPkActivity target = this.target;
    // A second unbind reaches this check with target already null and throws, not silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the view fields means the binding counts as released even if a later
    // step fails.
    this.target = null;

    // Nulling the activity's view references lets the view tree be released separately from the
    // activity. Any activity code that touches these fields after unbind sees null.
    target.sv = null;
    target.ll_pk = null;
    target.tv_question = null;
    target.ll_soundmark = null;
    target.tv_soundmark = null;
    target.tv_recite_grasp_degree = null;
    target.ll_result = null;
    target.ll_result_content = null;
    target.tv_rank_num = null;
    target.tv_record = null;
    target.tv_timer = null;
    target.tvCountdown = null;
    target.tv_complete_chalenge = null;
    target.rl_title = null;
    target.rl_ready_anim = null;
    target.ll_word = null;
    target.et_input_answer = null;
    target.tv_middle_tips = null;
    target.iv_pronunciation = null;
    target.tvScore = null;
    target.llWrong = null;
    target.llRight = null;
    target.tvWrongCount = null;
    target.tvRightCount = null;
    target.tvCollectAll = null;
    target.rvWrong = null;
    target.rvRight = null;
    target.ivResult = null;
    target.tvFail = null;
    target.tvRate = null;
    target.tvCostTime = null;
    target.tvRankList = null;
    target.llComplete = null;
    target.tvUploadTip = null;
    target.tv_once_more = null;
    target.tv_complete = null;
    target.rlResultBack = null;
    target.tv_count_down = null;
    target.tv_upload_success = null;

    // Each anonymous listener captures the activity, so removing the listeners keeps the views
    // from holding the activity after unbind. Then the stored references are dropped.
    tvQuestionView.setOnClickListener(null);
    tvQuestionView = null;
    llSoundmarkView.setOnClickListener(null);
    llSoundmarkView = null;
    tvCollectAllView.setOnClickListener(null);
    tvCollectAllView = null;
    tvRankListView.setOnClickListener(null);
    tvRankListView = null;
    tvUploadTipView.setOnClickListener(null);
    tvUploadTipView = null;
    rlResultBackView.setOnClickListener(null);
    rlResultBackView = null;
    // For rl_dont_know, ll_question and rl_back, this is the only cleanup, since the activity has
    // no fields for them.
    rlDontKnowView.setOnClickListener(null);
    rlDontKnowView = null;
    llQuestionView.setOnClickListener(null);
    llQuestionView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
