/*
 * Connects FragmentSearchBook's views to its fields and click handlers, and clears them again on
 * unbind. The constructor looks up each required view by id. It assigns six of them to target
 * fields and keeps the two clickable ones so their listeners can be removed later. unbind nulls
 * these fields and listeners, and it may run only once.
 */
package com.brabevel.fragment.discovery;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FragmentSearchBook_ViewBinding implements Unbinder {
  private FragmentSearchBook target;

  private View rlCancel;

  private View imgDelete;

  public FragmentSearchBook_ViewBinding(final FragmentSearchBook target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // string names the field in that error.
    target.etSearchWord = Utils.findRequiredViewAsType(source, R.id.et_search_word, "field 'etSearchWord'", EditText.class);
    target.lvBookInfo = Utils.findRequiredViewAsType(source, R.id.lv_book_info, "field 'lvBookInfo'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llHotSearch = Utils.findRequiredViewAsType(source, R.id.ll_hot_search, "field 'llHotSearch'", LinearLayout.class);
    target.rlTips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'rlTips'", RelativeLayout.class);
    target.flBookLabel = Utils.findRequiredViewAsType(source, R.id.flowlayout_book_label, "field 'flBookLabel'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_cancel, "method 'finishEdit'");
    rlCancel = view;
    // A debouncing listener, so a burst of fast taps does not call finishEdit repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.finishEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete, "method 'onImgDeleteClicked'");
    imgDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onImgDeleteClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentSearchBook target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchWord = null;
    target.lvBookInfo = null;
    target.llContent = null;
    target.llHotSearch = null;
    target.rlTips = null;
    target.flBookLabel = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // fragment.
    rlCancel.setOnClickListener(null);
    rlCancel = null;
    imgDelete.setOnClickListener(null);
    imgDelete = null;
  }
}
