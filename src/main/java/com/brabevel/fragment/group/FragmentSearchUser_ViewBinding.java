/*
 * Binds a FragmentSearchUser to its layout: et_search_word, rv_user and rl_tips go into fragment
 * fields, while rl_right_title and img_delete forward debounced clicks to onRlRightTitleClicked
 * and onImgDeleteClicked. The two clickable views have no fragment fields and are kept here only
 * for unbind. unbind nulls the fields, removes both listeners, and throws if called twice.
 */
package com.brabevel.fragment.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentSearchUser_ViewBinding implements Unbinder {
  private FragmentSearchUser target;

  private View view2131297415;

  private View view2131296670;

  public FragmentSearchUser_ViewBinding(final FragmentSearchUser target, View source) {
    this.target = target;

    View view;
    // Lookups throw if an id is missing from source or has another type, so the layout must
    // include all five ids.
    target.etSearchWord = Utils.findRequiredViewAsType(source, R.id.et_search_word, "field 'etSearchWord'", EditText.class);
    target.rvUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rvUser'", RecyclerView.class);
    target.rlTips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'rlTips'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_right_title, "method 'onRlRightTitleClicked'");
    view2131297415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlRightTitleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete, "method 'onImgDeleteClicked'");
    view2131296670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgDeleteClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentSearchUser target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchWord = null;
    target.rvUser = null;
    target.rlTips = null;

    // Detaching the listeners makes the views drop their references to the fragment.
    view2131297415.setOnClickListener(null);
    view2131297415 = null;
    view2131296670.setOnClickListener(null);
    view2131296670 = null;
  }
}
