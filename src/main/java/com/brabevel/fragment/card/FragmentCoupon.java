/*
 * Lists the user's unused coupons and reports how many there are to the card page through
 * CardNumberRefreshEvent, so its tab can show the count. The list is loaded when the view is ready
 * and again on every RefreshCoupon event, which the conversion page posts after a successful
 * conversion. The two buttons do not navigate themselves: they post CouponFragmentActionEvent
 * codes 0 and 1 for the card page to act on.
 */
package com.brabevel.fragment.card;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.brabevel.R;
import com.brabevel.adapter.CouponAdapter;
import com.brabevel.base.BaseFragment;
import com.brabevel.bean.product.CouponInfo;
import com.brabevel.eventbus.card.CardNumberRefreshEvent;
import com.brabevel.eventbus.card.CouponFragmentActionEvent;
import com.brabevel.eventbus.card.RefreshCoupon;
import com.brabevel.net.ApiAnswer;
import com.brabevel.net.ApiFactory;
import com.brabevel.util.ParamsUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The coupon tab of the card page: the user's coupons that are not used yet.
 */
public class FragmentCoupon extends BaseFragment {
    ImageView ivPlus;
    RecyclerView rvList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void onSafeActivityCreated() {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        initData();
    }

    private void initData() {
        // Only the token is sent, with no product_id as the coupon chooser adds, so the list is
        // not tied to one product.
        addSubscription(ApiFactory.getInstance().getUserValidCouponList(ParamsUtil.makeOneByToken(), new ApiAnswer() {
            @Override
            protected void onResult(Object result) {
                List<CouponInfo> coupons = CouponInfo.listOf(result);
                // The count is posted before the list is shown. Each load builds a fresh adapter
                // and replaces the old one.
                EventBus.getDefault().post(new CardNumberRefreshEvent(true, coupons.size()));
                rvList.setAdapter(new CouponAdapter(coupons));
            }

            @Override
            protected void onFailure(String message) {
            }
        }));
    }

    /**
     * Delivered on the main thread each time any page posts RefreshCoupon. EventBus only delivers
     * to a registered subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshCoupon refreshCoupon) {
        initData();
    }

    /** The membership's coupons. */
    public void ivPlus() {
        EventBus.getDefault().post(new CouponFragmentActionEvent(0));
    }

    /** To the gift card tab. */
    public void buyGifCard() {
        EventBus.getDefault().post(new CouponFragmentActionEvent(1));
    }
}
