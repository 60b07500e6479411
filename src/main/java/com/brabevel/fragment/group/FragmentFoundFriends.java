/*
 * Screen for finding people to follow. On creation it fetches three user lists by type (following,
 * followed, recommend), each trimmed to its first three rows. The "all" actions reload the same
 * type without the limit into the same list. Other actions open user search or the contacts
 * screen, or share an invitation link to the app or to the user's group through the share popup.
 * The group invite is shown only when the user has a current group.
 */
package com.brabevel.fragment.group;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.adapter.FollowUserAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.api.CommonUser;
import com.brabevel.module.ShareManager;
import com.brabevel.net.ApiFactory;
import com.brabevel.net.NetConstants;
import com.brabevel.util.JsonUtil;
import com.brabevel.util.ParamsUtil;
import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.media.UMWeb;

import java.util.List;
import java.util.Map;

/**
 * Finding friends: the users the user follows, those who follow the user and others to follow,
 * the first few of each until "all" is tapped; searching users and inviting to the app or the
 * user's group.
 */
public class FragmentFoundFriends extends BaseFragment {
    /**
     * Rows shown in each list until its "all" action is used.
     */
    private static final int FIRST_ROWS = 3;
    LinearLayout rlSearchBar;
    RecyclerView rvFollowing;
    TextView tvFollowed;
    TextView tvFollowedAll;
    RecyclerView rvFollowed;
    TextView tvRecommendFollowUser;
    TextView tvRecommendFollowAll;
    RecyclerView rvRecommendFollow;
    TextView tvInviteStudy;
    TextView tvRecommendInvite;
    TextView tvRecommendInviteAll;
    RecyclerView rvRecommendInvite;
    TextView tvInviteGroup;
    RelativeLayout rlHead;
    RelativeLayout rl_mask;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_found_friends;
    }

    @Override
    public void onSafeActivityCreated() {
        loadUsers("following", rvFollowing, false);
        loadUsers("followed", rvFollowed, false);
        loadUsers("recommend", rvRecommendFollow, false);
        // An id above zero means the user has a group, so only then is the group invite shown.
        tvInviteGroup.setVisibility(userInfo.getCurrentGroupId() > 0 ? View.VISIBLE : View.GONE);
    }

    /** Shows the list of users of the type: the first few, or all of them. */
    private void loadUsers(String type, RecyclerView list, boolean all) {
        // Each call is its own request, so the "all" actions refetch instead of reusing the first
        // reply.
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("type", type);
        addSubscription(ApiFactory.getInstance().getFollowList(params, new ToastAnswer() {
            @Override
            protected void onResult(Object result) {
                List<CommonUser> users = JsonUtil.fromJson(result.toString(), new TypeToken<List<CommonUser>>() {
                }.getType());
                // For example, 10 users with all false shows users 0 to 2; a list of 2 users shows
                // both.
                if (!all && users.size() > FIRST_ROWS) {
                    // subList is a view of the first three rows, not a copy.
                    users = users.subList(0, FIRST_ROWS);
                }
                // The layout manager and adapter are replaced on each load, so an "all" load swaps
                // out the trimmed list.
                list.setLayoutManager(new LinearLayoutManager(getContext()));
                list.setAdapter(new FollowUserAdapter(getContext(), FragmentFoundFriends.this, users, FollowUserAdapter.FOLLOW_RELATION));
            }
        }));
    }

    public void back() {
        pop();
    }

    public void onClickedRightTitle() {
        // The title button and the search bar open the same search screen, with false passed in
        // both cases.
        start(FragmentSearchUser.newInstance(false));
    }

    public void searchUser() {
        start(FragmentSearchUser.newInstance(false));
    }

    public void allMyFollowing() {
        loadUsers("following", rvFollowing, true);
    }

    public void allMyFollowed() {
        loadUsers("followed", rvFollowed, true);
    }

    public void allRecommendFollow() {
        loadUsers("recommend", rvRecommendFollow, true);
    }

    public void allRecommendInvite() {
        // This "all" action opens the contacts screen instead of loading a list.
        start(new FragmentContactUser());
    }

    public void shareTowords() {
        UMWeb web = new UMWeb(NetConstants.URL_OPEN_TOWORDS);
        // The title carries the user's name. Both share actions link to the same app URL.
        web.setTitle(getString(R.string.invite_study_title, userInfo.getUserName()));
        share(web);
    }

    public void shareMyGroup() {
        UMWeb web = new UMWeb(NetConstants.URL_OPEN_TOWORDS);
        // The group invite also puts the current group id in the title; the link stays the same.
        web.setTitle(getString(R.string.invite_group_title, userInfo.getUserName(), userInfo.getCurrentGroupId()));
        share(web);
    }

    private void share(UMWeb web) {
        // Content is set on the shared manager before its popup is shown, anchored on this
        // fragment's root view.
        ShareManager.getInstance().setMediaContent(web);
        ShareManager.getInstance().showPopupWindow(false, null, rootView, getActivity());
    }
}
