/*
 * Binds FragmentBrowseGroup's group header, notice, join button, member and group rank carousels,
 * experience list, loading layer and mask layer to views under a root view. Five views get
 * debouncing click listeners, and each listener forwards to a different no-argument target method:
 * goGroupDetail, goNoticePage, joinGroupOnclick, goAllMemberRank or goAllGroupRank. Those five
 * views are also kept in fields here. unbind() clears the target's fields, then removes the five
 * listeners, and fails if called a second time.
 */
package com.brabevel.fragment.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tmall.ultraviewpager.UltraViewPager;
import com.brabevel.R;

public class FragmentBrowseGroup_ViewBinding implements Unbinder {
  private FragmentBrowseGroup target;

  /**
   * Holds the rl_group_detail view so unbind() can detach its listener; the four fields below do
   * the same for the other click-bound views.
   */
  private View view2131297334;

  private View view2131297391;

  private View view2131296346;

  private View view2131297009;

  private View view2131297008;

  public FragmentBrowseGroup_ViewBinding(final FragmentBrowseGroup target, View source) {
    this.target = target;

    View view;
    target.ivGroupAvatar = Utils.findRequiredViewAsType(source, R.id.iv_group_avatar, "field 'ivGroupAvatar'", ImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvStudyInformation = Utils.findRequiredViewAsType(source, R.id.tv_study_information, "field 'tvStudyInformation'", TextView.class);
    // A RelativeLayout, not a button, is the click target here; castView checks the type and fails
    // if the layout uses another class.
    view = Utils.findRequiredView(source, R.id.rl_group_detail, "field 'rlGroupDetail' and method 'goGroupDetail'");
    target.rlGroupDetail = Utils.castView(view, R.id.rl_group_detail, "field 'rlGroupDetail'", RelativeLayout.class);
    view2131297334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goGroupDetail();
      }
    });
    target.tvNoticeContentIntro = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_intro, "field 'tvNoticeContentIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_notice, "field 'rlNotice' and method 'goNoticePage'");
    target.rlNotice = Utils.castView(view, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    view2131297391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNoticePage();
      }
    });
    // The join button; each tap that passes the debounce calls joinGroupOnclick() on the target.
    view = Utils.findRequiredView(source, R.id.bt_join_group, "field 'btJoinGroup' and method 'joinGroupOnclick'");
    target.btJoinGroup = Utils.castView(view, R.id.bt_join_group, "field 'btJoinGroup'", Button.class);
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinGroupOnclick();
      }
    });
    target.rlJoinGroup = Utils.findRequiredViewAsType(source, R.id.rl_join_group, "field 'rlJoinGroup'", RelativeLayout.class);
    target.tvMemberRank = Utils.findRequiredViewAsType(source, R.id.tv_member_rank, "field 'tvMemberRank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_go_all_member_rank, "field 'llGoAllMemberRank' and method 'goAllMemberRank'");
    target.llGoAllMemberRank = Utils.castView(view, R.id.ll_go_all_member_rank, "field 'llGoAllMemberRank'", LinearLayout.class);
    view2131297009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAllMemberRank();
      }
    });
    // UltraViewPager is looked up like any other view; findRequiredViewAsType fails if the view
    // under this id is not an UltraViewPager.
    target.vpMemberRank = Utils.findRequiredViewAsType(source, R.id.vp_member_rank, "field 'vpMemberRank'", UltraViewPager.class);
    // The field name and the id differ here (llMemberRankIndicator against ll_guide_member_rank).
    // The id is what is looked up; the name only appears in error messages.
    target.llMemberRankIndicator = Utils.findRequiredViewAsType(source, R.id.ll_guide_member_rank, "field 'llMemberRankIndicator'", LinearLayout.class);
    target.tvGroupRank = Utils.findRequiredViewAsType(source, R.id.tv_group_rank, "field 'tvGroupRank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_go_all_group_rank, "field 'llGoAllGroupRank' and method 'goAllGroupRank'");
    target.llGoAllGroupRank = Utils.castView(view, R.id.ll_go_all_group_rank, "field 'llGoAllGroupRank'", LinearLayout.class);
    view2131297008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAllGroupRank();
      }
    });
    target.vpGroupRank = Utils.findRequiredViewAsType(source, R.id.vp_group_rank, "field 'vpGroupRank'", UltraViewPager.class);
    // As above, the field name differs from the id guide_group_rank, and renaming the field does
    // not change which view is found.
    target.llGroupRankIndicator = Utils.findRequiredViewAsType(source, R.id.guide_group_rank, "field 'llGroupRankIndicator'", LinearLayout.class);
    target.svHaveGroup = Utils.findRequiredViewAsType(source, R.id.sv_have_group, "field 'svHaveGroup'", ScrollView.class);
    // The field is rvExperienceList but the id is ry_experience_list; the lookup uses only the id.
    target.rvExperienceList = Utils.findRequiredViewAsType(source, R.id.ry_experience_list, "field 'rvExperienceList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.rl_mask = Utils.findRequiredViewAsType(source, R.id.rl_mask, "field 'rl_mask'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FragmentBrowseGroup target = this.target;
    // This throws if bindings were already cleared, so unbind() cannot run twice on one binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGroupAvatar = null;
    target.tvGroupName = null;
    target.tvStudyInformation = null;
    target.rlGroupDetail = null;
    target.tvNoticeContentIntro = null;
    target.rlNotice = null;
    target.btJoinGroup = null;
    target.rlJoinGroup = null;
    target.tvMemberRank = null;
    target.llGoAllMemberRank = null;
    target.vpMemberRank = null;
    target.llMemberRankIndicator = null;
    target.tvGroupRank = null;
    target.llGoAllGroupRank = null;
    target.vpGroupRank = null;
    target.llGroupRankIndicator = null;
    target.svHaveGroup = null;
    target.rvExperienceList = null;
    target.rlLoading = null;
    target.rl_mask = null;

    // Listeners are removed after the target fields are cleared. The anonymous listeners captured
    // target, so clearing them ends the views' references to the fragment.
    view2131297334.setOnClickListener(null);
    view2131297334 = null;
    view2131297391.setOnClickListener(null);
    view2131297391 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131297009.setOnClickListener(null);
    view2131297009 = null;
    view2131297008.setOnClickListener(null);
    view2131297008 = null;
  }
}
