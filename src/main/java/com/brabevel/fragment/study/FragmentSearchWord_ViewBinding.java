/*
 * Connects a FragmentSearchWord to its inflated layout: the constructor finds each required id
 * under source, casts it to the field's widget type and assigns it, and attaches debounced click
 * listeners that call five of the fragment's methods. The clickable views are also kept in this
 * object's own fields so that unbind can later detach their listeners. Between construction and
 * unbind, the fragment's fields point into the source view tree. unbind may run only once, because
 * a second call finds target cleared and throws.
 */
package com.brabevel.fragment.study;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentSearchWord_ViewBinding implements Unbinder {
  private FragmentSearchWord target;

  /**
   * These references exist apart from the fragment's fields because three of the clicked views
   * (refresh, favorite, back) have no field on the fragment, yet unbind still has to reach them to
   * remove their listeners.
   */
  private View imgDeleteView;

  private View tvShowAllView;

  private View tvRefreshView;

  private View tvFavoriteView;

  private View tvBackView;

  public FragmentSearchWord_ViewBinding(final FragmentSearchWord target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is absent from source, and the quoted
    // description, naming the field, is used in that error.
    target.mSearchPanel = Utils.findRequiredView(source, R.id.ll_search_panel, "field 'mSearchPanel'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.lvFavorite = Utils.findRequiredViewAsType(source, R.id.lv_favorite, "field 'lvFavorite'", ListView.class);
    target.rlEmptyPage = Utils.findRequiredViewAsType(source, R.id.rl_empty_page, "field 'rlEmptyPage'", RelativeLayout.class);
    target.llFavorite = Utils.findRequiredViewAsType(source, R.id.ll_favourite, "field 'llFavorite'", LinearLayout.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    target.etSearchWord = Utils.findRequiredViewAsType(source, R.id.et_search_word, "field 'etSearchWord'", EditText.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", RelativeLayout.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    // imgDelete is both a fragment field and a click target. The view is looked up once, cast for
    // the field, and kept in imgDeleteView for unbind.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'deleteSearchContent'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    // DebouncingOnClickListener suppresses repeated taps that arrive in quick succession, so a
    // burst of taps calls deleteSearchContent once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteSearchContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_all, "field 'tvShowAll' and method 'showAll'");
    target.tvShowAll = Utils.castView(view, R.id.tv_show_all, "field 'tvShowAll'", TextView.class);
    tvShowAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAll();
      }
    });
    target.llSearchHint = Utils.findRequiredViewAsType(source, R.id.ll_search_hint, "field 'llSearchHint'", LinearLayout.class);
    target.rvSearchHint = Utils.findRequiredViewAsType(source, R.id.rv_search_hint, "field 'rvSearchHint'", RecyclerView.class);
    target.rlNoNet = Utils.findRequiredViewAsType(source, R.id.rl_no_net, "field 'rlNoNet'", RelativeLayout.class);
    // The refresh view is bound only for its click. After this point only tvRefreshView and the
    // listener refer to it.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'refreshPage'");
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_favorite, "method 'skipToFavorite'");
    tvFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipToFavorite();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'back'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before this.target is nulled. The null check makes a repeated
    // unbind throw instead of clearing the fields a second time.
    FragmentSearchWord target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchPanel = null;
    target.mTitle = null;
    target.lvFavorite = null;
    target.rlEmptyPage = null;
    target.llFavorite = null;
    target.rlHeader = null;
    target.rvResult = null;
    target.etSearchWord = null;
    target.llHistory = null;
    target.rvHistory = null;
    target.imgDelete = null;
    target.tvShowAll = null;
    target.llSearchHint = null;
    target.rvSearchHint = null;
    target.rlNoNet = null;

    // The anonymous listeners capture target. Clearing them before dropping the references stops
    // the view tree from keeping the fragment reachable.
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    tvShowAllView.setOnClickListener(null);
    tvShowAllView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
    tvFavoriteView.setOnClickListener(null);
    tvFavoriteView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
