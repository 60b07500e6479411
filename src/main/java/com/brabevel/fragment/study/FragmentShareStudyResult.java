/*
 * Shows today's study result as swipeable share cards in a ViewPager with tabs, and opens a
 * share-platform panel in rvShare for the card on screen. newInstance stores the arguments,
 * onSafeActivityCreated reads them, and initData builds the card views and the tab titles in
 * matching order. Each page selection updates currentPagerIndex and calls share. After a delay,
 * share renders the current card to a bitmap, or passes the view itself for the last card, and
 * shows the panel. index records the last page handled, so the panel is not rebuilt for the same
 * page. A share outcome or a result from the write-experience screen closes this fragment.
 */
package com.brabevel.fragment.study;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.androidkun.xtablayout.XTabLayout;
import com.hjq.toast.ToastUtils;
import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.cache.PunchCardRecord;
import com.brabevel.callback.ShareCallback;
import com.brabevel.fragment.discovery.FragmentWriteExperience;
import com.brabevel.module.DialogManager;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.ShareManager;
import com.brabevel.util.BitmapUtil;
import com.brabevel.util.StatusBarUtil;
import com.brabevel.view.share.TodayCompleteAllTaskShareView;
import com.brabevel.view.share.TodayCompleteDIYView;
import com.brabevel.view.share.TodayCompleteDevilTaskShareView;
import com.brabevel.view.share.TodayTomatoShareView;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习结果分享界面
 */
public class FragmentShareStudyResult extends BaseFragment {

    /**
     * Bundle keys shared by the newInstance factories and onSafeActivityCreated.
     */
    private static final String STUDY_NUM = "STUDY_NUM";
    private static final String STUDY_TIME = "STUDY_TIME";
    private static final String CURRENT_ITEM = "CURRENT_ITEM";
    private static final String DEVIL_DAY = "DEVIL_DAY";
    XTabLayout tabShareType;
    ViewPager vpShare;
    RecyclerView rvShare;
    RelativeLayout rlResultTitle;
    /**
     * containers and pagerTitles are parallel lists: the adapter takes the page view and its tab
     * title by the same position.
     */
    private List<View> containers = new ArrayList<>();
    private List<String> pagerTitles = new ArrayList<>();
    private TodayTomatoShareView tomatoShareView;
    private TodayCompleteAllTaskShareView allTaskShareView;
    private TodayCompleteDIYView diyView;
    private TodayCompleteDevilTaskShareView devilTaskShareView;
    private int punchDays;
    private int studyNum;
    private String studyTime;
    /**
     * -1 means no devil-camp card. Only a value above -1, together with general devil status, adds
     * that page.
     */
    private int devilDay = -1;
    /**
     * Page whose share panel was last shown. It starts at -1 so the first share call always
     * proceeds, since currentPagerIndex starts at 0.
     */
    int index = -1;
    /**
     * Page to open on. When the argument is absent it defaults to 2. With the devil card present
     * the pages are devil, tomato, today task, DIY, so 2 lands on the today-task card. Without it,
     * 2 is the DIY card.
     */
    private int current;
    private int currentPagerIndex;

    /**
     * DEVIL_DAY is left unset here, so it reads back as -1 and no devil-camp page is built.
     */
    public static FragmentShareStudyResult newInstance(int studyNum, String studyTime, int currentItem) {
        FragmentShareStudyResult fragment = new FragmentShareStudyResult();
        Bundle bundle = new Bundle();
        bundle.putString(STUDY_TIME, studyTime);
        bundle.putInt(STUDY_NUM, studyNum);
        bundle.putInt(CURRENT_ITEM, currentItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static FragmentShareStudyResult newInstance(int studyNum, String studyTime, int devilDay, int currentItem) {
        FragmentShareStudyResult fragment = new FragmentShareStudyResult();
        Bundle bundle = new Bundle();
        bundle.putString(STUDY_TIME, studyTime);
        bundle.putInt(STUDY_NUM, studyNum);
        bundle.putInt(CURRENT_ITEM, currentItem);
        bundle.putInt(DEVIL_DAY, devilDay);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_study_result;
    }

    @Override
    public void onSafeActivityCreated() {
        // The status bar color is set in a runnable posted to the pager, so it runs on the main
        // thread after the current work.
        if (vpShare != null)
            vpShare.post(() -> StatusBarUtil.setStatusBarColor(getActivity(), R.color.col_252950));
        if (getArguments() != null) {
            studyNum = getArguments().getInt(STUDY_NUM);
            studyTime = getArguments().getString(STUDY_TIME);
            current = getArguments().getInt(CURRENT_ITEM, 2);
            devilDay = getArguments().getInt(DEVIL_DAY, -1);
        }
        initData();
    }

    private void initData() {
        // punchDays is the number of recorded punch dates. It stays 0 when the record or its date
        // list is null.
        PunchCardRecord punchCardRecord = SUserCacheDataManager.getInstance().getPunchCardRecord();
        if (punchCardRecord != null) {
            List<String> recordDateList = punchCardRecord.getRecordDateList();
            if (recordDateList != null)
                punchDays = recordDateList.size();
        }
        // The devil card is added before the others, so when present it becomes page 0 and shifts
        // every later page by one.
        if (userInfo.isGeneralDevilStatus() && devilDay > -1) {
            devilTaskShareView = new TodayCompleteDevilTaskShareView(getContext());
            devilTaskShareView.initData(userInfo.getPortrait(), userInfo.getUserName(), studyTime, studyNum, devilDay);
            containers.add(devilTaskShareView);
            pagerTitles.add("魔鬼营");
        }
        tomatoShareView = new TodayTomatoShareView(getContext());
        tomatoShareView.initData(userInfo.getPortrait(), userInfo.getUserName(), studyTime, studyNum);
        allTaskShareView = new TodayCompleteAllTaskShareView(getContext());
        allTaskShareView.initData(userInfo.getPortrait(), userInfo.getUserName(), studyTime, studyNum, punchDays);
        diyView = new TodayCompleteDIYView(getContext());
        diyView.initData(userInfo.getPortrait(), userInfo.getUserName(), studyTime, studyNum, punchDays);
        // Only load failure is acted on, with a toast. finish ignores the loaded bitmap.
        diyView.setLoadListener(new TodayCompleteDIYView.ImgLoadListener() {
            @Override
            public void error() {
                ToastUtils.show("日签加载失败，重新进入可得到新的日签图～");
            }

            @Override
            public void finish(Bitmap bitmap) {

            }
        });
        // These adds must keep the same order as the titles below, or tabs would be labelled with
        // the wrong card.
        containers.add(tomatoShareView);
        containers.add(allTaskShareView);
        containers.add(diyView);
        pagerTitles.add("番茄钟");
        pagerTitles.add("今日任务");
        pagerTitles.add("日签");
        // The adapter is set before setupWithViewPager so the tabs are built from its titles, and
        // before setCurrentItem so the target page exists.
        vpShare.setAdapter(new SharePageAdapter());
        vpShare.addOnPageChangeListener(new PageChangeListener());
        tabShareType.setupWithViewPager(vpShare);
        vpShare.setCurrentItem(current);
        // The callback is registered before share so it is in place before the panel is shown.
        setShareListener();
        share();
    }

    public void onWriteViewClicked() {
        FragmentWriteExperience writeFragment = FragmentWriteExperience.newInstance(SUserCacheDataManager.getInstance().getTopic(2));
        startForResult(writeFragment, 0);
    }

    public void onCloseClicked() {
        safePop();
    }

    private void share() {
        // rvShare is null once views are unbound, and then nothing is scheduled.
        if (rvShare == null)
            return;
        // The runnable reads currentPagerIndex when it runs, not when it is posted. Several quick
        // swipes therefore all act on the page showing 400 ms later, and the index check lets only
        // the first of them build the panel.
        vpShare.postDelayed(() -> {
            if (index == currentPagerIndex) {
                return;
            }
            View view = containers.get(currentPagerIndex);
            // If the card is not yet attached, View.post holds this runnable until it is, so the
            // card is converted from an attached view.
            view.post(() -> {
                // The check is repeated because two delayed runs can both pass the outer check
                // before either inner post executes. The first inner run sets index, and the
                // second then returns.
                if (index == currentPagerIndex)
                    return;
                // The last card, DIY, is handed over as a view rather than a bitmap. With three
                // pages that is index 2, and with the devil card it is index 3.
                if (containers != null && currentPagerIndex == containers.size() - 1)
                    ShareManager.getInstance().showReciteShareDIYPlatform(rvShare, getActivity(), view);
                else {
                    Bitmap toShareBitmap = BitmapUtil.convertViewToBitmap(view);
                    UMImage image = new UMImage(getContext(), toShareBitmap);
                    // The UMImage is marked not to load by compression and to use quality-style
                    // compression, then set as ShareManager's media before the panel opens.
                    image.isLoadImgByCompress = false;
                    image.compressStyle = UMImage.CompressStyle.QUALITY;
                    ShareManager.getInstance().setMediaContent(image);
                    ShareManager.getInstance().showReciteSharePlatform(rvShare, getActivity(), toShareBitmap);
                }
                // index is updated only after a panel has been shown, so a later selection of
                // another page still triggers a new one.
                index = currentPagerIndex;
            });

        }, 400);
    }

    private void setShareListener() {
        // ShareManager is a singleton, so this replaces any callback set earlier. Success, failure
        // and cancel all close this screen, while start does nothing.
        ShareManager.getInstance().setShareCallback(new ShareCallback() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onSuccess(SHARE_MEDIA platform) {
                safePop();
            }

            @Override
            public void onFailed(SHARE_MEDIA platform) {
                safePop();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                safePop();
            }
        });
    }

    /**
     * The pop runs 100 ms later through the pager's handler, and is skipped when vpShare is
     * already null after unbinding.
     */
    private void safePop() {
        if (vpShare != null) {
            vpShare.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pop();
                }
            }, 100);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Any result from the write-experience screen, whatever its codes, also closes this
        // screen.
        pop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The status bar is restored to white. If today's punch status is set, a VIP_TRY local
        // dialog message is queued with DialogManager.
        StatusBarUtil.setStatusBarColor(getActivity(), R.color.white);
        if (SUserCacheDataManager.getInstance().getUserTodayTempData().isTodayPunchStatus())
            DialogManager.getInstance().addLocalDialogMessage(new DialogManager.LocalDialogMessage("VIP_TRY", null));
    }

    /**
     * The adapter reuses the prebuilt card views instead of inflating pages. instantiateItem
     * returns the view itself, which is why isViewFromObject can compare by identity.
     */
    class SharePageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return containers.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view to remove is looked up by position in containers rather than taken from the
            // object argument.
            container.removeView(containers.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = containers.get(position);
            container.addView(view);
            return containers.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pagerTitles.get(position);
        }
    }

    class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // currentPagerIndex is set before share so the delayed runnable sees the newly
            // selected page.
            currentPagerIndex = i;
            share();
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }
}
