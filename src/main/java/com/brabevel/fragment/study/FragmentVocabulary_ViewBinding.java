/*
 * Connects a FragmentVocabulary instance to its inflated layout. The constructor looks up each
 * required id under source and writes the view into the matching fragment field, and for four
 * views it also attaches debounced click listeners that call the fragment's handlers. Those four
 * views are kept in this object's fields so unbind can detach their listeners after clearing the
 * fragment's fields. Unbind may run once, and a second call throws.
 */
package com.brabevel.fragment.study;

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
import com.brabevel.view.IndexBar;

public class FragmentVocabulary_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind checks it to refuse a second release.
   */
  private FragmentVocabulary target;

  /**
   * Only the four clickable views are stored here; views without listeners need no cleanup beyond
   * nulling the fragment field.
   */
  private View tvCancelView;
  private View tvStartCrashView;
  private View imgSelectAllView;
  private View ivMoreActionView;

  /**
   * Lookups run in this order and each is required. A missing id or a mismatched view type throws
   * at that lookup, leaving earlier fields assigned and later ones unset. FragmentVocabulary must
   * expose these fields, non-final, to this package.
   */
  public FragmentVocabulary_ViewBinding(final FragmentVocabulary target, View source) {
    this.target = target;

    View view;
    target.tv_now_book_name = Utils.findRequiredViewAsType(source, R.id.tv_now_book_name, "field 'tv_now_book_name'", TextView.class);
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", ListView.class);
    target.rl_change_book = Utils.findRequiredViewAsType(source, R.id.rl_change_book, "field 'rl_change_book'", RelativeLayout.class);
    target.tvStudy = Utils.findRequiredViewAsType(source, R.id.tv_study, "field 'tvStudy'", TextView.class);
    target.imgTabStudy = Utils.findRequiredViewAsType(source, R.id.img_tab_study, "field 'imgTabStudy'", ImageView.class);
    target.llAlreadyStudy = Utils.findRequiredViewAsType(source, R.id.ll_already_study, "field 'llAlreadyStudy'", LinearLayout.class);
    target.tvNoStudy = Utils.findRequiredViewAsType(source, R.id.tv_no_study, "field 'tvNoStudy'", TextView.class);
    target.imgTabNoStudy = Utils.findRequiredViewAsType(source, R.id.img_tab_no_study, "field 'imgTabNoStudy'", ImageView.class);
    target.llNoStudy = Utils.findRequiredViewAsType(source, R.id.ll_no_study, "field 'llNoStudy'", LinearLayout.class);
    target.tabWordStudyStatus = Utils.findRequiredViewAsType(source, R.id.tab_word_study_status, "field 'tabWordStudyStatus'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    // The id rl_back_base fills rlLeftTitle, so the id and the field name differ here, and no
    // click handler is attached to this view.
    target.rlLeftTitle = Utils.findRequiredViewAsType(source, R.id.rl_back_base, "field 'rlLeftTitle'", RelativeLayout.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
    target.tv_sort_type = Utils.findRequiredViewAsType(source, R.id.tv_sort_type, "field 'tv_sort_type'", TextView.class);
    target.ll_choose_order_type = Utils.findRequiredViewAsType(source, R.id.ll_choose_order_type, "field 'll_choose_order_type'", LinearLayout.class);
    target.iv_choose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'iv_choose'", ImageView.class);
    target.rl_crash_bottom = Utils.findRequiredViewAsType(source, R.id.rl_crash_bottom, "field 'rl_crash_bottom'", RelativeLayout.class);
    target.rl_main_content = Utils.findRequiredViewAsType(source, R.id.rl_main_content, "field 'rl_main_content'", RelativeLayout.class);
    // Views that need both a field and a handler are found once, cast, stored for unbind, then
    // given a listener; the description names both, so a failed lookup reports each.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'cancel'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The listener is debounced, so a repeat tap arriving before it re-enables itself is dropped
    // instead of calling cancel again; the anonymous class captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.tv_error_count = Utils.findRequiredViewAsType(source, R.id.tv_error_count, "field 'tv_error_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_crash, "field 'tv_start_crash' and method 'startCrash'");
    target.tv_start_crash = Utils.castView(view, R.id.tv_start_crash, "field 'tv_start_crash'", TextView.class);
    tvStartCrashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startCrash();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_select_all, "field 'imgSelectAll' and method 'crashSelectAll'");
    target.imgSelectAll = Utils.castView(view, R.id.img_select_all, "field 'imgSelectAll'", ImageView.class);
    imgSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.crashSelectAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_action, "field 'ivMoreAction' and method 'clickErrorCrash'");
    target.ivMoreAction = Utils.castView(view, R.id.iv_more_action, "field 'ivMoreAction'", ImageView.class);
    ivMoreActionView = view;
    // The view argument of doClick is dropped, because each handler takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickErrorCrash();
      }
    });
  }

  /**
   * The fragment is taken into a local before this.target is cleared, so the rest of the method
   * can still reach its fields although the binding already counts as released.
   */
  @Override
  public void unbind() {
    FragmentVocabulary target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment no longer references its view tree, and reads of these fields
    // return null.
    target.tv_now_book_name = null;
    target.lv_list = null;
    target.rl_change_book = null;
    target.tvStudy = null;
    target.imgTabStudy = null;
    target.llAlreadyStudy = null;
    target.tvNoStudy = null;
    target.imgTabNoStudy = null;
    target.llNoStudy = null;
    target.tabWordStudyStatus = null;
    target.tvTip = null;
    target.llEmptyView = null;
    target.indexBar = null;
    target.rlLeftTitle = null;
    target.tvWordCount = null;
    target.tv_sort_type = null;
    target.ll_choose_order_type = null;
    target.iv_choose = null;
    target.rl_crash_bottom = null;
    target.rl_main_content = null;
    target.tvCancel = null;
    target.tv_error_count = null;
    target.tv_start_crash = null;
    target.imgSelectAll = null;
    target.ivMoreAction = null;

    // Removing the listeners drops each view's link back to the fragment through the captured
    // target, and the reference here is then cleared as well.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvStartCrashView.setOnClickListener(null);
    tvStartCrashView = null;
    imgSelectAllView.setOnClickListener(null);
    imgSelectAllView = null;
    ivMoreActionView.setOnClickListener(null);
    ivMoreActionView = null;
  }
}
