/*
 * Binds FragmentAllMemberRank's three rank tabs, the member list and the views of a single member
 * row to views under a root view. Six clickable views come in pairs: the today, week and month
 * tabs and their top copies. Each pair calls one of setTodayRank(), setWeekRank() or
 * setMonthRank(), and each view has its own debouncing listener. The row views (avatar, name,
 * badges, time, praise) and a plain divider are looked up without listeners. unbind() then nulls
 * every target field it set, detaches and drops the six stored views, and may run only once.
 */
package com.brabevel.fragment.group;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brabevel.R;

public class FragmentAllMemberRank_ViewBinding implements Unbinder {
  private FragmentAllMemberRank target;

  /**
   * Stores the tv_today_rank view for unbind(). Each click-bound view in this class has one such
   * field, and no other view is stored.
   */
  private View view2131298289;

  private View view2131298341;

  private View view2131298039;

  private View view2131298294;

  private View view2131298296;

  private View view2131298292;

  public FragmentAllMemberRank_ViewBinding(final FragmentAllMemberRank target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, and it appears in the exception if the
    // view is missing or, in castView, is of the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_today_rank, "field 'tvTodayRank' and method 'setTodayRank'");
    target.tvTodayRank = Utils.castView(view, R.id.tv_today_rank, "field 'tvTodayRank'", TextView.class);
    view2131298289 = view;
    // The target is called directly with no argument; which rank is shown is decided inside
    // setTodayRank().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTodayRank();
      }
    });
    // Same pattern as the today tab: find, cast, store, then attach a listener that forwards to
    // setWeekRank().
    view = Utils.findRequiredView(source, R.id.tv_week_rank, "field 'tvWeekRank' and method 'setWeekRank'");
    target.tvWeekRank = Utils.castView(view, R.id.tv_week_rank, "field 'tvWeekRank'", TextView.class);
    view2131298341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setWeekRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month_rank, "field 'tvMonthRank' and method 'setMonthRank'");
    target.tvMonthRank = Utils.castView(view, R.id.tv_month_rank, "field 'tvMonthRank'", TextView.class);
    view2131298039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMonthRank();
      }
    });
    target.llMemberRank = Utils.findRequiredViewAsType(source, R.id.ll_member_rank, "field 'llMemberRank'", LinearLayout.class);
    target.ryMemberRankList = Utils.findRequiredViewAsType(source, R.id.ry_member_rank_list, "field 'ryMemberRankList'", RecyclerView.class);
    // Top copy of the today tab, bound to the same setTodayRank(); the top and list tabs differ
    // only in their view and their stored field.
    view = Utils.findRequiredView(source, R.id.tv_top_today_rank, "field 'tvTopTodayRank' and method 'setTodayRank'");
    target.tvTopTodayRank = Utils.castView(view, R.id.tv_top_today_rank, "field 'tvTopTodayRank'", TextView.class);
    view2131298294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTodayRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_week_rank, "field 'tvTopWeekRank' and method 'setWeekRank'");
    target.tvTopWeekRank = Utils.castView(view, R.id.tv_top_week_rank, "field 'tvTopWeekRank'", TextView.class);
    view2131298296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setWeekRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_month_rank, "field 'tvTopMonthRank' and method 'setMonthRank'");
    target.tvTopMonthRank = Utils.castView(view, R.id.tv_top_month_rank, "field 'tvTopMonthRank'", TextView.class);
    view2131298292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMonthRank();
      }
    });
    // From here on there are only lookups: none of these views gets a listener, so none needs a
    // field in this class.
    target.llTopPinMemberRank = Utils.findRequiredViewAsType(source, R.id.ll_top_pin_member_rank, "field 'llTopPinMemberRank'", LinearLayout.class);
    target.nsvMemberRankList = Utils.findRequiredViewAsType(source, R.id.nsv_member_rank_list, "field 'nsvMemberRankList'", NestedScrollView.class);
    // Row views are found by id under the same root as the tabs, so the first matching view under
    // source is bound. If the layout lacks one of these ids, binding fails.
    target.rlItemGroupMember = Utils.findRequiredViewAsType(source, R.id.rl_item_group_member, "field 'rlItemGroupMember'", RelativeLayout.class);
    target.ivSelectedStatus = Utils.findRequiredViewAsType(source, R.id.iv_selected_status, "field 'ivSelectedStatus'", ImageView.class);
    target.tvRankNum = Utils.findRequiredViewAsType(source, R.id.tv_rank_num, "field 'tvRankNum'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
    target.llUserAvatarAndName = Utils.findRequiredViewAsType(source, R.id.ll_user_avatar_and_name, "field 'llUserAvatarAndName'", LinearLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivPlusMark = Utils.findRequiredViewAsType(source, R.id.iv_plus_mark, "field 'ivPlusMark'", ImageView.class);
    target.ivDevil = Utils.findRequiredViewAsType(source, R.id.iv_devil, "field 'ivDevil'", ImageView.class);
    target.ivPartner = Utils.findRequiredViewAsType(source, R.id.iv_partner, "field 'ivPartner'", ImageView.class);
    target.ivLeader = Utils.findRequiredViewAsType(source, R.id.iv_leader, "field 'ivLeader'", ImageView.class);
    target.tvRankTime = Utils.findRequiredViewAsType(source, R.id.tv_rank_time, "field 'tvRankTime'", TextView.class);
    target.ivPraiseButton = Utils.findRequiredViewAsType(source, R.id.iv_praise_button, "field 'ivPraiseButton'", ImageView.class);
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
    target.llPraise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
    // divider is bound as a plain View, so no cast and no type check are applied to it.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    FragmentAllMemberRank target = this.target;
    // A second unbind() fails here because the first one set this.target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Target fields are nulled so the fragment stops holding views after this call; any later use
    // of them by the fragment sees null.
    target.tvTodayRank = null;
    target.tvWeekRank = null;
    target.tvMonthRank = null;
    target.llMemberRank = null;
    target.ryMemberRankList = null;
    target.tvTopTodayRank = null;
    target.tvTopWeekRank = null;
    target.tvTopMonthRank = null;
    target.llTopPinMemberRank = null;
    target.nsvMemberRankList = null;
    target.rlItemGroupMember = null;
    target.ivSelectedStatus = null;
    target.tvRankNum = null;
    target.ivAvatar = null;
    target.llUserAvatarAndName = null;
    target.tvUserName = null;
    target.ivPlusMark = null;
    target.ivDevil = null;
    target.ivPartner = null;
    target.ivLeader = null;
    target.tvRankTime = null;
    target.ivPraiseButton = null;
    target.tvPraiseNum = null;
    target.llPraise = null;
    target.divider = null;

    // Each stored view loses its listener and is then released. The listener objects captured
    // target, so this removes the views' path back to the fragment.
    view2131298289.setOnClickListener(null);
    view2131298289 = null;
    view2131298341.setOnClickListener(null);
    view2131298341 = null;
    view2131298039.setOnClickListener(null);
    view2131298039 = null;
    view2131298294.setOnClickListener(null);
    view2131298294 = null;
    view2131298296.setOnClickListener(null);
    view2131298296 = null;
    view2131298292.setOnClickListener(null);
    view2131298292 = null;
  }
}
