/*
 * Reads the type from the arguments at start. It shows the coupon text when type equals COUPON and
 * the deskmate text for any other value. The same type goes on as the from argument of
 * FragmentPlus, which passes it to FragmentPay.
 */
package com.brabevel.fragment.global;

import android.os.Bundle;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.base.BaseFragment;

/**
 * What the membership (plus) gives for one part of the app (its coupons, the deskmate), with the
 * way to the membership page.
 */
public class FragmentPlusBenifitIntro extends BaseFragment {
    public static final int COUPON = 1;
    public static final int DESKMATE = 2;
    private int type;

    public static FragmentPlusBenifitIntro newInstance(int type) {
        FragmentPlusBenifitIntro fragment = new FragmentPlusBenifitIntro();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitleStr() {
        return getString(R.string.plus_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plus_benifit_intro;
    }

    @Override
    public void onSafeActivityCreated() {
        type = getArguments().getInt("type");
        ((TextView) rootView.findViewById(R.id.tv_benefit)).setText(type == COUPON ? R.string.plus_benefit_coupon : R.string.plus_benefit_deskmate);
        rootView.findViewById(R.id.tv_open_plus).setOnClickListener(v -> start(FragmentPlus.newInstance(type)));
    }
}
