/*
 * Shows two pages, FragmentTowordsFriends and FragmentTowordsGroup, in a ViewPager driven by an
 * XTabLayout, plus two click actions that require login first. Once the activity is created,
 * initPager builds the pages and sets the adapter only if none is set. It then picks the starting
 * tab from IconicData and links the tab bar. mTabLayout and mViewPager are filled by
 * FragmentFriendCircle_ViewBinding and must be bound before initPager runs.
 */
package com.brabevel.fragment.group;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.brabevel.R;
import com.brabevel.adapter.MyFragmentPagerAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.eventbus.NeedRefreshGroupPageEvent;
import com.brabevel.fragment.global.FragmentForWebView;
import com.brabevel.local.IconicData;
import com.brabevel.module.SUserLoginManager;
import com.brabevel.module.UserTrackActionManager;
import com.brabevel.net.NetConstants;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FragmentFriendCircle extends BaseFragment {
    XTabLayout mTabLayout;
    ViewPager mViewPager;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_friend_circle;
    }

    @Override
    public int getTitle() {
        return R.string.my_group;
    }


    @Override
    public void onSafeActivityCreated() {
        initPager();
    }

    public void onViewClicked() {
        // When skipToLoginPage returns true the method returns at once, so neither the child
        // fragment is started nor the refresh event posted.
        if (SUserLoginManager.skipToLoginPage(getContext())) {
            return;
        }
        startChildFragment(new FragmentFoundFriends());
        EventBus.getDefault().post(new NeedRefreshGroupPageEvent(6));
    }

    public void goRedPacket() {
        // Same login gate as onViewClicked: the tracking call and the web view page only happen
        // when skipToLoginPage returns false.
        if (!SUserLoginManager.skipToLoginPage(getContext())) {
            UserTrackActionManager.getInstance().zhuGeTrack("TuoyouRedPacket");
            startChildFragment(FragmentForWebView.newInstance(NetConstants.URL_RED_PACKET, 2));
        }
    }

    private void initPager() {
        // Page order must match the titles below by index: index 0 is the friends page and index 1
        // the group page.
        ArrayList<Fragment> fragments = new ArrayList<Fragment>() {
            private static final long serialVersionUID = -7511601299498191292L;

            {
                add(new FragmentTowordsFriends());
                add(new FragmentTowordsGroup());
            }
        };
        ArrayList<String> titles = new ArrayList<String>() {
            private static final long serialVersionUID = 3436008060400187863L;

            {
                add("拓友");
                add("拓团");
            }
        };
        // getChildFragmentManager makes the two pages children of this fragment.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments, titles);
        // Setting the adapter only when none is present keeps an existing pager's pages if
        // initPager runs again.
        if (mViewPager.getAdapter() == null) {
            mViewPager.setAdapter(adapter);
        }
        // Special group mode opens on index 1, the group page; otherwise the pager opens on index
        // 0, the friends page.
        if (IconicData.getInstance().isSpecialGroupMode()) {
            mViewPager.setCurrentItem(1);
        } else {
            mViewPager.setCurrentItem(0);
        }
        // Called after the adapter is set, so the tab bar can take its tabs and titles from that
        // adapter.
        mTabLayout.setupWithViewPager(mViewPager);
    }

}
