/*
 * Fetches the group list with the user's token and shows it through GroupRecommendAdapter, passing
 * this page and a false flag. The list has no adapter until the result arrives, and each result
 * sets a new adapter with the parsed groups.
 */
package com.brabevel.fragment.group;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.brabevel.R;
import com.brabevel.adapter.GroupRecommendAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.api.RecommendGroupInfo;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.JsonUtil;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * All groups offered to a user without one; the title bar's button creates a group.
 */
public class FragmentRecommendGroup extends BaseFragment {
    RecyclerView ryRecommendList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend_group;
    }

    @Override
    protected int getTitle() {
        return R.string.recommend_group;
    }

    @Override
    public void onSafeActivityCreated() {
        setRightTitle(R.string.create_group, R.color.colorPrimary);
        ryRecommendList.setLayoutManager(new LinearLayoutManager(getContext()));
        // This call takes the bare token, not the ParamsUtil map that the other group pages send.
        addSubscription(ApiFactory.getInstance().getGroupList(userInfo.getToken(), new ToastAnswer() {
            @Override
            protected void onResult(Object result) {
                // The result is turned to text and parsed by Gson into RecommendGroupInfo objects.
                List<RecommendGroupInfo> groups = JsonUtil.fromJson(result.toString(), new TypeToken<List<RecommendGroupInfo>>() {
                }.getType());
                ryRecommendList.setAdapter(new GroupRecommendAdapter(groups, FragmentRecommendGroup.this, false));
            }
        }));
    }

    public void jumpToCreateGroup() {
        start(new FragmentCreateGroup());
    }
}
