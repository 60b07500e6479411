/*
 * Binds a FragmentCountDown to its views. An emoji-filtering edit field and two text views go into
 * the fragment's fields. Two containers get debounced clicks that forward to save and setting. A
 * single unbind call reverses all of it.
 */
package com.brabevel.fragment.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;
import com.brabevel.view.FilterEmojiEdittext;

public class FragmentCountDown_ViewBinding implements Unbinder {
  private FragmentCountDown target;

  private View rlRightTitleView;
  private View rlAimView;

  public FragmentCountDown_ViewBinding(final FragmentCountDown target, View source) {
    this.target = target;

    View view;
    // The view under et_aim must be the app's FilterEmojiEdittext or a subclass, because the
    // lookup casts to that class.
    target.etAim = Utils.findRequiredViewAsType(source, R.id.et_aim, "field 'etAim'", FilterEmojiEdittext.class);
    target.tvAim = Utils.findRequiredViewAsType(source, R.id.tv_aim, "field 'tvAim'", TextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    // Only the click is bound here. The view is kept in a field so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.rl_right_title, "method 'save'");
    rlRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aim, "method 'setting'");
    rlAimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentCountDown target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment's fields, so a repeated unbind throws instead of running twice.
    this.target = null;

    target.etAim = null;
    target.tvAim = null;
    target.tvLimit = null;

    // The anonymous listener holds the fragment, so it must be removed or the view keeps the
    // fragment reachable after unbind.
    rlRightTitleView.setOnClickListener(null);
    rlRightTitleView = null;
    rlAimView.setOnClickListener(null);
    rlAimView = null;
  }
}
