/*
 * Shows a group's detail from a GroupInfo passed in the arguments, with chief and browsing flags
 * that decide what is shown. The name and intro fields start disabled. The chief's edit icons
 * enable one field and turn the right title into a save action, and save sends both fields and
 * locks them again. The members entry opens member management for the chief and the member ranking
 * for anyone else. Leaving clears the cached group id, posts a refresh event and closes the
 * screen.
 */
package com.brabevel.fragment.group;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.group.GroupInfo;
import com.brabevel.eventbus.NeedRefreshGroupPageEvent;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ParamsUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * A group's detail: its name, intro and this week's study. The chief edits the name and intro and
 * manages the members; a member leaves the group here.
 */
public class FragmentGroupDetail extends BaseFragment {
    private static final String GROUP_INFO = "group_info";
    private static final String CHIEF_USER = "chief_user";
    private static final String BROWSING = "browsing";
    ImageView ivAvatar;
    RelativeLayout rlName;
    TextView tvGroupCode;
    TextView tvGroupMemberCount;
    LinearLayout llGroupCodeAndCount;
    TextView tvWeekStudyTotalTime;
    TextView tvWeekStudyAvgTime;
    TextView tvRightPercent;
    RelativeLayout rlStudyInformation;
    RelativeLayout rlGroupMember;
    TextView tvCreateTime;
    TextView tvExitGroup;
    ImageView ivEditGroupName;
    ImageView ivEditGroupIntro;
    RelativeLayout rlExitGroup;
    EditText etGroupName;
    EditText etGroupIntro;
    RelativeLayout rlRightTitle;

    /**
     * Read back from the arguments on creation. The members entry reads its id.
     */
    private GroupInfo groupInfo;
    /**
     * Chief flag from the arguments. It shows the edit icons and picks member management over the
     * ranking.
     */
    private boolean chiefUser;

    /** The group's detail; browsing, the user sees a group that is not the user's own. */
    public static FragmentGroupDetail newInstance(GroupInfo groupInfo, boolean chiefUser, boolean browsing) {
        FragmentGroupDetail fragment = new FragmentGroupDetail();
        Bundle args = new Bundle();
        args.putSerializable(GROUP_INFO, groupInfo);
        args.putBoolean(CHIEF_USER, chiefUser);
        args.putBoolean(BROWSING, browsing);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_detail;
    }

    @Override
    protected int getTitle() {
        return R.string.group_detail;
    }

    @Override
    public void onSafeActivityCreated() {
        // Cast back from Serializable, so the arguments must have been built by newInstance.
        groupInfo = (GroupInfo) getArguments().getSerializable(GROUP_INFO);
        chiefUser = getArguments().getBoolean(CHIEF_USER);
        etGroupName.setText(groupInfo.getGroupName());
        etGroupIntro.setText(groupInfo.getGroupIntro());
        // Both fields start read-only. Each edit icon enables only its own field.
        etGroupName.setEnabled(false);
        etGroupIntro.setEnabled(false);
        tvGroupCode.setText(getString(R.string.group_code, groupInfo.getId()));
        tvGroupMemberCount.setText(getString(R.string.group_member_count, groupInfo.getMemberNum()));
        // The cast applies to the getter's value before the division, so this is integer division;
        // for example, 3725 gives 62.
        int weekMinutes = (int) groupInfo.getWeekTotalPractiseTime() / 60;
        tvWeekStudyTotalTime.setText(getString(R.string.rank_minutes, weekMinutes));
        // Average per member, rounded down. max(1, …) prevents division by zero: 62 minutes over 0
        // members shows 62, and over 5 members shows 12.
        tvWeekStudyAvgTime.setText(getString(R.string.rank_minutes, weekMinutes / Math.max(1, groupInfo.getMemberNum())));
        // Shown as given with a percent sign added; no rounding happens here.
        tvRightPercent.setText(groupInfo.getDailyPkAvgPercent() + "%");
        CommonUtil.setViewDisplay(ivEditGroupName, chiefUser);
        CommonUtil.setViewDisplay(ivEditGroupIntro, chiefUser);
        // The leave row is hidden when browsing another group.
        CommonUtil.setViewDisplay(rlExitGroup, !getArguments().getBoolean(BROWSING));
    }

    public void mamageGroupMember() {
        // Both target screens take only the group id.
        start(chiefUser ? FragmentManageGroupMember.newInstance(groupInfo.getId()) : FragmentAllMemberRank.newInstance(groupInfo.getId()));
    }

    public void onViewClicked(View view) {
        // Shared by the two edit icons and the exit text. Any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_edit_name:
                edit(etGroupName);
                break;
            case R.id.iv_edit_intro:
                edit(etGroupIntro);
                break;
            case R.id.tv_exit_group:
                exitGroup();
                break;
            default:
                break;
        }
    }

    private void edit(EditText field) {
        field.setEnabled(true);
        field.requestFocus();
        // Turns the right title into a save action. A successful save hides it again.
        setRightTitle(R.string.save, R.color.colorPrimary);
    }

    public void save() {
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        // Both fields are sent, even when only one was edited.
        params.put("group_name", etGroupName.getText().toString().trim());
        params.put("group_intro", etGroupIntro.getText().toString().trim());
        addSubscription(ApiFactory.getInstance().updateGroup(params, new ToastAnswer() {
            @Override
            protected void onResult(Object result) {
                // The fields are locked and the save title hidden only after success. On failure
                // they stay editable.
                etGroupName.setEnabled(false);
                etGroupIntro.setEnabled(false);
                rlRightTitle.setVisibility(View.GONE);
                // Event code 0, unlike 3 for joining or creating a group and 7 for leaving.
                EventBus.getDefault().post(new NeedRefreshGroupPageEvent(0));
            }
        }));
    }

    private void exitGroup() {
        // Leaving sends only the token parameters.
        addSubscription(ApiFactory.getInstance().quitGroup(ParamsUtil.makeOneByToken(), new ToastAnswer() {
            @Override
            protected void onResult(Object result) {
                // Zero means no group. The browse and friends screens read an id of zero as not
                // being in a group.
                userInfo.setCurrentGroupId(0);
                SUserCacheDataManager.getInstance().saveLoginUserInfo(userInfo);
                EventBus.getDefault().post(new NeedRefreshGroupPageEvent(7));
                pop();
            }
        }));
    }
}
