/*
 * Turns a gift card code typed by the user into membership. The trimmed code goes to the server
 * with the login token. On success a toast shows the granted content and expiry date, the field is
 * cleared, the membership rights are refreshed, and the coupon and own pages are told to reload. A
 * blank code is refused with a toast before any request is made. goRecord leads to the user's
 * cards.
 */
package com.brabevel.fragment.card;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.eventbus.RefreshFragmentMine;
import com.brabevel.eventbus.card.RefreshCoupon;
import com.brabevel.module.VipAuthManager;
import com.brabevel.net.ApiAnswer;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.ParamsUtil;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Converts a gift card's code into its months of membership.
 */
public class FragmentCardConvert extends BaseFragment {
    ImageView imgBack;
    TextView tvLeft;
    RelativeLayout rlBackBase;
    TextView tvTitle;
    TextView tvRightTitle;
    ImageView ivRightTitle;
    RelativeLayout rlRightTitle;
    RelativeLayout rlHead;
    EditText etCode;
    TextView tvGet;

    @Override
    protected String getTitleStr() {
        return getString(R.string.conversion);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_convert;
    }

    @Override
    public void onSafeActivityCreated() {
        setRightTitle(R.string.my_cards, R.color.col_f85a44);
    }

    /** To the user's cards. */
    public void goRecord() {
        // Pops back to the card page if one is already on the stack, keeping it (false), so no
        // second copy is stacked. Only when none exists is a new one started with argument 1.
        if (findFragment(FragmentCardAndCoupon.class) != null) {
            popTo(FragmentCardAndCoupon.class, false);
        } else {
            start(FragmentCardAndCoupon.newInstance(1));
        }
    }

    public void onTvGetClicked() {
        String code = etCode.getText().toString().trim();
        // isBlank also catches an empty field, so nothing is sent for it and the user is asked to
        // type a code.
        if (StringUtils.isBlank(code)) {
            ToastUtils.show(getString(R.string.input_convert_code));
            return;
        }
        HashMap<String, Object> params = ParamsUtil.makeOneByToken();
        params.put("code", code);
        addSubscription(ApiFactory.getInstance().convertCode(params, new ApiAnswer() {
            @Override
            protected void onResult(Object result) {
                JSONObject card = (JSONObject) result;
                ToastUtils.show(getString(R.string.convert_success, card.getString("productContent"), card.getString("expireDate")));
                etCode.setText("");
                // The conversion changes the user's membership, so the cached rights are
                // refreshed. The coupon lists and the user's own page are then told to reload
                // through the bus.
                VipAuthManager.getInstance().refresh(null);
                EventBus.getDefault().post(new RefreshCoupon());
                EventBus.getDefault().post(new RefreshFragmentMine());
            }

            @Override
            protected void onFailure(String message) {
                // A null failure message falls back to the generic connection error text.
                ToastUtils.show(message == null ? getString(R.string.connect_error_retry) : message);
            }
        }));
    }
}
