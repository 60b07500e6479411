/*
 * Binds the views of a FragmentFavouriteWord4SomeTab layout to that fragment's fields and sends
 * taps on the choose-all image to chooseAll. The constructor looks up nine views by id under the
 * source view, casting each to its field's type. unbind clears those fields and the one listener,
 * and may be called only once.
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

public class FragmentFavouriteWord4SomeTab_ViewBinding implements Unbinder {
  private FragmentFavouriteWord4SomeTab target;

  /**
   * This is the only clickable view, kept untyped so unbind can detach its listener after the
   * fragment's ivChooseAll field is nulled.
   */
  private View ivChooseAllView;

  public FragmentFavouriteWord4SomeTab_ViewBinding(final FragmentFavouriteWord4SomeTab target,
      View source) {
    this.target = target;

    View view;
    target.tvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
    target.tvSortType = Utils.findRequiredViewAsType(source, R.id.tv_sort_type, "field 'tvSortType'", TextView.class);
    target.lvWordList = Utils.findRequiredViewAsType(source, R.id.lv_word_list, "field 'lvWordList'", ListView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rlSortBar = Utils.findRequiredViewAsType(source, R.id.rl_sort_bar, "field 'rlSortBar'", RelativeLayout.class);
    // A missing id or wrong view class makes this throw IllegalStateException naming both the
    // field and the method, so construction fails early.
    view = Utils.findRequiredView(source, R.id.iv_choose_all, "field 'ivChooseAll' and method 'chooseAll'");
    target.ivChooseAll = Utils.castView(view, R.id.iv_choose_all, "field 'ivChooseAll'", ImageView.class);
    ivChooseAllView = view;
    // Rapid repeat taps are collapsed by the debouncing listener, so chooseAll runs once per frame
    // at most.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAll();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentFavouriteWord4SomeTab target = this.target;
    // target is nulled here, so any later call finds it null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWordCount = null;
    target.tvSortType = null;
    target.lvWordList = null;
    target.indexBar = null;
    target.llEmptyView = null;
    target.rlLoading = null;
    target.llEmpty = null;
    target.rlSortBar = null;
    target.ivChooseAll = null;

    // The listener holds the fragment through its captured target; removing it drops the view's
    // link to the fragment.
    ivChooseAllView.setOnClickListener(null);
    ivChooseAllView = null;
  }
}
