/*
 * Binds PKActivity's view fields and click handlers to the views of a layout tree, and later
 * undoes that binding. The constructor looks up each view by id under the source root, casts it to
 * the widget type the field expects, and stores it in the activity's field. Clickable views get a
 * debouncing listener that forwards to an activity method. Those views are also kept in this
 * object's own fields, so unbind() can remove the listeners after it has nulled the activity
 * fields. Build the binding only after the layout is inflated, and call unbind() exactly once.
 */
package com.brabevel.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

/**
 * Holds the only path from this object to the activity; while target is non-null, the activity's
 * view fields point into the bound layout.
 */
public class PKActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here as its "already cleared"
   * marker.
   */
  private PKActivity target;

  /**
   * Clickable views are kept here rather than read back from the activity, because unbind() nulls
   * the activity fields before it detaches listeners; three of these views (rl_dont_know,
   * ll_question, rl_back) have no activity field at all.
   */
  private View tvQuestionView;
  private View llSoundmarkView;
  private View rlResultBackView;
  private View tvCollectAllView;
  private View tvRankListView;
  private View tvUploadTipView;
  private View rlDontKnowView;
  private View llQuestionView;
  private View rlBackView;

  /**
   * Searches the window's decor view, so the whole activity layout is in scope; if the content
   * view is not set yet, the first required lookup throws.
   */
  public PKActivity_ViewBinding(PKActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired* call throws IllegalStateException when the id is absent from source or the
   * view has another type, so binding stops at the first bad id and leaves the earlier fields
   * assigned.
   */
  public PKActivity_ViewBinding(final PKActivity target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs both a field and a click listener.
    View view;
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", RelativeLayout.class);
    target.ll_pk = Utils.findRequiredViewAsType(source, R.id.ll_pk, "field 'll_pk'", LinearLayout.class);
    target.lv_selector = Utils.findRequiredViewAsType(source, R.id.lv_selector, "field 'lv_selector'", ListView.class);
    // The description string names both the field and the handler method; it appears only in the
    // exception message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_question, "field 'tv_question' and method 'onTvQuestionClicked'");
    target.tv_question = Utils.castView(view, R.id.tv_question, "field 'tv_question'", TextView.class);
    tvQuestionView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners and
    // re-enables it with a post to the main thread, so a second tap on any bound view before that
    // post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvQuestionClicked();
      }
    });
    // playQuestionSound is wired here and again to ll_question further down, so taps on either
    // view play the question sound.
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
    target.ll_result_content = Utils.findRequiredViewAsType(source, R.id.ll_result_content, "field 'll_result_content'", LinearLayout.class);
    // The field tv_record is filled from the view with id tv_task_progress; the id and field names
    // differ, so search by id when tracing this view in the layout.
    target.tv_record = Utils.findRequiredViewAsType(source, R.id.tv_task_progress, "field 'tv_record'", TextView.class);
    target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    // The field tvCountdown comes from id countdown, a different view from tv_count_down, which is
    // bound below to tv_count_down.
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'tvCountdown'", TextView.class);
    target.tv_once_more = Utils.findRequiredViewAsType(source, R.id.tv_once_more, "field 'tv_once_more'", TextView.class);
    target.tv_complete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tv_complete'", TextView.class);
    target.tv_complete_chalenge = Utils.findRequiredViewAsType(source, R.id.tv_complete_chalenge, "field 'tv_complete_chalenge'", TextView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.rl_ready_anim = Utils.findRequiredViewAsType(source, R.id.rl_ready_anim, "field 'rl_ready_anim'", RelativeLayout.class);
    target.iv_snail = Utils.findRequiredViewAsType(source, R.id.iv_snail, "field 'iv_snail'", ImageView.class);
    target.tv_count_down = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tv_count_down'", TextView.class);
    target.ll_word = Utils.findRequiredViewAsType(source, R.id.ll_word, "field 'll_word'", LinearLayout.class);
    target.iv_question_horn = Utils.findRequiredViewAsType(source, R.id.iv_question_horn, "field 'iv_question_horn'", ImageView.class);
    target.rl_answer = Utils.findRequiredViewAsType(source, R.id.rl_answer, "field 'rl_answer'", RelativeLayout.class);
    target.iv_pronunciation = Utils.findRequiredViewAsType(source, R.id.iv_pronunciation, "field 'iv_pronunciation'", ImageView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    // A tap on the result-screen back view calls fail_back(), not back(); back() is wired to
    // rl_back.
    view = Utils.findRequiredView(source, R.id.rl_result_back, "field 'rlResultBack' and method 'fail_back'");
    target.rlResultBack = Utils.castView(view, R.id.rl_result_back, "field 'rlResultBack'", RelativeLayout.class);
    rlResultBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fail_back();
      }
    });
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
    // The ids lv_wrong and lv_right must be RecyclerViews in the layout; any other widget type
    // makes castView throw here.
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
    // The upload tip is the only view routed to the no-argument onViewClicked().
    view = Utils.findRequiredView(source, R.id.tv_upload_tip, "field 'tvUploadTip' and method 'onViewClicked'");
    target.tvUploadTip = Utils.castView(view, R.id.tv_upload_tip, "field 'tvUploadTip'", TextView.class);
    tvUploadTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tv_rank_num = Utils.findRequiredViewAsType(source, R.id.tv_rank_num, "field 'tv_rank_num'", TextView.class);
    target.tv_upload_success = Utils.findRequiredViewAsType(source, R.id.tv_upload_success, "field 'tv_upload_success'", TextView.class);
    // Bound for clicks only, so the activity gets no field for rl_dont_know and cannot reach this
    // view through this binding.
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
    // Click-only binding like the two above; its view reference lives solely in rlBackView.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'back'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    PKActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any activity code that reads these fields gets null, so callbacks that run
    // after unbind() must check for null.
    target.sv = null;
    target.ll_pk = null;
    target.lv_selector = null;
    target.tv_question = null;
    target.ll_soundmark = null;
    target.tv_soundmark = null;
    target.tv_recite_grasp_degree = null;
    target.ll_result_content = null;
    target.tv_record = null;
    target.tv_timer = null;
    target.tvCountdown = null;
    target.tv_once_more = null;
    target.tv_complete = null;
    target.tv_complete_chalenge = null;
    target.rl_title = null;
    target.rl_ready_anim = null;
    target.iv_snail = null;
    target.tv_count_down = null;
    target.ll_word = null;
    target.iv_question_horn = null;
    target.rl_answer = null;
    target.iv_pronunciation = null;
    target.tvScore = null;
    target.rlResultBack = null;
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
    target.tv_rank_num = null;
    target.tv_upload_success = null;

    // Each anonymous listener captures target, so leaving it attached would keep the activity
    // reachable from the view tree; removing it breaks that link.
    tvQuestionView.setOnClickListener(null);
    tvQuestionView = null;
    llSoundmarkView.setOnClickListener(null);
    llSoundmarkView = null;
    rlResultBackView.setOnClickListener(null);
    rlResultBackView = null;
    tvCollectAllView.setOnClickListener(null);
    tvCollectAllView = null;
    tvRankListView.setOnClickListener(null);
    tvRankListView = null;
    tvUploadTipView.setOnClickListener(null);
    tvUploadTipView = null;
    rlDontKnowView.setOnClickListener(null);
    rlDontKnowView = null;
    llQuestionView.setOnClickListener(null);
    llQuestionView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
