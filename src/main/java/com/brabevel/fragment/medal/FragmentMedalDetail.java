/*
 * Shows one medal, passed in as JSON text, with the owner's name and avatar above it. The gained
 * flag picks the date line and decides whether the share button shows. Sharing goes through the
 * static share method, which other pages can call with their own card view. That method fills
 * ShareManager's media content and then opens its popup over the given page.
 */
package com.brabevel.fragment.medal;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brabevel.R;
import com.brabevel.adapter.MedalAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.module.ShareManager;
import com.brabevel.net.NetConstants;
import com.brabevel.util.BitmapUtil;
import com.brabevel.util.CommonUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tmall.ultraviewpager.UltraViewPager;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * One medal: whether and when it was won, and what wins it; a won medal can be shared.
 */
public class FragmentMedalDetail extends BaseFragment {
    private static final String MEDAL = "medal";
    private static final String USER_NAME = "userName";
    private static final String PORTRAIT = "portrait";

    SimpleDraweeView avatar;
    TextView tvUserName;
    UltraViewPager viewPager;
    SimpleDraweeView ivMedalSingle;
    TextView tvMedalName;
    TextView tvMedalGainTime;
    TextView tvShare;
    TextView tvDesc;
    LinearLayout bgMedalResult;
    RelativeLayout rlPages;
    LinearLayout guideIndicator;

    /**
     * Parsed once in onSafeActivityCreated, then read again by onTvShareClicked.
     */
    private JSONObject medal;

    public static FragmentMedalDetail newInstance(String medalJson, String userName, String portrait) {
        FragmentMedalDetail fragment = new FragmentMedalDetail();
        Bundle bundle = new Bundle();
        bundle.putString(MEDAL, medalJson);
        bundle.putString(USER_NAME, userName);
        bundle.putString(PORTRAIT, portrait);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_medal_detail;
    }

    @Override
    public void onSafeActivityCreated() {
        medal = JSON.parseObject(getArguments().getString(MEDAL));
        String userName = getArguments().getString(USER_NAME);
        // With no name given, the current user's cached nickname is used instead.
        tvUserName.setText(userName != null ? userName
                : SUserCacheDataManager.getInstance().getUserDetailInfo(userInfo.getUserId()).getNickName());
        CommonUtil.setUserAvatar(getContext(), avatar, getArguments().getString(PORTRAIT));
        MedalAdapter.showMedal(ivMedalSingle, medal);
        tvMedalName.setText(medal.getString("name"));
        tvDesc.setText(medal.getString("desc"));
        boolean gained = medal.getBooleanValue("gained");
        // For example, gained true shows medal_gain_time with gainTime; false, or a missing flag,
        // shows medal_not_gained.
        tvMedalGainTime.setText(gained ? getString(R.string.medal_gain_time, medal.getString("gainTime")) : getString(R.string.medal_not_gained));
        // Only a gained medal shows the share button.
        tvShare.setVisibility(gained ? View.VISIBLE : View.GONE);
    }

    public void onTvShareClicked() {
        share(this, medal, bgMedalResult);
    }

    /** Shares the medal from the page's share sheet: its name and what wins it, with the card drawn as a picture. */
    static void share(BaseFragment page, JSONObject medal, View card) {
        // The link is always the fixed URL_OPEN_TOWORDS; only the title, the text and the picture
        // come from the medal.
        UMWeb web = new UMWeb(NetConstants.URL_OPEN_TOWORDS);
        web.setTitle(page.getString(R.string.medal_share_title, medal.getString("name")));
        web.setDescription(medal.getString("desc"));
        // The card is drawn to a bitmap at the moment of sharing, so the picture matches the view
        // as it looks then.
        web.setThumb(new UMImage(page.getActivity(), BitmapUtil.convertViewToBitmap(card)));
        // The content is set on the ShareManager instance before its popup is shown.
        ShareManager.getInstance().setMediaContent(web);
        ShareManager.getInstance().showPopupWindow(false, null, page.rootView, page.getActivity());
    }
}
