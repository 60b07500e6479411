/*
 * Lets the user pick a coupon for one product and returns the pick to the page that started it for
 * a result. The product id comes in through the arguments and is sent with the token as
 * product_id. Tapping a row returns its couponId, and the no-coupon view returns null. Either way
 * choose sets RESULT_OK and pops, so the caller tells no coupon from a coupon by the null id, not
 * by the result code.
 */
package com.brabevel.fragment.card;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.adapter.CouponAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.product.CouponInfo;
import com.brabevel.net.ApiAnswer;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.ParamsUtil;

import java.util.HashMap;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * Chooses one of the user's valid coupons for a product, or none; the choice (its couponId, null
 * for none) is the page's result.
 */
public class FragmentValidCoupon extends BaseFragment {
    /**
     * Key of the chosen coupon id in the result bundle; callers read the pick with this constant.
     */
    public static final String COUPON_ID = "couponId";
    RecyclerView rvList;
    TextView tvNonuse;

    public static FragmentValidCoupon newInstance(int productId) {
        FragmentValidCoupon fragment = new FragmentValidCoupon();
        Bundle args = new Bundle();
        args.putInt("productId", productId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getTitleStr() {
        return getString(R.string.coupon);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_valid_coupon;
    }

    @Override
    public void onSafeActivityCreated() {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        HashMap<String, Object> params = ParamsUtil.makeOneByToken();
        // Read with getInt, so newInstance must have been used; a missing key reads as 0.
        params.put("product_id", getArguments().getInt("productId"));
        addSubscription(ApiFactory.getInstance().getUserValidCouponList(params, new ApiAnswer() {
            @Override
            protected void onResult(Object result) {
                List<CouponInfo> coupons = CouponInfo.listOf(result);
                CouponAdapter adapter = new CouponAdapter(coupons);
                // The lambda captures this load's list, so a tapped position maps into the same
                // list the adapter shows.
                adapter.setOnItemClickListener((view, position) -> choose(coupons.get(position).getCouponId()));
                rvList.setAdapter(adapter);
            }

            @Override
            protected void onFailure(String message) {
            }
        }));
    }

    /** Uses no coupon. */
    public void onViewClicked() {
        choose(null);
    }

    private void choose(String couponId) {
        Bundle result = new Bundle();
        // A null id is stored as is and stands for no coupon.
        result.putString(COUPON_ID, couponId);
        // The result is set before the page is popped, so it is delivered when the caller comes
        // back.
        setFragmentResult(ISupportFragment.RESULT_OK, result);
        pop();
    }
}
