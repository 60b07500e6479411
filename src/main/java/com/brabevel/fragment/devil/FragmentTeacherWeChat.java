/*
 * Shows a QR code for joining a study group over WeChat, plus an optional button that opens the
 * plan setup step. newInstance packs the trial flag, the button flag, the camp id and the code
 * image URL into the arguments. onSafeActivityCreated copies them into fields, and initView then
 * shapes the layout from them. Clicks arrive from the view binding through onViewClicked. In trial
 * mode the add row opens a WeChat mini program; otherwise it saves the code image to the system
 * album. The plan button starts FragmentDevilPlanSetStep1 with the stored camp id.
 */
package com.brabevel.fragment.devil;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.devil.DevilServiceWeChatInfoBean;
import com.brabevel.module.CacheFileDataManager;
import com.brabevel.util.CommonUtil;
import com.brabevel.util.ConstUtil;
import com.brabevel.util.FrescoImageLoader;
import com.brabevel.util.ScreenUtil;

/**
 * description：老师微信
 * <p>
 */

public class FragmentTeacherWeChat extends BaseFragment {

    /**
     * These are the argument keys; DEVIL_TYPE carries the trial flag, not a type name.
     */
    private static final String DEVIL_TYPE = "DEVIL_TYPE";
    private static final String SHOW_SET_PLAN = "SHOW_SET_PLAN";
    private static final String DEVIL_CODE_URL = "DEVIL_CODE_URL";
    private static final String DC_ID = "DC_ID";
    /**
     * These four views are set by the view binding, not by this class.
     */
    TextView tvAddWechat;
    TextView tvGoSetPlan;
    SimpleDraweeView ivCode;
    TextView tvIntro;

    private DevilServiceWeChatInfoBean mBean;
    private boolean isTrialDevil;
    private boolean showSetPlanButton;
    private int dcId;
    private String devilCodeUrl;

    public static FragmentTeacherWeChat newInstance(boolean isTrialDevil, boolean showSetPlanButton, int dcId, String devilCodeUrl) {
        FragmentTeacherWeChat fragment = new FragmentTeacherWeChat();
        Bundle args = new Bundle();
        args.putBoolean(DEVIL_TYPE, isTrialDevil);
        args.putBoolean(SHOW_SET_PLAN, showSetPlanButton);
        args.putInt(DC_ID, dcId);
        args.putString(DEVIL_CODE_URL, devilCodeUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_devil_teacher_we_chat;
    }

    @Override
    protected String getTitleStr() {
        // isTrialDevil keeps its default false until onSafeActivityCreated reads the arguments, so
        // an earlier call returns the regular camp title.
        if (isTrialDevil) {
            return "3天体验营";
        }
        return "拓词魔鬼营";
    }

    @Override
    public void onSafeActivityCreated() {
        Bundle bundle = getArguments();
        // With no arguments the fields keep their defaults: both flags false, id 0 and a null URL.
        if (bundle != null) {
            isTrialDevil = bundle.getBoolean(DEVIL_TYPE);
            showSetPlanButton = bundle.getBoolean(SHOW_SET_PLAN);
            dcId = bundle.getInt(DC_ID);
            devilCodeUrl = bundle.getString(DEVIL_CODE_URL);
        }
        initView();
    }

    private void initView() {
        // The plan button's visibility is set in both branches, so it depends only on the argument
        // and not on the layout default.
        if (showSetPlanButton) {
            tvGoSetPlan.setVisibility(View.VISIBLE);
        } else {
            tvGoSetPlan.setVisibility(View.GONE);
        }
        if (isTrialDevil) {
            tvIntro.setVisibility(View.GONE);
            tvAddWechat.setText("去微信加入学习群");

            // Trial mode forces the code image to a 175dp square before loading it; the other mode
            // keeps the layout's size.
            ViewGroup.LayoutParams layoutParams = ivCode.getLayoutParams();
            layoutParams.width = ScreenUtil.dp2px(getContext(),175);
            layoutParams.height = ScreenUtil.dp2px(getContext(),175);
            ivCode.setLayoutParams(layoutParams);
            FrescoImageLoader.getImageLoader(getContext()).displayImageFromUrl(devilCodeUrl, ivCode);

        } else {
            tvIntro.setVisibility(View.VISIBLE);
            tvAddWechat.setText("保存二维码，去微信扫码");
            FrescoImageLoader.getImageLoader(getContext()).displayImageFromUrl(devilCodeUrl, ivCode);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_wechat:
                if (isTrialDevil) {
                    // A tap is ignored when CommonUtil.fastClick(200) returns true.
                    if (CommonUtil.fastClick(200)) {
                        return;
                    }
                    goMiniProgram();
                } else {
                    CacheFileDataManager.getInstance().saveImageToSystemAlbum(getContext(), devilCodeUrl);
                }
                break;
            case R.id.tv_go_set_plan:
                start(FragmentDevilPlanSetStep1.newInstance(dcId));
                break;
        }
    }

    private void goMiniProgram() {
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(getContext(), ConstUtil.WX_ID);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "gh_000000000000";
            // The path passes the current user's id, read from the inherited userInfo, as the
            // user_id query parameter.
            req.path = String.format("pages/index/index?user_id=%s", userInfo.getUserId());
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            // sendReq asks WeChat to open the release build of the mini program; WeChat itself is
            // then brought forward through its launch intent.
            api.sendReq(req);

            //拉起微信
            Intent intent = getContext().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            getContext().startActivity(intent);
        } catch (Exception e) {
            CacheFileDataManager.getInstance().saveImageToSystemAlbum(getContext(), devilCodeUrl);
        }
    }
}
