/*
 * Lists the user's messages through NoticeRowsAdapter, fetched once when the page is ready. show
 * handles both the fetched list and the cleared state. Clearing sends one request and, on success,
 * shows an empty list without fetching again.
 */
package com.brabevel.fragment.group;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONArray;
import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.ParamsUtil;

/**
 * The user's messages (a member joined the group, the user was removed or made chief), newest
 * first; the title bar's button clears them.
 */
public class FragmentMsgList extends BaseFragment {
    RecyclerView msgList;
    LinearLayout llEmptyView;
    RelativeLayout rlFooter;
    RelativeLayout rl_loading;

    private final NoticeRowsAdapter adapter = new NoticeRowsAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg_list;
    }

    @Override
    protected int getTitle() {
        return R.string.msg_list;
    }

    @Override
    public void onSafeActivityCreated() {
        setRightTitle(R.string.clear_msg, R.color.colorPrimary);
        msgList.setLayoutManager(new LinearLayoutManager(getContext()));
        msgList.setAdapter(adapter);
        addSubscription(ApiFactory.getInstance().getMsgList(ParamsUtil.makeOneByToken(), new ToastAnswer() {
            @Override
            protected void onResult(Object result) {
                show((JSONArray) result);
            }
        }));
    }

    private void show(JSONArray messages) {
        // show is the only place that touches the loading view, so it is hidden on the first
        // result and stays hidden.
        rl_loading.setVisibility(View.GONE);
        llEmptyView.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setRows(messages);
    }

    public void clearAllMessage() {
        addSubscription(ApiFactory.getInstance().clearMsg(ParamsUtil.makeOneByToken(), new ToastAnswer() {
            @Override
            protected void onResult(Object result) {
                // An empty array shows the empty view and drops all rows locally instead of asking
                // the server again.
                show(new JSONArray());
            }
        }));
    }
}
