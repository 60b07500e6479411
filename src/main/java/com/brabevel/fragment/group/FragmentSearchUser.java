/*
 * Searches users by keyword on the keyboard's search action and shows them with FollowUserAdapter.
 * The searchPartner argument only picks the adapter's source mode, SEARCH_PARTNER or SEARCH_USER;
 * the request is the same either way. Each result replaces the list with a new adapter, and the
 * tips view shows when nothing was found.
 */
package com.brabevel.fragment.group;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.brabevel.R;
import com.brabevel.adapter.FollowUserAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.api.CommonUser;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.JsonUtil;
import com.brabevel.util.ParamsUtil;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * Finds users by nickname or id, to follow them or, looking for a deskmate (searchPartner), to
 * ask one to be the deskmate.
 */
public class FragmentSearchUser extends BaseFragment {
    private static final String SEARCH_PARTNER = "search_partner";
    EditText etSearchWord;
    RecyclerView rvUser;
    RelativeLayout rlTips;

    public static FragmentSearchUser newInstance(boolean searchPartner) {
        FragmentSearchUser fragment = new FragmentSearchUser();
        Bundle args = new Bundle();
        args.putBoolean(SEARCH_PARTNER, searchPartner);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_user;
    }

    @Override
    public void onSafeActivityCreated() {
        rvUser.setLayoutManager(new LinearLayoutManager(getContext()));
        etSearchWord.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    private void search(String keyword) {
        // A blank or space-only keyword sends no request and leaves the list as it was.
        if (keyword.isEmpty()) {
            return;
        }
        CommonUtil.hideKeyboard(getActivity());
        Map<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("keyword", keyword);
        addSubscription(ApiFactory.getInstance().searchUser(params, new ToastAnswer() {
            @Override
            protected void onResult(Object result) {
                List<CommonUser> users = JsonUtil.fromJson(result.toString(), new TypeToken<List<CommonUser>>() {
                }.getType());
                // Read from the arguments at result time. For example, newInstance(true) gives
                // SEARCH_PARTNER, and newInstance(false) gives SEARCH_USER.
                int source = getArguments().getBoolean(SEARCH_PARTNER) ? FollowUserAdapter.SEARCH_PARTNER : FollowUserAdapter.SEARCH_USER;
                rvUser.setAdapter(new FollowUserAdapter(getContext(), FragmentSearchUser.this, users, source));
                // rlTips shows for an empty result and is hidden otherwise.
                rlTips.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }));
    }

    public void onImgDeleteClicked() {
        // Only the text is cleared; the last results stay in the list.
        etSearchWord.setText("");
    }

    public void onRlRightTitleClicked() {
        // The keyboard is hidden before pop so it does not stay open over the previous page.
        CommonUtil.hideKeyboard(getActivity());
        pop();
    }
}
