/*
 * Binds each CouponInfo to a row from item_coupon that shows its name and amount. The whole row is
 * made clickable.
 */
package com.brabevel.adapter;

import android.view.View;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.base.BaseRecyclerViewAdapter;
import com.brabevel.base.BaseRecyclerViewHolder;
import com.brabevel.bean.product.CouponInfo;
import com.brabevel.util.CommonUtil;

import java.util.List;

/**
 * The user's coupons, one row each with the amount it takes off and its name.
 */
public class CouponAdapter extends BaseRecyclerViewAdapter<CouponInfo> {

    public CouponAdapter(List<CouponInfo> data) {
        super(data);
        // The layout is set after super, and the base adapter inflates it for each row.
        setLayoutId(R.layout.item_coupon);
    }

    @Override
    public BaseRecyclerViewHolder<CouponInfo> onCreateViewHolder(View view, int viewType) {
        return new BaseRecyclerViewHolder<CouponInfo>(view) {
            // Each bind sets the name, the discount with a ¥ prefix as formatted by
            // CommonUtil.getMoneyNotZero, and the row's click.
            @Override
            public void onBindViewHolder(CouponInfo data, int position) {
                ((TextView) itemView.findViewById(R.id.tv_coupon_name)).setText(data.getCouponName());
                ((TextView) itemView.findViewById(R.id.tv_coupon_amount)).setText("¥" + CommonUtil.getMoneyNotZero(data.getDiscountAmount()));
                // The row's position is handed to the adapter's click listener.
                setListener(itemView, position);
            }
        };
    }
}
