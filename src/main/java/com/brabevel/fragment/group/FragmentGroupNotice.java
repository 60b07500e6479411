/*
 * Shows a group's notices in a list fed by NoticeRowsAdapter. The list loads once when the page is
 * ready, and again whenever the write page returns RESULT_OK. The group comes from the arguments,
 * or from the user's current group when none was given. Only a chief gets the title-bar button
 * labelled for writing a notice.
 */
package com.brabevel.fragment.group;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.ParamsUtil;
import com.brabevel.view.SwipeRecyclerView.TopSwipeRecyclerView;

import java.util.Map;

/**
 * The notices of the user's group, newest first; the chief can write one.
 */
public class FragmentGroupNotice extends BaseFragment {
    private static final String CHIEF_USER = "chief_user";
    private static final String GROUP_ID = "group_id";
    RelativeLayout rl_left_title;
    RelativeLayout rl_right_title;
    ImageView iv_right_title;
    TopSwipeRecyclerView rv_list;
    View empty_view;
    ImageView iv_empty;
    TextView tv_empty;

    private final NoticeRowsAdapter adapter = new NoticeRowsAdapter();

    public static FragmentGroupNotice getInstance(boolean chiefUser) {
        return getInstance(chiefUser, 0);
    }

    /** The notices of the group (0: the user's own group). */
    public static FragmentGroupNotice getInstance(boolean chiefUser, int groupId) {
        FragmentGroupNotice fragment = new FragmentGroupNotice();
        // Both keys are always put, so onSafeActivityCreated and loadNotices can read them back;
        // the one-argument factory passes 0 as the group.
        Bundle args = new Bundle();
        args.putBoolean(CHIEF_USER, chiefUser);
        args.putInt(GROUP_ID, groupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_notice;
    }

    @Override
    protected int getTitle() {
        return R.string.group_notice;
    }

    @Override
    public void onSafeActivityCreated() {
        // Only a chief gets the right-hand title button; other users see a bare title bar.
        if (getArguments().getBoolean(CHIEF_USER)) {
            setRightTitle(R.string.write_notice, R.color.colorPrimary);
        }
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_list.setAdapter(adapter);
        loadNotices();
    }

    private void loadNotices() {
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        int groupId = getArguments().getInt(GROUP_ID);
        // Any id above zero is sent as given, and 0 or less falls back to the current group. For
        // example, getInstance(false) sends userInfo.getCurrentGroupId(), and getInstance(false,
        // 12) sends 12.
        params.put(GROUP_ID, groupId > 0 ? groupId : userInfo.getCurrentGroupId());
        addSubscription(ApiFactory.getInstance().getGroupNoticeList(params, new ToastAnswer() {
            @Override
            protected void onResult(Object result) {
                JSONArray notices = (JSONArray) result;
                // The empty view is set on every load, so a reload that finds notices hides it
                // again. A failure is toasted by ToastAnswer and leaves the old rows in place.
                empty_view.setVisibility(notices.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.setRows(notices);
            }
        }));
    }

    public void jumpToWriteNotice() {
        // Request code 1 is not checked on return: onFragmentResult reloads on any RESULT_OK,
        // which FragmentWriteNotice sets after a notice is published.
        startForResult(new FragmentWriteNotice(), 1);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        if (resultCode == RESULT_OK) {
            loadNotices();
        }
    }
}
