/*
 * Shows a visitor's discovery page: the first time its slide-in enter animation ends, it loads
 * content from the server, or from local caches when there is no signal. Server JSON is parsed
 * into experiences, which are split into hot and normal lists shown in two RecyclerViews inside a
 * NestedScrollView. Alongside them it parses system notices, which replace the stored ones in
 * Realm, window entries and hot topics, and it caches the experiences, entries and topics through
 * SUserCacheDataManager so the offline path can reuse them. Banners come back out of Realm and go
 * to parseBannerResult. A RefreshFragmentDiscovery event runs the whole load again.
 */
package com.brabevel.fragment.discovery;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.reflect.TypeToken;
import com.brabevel.R;
import com.brabevel.adapter.ExperienceRecycleAdapter;
import com.brabevel.bean.DiscoveryEntryInfo;
import com.brabevel.bean.api.ExperienceInfo;
import com.brabevel.bean.api.TopicInfo;
import com.brabevel.eventbus.RefreshFragmentDiscovery;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.SUserLoginManager;
import com.brabevel.net.ApiFactory;
import com.brabevel.realm.model.SystemNoticeInfo;
import com.brabevel.realm.model.base.RealmModelConst;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.DateTimeUtil;
import com.brabevel.util.JsonUtil;
import com.brabevel.util.NetworkUtil;
import com.brabevel.util.StatusBarUtil;

import butterknife.BindView;
import butterknife.OnClick;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.SingleSubscriber;

/**
 * 游客界面中的发现模块
 */
public class FragmentVisitorDiscovery extends FragmentBaseDiscoveryPage {

    /**
     * These pick the branch in parseExpListResult: NORMAL rebuilds adapters and layout managers,
     * REFRESH swaps data into the existing adapters, and any other value appends; the calls in
     * this class only pass NORMAL.
     */
    private static final int REFRESH = 0;
    private static final int NORMAL = 2;
    @BindView(R.id.layout_search)
    RelativeLayout rlHeader;

    @BindView(R.id.rl_search)
    RelativeLayout rlSearchWord;

    @BindView(R.id.scrollView)
    NestedScrollView sv;
    /**
     * Rebuilt on every NORMAL parse over finalNormalExpList and bound to rvNormalExperience;
     * REFRESH and append calls only reach it once it exists.
     */
    public ExperienceRecycleAdapter normalExpAdapter;
    /**
     * Cleared and refilled in place rather than replaced, so the same list instance stays with the
     * adapter across parses.
     */
    private List<ExperienceInfo> finalNormalExpList = new ArrayList<>();

    /**
     * Hot counterpart of normalExpAdapter, built over finalHotExpList and bound to
     * rvHotExperience.
     */
    public ExperienceRecycleAdapter hotExpAdapter;
    private List<ExperienceInfo> finalHotExpList = new ArrayList<>();

    private ImageView[] topicIndicators;//指示器数组
    //热门话题数据集合
    private List<TopicInfo> topicInfos;

    /**
     * Set on the first end of the enter animation, so later enter animations of this instance skip
     * initData; event-driven refreshes do not check it.
     */
    private boolean loaded;

    @BindView(R.id.rv_normal_experience)
    RecyclerView rvNormalExperience;

    @BindView(R.id.rv_hot_experience)
    RecyclerView rvHotExperience;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_visitor_discovery;
    }

    @Override
    public int getTitle() {
        return R.string.discovery;
    }

    @Override
    public void onSafeActivityCreated() {
        initEvent();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only entering transitions get a custom animation; for exit the method returns null and
        // leaves the transition to the framework.
        Animation animation = null;
        if (enter) {
            animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fragment_slide_bottom_in);
            animation.setInterpolator(new DecelerateInterpolator());

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    StatusBarUtil.setStatusBarColor(getActivity(),
                            false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Runs initData only the first time the enter animation ends for this
                    // instance.
                    if (loaded) {
                        return;
                    }
                    loaded = true;
                    initData();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        return animation;
    }

    public void initData() {
        // Jumps back to the top before reloading, so the scroll listener puts the search row back
        // into its below-220 state.
        if(sv != null) {
            sv.fullScroll(View.FOCUS_UP);
            sv.scrollTo(0, 0);
        }
        // The offline branch uses only cached data and makes no network request.
        if (NetworkUtil.isNoSignal()) {
            //读取本地缓存数据
            getContentFromLocal();
        } else {
            //读取服务端数据
            getVisitorDiscoveryContent();
        }
    }

    private void initEvent() {
        if(sv != null) {
            sv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // scrollY is in pixels, e.g. at 219 the search row shows and the header hides,
                    // while from 220 on the header shows and the search row is hidden.
                    if (scrollY >= 220) {
                        rlHeader.setVisibility(View.VISIBLE);
                        rlSearchWord.setVisibility(View.GONE);
                    } else {
                        rlHeader.setVisibility(View.GONE);
                        rlSearchWord.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @OnClick({R.id.rl_search})
    public void onSearchViewClicked() {
        if (SUserLoginManager.skipToLoginPage(getContext())) {
            return;
        }
    }

    @OnClick({R.id.iv_say})
    public void toWriteFragmnet() {
        if (SUserLoginManager.skipToLoginPage(getContext())) {
            return;
        }
    }

    /**
     * Delivered on the main thread because initData touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshFragmentDiscovery event) {
        initData();
    }

    /**
     * desc:获取发现模块内容
     */
    public void getVisitorDiscoveryContent() {
        // The request is registered through addSubscription. A failure only shows a toast and does
        // not fall back to the local cache.
        addSubscription(ApiFactory.getInstance().getVisitorDiscoveryContent(new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String result) {
                parseDiscoveryContentResult(result);
            }

            @Override
            public void onError(Throwable e) {
                showToast(R.string.no_signal_friendly_tip);
            }
        }));
    }

    /**
     * desc:解析发现模块内容
     */
    private void parseDiscoveryContentResult(String result) {
        // Returns without changing anything when the body does not parse, the code field is not
        // the success code, or the result field is missing.
        JSONObject jsonObject = JSON.parseObject(result);
        if (jsonObject == null || jsonObject.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) != ConstUtil.HTTP_CODE_SUCCESS ||
                !jsonObject.containsKey(ConstUtil.REQ_RESULT_FIELD_RESULT))
            return;
        JSONObject data = jsonObject.getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT);
        if (data == null) return;
        // The experience array is re-serialized and decoded into ExperienceInfo objects, then
        // applied as NORMAL, so adapters are rebuilt.
        JSONArray expList = data.getJSONArray("expList");
        if (expList != null) {
            List<ExperienceInfo> tmpExpList = JsonUtil.fromJson(expList.toString(), new TypeToken<List<ExperienceInfo>>() {
            }.getType());
            if (tmpExpList != null) {
                parseExpListResult(tmpExpList, NORMAL);
            }
        }
        JSONArray sysNoticeArray = data.getJSONArray("sysNoticeInfoList");
        // Stays null when the response has no notice array, which skips the Realm update below.
        final List<SystemNoticeInfo> dataList = sysNoticeArray == null ? null
                : JsonUtil.fromJson(sysNoticeArray.toString(), new TypeToken<ArrayList<SystemNoticeInfo>>() {
        }.getType());

        // An empty or missing list keeps the stored notices. Otherwise every stored notice is
        // deleted and the new ones inserted in one transaction, so an exception inside it leaves
        // the old rows in place.
        if (dataList != null && dataList.size() > 0) {
            Realm realmInstance = Realm.getDefaultInstance();
            try {
                realmInstance.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RealmResults<SystemNoticeInfo> realmResult = realm.where(SystemNoticeInfo.class)
                                .findAll();
                        realmResult.deleteAllFromRealm();
                        realm.insert(dataList);
                        initBanner();
                    }
                });
            } finally {
                if (realmInstance != null) {
                    realmInstance.close();
                }
            }
        }

        JSONArray windowEntryArray = data.getJSONArray("windowEntryList");
        if (windowEntryArray != null) {
            // entryList is the inherited field used by setWindowEntry; it is also cached for
            // getContentFromLocal.
            entryList = JsonUtil.fromJson(windowEntryArray.toString(), new TypeToken<List<DiscoveryEntryInfo>>() {
            }.getType());
            //设置发现模块Window入口
            setWindowEntry();
            SUserCacheDataManager.getInstance().saveEntryListData(entryList);
        }

        JSONArray hotTopicList = data.getJSONArray("hotTopicList");
        if (hotTopicList != null) {
            // Kept in memory and cached only when decoding yields a list.
            topicInfos = JsonUtil.fromJson(hotTopicList.toString(), new TypeToken<List<TopicInfo>>() {
            }.getType());
            if (topicInfos != null)
                SUserCacheDataManager.getInstance().saveTopics(topicInfos);
        }

        // The same notice array is decoded again and passed straight to parseBannerResult, without
        // the type and status filter that initBanner applies.
        JSONArray bannerNoticeArray = data.getJSONArray("sysNoticeInfoList");
        if (bannerNoticeArray != null) {
            List<SystemNoticeInfo> bannerDataList = JsonUtil.fromJson(bannerNoticeArray.toString(), new TypeToken<List<SystemNoticeInfo>>() {
            }.getType());
            parseBannerResult(bannerDataList);
        }
    }

    /**
     * desc:解析经验列表
     */
    private void parseExpListResult(List<ExperienceInfo> data, int refreshStatus) {
        // Null or empty input returns before the lists, the cache or the adapters change.
        if (data == null || data.size() <= 0) return;
        int maxId = 0;
        List<ExperienceInfo> tmpNormalExpList = new ArrayList<>();
        List<ExperienceInfo> tmpHotExpList = new ArrayList<>();
        tmpNormalExpList.clear();
        tmpHotExpList.clear();
        for (int i = 0, leng = data.size(); i < leng; i++) {
            ExperienceInfo item = data.get(i);
            // 将格式化时间预存储
            item.setTimeFormat(DateTimeUtil.friendlyTimeFormat(item.getCreateTimeStr()));
            if (item.getId() > maxId) {
                maxId = item.getId();
            }
            // Order is kept within each list, e.g. five items with the second and fourth hot give
            // a hot list of 2 and a normal list of 3.
            if (item.isTodayHotStatus()) tmpHotExpList.add(item);
            else tmpNormalExpList.add(item);
        }
        //缓存用户经验信息
        SUserCacheDataManager.getInstance().saveLatestExperiences(data);
        if (refreshStatus == NORMAL) {
            finalNormalExpList.clear();
            finalHotExpList.clear();
            finalNormalExpList.addAll(tmpNormalExpList);
            finalHotExpList.addAll(tmpHotExpList);
            // Every NORMAL parse creates fresh adapters over the shared backing lists.
            normalExpAdapter = new ExperienceRecycleAdapter(this, finalNormalExpList, 7);
            hotExpAdapter = new ExperienceRecycleAdapter(this, finalHotExpList, 7);
            // Vertical scrolling is turned off so the outer NestedScrollView moves the whole page.
            // An IndexOutOfBoundsException during layout is printed and swallowed rather than
            // thrown.
            LinearLayoutManager normalManager = new LinearLayoutManager(getAppContext()) {
                @Override
                public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                    try {
                        super.onLayoutChildren(recycler, state);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            // Same layout manager setup as normalManager, for the hot list.
            LinearLayoutManager hotManager = new LinearLayoutManager(getAppContext()) {
                @Override
                public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                    try {
                        super.onLayoutChildren(recycler, state);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            // The views may not be bound, in which case only the lists and adapters are updated.
            if(rvNormalExperience != null) {
                rvNormalExperience.setLayoutManager(normalManager);
                rvNormalExperience.setFocusable(false);
                rvNormalExperience.setAdapter(normalExpAdapter);
            }
            if(rvHotExperience != null) {
                rvHotExperience.setLayoutManager(hotManager);
                rvHotExperience.setFocusable(false);
                rvHotExperience.setAdapter(hotExpAdapter); }
        } else if (refreshStatus == REFRESH) {
            // Replaces the contents and redraws every row of both adapters.
            finalNormalExpList.clear();
            finalHotExpList.clear();
            finalNormalExpList.addAll(tmpNormalExpList);
            finalHotExpList.addAll(tmpHotExpList);
            if (normalExpAdapter != null) {
                normalExpAdapter.setData(finalNormalExpList);
                normalExpAdapter.notifyDataSetChanged();
            }
            if (hotExpAdapter != null) {
                hotExpAdapter.setData(finalHotExpList);
                hotExpAdapter.notifyDataSetChanged();
            }
        } else {
            // Appends and notifies only the last index, e.g. 3 existing plus 2 new items calls
            // notifyItemChanged(4).
            finalNormalExpList.addAll(tmpNormalExpList);
            finalHotExpList.addAll(tmpHotExpList);
            if (normalExpAdapter != null) {
                normalExpAdapter.setData(finalNormalExpList);
                normalExpAdapter.notifyItemChanged(finalNormalExpList.size() - 1);
            }
            if (hotExpAdapter != null) {
                hotExpAdapter.setData(finalHotExpList);
                hotExpAdapter.notifyItemChanged(finalHotExpList.size() - 1);
            }
        }
    }

    private void getContentFromLocal() {
        // Banners come from the notices already stored in Realm.
        initBanner();
        List<DiscoveryEntryInfo> entryList = SUserCacheDataManager.getInstance().getEntryListData();
        if (entryList != null) {
            // The cached entry list replaces the field only when present, so a null cache keeps
            // the previous entries.
            this.entryList = entryList;
            //设置发现模块Window入口
            setWindowEntry();
        }
        // Topics are restored as stored and may be null.
        topicInfos = SUserCacheDataManager.getInstance().getTopics();
        List<ExperienceInfo> experienceList = SUserCacheDataManager.getInstance().getLatestExperiences();
        // Cached experiences take the NORMAL path, so adapters are built just as online; a null or
        // empty cache leaves the lists untouched.
        parseExpListResult(experienceList, NORMAL);
    }

    private void initBanner() {
        Realm realmInstance = Realm.getDefaultInstance();
        try {
            // Only BANNER-type notices whose status is not 2 are kept. copyFromRealm detaches
            // them, so they stay usable after the instance is closed in finally.
            List<SystemNoticeInfo> dataList = realmInstance.copyFromRealm(realmInstance.where(SystemNoticeInfo.class)
                    .equalTo(RealmModelConst.TYPE, "BANNER")
                    .notEqualTo(RealmModelConst.STATUS, 2)
                    .findAll());
            parseBannerResult(dataList);
        } finally {
            if (realmInstance != null) {
                realmInstance.close();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters after the view goes, so no refresh event reaches initData while there is no
        // view.
        EventBus.getDefault().unregister(this);
    }

}
