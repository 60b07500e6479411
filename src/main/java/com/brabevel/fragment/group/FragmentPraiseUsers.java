/*
 * Lists the users who liked one experience, taken from the praiseList of the experience detail
 * call. Tapping a row opens that user's homepage. The adapter is built over the praiseUsers field,
 * so onSuccess refills that same list and notifies the adapter instead of creating a new one.
 * Unlike the ToastAnswer pages, this page checks the response code and result by hand.
 */
package com.brabevel.fragment.group;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.reflect.TypeToken;
import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.api.experience.PraiseUser;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;

/**
 * 给一条心得点赞的人：头像和名字，点一行去他的主页。
 */
public class FragmentPraiseUsers extends BaseFragment {
    private static final String EXPERIENCE_ID = "experienceId";
    /**
     * Shared with the adapter: rows are drawn from it, and click positions index into it.
     */
    private final List<PraiseUser> praiseUsers = new ArrayList<>();

    public static FragmentPraiseUsers newInstance(int experienceId) {
        FragmentPraiseUsers fragment = new FragmentPraiseUsers();
        Bundle args = new Bundle();
        args.putInt(EXPERIENCE_ID, experienceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_praise_users;
    }

    @Override
    protected int getTitle() {
        return R.string.praise_users;
    }

    @Override
    public void onSafeActivityCreated() {
        BaseQuickAdapter<PraiseUser, BaseViewHolder> adapter = new BaseQuickAdapter<PraiseUser, BaseViewHolder>(R.layout.item_praise_user, praiseUsers) {
            @Override
            protected void convert(BaseViewHolder helper, PraiseUser user) {
                CommonUtil.setUserAvatar(mContext, (SimpleDraweeView) helper.getView(R.id.iv_avatar), user.getPortrait());
                helper.setText(R.id.tv_user_name, user.getUserName());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            String userId = praiseUsers.get(position).getUserId();
            // Tapping one's own row does nothing, so only other users' homepages open.
            if (!userId.equals(userInfo.getUserId())) {
                start(FragmentOthersHomepage.newInstance(userId));
            }
        });
        RecyclerView rvUsers = rootView.findViewById(R.id.rv_praise_users);
        rvUsers.setLayoutManager(new LinearLayoutManager(getContext()));
        rvUsers.setAdapter(adapter);
        addSubscription(ApiFactory.getInstance().getOneExperienceDetail(getArguments().getInt(EXPERIENCE_ID), new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String value) {
                JSONObject jsonObject = JSON.parseObject(value);
                JSONObject result = jsonObject.getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT);
                // A non-success code or a missing result ends quietly, with no toast and no change
                // to the list; only a failed call reaches onError.
                if (jsonObject.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) != ConstUtil.HTTP_CODE_SUCCESS || result == null) {
                    return;
                }
                // The praiseList array is turned back into text and parsed with Gson into
                // PraiseUser objects.
                List<PraiseUser> users = JsonUtil.fromJson(result.getJSONArray("praiseList").toString(), new TypeToken<List<PraiseUser>>() {
                }.getType());
                // Clearing and then adding keeps the list object the adapter holds, which is why
                // notifyDataSetChanged is enough.
                praiseUsers.clear();
                praiseUsers.addAll(users);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable error) {
                showToast("加载失败");
            }
        }));
    }
}
