/*
 * Shows a pull-to-refresh, paged list of the latest experience posts from the API, and shows the
 * locally cached list first when there is no signal. A pull gesture and the
 * RefreshLatestExperience event request the first page with anchor -1, while load-more requests
 * the page after lastExId. Both go through initData, which parses the JSON reply and passes the
 * list to parseExpListResult. That method records the paging anchor and the highest id, formats
 * times, caches refresh results, and either replaces or appends to finalExpList, the one list
 * shared with the adapter and the base-class helpers that RefreshExEvent drives.
 */
package com.brabevel.fragment.discovery;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.brabevel.R;
import com.brabevel.adapter.ExperienceRecycleAdapter;
import com.brabevel.bean.api.ExperienceInfo;
import com.brabevel.eventbus.RefreshExEvent;
import com.brabevel.eventbus.RefreshLatestExperience;
import com.brabevel.local.IconicData;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserLoginManager;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.DateTimeUtil;
import com.brabevel.util.NetworkUtil;
import com.brabevel.util.log.TopLog;
import com.brabevel.view.dialog.BottomDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.SingleSubscriber;

/**
 * 最新的心得
 */
public class FragmentLatestExperience extends FragmentBaseExperience {
    /**
     * Not assigned in this class; refreshLayout must be non-null before onSafeActivityCreated
     * calls initEvent.
     */
    SmartRefreshLayout refreshLayout;
    RecyclerView rvLatestExperience;
    /**
     * Flags passed through initData to parseExpListResult: REFRESH replaces the list, caches it
     * and scrolls to the top, while LOADMORE appends.
     */
    private static final int REFRESH = 0;
    private static final int LOADMORE = 1;
    /**
     * Shared with the adapter and the base-class update helpers, so it is changed in place with
     * clear and addAll rather than replaced.
     */
    private List<ExperienceInfo> finalExpList = new ArrayList<>();
    private ExperienceRecycleAdapter adapter;
    /**
     * Id of the last item of the latest non-empty page, used as the load-more anchor; it stays 0
     * until a page with items arrives.
     */
    private int lastExId;
    /**
     * Created together with the adapter on the first refresh that returns items, and null until
     * then.
     */
    private LinearLayoutManager layoutManager;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_latest_experience;
    }

    /**
     * The cached list is shown only when there is no signal; listeners are attached either way, so
     * a later refresh can still replace it.
     */
    @Override
    public void onSafeActivityCreated() {
        if(NetworkUtil.isNoSignal()){
            getContentFromLocal();
        }
        initEvent();
    }

    /**
     * autoRefresh fires the same onRefresh listener as a pull gesture, so the first page is
     * reloaded on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshLatestExperience tabEvent) {
        refreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshExEvent event) {
        if (event != null) {
            ExperienceInfo experience = event.getExperience();
            String userId = event.getUserId();
            int code = event.getCode();
            switch (code) {
                case 1://刷新列表
                    // -1 asks for the first page, as the pull-to-refresh path does.
                    Map<String, Object> requestLatest = makeRequestParams(-1);
                    initData(requestLatest,REFRESH);
                    break;
                case 2://更新点赞状态
                    if (experience != null) {
                        updatePraiseState(experience.getId(),finalExpList,layoutManager);
                    }
                    break;
                case 9://更新收藏状态
                    if (experience != null) {
                        updateFavoriteState(experience.getId(),finalExpList,rvLatestExperience);
                    }
                    break;
                case 101://更新关注状态
                    // Falls back to the post's author when the event carries no user id.
                    if (userId == null) {
                        userId = experience.getUserId();
                    }
                    updateFollowState(userId,finalExpList,layoutManager);
                    break;
                case -1002://删除心得
                    // The post is deleted only after the second button confirms it; the first
                    // button only shows a label, and the dialog is non-cancelable.
                    BottomDialog bottomDialog = new BottomDialog(getActivity());
                    bottomDialog.setFirstClickListener("删除我的心得",null);
                    bottomDialog.setCancelable(false);
                    bottomDialog.setSecondClickListener("确认删除", new BottomDialog.SecondBtnClickListener() {
                        @Override
                        public void onRightClick() {
                            if (experience != null) {
                                deleteExperience(experience.getId(),finalExpList,adapter);
                            }
                        }
                    });
                    bottomDialog.setThirdClickListener("取消",null);
                    bottomDialog.show();
                    break;
                // Removes the post from the list and adapter at once, without a confirmation
                // dialog.
                case -1006:
                    updateExpListAfterDelete(experience.getId(),finalExpList,adapter);
                    break;
                default:
                    break;
            }
        }
    }

    private void initEvent() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only a logged-in user triggers a request; in both branches the indicator closes
                // after 500 ms, whether or not the response has arrived.
                if(SUserLoginManager.isLoginStatus()){
                    Map<String, Object> requestLatest = makeRequestParams(lastExId);
                    initData(requestLatest,LOADMORE);
                    refreshLayout.finishLoadMore(500);
                }else{
                    refreshLayout.finishLoadMore(500);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Map<String, Object> requestLatest = makeRequestParams(-1);
                initData(requestLatest,REFRESH);
                // Closes the indicator after a fixed delay rather than when the network result
                // comes back.
                refreshLayout.finishRefresh(500);
            }
        });
    }


    /**
     * Registers the request through addSubscription. On a success code it reads result.expList,
     * converts it with parseJson2Data and passes it on with the same flag. A missing result, a
     * missing expList or another code changes nothing.
     */
    private void initData(Map<String,Object> requestLatest,int requesFlag){
        addSubscription(ApiFactory.getInstance().getLatestExperiences(requestLatest, new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String report) {
                JSONObject jsonObject = JSON.parseObject(report);
                int code = jsonObject.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE);
                if (code == ConstUtil.HTTP_CODE_SUCCESS) {
                    JSONObject result = jsonObject.getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT);
                    if (result == null) return;
                    JSONArray expList = result.getJSONArray("expList");
                    if (expList == null) return;
                    List<ExperienceInfo> latestExperienceList = parseJson2Data(expList);
                    parseExpListResult(latestExperienceList,requesFlag);
                }
            }

            @Override
            public void onError(Throwable error) {
            }
        }));
    }

    /**
     * A null or empty list leaves the anchor, cache and UI as they were. Example: a page with ids
     * [120, 118, 115] sets lastExId to 115 and maxExpId to 120.
     */
    private void parseExpListResult(List<ExperienceInfo> experienceList,int requesFlag){
        if (experienceList != null && experienceList.size() > 0) {
            int size = experienceList.size();
            //存取最后一个元素的Id，作为加载更多的标示
            lastExId = experienceList.get(size-1).getId();
            //处理时间格式，并找出最新心得的Id
            int maxExpId = 0;
            for (int i = 0; i < size; i++) {
                ExperienceInfo experienceInfo = experienceList.get(i);
                String friendlyTime = DateTimeUtil.friendlyTimeFormat(experienceInfo.getCreateTimeStr());
                experienceInfo.setTimeFormat(friendlyTime);
                if (experienceInfo.getId() > maxExpId) {
                    maxExpId = experienceInfo.getId();
                }
            }
            // Stores the highest id of this page in the IconicData singleton.
            IconicData.getInstance().setExperienceIdForMegNum(maxExpId);
            //保存到本地
            if (requesFlag == REFRESH) {
                // Only refresh results are cached, so getContentFromLocal restores a first page
                // and never appended pages.
                SUserCacheDataManager.getInstance().saveLatestExperiences(experienceList);
            }
            //更新UI
            if(requesFlag == REFRESH){
                finalExpList.clear();
                finalExpList.addAll(experienceList);
                // The first refresh with items builds the adapter and layout manager and attaches
                // them; later refreshes reuse the adapter and only reset its data.
                if(adapter != null){
                    adapter.setData(finalExpList);
                    adapter.notifyDataSetChanged();
                }else{
                    adapter = new ExperienceRecycleAdapter(this, finalExpList,1);
                    layoutManager = new LinearLayoutManager(getContext()){
                        @Override
                        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                            try {
                                // Exceptions thrown during layout are logged through TopLog
                                // instead of propagating.
                                super.onLayoutChildren(recycler, state);
                            } catch (Exception e) {
                                TopLog.e(e);
                            }
                        }
                    };
                    if(rvLatestExperience != null){
                        rvLatestExperience.setLayoutManager(layoutManager);
                        rvLatestExperience.setAdapter(adapter);
                    }
                }
                if(rvLatestExperience != null){
                    rvLatestExperience.scrollToPosition(0);
                }



            }else if(requesFlag == LOADMORE){
                // Appends to the same list the adapter already holds.
                finalExpList.addAll(experienceList);
                if(adapter != null){
                    adapter.setData(finalExpList);
                    adapter.notifyItemChanged(finalExpList.size()-1);
                }

            }
        }
    }

    /**
     * Renders the cached list as a refresh, which also saves it again and updates lastExId and the
     * stored highest id.
     */
    private void getContentFromLocal() {
        List<ExperienceInfo> result = SUserCacheDataManager.getInstance().getLatestExperiences();
        parseExpListResult(result, REFRESH);
    }


}
