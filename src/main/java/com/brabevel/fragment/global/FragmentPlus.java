/*
 * BaseProductFragment calls init as this page's start. init reads from, wires the pay button,
 * refreshes the membership status and loads the combos into a radio group. Each combo's radio
 * button id is its list index plus one, so pay can map the checked id back to a combo. pay turns
 * the chosen combo into a ProductInfo and sends it either to in-app billing or to FragmentPay with
 * from passed along. payFinish refreshes the status line.
 */
package com.brabevel.fragment.global;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.bean.product.ProductInfo;
import com.brabevel.bean.product.VipComboInfo;
import com.brabevel.module.IapRequestManager;
import com.brabevel.module.ProductManager;
import com.brabevel.module.VipAuthManager;
import com.brabevel.net.ApiAnswer;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.JsonUtil;

import java.util.List;

/**
 * The membership (plus) page: whether the user is a member, the combos for sale, and paying for
 * the chosen one.
 */
public class FragmentPlus extends BaseProductFragment {
    /**
     * Stays 0 when the page has no arguments.
     */
    private int from;
    private List<VipComboInfo> combos;

    /**
     * @param from 来源
     */
    public static FragmentPlus newInstance(int from) {
        FragmentPlus fragment = new FragmentPlus();
        Bundle args = new Bundle();
        args.putInt("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitleStr() {
        return getString(R.string.plus_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plus;
    }

    @Override
    public String getProductType() {
        return ProductManager.PLUS;
    }

    @Override
    public void init() {
        if (getArguments() != null) {
            from = getArguments().getInt("from");
        }
        rootView.findViewById(R.id.tv_to_pay).setOnClickListener(v -> pay());
        showStatus();
        addSubscription(ApiFactory.getInstance().getVipComboList(userInfo.getToken(), new ApiAnswer() {
            @Override
            protected void onResult(Object result) {
                combos = JsonUtil.fromJson(String.valueOf(result), new com.google.gson.reflect.TypeToken<List<VipComboInfo>>() {
                }.getType());
                RadioGroup group = rootView.findViewById(R.id.rg_combo);
                for (int i = 0; i < combos.size(); i++) {
                    RadioButton button = new RadioButton(getContext());
                    // Ids run from 1 to n: three combos get ids 1, 2 and 3, and pay subtracts 1 to
                    // get the index.
                    button.setId(i + 1);
                    button.setText(String.format("%s  ¥%s", combos.get(i).getProductContent(), combos.get(i).getProductPrice()));
                    group.addView(button);
                }
                // Preselects the last combo, whose id is n. With an empty list this is check(0),
                // which matches no button, so pay then sees 0 and returns.
                group.check(combos.size());
            }

            @Override
            protected void onFailure(String message) {
                showToast(message == null ? getString(R.string.connect_error_retry) : message);
            }
        }));
    }

    private void showStatus() {
        // Validity is reported through the callback. On error the status label keeps its current
        // text.
        VipAuthManager.getInstance().refresh(new ProductManager.CallBack() {
            @Override
            public void success(boolean vaild) {
                ((TextView) rootView.findViewById(R.id.tv_plus_status)).setText(vaild ? R.string.plus_valid : R.string.plus_not_open);
            }

            @Override
            public void error() {
            }
        });
    }

    private void pay() {
        int checked = ((RadioGroup) rootView.findViewById(R.id.rg_combo)).getCheckedRadioButtonId();
        // Nothing happens until the combos have loaded and one is checked.
        if (combos == null || checked <= 0) {
            return;
        }
        // checked - 1 undoes the id offset set in init.
        ProductInfo productInfo = new ProductInfo(combos.get(checked - 1));
        if (isUseHWPay()) {
            // The loading view shows while in-app billing runs.
            showLoading(true);
            IapRequestManager.getInstance().pay(getActivity(), productInfo.getProductId());
        } else {
            start(FragmentPay.newInstance(productInfo, from));
        }
    }

    @Override
    public void payFinish(boolean isSuccess) {
        showStatus();
    }
}
