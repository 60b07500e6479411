/*
 * Binds the member-management fragment's rank tabs, rank lists, member-action rows and title bar
 * into its fields, and routes clicks on nine views to five fragment methods. The today, week and
 * month tabs each appear twice, once in the rank header and once in a pinned top copy, and each
 * pair calls the same handler. The constructor runs once over an inflated layout. unbind, called
 * once afterwards, nulls the fragment fields and detaches every listener the constructor attached.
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

import com.brabevel.R;

public class FragmentManageGroupMember_ViewBinding implements Unbinder {
  private FragmentManageGroupMember target;

  /**
   * Each clickable view is held in its own field only so unbind can remove its listener. There are
   * nine holders, matching the nine setOnClickListener calls in the constructor.
   */
  private View viewTodayRank;

  private View viewWeekRank;

  private View viewMonthRank;

  private View viewTopTodayRank;

  private View viewTopWeekRank;

  private View viewTopMonthRank;

  private View viewManageMember;

  private View viewManagerTransfer;

  private View viewRightTitle;

  public FragmentManageGroupMember_ViewBinding(final FragmentManageGroupMember target,
      View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once as a plain View, cast into the typed
    // fragment field, stored in its holder field, and then given its listener.
    View view;
    // The description string names the field and method in the error raised when the id is missing
    // from source. A missing id throws before any later field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_today_rank, "field 'tvTodayRank' and method 'setTodayRank'");
    target.tvTodayRank = Utils.castView(view, R.id.tv_today_rank, "field 'tvTodayRank'", TextView.class);
    viewTodayRank = view;
    // The anonymous listener captures target, which is why unbind must detach it. The clicked view
    // v is ignored, so the handler cannot tell which view was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTodayRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week_rank, "field 'tvWeekRank' and method 'setWeekRank'");
    target.tvWeekRank = Utils.castView(view, R.id.tv_week_rank, "field 'tvWeekRank'", TextView.class);
    viewWeekRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setWeekRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month_rank, "field 'tvMonthRank' and method 'setMonthRank'");
    target.tvMonthRank = Utils.castView(view, R.id.tv_month_rank, "field 'tvMonthRank'", TextView.class);
    viewMonthRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMonthRank();
      }
    });
    // Plain lookups with no listener need no holder field and are only nulled in unbind.
    target.llMemberRank = Utils.findRequiredViewAsType(source, R.id.ll_member_rank, "field 'llMemberRank'", LinearLayout.class);
    target.ryMemberRankList = Utils.findRequiredViewAsType(source, R.id.ry_member_rank_list, "field 'ryMemberRankList'", RecyclerView.class);
    // The pinned copy of the today tab shares setTodayRank with tv_today_rank, so clicking either
    // copy runs the same method with no way to tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_top_today_rank, "field 'tvTopTodayRank' and method 'setTodayRank'");
    target.tvTopTodayRank = Utils.castView(view, R.id.tv_top_today_rank, "field 'tvTopTodayRank'", TextView.class);
    viewTopTodayRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTodayRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_week_rank, "field 'tvTopWeekRank' and method 'setWeekRank'");
    target.tvTopWeekRank = Utils.castView(view, R.id.tv_top_week_rank, "field 'tvTopWeekRank'", TextView.class);
    viewTopWeekRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setWeekRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_month_rank, "field 'tvTopMonthRank' and method 'setMonthRank'");
    target.tvTopMonthRank = Utils.castView(view, R.id.tv_top_month_rank, "field 'tvTopMonthRank'", TextView.class);
    viewTopMonthRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMonthRank();
      }
    });
    target.llTopPinMemberRank = Utils.findRequiredViewAsType(source, R.id.ll_top_pin_member_rank, "field 'llTopPinMemberRank'", LinearLayout.class);
    target.nsvMemberRankList = Utils.findRequiredViewAsType(source, R.id.nsv_member_rank_list, "field 'nsvMemberRankList'", NestedScrollView.class);
    // These icons get no listener; the delete and transfer clicks are bound on the
    // ll_manage_member and ll_mamager_transfer layouts instead.
    target.ivTransferManager = Utils.findRequiredViewAsType(source, R.id.iv_transfer_manager, "field 'ivTransferManager'", ImageView.class);
    target.ivDeleteMember = Utils.findRequiredViewAsType(source, R.id.iv_delete_member, "field 'ivDeleteMember'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_manage_member, "field 'llManageMember' and method 'deleteMember'");
    target.llManageMember = Utils.castView(view, R.id.ll_manage_member, "field 'llManageMember'", LinearLayout.class);
    viewManageMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteMember();
      }
    });
    // The resource id ll_mamager_transfer is spelled differently from the field llManagerTransfer.
    // The two are tied together only by this line, so a rename on one side must be matched here.
    view = Utils.findRequiredView(source, R.id.ll_mamager_transfer, "field 'llManagerTransfer' and method 'transferManager'");
    target.llManagerTransfer = Utils.castView(view, R.id.ll_mamager_transfer, "field 'llManagerTransfer'", LinearLayout.class);
    viewManagerTransfer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.transferManager();
      }
    });
    // tv_right_title is bound as a field without a listener. The title-bar click is attached to
    // rl_right_title just below and calls manageGroup.
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_right_title, "field 'rlRightTitle' and method 'manageGroup'");
    target.rlRightTitle = Utils.castView(view, R.id.rl_right_title, "field 'rlRightTitle'", RelativeLayout.class);
    viewRightTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.manageGroup();
      }
    });
    target.tvDeleteMember = Utils.findRequiredViewAsType(source, R.id.tv_delete_member, "field 'tvDeleteMember'", TextView.class);
    target.tvTransferManager = Utils.findRequiredViewAsType(source, R.id.tv_transfer_manager, "field 'tvTransferManager'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fields below can still be nulled,
    // while any later unbind call finds null and throws.
    FragmentManageGroupMember target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.ivTransferManager = null;
    target.ivDeleteMember = null;
    target.llManageMember = null;
    target.llManagerTransfer = null;
    target.tvRightTitle = null;
    target.rlRightTitle = null;
    target.tvDeleteMember = null;
    target.tvTransferManager = null;

    // Each holder is non-null here because the constructor sets all nine before returning.
    // Removing the listeners drops the views' references to the fragment.
    viewTodayRank.setOnClickListener(null);
    viewTodayRank = null;
    viewWeekRank.setOnClickListener(null);
    viewWeekRank = null;
    viewMonthRank.setOnClickListener(null);
    viewMonthRank = null;
    viewTopTodayRank.setOnClickListener(null);
    viewTopTodayRank = null;
    viewTopWeekRank.setOnClickListener(null);
    viewTopWeekRank = null;
    viewTopMonthRank.setOnClickListener(null);
    viewTopMonthRank = null;
    viewManageMember.setOnClickListener(null);
    viewManageMember = null;
    viewManagerTransfer.setOnClickListener(null);
    viewManagerTransfer = null;
    viewRightTitle.setOnClickListener(null);
    viewRightTitle = null;
  }
}
