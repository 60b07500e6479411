/*
 * Connects FragmentCardConvert's header views, code input and action button to its fields. It also
 * routes taps on the right-hand title to goRecord and taps on tv_get to onTvGetClicked, each
 * through a debounced listener. The constructor resolves every view from the given root and throws
 * if one is missing or has the wrong type. unbind clears the fields and listeners and may run only
 * once.
 */
package com.brabevel.fragment.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentCardConvert_ViewBinding implements Unbinder {
  private FragmentCardConvert target;

  /**
   * Kept so unbind can remove the listener that calls goRecord.
   */
  private View view2131298187;

  /**
   * Kept so unbind can remove the listener that calls onTvGetClicked.
   */
  private View view2131297945;

  @UiThread
  public FragmentCardConvert_ViewBinding(final FragmentCardConvert target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.rlBackBase = Utils.findRequiredViewAsType(source, R.id.rl_back_base, "field 'rlBackBase'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right_title is both a field and a click target: it is looked up once, then castView
    // checks its type before the field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'goRecord'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    view2131298187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goRecord();
      }
    });
    target.ivRightTitle = Utils.findRequiredViewAsType(source, R.id.iv_right_title, "field 'ivRightTitle'", ImageView.class);
    target.rlRightTitle = Utils.findRequiredViewAsType(source, R.id.rl_right_title, "field 'rlRightTitle'", RelativeLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // The input field whose text the fragment reads when the button is tapped.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tv_get follows the same single-lookup pattern, serving as both the tvGet field and the
    // trigger for onTvGetClicked.
    view = Utils.findRequiredView(source, R.id.tv_get, "field 'tvGet' and method 'onTvGetClicked'");
    target.tvGet = Utils.castView(view, R.id.tv_get, "field 'tvGet'", TextView.class);
    view2131297945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvGetClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCardConvert target = this.target;
    // A second call throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvLeft = null;
    target.rlBackBase = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.ivRightTitle = null;
    target.rlRightTitle = null;
    target.rlHead = null;
    target.etCode = null;
    target.tvGet = null;

    // Listeners are detached after the fields are cleared; each kept view is then dropped as well.
    view2131298187.setOnClickListener(null);
    view2131298187 = null;
    view2131297945.setOnClickListener(null);
    view2131297945 = null;
  }
}
