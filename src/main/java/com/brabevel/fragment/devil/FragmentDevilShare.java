/*
 * Fills a share card with the user's name, the count of finished days and the date it was given,
 * then shows the platforms to share on. Both values come only from the arguments set by
 * newInstance, and nothing is loaded here.
 */
package com.brabevel.fragment.devil;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.fragment.discovery.FragmentWriteExperience;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.ShareManager;

/**
 * The day's devil camp punch as a card to share on a platform of the row below it, or to write
 * about in the camp's topic.
 */
public class FragmentDevilShare extends BaseFragment {
    private static final String FINISH_DAY_COUNT = "FINISH_DAY_COUNT";
    private static final String NOW_DATE = "NOW_DATE";
    /** The devil camp's topic of experiences. */
    private static final int DEVIL_TOPIC_ID = 53;

    RelativeLayout rlResultBack;
    TextView tvWriteExperience;
    RelativeLayout rlResultTitle;
    RelativeLayout rlInfo;
    RecyclerView rvShare;

    /**
     * finishDayCount goes into the days string as given, and nowDate is shown as text without
     * parsing.
     */
    public static FragmentDevilShare newInstance(int finishDayCount, String nowDate) {
        FragmentDevilShare fragment = new FragmentDevilShare();
        Bundle args = new Bundle();
        args.putInt(FINISH_DAY_COUNT, finishDayCount);
        args.putString(NOW_DATE, nowDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_devil_share;
    }

    @Override
    public void onSafeActivityCreated() {
        ((TextView) rootView.findViewById(R.id.tv_share_user)).setText(userInfo.getUserName());
        ((TextView) rootView.findViewById(R.id.tv_share_days)).setText(
                getString(R.string.devil_share_days, getArguments().getInt(FINISH_DAY_COUNT)));
        ((TextView) rootView.findViewById(R.id.tv_share_date)).setText(getArguments().getString(NOW_DATE));
        // ShareManager fills rvShare with the platforms and is handed rlInfo along with it; what a
        // platform then does is ShareManager's work.
        ShareManager.getInstance().showReciteShareDIYPlatform(rvShare, getActivity(), rlInfo);
    }

    public void onBackViewClicked() {
        // Leaves the card without sharing.
        pop();
    }

    public void onWriteViewClicked() {
        // The topic is looked up by its id in the user's cached data, and the write page opens on
        // it.
        start(FragmentWriteExperience.newInstance(SUserCacheDataManager.getInstance().getTopic(DEVIL_TOPIC_ID)));
    }
}
