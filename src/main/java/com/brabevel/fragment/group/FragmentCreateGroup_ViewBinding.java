/*
 * Wires a FragmentCreateGroup to its layout. Four views are looked up into fields, and the commit
 * button among them also calls jumpToMyGroup when clicked. The edit area has no field and only
 * calls showKeyboard when clicked. unbind nulls the five fields and removes both listeners, and
 * throws if bindings were already cleared.
 */
package com.brabevel.fragment.group;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentCreateGroup_ViewBinding implements Unbinder {
  private FragmentCreateGroup target;

  private View view2131296354;

  /**
   * Only reference to the edit-area view, since the fragment has no field for it; without it
   * unbind could not remove the showKeyboard listener.
   */
  private View view2131296990;

  public FragmentCreateGroup_ViewBinding(final FragmentCreateGroup target, View source) {
    this.target = target;

    View view;
    // The rl_back_base id fills the field rl_left_title; the field and id names differ here.
    target.rl_left_title = Utils.findRequiredViewAsType(source, R.id.rl_back_base, "field 'rl_left_title'", RelativeLayout.class);
    target.et_group_name = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'et_group_name'", EditText.class);
    target.et_group_intro = Utils.findRequiredViewAsType(source, R.id.et_group_intro, "field 'et_group_intro'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'jumpToMyGroup'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    view2131296354 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after the previous one, so a double tap calls jumpToMyGroup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToMyGroup();
      }
    });
    target.tv_name_error_info = Utils.findRequiredViewAsType(source, R.id.tv_name_error_info, "field 'tv_name_error_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_edit_area, "method 'showKeyboard'");
    view2131296990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showKeyboard();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentCreateGroup target = this.target;
    // A second unbind call fails here, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_left_title = null;
    target.et_group_name = null;
    target.et_group_intro = null;
    target.btn_commit = null;
    target.tv_name_error_info = null;

    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296990.setOnClickListener(null);
    view2131296990 = null;
  }
}
