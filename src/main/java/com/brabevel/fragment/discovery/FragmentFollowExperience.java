/*
 * Lists experiences from the follow endpoint in a pull-to-refresh list that pages forward by the
 * id of the last item received. Refresh and load-more both call initData. Its success callback
 * passes the parsed page to parseExpListResult and then shows either the list or an empty-state
 * list. finalExpList is handed by reference to the adapter and to the inherited update helpers, so
 * it is only changed in place. EventBus events update the praise, favorite and follow state of
 * rows already shown.
 */
package com.brabevel.fragment.discovery;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.brabevel.R;
import com.brabevel.adapter.EmptyExpAdapter;
import com.brabevel.adapter.ExperienceRecycleAdapter;
import com.brabevel.bean.api.ExperienceInfo;
import com.brabevel.eventbus.RefreshExEvent;
import com.brabevel.eventbus.RefreshFollowExperience;
import com.brabevel.module.SUserLoginManager;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.DateTimeUtil;
import com.brabevel.util.log.TopLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import rx.SingleSubscriber;

public class FragmentFollowExperience extends FragmentBaseExperience {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_follow_experience)
    RecyclerView rvFollowExperience;
    @BindView(R.id.rv_empty)
    RecyclerView rvEmpty;

    /**
     * REFRESH replaces the held rows and scrolls to the top; LOADMORE appends the new page after
     * them.
     */
    private static final int REFRESH = 0, LOADMORE = 1;
    /**
     * Id of the last item in the latest non-empty page, used as the load-more cursor; it is 0
     * until the first page arrives.
     */
    private int lastExId;
    /**
     * Shared by reference with the adapter and the base-class helpers, so it must be mutated
     * rather than replaced.
     */
    private List<ExperienceInfo> finalExpList = new ArrayList<>();
    /**
     * Built with layoutManager on the first non-empty refresh; before that, layoutManager is still
     * null when the event handlers pass it on.
     */
    private ExperienceRecycleAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow_experience;
    }

    @Override
    public void onSafeActivityCreated() {
        initEvent();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshFollowExperience refreshFollowExperience) {
        refreshLayout.autoRefresh();
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN; codes other than 2, 9 and 101 are
     * ignored.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshExEvent event) {
        if (event == null) return;
        ExperienceInfo experience = event.getExperience();
        String userId = event.getUserId();
        int code = event.getCode();

        switch (code) {
            case 2:
                if (experience != null) {
                    updatePraiseState(experience.getId(), finalExpList, layoutManager);
                }
                break;
            // Code 9 updates the favorite flag of the matching row in place through the
            // RecyclerView; the row stays in this list either way.
            case 9:
                if (experience != null) {
                    updateFavoriteState(experience.getId(), finalExpList, rvFollowExperience);
                }
                break;
            // Uses the event's user id when present, otherwise the experience's author, and
            // updates the follow state of the rows.
            case 101:
                userId = (userId == null) ? experience.getUserId() : userId;
                updateFollowState(userId, finalExpList, layoutManager);
                break;
        }
    }

    /**
     * Both indicators are closed 500 ms after the request is posted, without waiting for the
     * reply.
     */
    private void initEvent() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When not logged in, the load-more gesture only closes the footer and sends
                // nothing.
                if (SUserLoginManager.isLoginStatus()) {
                    Map<String, Object> map = makeRequestParams(lastExId);
                    initData(map, LOADMORE);
                    refreshLayout.finishLoadMore(500);
                } else {
                    refreshLayout.finishLoadMore(500);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh passes -1 instead of lastExId and sends its request whatever the login
                // state.
                Map<String, Object> map = makeRequestParams(-1);
                initData(map, REFRESH);
                refreshLayout.finishRefresh(500);
            }
        });
    }

    /**
     * Only a reply whose code equals ConstUtil.HTTP_CODE_SUCCESS and that has a result object
     * changes the screen; onError is empty, so failures leave the rows as they were.
     */
    private void initData(Map<String, Object> map, final int flag) {
        addSubscription(ApiFactory.getInstance().getFollowExperiences(map, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject = JSON.parseObject(response);
                int code = jsonObject.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE);
                if (code == ConstUtil.HTTP_CODE_SUCCESS) {
                    JSONObject jsonResult = jsonObject.getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT);
                    if (jsonResult != null) {
                        JSONArray expList = jsonResult.getJSONArray("expList");
                        if (expList != null) {
                            List<ExperienceInfo> data = parseJson2Data(expList);
                            parseExpListResult(data, flag);
                        }

                        // The empty state is judged on everything held, not on the page just
                        // received, so an empty load-more page keeps the list visible.
                        if (finalExpList.size() == 0) {
                            rvFollowExperience.setVisibility(View.GONE);
                            rvEmpty.setVisibility(View.VISIBLE);
                            List<Integer> imgList = new ArrayList<>();
                            imgList.add(R.drawable.discovery_follow_exp_empty);
                            rvEmpty.setLayoutManager(new LinearLayoutManager(getContext()));
                            // A new EmptyExpAdapter with a single image is built every time the
                            // list is found empty.
                            EmptyExpAdapter emptyExpAdapter = new EmptyExpAdapter(imgList, true);
                            rvEmpty.setAdapter(emptyExpAdapter);
                        } else {
                            rvFollowExperience.setVisibility(View.VISIBLE);
                            rvEmpty.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable error) {

            }
        }));
    }

    /**
     * A null or empty page returns early, leaving both finalExpList and lastExId unchanged.
     */
    private void parseExpListResult(List<ExperienceInfo> data, int flag) {
        if (data != null) {
            if (data.size() > 0) {
                int size = data.size();
                // With a page of three items whose ids are 18, 12 and 9, lastExId becomes 9 for
                // the next load-more.
                lastExId = data.get(size - 1).getId();

                for (int i = 0; i < size; i++) {
                    ExperienceInfo experienceInfo = data.get(i);
                    experienceInfo.setTimeFormat(DateTimeUtil.friendlyTimeFormat(experienceInfo.getCreateTimeStr()));
                }

                // A refresh rebuilds the contents of the same list object, then either redraws the
                // existing adapter or creates one.
                if (flag == REFRESH) {
                    finalExpList.clear();
                    finalExpList.addAll(data);
                    if (adapter != null) {
                        adapter.setData(finalExpList);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter = new ExperienceRecycleAdapter(this, finalExpList, 2);
                        // Catches and logs exceptions thrown during layout so they do not escape
                        // the RecyclerView.
                        layoutManager = new LinearLayoutManager(getContext()) {
                            @Override
                            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                                try {
                                    super.onLayoutChildren(recycler, state);
                                } catch (Exception e) {
                                    TopLog.e(e);
                                }
                            }
                        };
                        // When the views are unbound, the adapter is created but left unattached.
                        if (rvFollowExperience != null) {
                            rvFollowExperience.setLayoutManager(layoutManager);
                            rvFollowExperience.setAdapter(adapter);
                        }
                    }
                    if (rvFollowExperience != null) {
                        rvFollowExperience.scrollToPosition(0);
                    }
                } else if (flag == LOADMORE) {
                    // New rows go after the existing ones; after setData, only the last index is
                    // passed to notifyItemChanged.
                    finalExpList.addAll(data);
                    if (adapter != null) {
                        adapter.setData(finalExpList);
                        adapter.notifyItemChanged(finalExpList.size() - 1);
                    }
                }
            }
        }
    }
}
