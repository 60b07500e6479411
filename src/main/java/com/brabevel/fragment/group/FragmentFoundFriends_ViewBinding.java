/*
 * Binds the friend-finding screen of FragmentFoundFriends. Fifteen views go into fields, and nine
 * views get debounced click listeners that each call one fragment method. Five of the clickable
 * views are also stored in fragment fields. The other four (back, right title, search user,
 * following-all) are held only by this binding. unbind clears the fields, then removes all nine
 * listeners and drops the views, throwing if called twice.
 */
package com.brabevel.fragment.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabevel.R;

public class FragmentFoundFriends_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects that it
   * already ran.
   */
  private FragmentFoundFriends target;

  /**
   * The nine View fields hold each clicked view until unbind, so its listener, which captures
   * target, can be removed even for views the fragment keeps no field for.
   */
  private View view2131297930;

  private View view2131298165;

  private View view2131297986;

  private View view2131298168;

  private View view2131297985;

  private View view2131297258;

  private View view2131297415;

  private View view2131297421;

  private View view2131297932;

  public FragmentFoundFriends_ViewBinding(final FragmentFoundFriends target, View source) {
    this.target = target;

    View view;
    // rl_search_bar is looked up as a LinearLayout, so a layout element of another type makes
    // binding throw.
    target.rlSearchBar = Utils.findRequiredViewAsType(source, R.id.rl_search_bar, "field 'rlSearchBar'", LinearLayout.class);
    target.rvFollowing = Utils.findRequiredViewAsType(source, R.id.rv_following, "field 'rvFollowing'", RecyclerView.class);
    target.tvFollowed = Utils.findRequiredViewAsType(source, R.id.tv_followed, "field 'tvFollowed'", TextView.class);
    // Splitting the lookup into findRequiredView and castView lets the same view be both stored in
    // tvFollowedAll and given the allMyFollowed listener; the description names both for the error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_followed_all, "field 'tvFollowedAll' and method 'allMyFollowed'");
    target.tvFollowedAll = Utils.castView(view, R.id.tv_followed_all, "field 'tvFollowedAll'", TextView.class);
    view2131297930 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
    // clicks after the previous one, so a fast double tap calls allMyFollowed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allMyFollowed();
      }
    });
    target.rvFollowed = Utils.findRequiredViewAsType(source, R.id.rv_followed, "field 'rvFollowed'", RecyclerView.class);
    target.tvRecommendFollowUser = Utils.findRequiredViewAsType(source, R.id.tv_recommend_follow_user, "field 'tvRecommendFollowUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend_follow_all, "field 'tvRecommendFollowAll' and method 'allRecommendFollow'");
    target.tvRecommendFollowAll = Utils.castView(view, R.id.tv_recommend_follow_all, "field 'tvRecommendFollowAll'", TextView.class);
    view2131298165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allRecommendFollow();
      }
    });
    target.rvRecommendFollow = Utils.findRequiredViewAsType(source, R.id.rv_recommend_follow, "field 'rvRecommendFollow'", RecyclerView.class);
    // The invite-study text view calls shareTowords, not a method named after the view.
    view = Utils.findRequiredView(source, R.id.tv_invite_study, "field 'tvInviteStudy' and method 'shareTowords'");
    target.tvInviteStudy = Utils.castView(view, R.id.tv_invite_study, "field 'tvInviteStudy'", TextView.class);
    view2131297986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareTowords();
      }
    });
    target.tvRecommendInvite = Utils.findRequiredViewAsType(source, R.id.tv_recommend_invite, "field 'tvRecommendInvite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend_invite_all, "field 'tvRecommendInviteAll' and method 'allRecommendInvite'");
    target.tvRecommendInviteAll = Utils.castView(view, R.id.tv_recommend_invite_all, "field 'tvRecommendInviteAll'", TextView.class);
    view2131298168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allRecommendInvite();
      }
    });
    target.rvRecommendInvite = Utils.findRequiredViewAsType(source, R.id.rv_recommend_invite, "field 'rvRecommendInvite'", RecyclerView.class);
    // The invite-group view calls shareMyGroup, a different action from the shareTowords call on
    // the invite-study view above.
    view = Utils.findRequiredView(source, R.id.tv_invite_group, "field 'tvInviteGroup' and method 'shareMyGroup'");
    target.tvInviteGroup = Utils.castView(view, R.id.tv_invite_group, "field 'tvInviteGroup'", TextView.class);
    view2131297985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareMyGroup();
      }
    });
    // rlHead and rl_mask are plain fields with no listener, so unbind only nulls them.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.rl_mask = Utils.findRequiredViewAsType(source, R.id.rl_mask, "field 'rl_mask'", RelativeLayout.class);
    // From here on each clickable view has no fragment field; only its View field keeps it, while
    // the local view variable is reused for each lookup.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'back'");
    view2131297258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right_title, "method 'onClickedRightTitle'");
    view2131297415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedRightTitle();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search_user, "method 'searchUser'");
    view2131297421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchUser();
      }
    });
    // tv_following_all calls allMyFollowing, while the tv_followed_all binding above calls
    // allMyFollowed; the two ids are distinct.
    view = Utils.findRequiredView(source, R.id.tv_following_all, "method 'allMyFollowing'");
    view2131297932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allMyFollowing();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentFoundFriends target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets it drop the unbound view tree; any later use of these
    // fields in the fragment sees null.
    target.rlSearchBar = null;
    target.rvFollowing = null;
    target.tvFollowed = null;
    target.tvFollowedAll = null;
    target.rvFollowed = null;
    target.tvRecommendFollowUser = null;
    target.tvRecommendFollowAll = null;
    target.rvRecommendFollow = null;
    target.tvInviteStudy = null;
    target.tvRecommendInvite = null;
    target.tvRecommendInviteAll = null;
    target.rvRecommendInvite = null;
    target.tvInviteGroup = null;
    target.rlHead = null;
    target.rl_mask = null;

    // Removing each listener breaks the path from the view back to target through the anonymous
    // listener, then the View field is cleared as well.
    view2131297930.setOnClickListener(null);
    view2131297930 = null;
    view2131298165.setOnClickListener(null);
    view2131298165 = null;
    view2131297986.setOnClickListener(null);
    view2131297986 = null;
    view2131298168.setOnClickListener(null);
    view2131298168 = null;
    view2131297985.setOnClickListener(null);
    view2131297985 = null;
    view2131297258.setOnClickListener(null);
    view2131297258 = null;
    view2131297415.setOnClickListener(null);
    view2131297415 = null;
    view2131297421.setOnClickListener(null);
    view2131297421 = null;
    view2131297932.setOnClickListener(null);
    view2131297932 = null;
  }
}
