/*
 * Binds views of an inflated list layout into a FragmentRecordWords instance with ButterKnife and
 * routes four clickable views to the fragment's handlers. The constructor resolves each id in
 * source, casts it to the expected widget type, stores it on the fragment and, for clickable
 * views, attaches a debounced listener that calls the matching method. unbind clears those
 * fragment fields and removes the listeners. Binding must happen once per inflated view, and
 * unbind once afterwards.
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

public class FragmentRecordWords_ViewBinding implements Unbinder {
  private FragmentRecordWords target;

  /**
   * These private copies of the four clickable views let unbind detach listeners without reading
   * the fragment's fields, which it has already set to null by then.
   */
  private View tvStartCrashView;

  private View tvRightTitleView;

  private View imgSelectAllView;

  private View ivRightTitleView;

  /**
   * Each lookup is required, so a layout missing any of these ids, or holding a view of a
   * different type, makes ButterKnife throw IllegalStateException before later fields are
   * assigned.
   */
  public FragmentRecordWords_ViewBinding(final FragmentRecordWords target, View source) {
    this.target = target;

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
    View view;
    // One lookup serves both the field and the click binding, so the view is found once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_start_crash, "field 'tv_start_crash' and method 'startCrash'");
    target.tv_start_crash = Utils.castView(view, R.id.tv_start_crash, "field 'tv_start_crash'", TextView.class);
    tvStartCrashView = view;
    // The listener captures target and forwards to startCrash; rapid repeated clicks are debounced
    // before reaching the fragment.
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
    // The fragment field studyRecordIndexBar is bound to the id navigation_header, so renaming
    // either side must keep this pairing.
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
    // iv_right_title is wired to clickErrorCrash while tv_right_title above goes to cancel, so the
    // two right-title views call different handlers.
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
    FragmentRecordWords target = this.target;
    // Calling unbind twice throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen fragment view fields are cleared, including the four that also have click
    // listeners.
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
    target.ivRightTitle = null;

    // Detaching listeners drops each view's reference to the fragment; the local copies are then
    // nulled so this binding holds no views either.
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
