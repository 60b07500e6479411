/*
 * Binds a FragmentMyMedal to its view tree by resolving the root, the avatar, a total counter and
 * three numbered medal categories into the fragment's fields. Each category has a title,
 * gained-count and total-count text views, a LinearLayout and a RecyclerView, suffixed 1 to 3, and
 * there are also three tvOtherMedal text views and three RelativeLayouts. Only llTest is
 * clickable: it calls test through a debounced listener, and its view is kept in the single
 * private View field so unbind can detach it. unbind clears all 26 fields and then the listener.
 */
package com.brabevel.fragment.medal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brabevel.R;

public class FragmentMyMedal_ViewBinding implements Unbinder {
  private FragmentMyMedal target;

  private View view2131297105;

  public FragmentMyMedal_ViewBinding(final FragmentMyMedal target, View source) {
    this.target = target;

    View view;
    // The field named view is declared as a plain View, so it needs no cast; it is unrelated to
    // the local variable view used for llTest.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'llRoot'", LinearLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", SimpleDraweeView.class);
    // ll_test is looked up once and reused for the llTest field, the listener and the kept
    // reference.
    view = Utils.findRequiredView(source, R.id.ll_test, "field 'llTest' and method 'test'");
    target.llTest = Utils.castView(view, R.id.ll_test, "field 'llTest'", LinearLayout.class);
    view2131297105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.test();
      }
    });
    target.tvTotalGainCount = Utils.findRequiredViewAsType(source, R.id.tv_total_medal_gain_count, "field 'tvTotalGainCount'", TextView.class);
    target.tvMedalCategory1 = Utils.findRequiredViewAsType(source, R.id.tv_medal_category_1, "field 'tvMedalCategory1'", TextView.class);
    target.tvGainCount1 = Utils.findRequiredViewAsType(source, R.id.tv_gain_count_1, "field 'tvGainCount1'", TextView.class);
    target.tvTotalCount1 = Utils.findRequiredViewAsType(source, R.id.tv_total_count_1, "field 'tvTotalCount1'", TextView.class);
    target.tvOtherMedal1 = Utils.findRequiredViewAsType(source, R.id.tv_other_medal_1, "field 'tvOtherMedal1'", TextView.class);
    target.tvOtherMedal2 = Utils.findRequiredViewAsType(source, R.id.tv_other_medal_2, "field 'tvOtherMedal2'", TextView.class);
    target.tvOtherMedal3 = Utils.findRequiredViewAsType(source, R.id.tv_other_medal_3, "field 'tvOtherMedal3'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    // RecyclerView here is the support-library v7 class, so the layout's rv_medal ids must use
    // that same class or the cast fails.
    target.rvMedal1 = Utils.findRequiredViewAsType(source, R.id.rv_medal_1, "field 'rvMedal1'", RecyclerView.class);
    target.tvMedalCategory2 = Utils.findRequiredViewAsType(source, R.id.tv_medal_category_2, "field 'tvMedalCategory2'", TextView.class);
    target.tvGainCount2 = Utils.findRequiredViewAsType(source, R.id.tv_gain_count_2, "field 'tvGainCount2'", TextView.class);
    target.tvTotalCount2 = Utils.findRequiredViewAsType(source, R.id.tv_total_count_2, "field 'tvTotalCount2'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.rvMedal2 = Utils.findRequiredViewAsType(source, R.id.rv_medal_2, "field 'rvMedal2'", RecyclerView.class);
    target.tvMedalCategory3 = Utils.findRequiredViewAsType(source, R.id.tv_medal_category_3, "field 'tvMedalCategory3'", TextView.class);
    target.tvGainCount3 = Utils.findRequiredViewAsType(source, R.id.tv_gain_count_3, "field 'tvGainCount3'", TextView.class);
    target.tvTotalCount3 = Utils.findRequiredViewAsType(source, R.id.tv_total_count_3, "field 'tvTotalCount3'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.rvMedal3 = Utils.findRequiredViewAsType(source, R.id.rv_medal_3, "field 'rvMedal3'", RecyclerView.class);
    // The three RelativeLayouts are only stored, and no listener is attached to them here.
    target.rlTpzw = Utils.findRequiredViewAsType(source, R.id.rl_tpzw, "field 'rlTpzw'", RelativeLayout.class);
    target.rlSkdd = Utils.findRequiredViewAsType(source, R.id.rl_skdd, "field 'rlSkdd'", RelativeLayout.class);
    target.rlCjbc = Utils.findRequiredViewAsType(source, R.id.rl_cjbc, "field 'rlCjbc'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FragmentMyMedal target = this.target;
    // This guards against a double unbind: the first call nulls this.target, so a repeat throws
    // instead of touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound, which keeps the two lists easy to
    // compare when a view is added or removed.
    target.view = null;
    target.llRoot = null;
    target.avatar = null;
    target.llTest = null;
    target.tvTotalGainCount = null;
    target.tvMedalCategory1 = null;
    target.tvGainCount1 = null;
    target.tvTotalCount1 = null;
    target.tvOtherMedal1 = null;
    target.tvOtherMedal2 = null;
    target.tvOtherMedal3 = null;
    target.ll1 = null;
    target.rvMedal1 = null;
    target.tvMedalCategory2 = null;
    target.tvGainCount2 = null;
    target.tvTotalCount2 = null;
    target.ll2 = null;
    target.rvMedal2 = null;
    target.tvMedalCategory3 = null;
    target.tvGainCount3 = null;
    target.tvTotalCount3 = null;
    target.ll3 = null;
    target.rvMedal3 = null;
    target.rlTpzw = null;
    target.rlSkdd = null;
    target.rlCjbc = null;

    // The listener is removed last; llTest is already null on the fragment, so the kept reference
    // is the only remaining way to reach that view.
    view2131297105.setOnClickListener(null);
    view2131297105 = null;
  }
}
