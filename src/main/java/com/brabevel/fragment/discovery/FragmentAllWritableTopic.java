/*
 * Lets the user pick a topic from a list and hands the choice back to the fragment that opened it.
 * The list arrives only as a sticky PostAllTopicInfo event on the main thread, which fills
 * topicInfos and builds the adapter. Tapping a row sets a result bundle with the topic's name and
 * id under result code 0, then pops this fragment.
 */
package com.brabevel.fragment.discovery;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brabevel.R;
import com.brabevel.adapter.BigHotTopicAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.api.TopicInfo;
import com.brabevel.eventbus.PostAllTopicInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：话题选择器Fragment
 * <p>
 */
public class FragmentAllWritableTopic extends BaseFragment {

    RecyclerView rvHotTopic;
    private List<TopicInfo> topicInfos;

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(PostAllTopicInfo postAllTopicInfo) {
        if (postAllTopicInfo != null) {
            topicInfos = postAllTopicInfo.getTopicInfos();
            initData();
        }
        // The sticky event is removed even when it arrived null, so it is not delivered again to a
        // later subscriber.
        EventBus.getDefault().removeStickyEvent(PostAllTopicInfo.class);
    }

    private void initData() {
        // A null or empty list leaves the RecyclerView without an adapter.
        if (topicInfos == null || topicInfos.size() == 0) {
            return;
        }
        BigHotTopicAdapter hotTopicAdapter = new BigHotTopicAdapter(topicInfos,true);
        rvHotTopic.setLayoutManager(new LinearLayoutManager(getContext()));
        rvHotTopic.setAdapter(hotTopicAdapter);
        hotTopicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes topicInfos directly because the adapter was built from that
                // same list.
                TopicInfo target = topicInfos.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("topicName", target.getTopicName());
                bundle.putInt("topicId", target.getTopicId());
                setFragmentResult(0, bundle);
                pop();
            }
        });
        rvHotTopic.setFocusable(false);
    }

    @Override
    public void onSafeActivityCreated() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_topic;
    }

    @Override
    protected String getTitleStr() {
        return "选择话题";
    }
}
