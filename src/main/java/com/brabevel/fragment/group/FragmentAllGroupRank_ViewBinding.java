/*
 * Binds FragmentAllGroupRank's rank tabs, list and containers to views under a root view and
 * routes tab clicks to two handlers. Four clickable views are found, and each is stored both on
 * the target and in a field of this class. Each of the four gets its own debouncing listener: the
 * week pair (tv_week_rank, tv_top_week_rank) calls setGroupWeekRank() and the month pair calls
 * setGroupMonthRank(). The remaining views are found and cast without listeners. unbind() reverses
 * this once, nulling the target's fields and then clearing and releasing the four stored views.
 */
package com.brabevel.fragment.group;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentAllGroupRank_ViewBinding implements Unbinder {
  private FragmentAllGroupRank target;

  /**
   * Each of these four fields holds one listener-bearing view so unbind() can detach it; two views
   * sharing a handler still need separate fields because each has its own listener object.
   */
  private View view2131298341;

  private View view2131298039;

  private View view2131298296;

  private View view2131298292;

  public FragmentAllGroupRank_ViewBinding(final FragmentAllGroupRank target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that quotes this description when the id is
    // absent under source, so a layout without this view cannot be bound.
    view = Utils.findRequiredView(source, R.id.tv_week_rank, "field 'tvWeekRank' and method 'setGroupWeekRank'");
    target.tvWeekRank = Utils.castView(view, R.id.tv_week_rank, "field 'tvWeekRank'", TextView.class);
    view2131298341 = view;
    // The listener captures the final target parameter and calls it directly; the tapped view p0
    // is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGroupWeekRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month_rank, "field 'tvMonthRank' and method 'setGroupMonthRank'");
    target.tvMonthRank = Utils.castView(view, R.id.tv_month_rank, "field 'tvMonthRank'", TextView.class);
    view2131298039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGroupMonthRank();
      }
    });
    // Plain lookups without listeners need no field in this class, since unbind() only has to null
    // them on the target.
    target.llGroupRank = Utils.findRequiredViewAsType(source, R.id.ll_group_rank, "field 'llGroupRank'", LinearLayout.class);
    target.ryGroupRankList = Utils.findRequiredViewAsType(source, R.id.ry_group_rank_list, "field 'ryGroupRankList'", RecyclerView.class);
    target.nsvGroupRankList = Utils.findRequiredViewAsType(source, R.id.nsv_group_rank_list, "field 'nsvGroupRankList'", NestedScrollView.class);
    // A second view wired to setGroupWeekRank(). A tap on either the in-list tab or the top tab
    // runs the same no-argument method, so the handler cannot tell which one was tapped.
    view = Utils.findRequiredView(source, R.id.tv_top_week_rank, "field 'tvTopWeekRank' and method 'setGroupWeekRank'");
    target.tvTopWeekRank = Utils.castView(view, R.id.tv_top_week_rank, "field 'tvTopWeekRank'", TextView.class);
    view2131298296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGroupWeekRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_month_rank, "field 'tvTopMonthRank' and method 'setGroupMonthRank'");
    target.tvTopMonthRank = Utils.castView(view, R.id.tv_top_month_rank, "field 'tvTopMonthRank'", TextView.class);
    view2131298292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGroupMonthRank();
      }
    });
    target.llTopPinGroupRank = Utils.findRequiredViewAsType(source, R.id.ll_top_pin_group_rank, "field 'llTopPinGroupRank'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentAllGroupRank target = this.target;
    // This throws if bindings were already cleared. Clearing this.target before the field work
    // means a failure later in this method still leaves the binding marked as unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeekRank = null;
    target.tvMonthRank = null;
    target.llGroupRank = null;
    target.ryGroupRankList = null;
    target.nsvGroupRankList = null;
    target.tvTopWeekRank = null;
    target.tvTopMonthRank = null;
    target.llTopPinGroupRank = null;

    // These views are reached through this class's own fields, so nulling the target's fields
    // above does not prevent the listeners from being removed.
    view2131298341.setOnClickListener(null);
    view2131298341 = null;
    view2131298039.setOnClickListener(null);
    view2131298039 = null;
    view2131298296.setOnClickListener(null);
    view2131298296 = null;
    view2131298292.setOnClickListener(null);
    view2131298292 = null;
  }
}
