/*
 * Puts the views of a FragmentAllLearnedWords layout into that fragment's fields and sends taps on
 * four of them to fragment methods. unbind undoes both. The constructor finds each view by
 * resource id under the source view and casts it to the field's type. For each clickable view it
 * also keeps the view privately, so unbind can detach that view's listener after the fragment's
 * fields are cleared. unbind works once per instance, and a second call throws.
 */
package com.brabevel.fragment.study;

import android.view.View;
import android.widget.HorizontalScrollView;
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
import com.brabevel.view.StudyRecordIndexBarLayout;

public class FragmentAllLearnedWords_ViewBinding implements Unbinder {
  private FragmentAllLearnedWords target;

  /**
   * Clickable views are also held here as plain View references, apart from the fragment's typed
   * fields, so unbind can still reach them to remove their listeners.
   */
  private View tvStartCrashView;

  private View tvRightTitleView;

  private View imgSelectAllView;

  private View ivRightTitleView;

  /**
   * Every listed id must exist under source with a matching view class; otherwise the Butter Knife
   * lookup or cast throws IllegalStateException quoting the description string, and no half-bound
   * instance is returned.
   */
  public FragmentAllLearnedWords_ViewBinding(final FragmentAllLearnedWords target, View source) {
    this.target = target;

    View view;
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", ListView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.hsv = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'hsv'", HorizontalScrollView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
    target.tv_sort_type = Utils.findRequiredViewAsType(source, R.id.tv_sort_type, "field 'tv_sort_type'", TextView.class);
    target.ll_choose_order_type = Utils.findRequiredViewAsType(source, R.id.ll_choose_order_type, "field 'll_choose_order_type'", LinearLayout.class);
    target.rl_crash_bottom = Utils.findRequiredViewAsType(source, R.id.rl_crash_bottom, "field 'rl_crash_bottom'", RelativeLayout.class);
    target.tv_error_count = Utils.findRequiredViewAsType(source, R.id.tv_error_count, "field 'tv_error_count'", TextView.class);
    // One found view backs both the field and the click handler, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.tv_start_crash, "field 'tv_start_crash' and method 'startCrash'");
    target.tv_start_crash = Utils.castView(view, R.id.tv_start_crash, "field 'tv_start_crash'", TextView.class);
    tvStartCrashView = view;
    // The debouncing listener ignores a tap until the re-enable task posted after the previous
    // debounced click has run, so two taps in the same frame call startCrash once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startCrash();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'cancel'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    tvRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // The field studyRecordIndexBar is found under R.id.navigation_header, not under an id
    // matching its name, so layout edits must keep that id.
    target.studyRecordIndexBar = Utils.findRequiredViewAsType(source, R.id.navigation_header, "field 'studyRecordIndexBar'", StudyRecordIndexBarLayout.class);
    view = Utils.findRequiredView(source, R.id.img_select_all, "field 'imgSelectAll' and method 'crashSelectAll'");
    target.imgSelectAll = Utils.castView(view, R.id.img_select_all, "field 'imgSelectAll'", ImageView.class);
    imgSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.crashSelectAll();
      }
    });
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle' and method 'clickErrorCrash'");
    target.ivRightTitle = Utils.castView(view, R.id.iv_right_title, "field 'ivRightTitle'", ImageView.class);
    ivRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickErrorCrash();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentAllLearnedWords target = this.target;
    // A null target marks an instance that is already unbound, so a repeated call fails loudly
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_list = null;
    target.tv_title = null;
    target.hsv = null;
    target.llEmptyView = null;
    target.indexBar = null;
    target.tvWordCount = null;
    target.tv_sort_type = null;
    target.ll_choose_order_type = null;
    target.rl_crash_bottom = null;
    target.tv_error_count = null;
    target.tv_start_crash = null;
    target.tvRightTitle = null;
    target.studyRecordIndexBar = null;
    target.imgSelectAll = null;
    target.rlLoading = null;
    target.ivRightTitle = null;

    // Each anonymous listener captures the fragment, so removing it breaks the view-to-fragment
    // link before the view reference is dropped.
    tvStartCrashView.setOnClickListener(null);
    tvStartCrashView = null;
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
    imgSelectAllView.setOnClickListener(null);
    imgSelectAllView = null;
    ivRightTitleView.setOnClickListener(null);
    ivRightTitleView = null;
  }
}
