/*
 * Runs the signed-in discovery screen. It has a header with a message tip, entry tiles and a
 * banner filled by the topics request, over a tabbed pager of four experience lists. A page is
 * told to reload when the event at its index in PAGE_REFRESH_EVENTS is posted on the EventBus: on
 * tab selection, on pull-down, and once after the first layout pass. The same bus brings back
 * share taps (code 201) and entry-tile taps, which become a share board, an activity, or a
 * fragment pushed through startGrandsonFragment. A back-stack listener on the grandparent's
 * manager re-reads the message tip; onSafeActivityCreated adds it and onDestroyView removes it.
 */
package com.brabevel.fragment.discovery;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brabevel.R;
import com.brabevel.activity.PKActivity;
import com.brabevel.activity.ScanActivity;
import com.brabevel.activity.SpellPkActivity;
import com.brabevel.bean.DiscoveryEntryInfo;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.api.ExperienceInfo;
import com.brabevel.bean.api.TopicInfo;
import com.brabevel.eventbus.ClickDiscoveryModuleEvent;
import com.brabevel.eventbus.RefreshFavoriteExperience;
import com.brabevel.eventbus.RefreshFollowExperience;
import com.brabevel.eventbus.RefreshHotExperience;
import com.brabevel.eventbus.RefreshExEvent;
import com.brabevel.eventbus.RefreshLatestExperience;
import com.brabevel.fragment.global.FragmentAffix;
import com.brabevel.fragment.global.FragmentDevil;
import com.brabevel.fragment.global.FragmentForWebView;
import com.brabevel.fragment.global.FragmentPhrasebook;
import com.brabevel.fragment.global.FragmentPlus;
import com.brabevel.fragment.global.FragmentTrialDevilCamp;
import com.brabevel.module.ProductManager;
import com.brabevel.fragment.group.FragmentMsgList;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.ShareManager;
import com.brabevel.net.ApiAnswer;
import com.brabevel.net.ApiFactory;
import com.brabevel.realm.model.SystemNoticeInfo;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.JsonUtil;
import com.brabevel.util.ParamsUtil;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.SingleSubscriber;

/**
 * 发现：登录用户的心得，分热门、最新、关注、收藏四页；切到一页或下拉时刷新这一页。
 */
public class FragmentDiscovery extends FragmentBaseDiscoveryPage {
    /**
     * Titles in page order. Their count also sets the adapter's page count and the offscreen
     * limit, so it must stay in step with getItem's switch and with PAGE_REFRESH_EVENTS.
     */
    private static final String[] PAGE_TITLES = {"热门", "最新", "关注", "收藏"};
    /** What asks each page, by its index, to reload. */
    private static final Object[] PAGE_REFRESH_EVENTS = {new RefreshHotExperience(), new RefreshLatestExperience(),
            new RefreshFollowExperience(), new RefreshFavoriteExperience()};

    /**
     * None of these views is assigned in this class, yet onSafeActivityCreated uses them, so they
     * must be bound before it runs.
     */
    View view;
    AppBarLayout mAppBarLayout;
    RelativeLayout rl_mask;
    RelativeLayout rlRoot;
    XTabLayout tabExp;
    ViewPager vpExp;
    ImageView ivSearch;
    RelativeLayout rlHeader;
    TextView tvTitle;
    RelativeLayout rlSearchWord;
    SmartRefreshLayout refreshLayout;
    MaterialHeader refreshHeader;
    RelativeLayout rl_msg_tip;
    SimpleDraweeView msg_portrait;
    TextView tv_msg_num;
    ImageView ivScanCode;

    /** The message list, once closed, may have been cleared: the tip asks again. */
    private final FragmentManager.OnBackStackChangedListener onBack = () -> {
        // The listener sits on an ancestor's manager, so it also hears changes made while this
        // page is hidden; those are skipped.
        if (isVisible()) {
            loadMsgTip();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discovery;
    }

    @Override
    public int getTitle() {
        return R.string.discovery;
    }

    @Override
    public void onSafeActivityCreated() {
        // Positions 0 to 3 map to hot, latest, followed and favourite. Any position from 3 up
        // falls to the favourites page. This order must match PAGE_REFRESH_EVENTS, or refreshPage
        // would reload a page other than the one shown.
        vpExp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new FragmentHotExperience();
                    case 1:
                        return new FragmentLatestExperience();
                    case 2:
                        return new FragmentFollowExperience();
                    default:
                        return new FragmentFavoriteExperience();
                }
            }

            @Override
            public int getCount() {
                return PAGE_TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return PAGE_TITLES[position];
            }
        });
        // A limit equal to the page count keeps every page built once it is created, so none is
        // torn down while the user moves between tabs.
        vpExp.setOffscreenPageLimit(PAGE_TITLES.length);
        tabExp.setupWithViewPager(vpExp);
        vpExp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Runs for taps and swipes alike; for example, moving to the third tab (position
                // 2) posts RefreshFollowExperience.
                refreshPage(position);
            }
        });
        // Pull-down only: it refreshes the topics, the message tip and the page now shown, never
        // the other three pages.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> {
            loadTopics();
            loadMsgTip();
            refreshPage(vpExp.getCurrentItem());
            // The spinner closes after 500 ms whether or not the requests have answered, because
            // none of them reports back to the layout.
            layout.finishRefresh(500);
        });
        // The tip shows once the server tells of messages.
        rl_msg_tip.setVisibility(View.GONE);
        loadTopics();
        loadMsgTip();
        // Needs both a parent and a grandparent fragment. onDestroyView removes this same listener
        // through the same chain, so the two must stay alike.
        getParentFragment().getParentFragment().getFragmentManager().addOnBackStackChangedListener(onBack);
        // The pages register for their events once they are made, after this layout pass.
        vpExp.post(() -> refreshPage(vpExp.getCurrentItem()));
    }

    /**
     * position must lie in 0..3; a higher one throws ArrayIndexOutOfBoundsException. Each post
     * reuses the one event object kept for that page.
     */
    private void refreshPage(int position) {
        EventBus.getDefault().post(PAGE_REFRESH_EVENTS[position]);
    }

    /** Shows the tip while the user has messages: their number and the latest one's sender. */
    private void loadMsgTip() {
        addSubscription(ApiFactory.getInstance().getMsgList(ParamsUtil.makeOneByToken(), new ApiAnswer() {
            @Override
            protected void onResult(Object result) {
                // The message-list answer is cast to a JSONArray, so that call must deliver one.
                JSONArray messages = (JSONArray) result;
                // An empty array hides the tip. With three messages the tip shows "3" and the
                // portrait of the entry at index 0.
                rl_msg_tip.setVisibility(messages.isEmpty() ? View.GONE : View.VISIBLE);
                if (!messages.isEmpty()) {
                    tv_msg_num.setText(String.valueOf(messages.size()));
                    CommonUtil.setUserAvatar(getContext(), msg_portrait, messages.getJSONObject(0).getString("portrait"));
                }
            }

            // A failed request leaves the tip as it was: hidden after the first load, or still
            // showing the last count.
            @Override
            protected void onFailure(String message) {
            }
        }));
    }

    /** A row's share on the hot, latest, followed or favourite page (code 201) opens the share board. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshExEvent event) {
        ExperienceInfo info = event.getExperience();
        // Any code but 201, or an event with no experience attached, is ignored here.
        if (event.getCode() != 201 || info == null) {
            return;
        }
        // The shared link carries the experience id and its author's user id as query parameters.
        UMWeb web = new UMWeb("https://www.app.example/learning_experience?experience_id=" + info.getId() + "&userId=" + info.getUserId());
        web.setTitle(String.format("%s的拓词心得", info.getUserName()));
        web.setThumb(new UMImage(getContext(), R.drawable.icon_share));
        String content = info.getContent();
        if (StringUtils.isNotBlank(content)) {
            // The description is capped at 50 chars: a 120-char text shares its first 50 and a
            // 30-char one is kept whole. A blank text leaves the description unset.
            web.setDescription(content.length() > 50 ? content.substring(0, 50) : content);
        }
        // ShareManager is a single shared instance, so the callback and content left by an earlier
        // share are replaced before the board opens.
        ShareManager.getInstance().setShareCallback(null);
        ShareManager.getInstance().setMediaContent(web);
        ShareManager.getInstance().showPopupWindow(false, null, rootView, getActivity());
    }

    /** The topics to write on, kept for the write page. */
    private void loadTopics() {
        // A null body or a code other than success ends quietly, leaving the earlier topics, tiles
        // and banner in place.
        addSubscription(ApiFactory.getInstance().getVisitorDiscoveryContent(new SingleSubscriber<String>() {
            @Override
            public void onSuccess(String value) {
                JSONObject jsonObject = JSON.parseObject(value);
                if (jsonObject == null || jsonObject.getIntValue(ConstUtil.REQ_RESULT_FIELD_CODE) != ConstUtil.HTTP_CODE_SUCCESS) {
                    return;
                }
                JSONObject data = jsonObject.getJSONObject(ConstUtil.REQ_RESULT_FIELD_RESULT);
                // Each of the three lists is optional; a missing key skips only its own part.
                JSONArray hotTopicList = data.getJSONArray("hotTopicList");
                if (hotTopicList != null) {
                    List<TopicInfo> topics = JsonUtil.fromJson(hotTopicList.toString(), new TypeToken<List<TopicInfo>>() {
                    }.getType());
                    SUserCacheDataManager.getInstance().saveTopics(topics);
                }
                // 发现模块Window入口与轮播，同游客界面
                JSONArray windowEntryArray = data.getJSONArray("windowEntryList");
                if (windowEntryArray != null) {
                    // The entries are stored in the inherited entryList before setWindowEntry,
                    // which takes no argument, is called.
                    entryList = JsonUtil.fromJson(windowEntryArray.toString(), new TypeToken<List<DiscoveryEntryInfo>>() {
                    }.getType());
                    setWindowEntry();
                }
                JSONArray bannerNoticeArray = data.getJSONArray("sysNoticeInfoList");
                if (bannerNoticeArray != null) {
                    parseBannerResult(JsonUtil.fromJson(bannerNoticeArray.toString(), new TypeToken<List<SystemNoticeInfo>>() {
                    }.getType()));
                }
            }

            @Override
            public void onError(Throwable error) {
            }
        }));
    }

    /** Opens what the tapped entry tile names. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClickDiscoveryModuleEvent event) {
        // Entry types with no case here do nothing, as do product types that openProduct does not
        // list.
        switch (event.getEntry_type()) {
            case ClickDiscoveryModuleEvent.H5:
                // H5 tiles open their URL in a web-view page.
                startGrandsonFragment(FragmentForWebView.newInstance(event.getUrl()));
                break;
            case ClickDiscoveryModuleEvent.WORD_PK:
                startActivity(new Intent(getActivity(), PKActivity.class));
                break;
            case ClickDiscoveryModuleEvent.SPELL_PK:
                startActivity(new Intent(getActivity(), SpellPkActivity.class));
                break;
            case ClickDiscoveryModuleEvent.PRODUCT:
                openProduct(event.getProductType());
                break;
        }
    }

    /**
     * productType must not be null, because a switch on a null String throws NullPointerException.
     * The Plus, affix and phrasebook pages open with argument 0; the two devil pages take none.
     */
    private void openProduct(String productType) {
        switch (productType) {
            case ProductManager.PLUS:
                startGrandsonFragment(FragmentPlus.newInstance(0));
                break;
            case ProductManager.AFFIX:
                startGrandsonFragment(FragmentAffix.newInstance(0));
                break;
            case ProductManager.PHVB:
                startGrandsonFragment(FragmentPhrasebook.newInstance(0));
                break;
            case ProductManager.DEVIL:
                startGrandsonFragment(new FragmentDevil());
                break;
            case ProductManager.DEVIL_CAMP_EXPERIENCE:
                startGrandsonFragment(new FragmentTrialDevilCamp());
                break;
        }
    }

    public void onSearchViewClicked() {
        // A quick repeat tap, as judged by CommonUtil.fastClick(500), returns early, so only one
        // search page is pushed.
        if (CommonUtil.fastClick(500)) {
            return;
        }
        startGrandsonFragment(new FragmentSearchBook());
    }

    public void toWriteFragmnet() {
        if (CommonUtil.fastClick(500)) {
            return;
        }
        // The write page opens with no topic chosen.
        TopicInfo topicInfo = null;
        startGrandsonFragment(FragmentWriteExperience.newInstance(topicInfo));
    }

    /** Opens the page header again over the lists. */
    public void onRlTopViewClicked() {
        mAppBarLayout.setExpanded(true);
    }

    public void lookMsgList() {
        startGrandsonFragment(new FragmentMsgList());
    }

    public void goScanActivity() {
        startActivity(new Intent(getActivity(), ScanActivity.class));
    }

    @Override
    public void onDestroyView() {
        // Removed before the views go, because the listener's request ends in loadMsgTip's
        // callback, which sets rl_msg_tip and the other tip views.
        getParentFragment().getParentFragment().getFragmentManager().removeOnBackStackChangedListener(onBack);
        super.onDestroyView();
    }
}
