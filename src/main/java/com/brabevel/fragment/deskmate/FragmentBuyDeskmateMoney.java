/*
 * Shows the partner-deed purchase screen: it reads a partner id, name and entry mode from
 * arguments, fills an explanatory text with two highlighted spans, and picks the applicable
 * buttons by VIP status. A tap either goes back or on to FragmentPromise, or starts payment.
 * Payment goes through IapRequestManager when isUseHWPay() holds and through
 * FragmentPay4DeskmateMoney otherwise. When payment ends, payFinish returns to FragmentMyDeskmate
 * and refreshes it by event if it is already on the stack.
 */
package com.brabevel.fragment.deskmate;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.eventbus.deskmate.RefreshDeskmateMoneyEvent;
import com.brabevel.fragment.global.BaseProductFragment;
import com.brabevel.module.IapRequestManager;
import com.brabevel.module.VipAuthManager;
import com.brabevel.util.CommonUtil;

import org.greenrobot.eventbus.EventBus;

public class FragmentBuyDeskmateMoney extends BaseProductFragment {

    /**
     * These argument keys are shared by both factories and onCreate, so renaming one in only one
     * place loses that argument.
     */
    private static final String USER_ID = "USER_ID";
    private static final String USER_NAME = "USER_NAME";
    private static final String FROM = "FROM";

    private String userId;
    private String name;
    /**
     * 0 is also what onCreate reads when FROM is absent, and in onViewClicked it means tapping
     * tv_promise_fail simply pops this fragment.
     */
    private int from = 0;
    /**
     * Package-private so FragmentBuyDeskmateMoney_ViewBinding, in the same package, can assign and
     * clear them.
     */
    TextView tvContent;
    TextView tvPromiseFail;
    TextView tvPromiseSuccess;
    TextView tvWithoutPlus;
    RelativeLayout rlLoading;

    public static FragmentBuyDeskmateMoney newInstance(String userId, String userName, int from) {
        FragmentBuyDeskmateMoney fragmentMyDeskmate = new FragmentBuyDeskmateMoney();
        Bundle args = new Bundle();
        args.putString(USER_ID, userId);
        args.putString(USER_NAME, userName);
        args.putInt(FROM, from);
        fragmentMyDeskmate.setArguments(args);
        return fragmentMyDeskmate;
    }


    @Override
    protected String getTitleStr() {
        return "同桌契约金";
    }

    @Override
    public String getProductType() {
        return "PARTNER_DEED";
    }

    /**
     * Stores no USER_NAME, so onCreate reads name as null, and that null is what
     * FragmentPromise.newInstance later receives.
     */
    public static FragmentBuyDeskmateMoney newInstance(String toUserId, int from) {
        FragmentBuyDeskmateMoney fragmentMyDeskmate = new FragmentBuyDeskmateMoney();
        Bundle args = new Bundle();
        args.putString(USER_ID, toUserId);
        args.putInt(FROM, from);
        fragmentMyDeskmate.setArguments(args);
        return fragmentMyDeskmate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, the fields keep their defaults: from is 0, and userId and name are
        // null.
        if (args != null) {
            from = args.getInt(FROM);
            userId = args.getString(USER_ID);
            name = args.getString(USER_NAME);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_deskmate_money;
    }


    @Override
    public void init() {
        initData();
    }


    @Override
    public void payFinish(boolean isSuccess) {
        // If FragmentMyDeskmate is already on the stack, it is refreshed via
        // RefreshDeskmateMoneyEvent and shown by popping back to it without removing it; otherwise
        // a new one is pushed. The same path runs whether isSuccess is true or false.
        if (findFragment(FragmentMyDeskmate.class) != null) {
            EventBus.getDefault().post(new RefreshDeskmateMoneyEvent());
            popTo(FragmentMyDeskmate.class, false);
        } else {
            start(new FragmentMyDeskmate());
        }
    }

    /**
     * Reads tvContent and the button fields, so the view binding must have run first.
     */
    public void initData() {
        String srt="同桌契约金可以显著提升自己坚持学习的动力。\n" +
                "\n" +
                "拓词魔鬼营早期数据表明，启用了契约金的拓友，平均坚持打卡天数是未启用契约金拓友的3倍。\n" +
                "\n" +
                "诺贝尔奖得主卡尼曼「损失厌恶理论」实验证明，「不想失去」带来的驱动力是「可能得到」的2倍。\n" +
                "\n" +
                "• 如果你每天完成打卡，21天同桌成功，你的契约金将分毫不损\n" +
                "\n" +
                "• 如果你未打卡，导致分手，契约金将为同桌开通一个月plus会员";
        tvContent.setText(srt);
        // The offsets 45–66 and 90–113 index into srt, so any edit to the text before or inside
        // those ranges moves the highlighted spans, and the offsets must be recounted.
        CommonUtil.setTextViewColor(tvContent, Color.parseColor("#FF6D6D"), 45, 66);
        CommonUtil.setTextViewColor(tvContent, Color.parseColor("#FF6D6D"), 90, 113);
        // Exactly one group receives true: the two promise buttons for VIP users, or tvWithoutPlus
        // for everyone else.
        boolean isPlus = VipAuthManager.getInstance().isVip();
        CommonUtil.setViewDisplay(tvPromiseFail, isPlus);
        CommonUtil.setViewDisplay(tvPromiseSuccess, isPlus);
        CommonUtil.setViewDisplay(tvWithoutPlus, !isPlus);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_promise_fail:
                // Entry mode 0 returns to the previous fragment; any other mode continues to
                // FragmentPromise with the same user id, name and mode.
                if (from == 0){
                    pop();
                } else {
                    start(FragmentPromise.newInstance(userId, name, from));
                }
                break;
            case R.id.tv_promise_success:
            case R.id.tv_without_plus:
                // tv_promise_success and tv_without_plus share this purchase path; only the
                // payment route depends on isUseHWPay().
                if (isUseHWPay()) {
                    // A true result from fastClick ends the tap here, before the loading view is
                    // shown or a payment request starts; this check adds to the binding's own
                    // debouncing.
                    if(CommonUtil.fastClick(800)){
                        return;
                    }
                    showLoading(true);
                    IapRequestManager.getInstance().pay(getActivity(), 84);
                } else {
                    start(new FragmentPay4DeskmateMoney());
                }
                break;
        }
    }

}
