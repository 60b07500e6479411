/*
 * Attaches the views of a group screen layout to a FragmentTowordsGroup. Lookups under the given
 * root fill the fragment's view fields, and tappable ids get debouncing listeners that call
 * fragment methods such as refresh, skipToLogin and the group and ranking navigation methods. Each
 * view given a listener is also kept in a private field so unbind can detach it later. unbind
 * clears the fragment's fields first, then the kept listeners, and refuses to run a second time.
 */
package com.brabevel.fragment.group;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tmall.ultraviewpager.UltraViewPager;
import com.brabevel.R;

public class FragmentTowordsGroup_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set to null in unbind, and that null is what blocks a repeated
   * unbind.
   */
  private FragmentTowordsGroup target;

  /**
   * Holders used only for listener removal. btn_login, rl_go_all_list_rank, rl_group_detail,
   * rl_notice, ll_go_all_member_rank and ll_go_all_group_rank have no fragment field, so these
   * holders are the only references to those views.
   */
  private View searchBarClick;
  private View createGroupClick;
  private View goAllListClick;
  private View weekRankClick;
  private View monthRankClick;
  private View refreshClick;
  private View writeExperienceClick;
  private View loginClick;
  private View goAllListRankClick;
  private View groupDetailClick;
  private View noticeClick;
  private View goAllMemberRankClick;
  private View goAllGroupRankClick;

  /**
   * Every lookup is required: a missing id, or a view that cannot be cast to its field's class
   * (the SmartRefreshLayout and UltraViewPager ones included), throws IllegalStateException.
   * Binding then stops partway, with the views before it already assigned and given listeners.
   */
  public FragmentTowordsGroup_ViewBinding(final FragmentTowordsGroup target, View source) {
    this.target = target;

    View view;
    // The same rl_search_bar instance is stored as a RelativeLayout and made the tap target for
    // jumpToSearchGroup; castView fails if the layout uses a class that is not a RelativeLayout
    // here.
    view = Utils.findRequiredView(source, R.id.rl_search_bar, "field 'rlSearchBar' and method 'jumpToSearchGroup'");
    target.rlSearchBar = Utils.castView(view, R.id.rl_search_bar, "field 'rlSearchBar'", RelativeLayout.class);
    searchBarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpToSearchGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_group, "field 'tvCreateGroup' and method 'jumpToCreateGroup'");
    target.tvCreateGroup = Utils.castView(view, R.id.tv_create_group, "field 'tvCreateGroup'", TextView.class);
    createGroupClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpToCreateGroup();
      }
    });
    // The field is spelled tvGoAllRecommandList, while the handler is goAllRecommendList; both
    // names here must match the fragment's members exactly.
    view = Utils.findRequiredView(source, R.id.tv_go_all_list, "field 'tvGoAllRecommandList' and method 'goAllRecommendList'");
    target.tvGoAllRecommandList = Utils.castView(view, R.id.tv_go_all_list, "field 'tvGoAllRecommandList'", TextView.class);
    goAllListClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goAllRecommendList();
      }
    });
    target.lvRecommandGroupList = Utils.findRequiredViewAsType(source, R.id.lv_recommand_group_list, "field 'lvRecommandGroupList'", RecyclerView.class);
    // The week and month tabs call chooseWeekRank and chooseMonthRank. Their indicators,
    // weekIndicator and monthIndicator, are bound below as plain View with no cast.
    view = Utils.findRequiredView(source, R.id.tv_week_rank, "field 'tvWeekRank' and method 'chooseWeekRank'");
    target.tvWeekRank = Utils.castView(view, R.id.tv_week_rank, "field 'tvWeekRank'", TextView.class);
    weekRankClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseWeekRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month_rank, "field 'tvMonthRank' and method 'chooseMonthRank'");
    target.tvMonthRank = Utils.castView(view, R.id.tv_month_rank, "field 'tvMonthRank'", TextView.class);
    monthRankClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseMonthRank();
      }
    });
    target.lvRank = Utils.findRequiredViewAsType(source, R.id.lv_rank, "field 'lvRank'", RecyclerView.class);
    target.weekIndicator = Utils.findRequiredView(source, R.id.view_week_indicator, "field 'weekIndicator'");
    target.monthIndicator = Utils.findRequiredView(source, R.id.view_month_indicator, "field 'monthIndicator'");
    // nsvNoGroupView is a NestedScrollView and svHaveGroup a plain ScrollView; both ids must be in
    // the layout, since each is a required lookup.
    target.nsvNoGroupView = Utils.findRequiredViewAsType(source, R.id.nsv_noGroupView, "field 'nsvNoGroupView'", NestedScrollView.class);
    target.svHaveGroup = Utils.findRequiredViewAsType(source, R.id.sv_have_group, "field 'svHaveGroup'", ScrollView.class);
    target.ivGroupAvatar = Utils.findRequiredViewAsType(source, R.id.iv_group_avatar, "field 'ivGroupAvatar'", ImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvStudyInformation = Utils.findRequiredViewAsType(source, R.id.tv_study_information, "field 'tvStudyInformation'", TextView.class);
    target.tvNoticeContentIntro = Utils.findRequiredViewAsType(source, R.id.tv_notice_content_intro, "field 'tvNoticeContentIntro'", TextView.class);
    target.vpMemberRank = Utils.findRequiredViewAsType(source, R.id.vp_member_rank, "field 'vpMemberRank'", UltraViewPager.class);
    target.vpGroupRank = Utils.findRequiredViewAsType(source, R.id.vp_group_rank, "field 'vpGroupRank'", UltraViewPager.class);
    // Several ids differ from their fields: ll_guide_member_rank feeds llMemberRankIndicator,
    // guide_group_rank feeds llGroupRankIndicator, ry_experience_list feeds rvExperienceList, and
    // refresh_group feeds refreshLayout. When editing the layout, search by id, not by field name.
    target.llMemberRankIndicator = Utils.findRequiredViewAsType(source, R.id.ll_guide_member_rank, "field 'llMemberRankIndicator'", LinearLayout.class);
    target.llGroupRankIndicator = Utils.findRequiredViewAsType(source, R.id.guide_group_rank, "field 'llGroupRankIndicator'", LinearLayout.class);
    target.tvMemberRank = Utils.findRequiredViewAsType(source, R.id.tv_member_rank, "field 'tvMemberRank'", TextView.class);
    target.tvGroupRank = Utils.findRequiredViewAsType(source, R.id.tv_group_rank, "field 'tvGroupRank'", TextView.class);
    target.rvExperienceList = Utils.findRequiredViewAsType(source, R.id.ry_experience_list, "field 'rvExperienceList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_group, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.flNoNet = Utils.findRequiredViewAsType(source, R.id.fl_no_net, "field 'flNoNet'", FrameLayout.class);
    // tv_refresh is stored as a TextView and tapping it calls the fragment's refresh method; any
    // link to refreshLayout is up to the fragment.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'refresh'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    refreshClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refresh();
      }
    });
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.rlImmediateLogin = Utils.findRequiredViewAsType(source, R.id.rl_immediate_login, "field 'rlImmediateLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_write_experience, "field 'rlWriteExperience' and method 'goWriteExperience'");
    target.rlWriteExperience = Utils.castView(view, R.id.rl_write_experience, "field 'rlWriteExperience'", RelativeLayout.class);
    writeExperienceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goWriteExperience();
      }
    });
    target.rlNoExperienceList = Utils.findRequiredViewAsType(source, R.id.rl_no_experience, "field 'rlNoExperienceList'", RelativeLayout.class);
    // The field rl_mask keeps the id's underscore name, unlike the camelCase fields around it, so
    // both spellings must match the fragment.
    target.rl_mask = Utils.findRequiredViewAsType(source, R.id.rl_mask, "field 'rl_mask'", RelativeLayout.class);
    // From here on each id gets only a click handler and no fragment field, so only the holder
    // fields keep these views for unbind.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'skipToLogin'");
    loginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.skipToLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_go_all_list_rank, "method 'goAllRankList'");
    goAllListRankClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goAllRankList();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_group_detail, "method 'goGroupDetail'");
    groupDetailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goGroupDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notice, "method 'goNoticePage'");
    noticeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goNoticePage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_all_member_rank, "method 'goAllMemberRankPage'");
    goAllMemberRankClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goAllMemberRankPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_go_all_group_rank, "method 'goAllGroupRankPage'");
    goAllGroupRankClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goAllGroupRankPage();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and then nulling this.target makes a second unbind call fail at the check
    // instead of running the teardown again.
    FragmentTowordsGroup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields means the fragment no longer holds these views; fragment
    // code that runs after unbind finds them null.
    target.rlSearchBar = null;
    target.tvCreateGroup = null;
    target.tvGoAllRecommandList = null;
    target.lvRecommandGroupList = null;
    target.tvWeekRank = null;
    target.tvMonthRank = null;
    target.lvRank = null;
    target.weekIndicator = null;
    target.monthIndicator = null;
    target.nsvNoGroupView = null;
    target.svHaveGroup = null;
    target.ivGroupAvatar = null;
    target.tvGroupName = null;
    target.tvStudyInformation = null;
    target.tvNoticeContentIntro = null;
    target.vpMemberRank = null;
    target.vpGroupRank = null;
    target.llMemberRankIndicator = null;
    target.llGroupRankIndicator = null;
    target.tvMemberRank = null;
    target.tvGroupRank = null;
    target.rvExperienceList = null;
    target.refreshLayout = null;
    target.flNoNet = null;
    target.tvRefresh = null;
    target.rlLoading = null;
    target.rlImmediateLogin = null;
    target.rlWriteExperience = null;
    target.rlNoExperienceList = null;
    target.rl_mask = null;

    // Each anonymous listener captured target, so removing the listeners stops a view that
    // outlives unbind from keeping the fragment reachable or calling its methods.
    searchBarClick.setOnClickListener(null);
    searchBarClick = null;
    createGroupClick.setOnClickListener(null);
    createGroupClick = null;
    goAllListClick.setOnClickListener(null);
    goAllListClick = null;
    weekRankClick.setOnClickListener(null);
    weekRankClick = null;
    monthRankClick.setOnClickListener(null);
    monthRankClick = null;
    refreshClick.setOnClickListener(null);
    refreshClick = null;
    writeExperienceClick.setOnClickListener(null);
    writeExperienceClick = null;
    loginClick.setOnClickListener(null);
    loginClick = null;
    goAllListRankClick.setOnClickListener(null);
    goAllListRankClick = null;
    groupDetailClick.setOnClickListener(null);
    groupDetailClick = null;
    noticeClick.setOnClickListener(null);
    noticeClick = null;
    goAllMemberRankClick.setOnClickListener(null);
    goAllMemberRankClick = null;
    goAllGroupRankClick.setOnClickListener(null);
    goAllGroupRankClick = null;
  }
}
