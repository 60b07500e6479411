/*
 * Adds a managing mode for the chief to the all-member rank page. manageGroup flips the mode,
 * shows the action bar and lets the adapter mark one member. deleteMember and transferManager
 * share onChosen and differ only in the API call they pass. A successful call toggles the mode,
 * reloads the rank and posts a group-page refresh event.
 */
package com.brabevel.fragment.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.bean.group.GroupMemberInfo;
import com.brabevel.eventbus.NeedRefreshGroupPageEvent;
import com.brabevel.net.ApiFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import rx.SingleSubscriber;
import rx.Subscription;

/**
 * The chief's member rank: in managing mode the chief marks a member and removes the member or
 * hands the group over to the member.
 */
public class FragmentManageGroupMember extends FragmentAllMemberRank {
    ImageView ivTransferManager;
    ImageView ivDeleteMember;
    LinearLayout llManageMember;
    LinearLayout llManagerTransfer;
    TextView tvRightTitle;
    RelativeLayout rlRightTitle;
    TextView tvDeleteMember;
    TextView tvTransferManager;

    /**
     * False at start, and toggled only by manageGroup, which onChosen also calls after each
     * successful member call.
     */
    private boolean managing;

    public static FragmentManageGroupMember newInstance(int groupId) {
        return withGroup(new FragmentManageGroupMember(), groupId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_manage_group_member;
    }

    @Override
    public void onSafeActivityCreated() {
        setRightTitle(R.string.manage, R.color.colorPrimary);
        super.onSafeActivityCreated();
    }

    @Override
    protected void showMyRow(GroupMemberInfo me) {
    }

    public void manageGroup() {
        managing = !managing;
        tvRightTitle.setText(managing ? R.string.finish : R.string.manage);
        ((View) llManageMember.getParent()).setVisibility(managing ? View.VISIBLE : View.GONE);
        // adapter can be null here; then only the flag and the title text change.
        if (adapter != null) {
            adapter.setChoosing(managing);
        }
    }

    public void deleteMember() {
        onChosen((params, answer) -> ApiFactory.getInstance().deleteGroupMember(params, answer));
    }

    public void transferManager() {
        onChosen((params, answer) -> ApiFactory.getInstance().transferGroupManager(params, answer));
    }

    /**
     * Lets deleteMember and transferManager hand their ApiFactory call to onChosen, which supplies
     * the params and the answer.
     */
    private interface MemberCall {
        Subscription call(Map<String, Object> params, SingleSubscriber<String> answer);
    }

    /** Runs the call on the marked member, then leaves managing mode and ranks anew. */
    private void onChosen(MemberCall call) {
        // With no adapter or no marked member, a toast asks the user to choose one and no request
        // is sent.
        GroupMemberInfo member = adapter == null ? null : adapter.getChosen();
        if (member == null) {
            showToast(R.string.choose_member);
            return;
        }
        Map<String, Object> params = groupParams();
        // groupParams comes from the parent page; the marked member's user_id is added to it.
        params.put("user_id", member.getUserId());
        addSubscription(call.call(params, new ToastAnswer() {
            @Override
            protected void onResult(Object result) {
                // manageGroup toggles the mode back, then the rank is loaded anew so a removed or
                // demoted member's row changes.
                manageGroup();
                reload();
                EventBus.getDefault().post(new NeedRefreshGroupPageEvent(8));
            }
        }));
    }
}
