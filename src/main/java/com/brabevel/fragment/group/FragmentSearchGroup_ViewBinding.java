/*
 * Binds a FragmentSearchGroup to its layout by resource id. Five views are stored in fragment
 * fields, and three views forward debounced clicks to clean, finishEdit and clickRootView. The
 * three clickable views are also held here so unbind can strip their listeners after nulling the
 * fields. unbind works only once, after the constructor.
 */
package com.brabevel.fragment.group;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentSearchGroup_ViewBinding implements Unbinder {
  private FragmentSearchGroup target;

  private View view2131296353;

  private View view2131297271;

  private View view2131297416;

  public FragmentSearchGroup_ViewBinding(final FragmentSearchGroup target, View source) {
    this.target = target;

    View view;
    target.et_search_word = Utils.findRequiredViewAsType(source, R.id.et_search_word, "field 'et_search_word'", EditText.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    // btn_clean is both a field and a click target, so it is fetched once and then cast to
    // RelativeLayout; a view of another type makes castView throw.
    view = Utils.findRequiredView(source, R.id.btn_clean, "field 'btn_clean' and method 'clean'");
    target.btn_clean = Utils.castView(view, R.id.btn_clean, "field 'btn_clean'", RelativeLayout.class);
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clean();
      }
    });
    target.lv_group_info = Utils.findRequiredViewAsType(source, R.id.lv_group_info, "field 'lv_group_info'", ListView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cancel_search, "method 'finishEdit'");
    view2131297271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishEdit();
      }
    });
    // rl_root is bound only for its click and has no fragment field.
    view = Utils.findRequiredView(source, R.id.rl_root, "method 'clickRootView'");
    view2131297416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRootView();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentSearchGroup target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search_word = null;
    target.ll_content = null;
    target.btn_clean = null;
    target.lv_group_info = null;
    target.tv_title = null;

    // Each of the three listeners captures the fragment, so detaching them keeps the views from
    // referencing it after unbind.
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131297271.setOnClickListener(null);
    view2131297271 = null;
    view2131297416.setOnClickListener(null);
    view2131297416 = null;
  }
}
