/*
 * Lists gift cards, each row showing its months and price and marking the chosen row as selected.
 * chosen starts at int's default of 0, so the first card is marked until a tap. setOnItemClick
 * wraps the base click listener to update chosen, rebind every row and then pass the position on.
 */
package com.brabevel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.base.BaseRecyclerViewAdapter;
import com.brabevel.base.BaseRecyclerViewHolder;
import com.brabevel.bean.product.GiftCardInfo;

import java.util.List;

/**
 * The gift cards for sale, one row each with its months and price; the chosen one is marked, at
 * first the first one.
 */
public class GiftCardAdapter extends BaseRecyclerViewAdapter<GiftCardInfo> {
    /**
     * This is the position of the selected row. It is 0 before any tap.
     */
    private int chosen;

    public interface OnItemClick {
        void click(int position);
    }

    public GiftCardAdapter(List<GiftCardInfo> data, Context context) {
        super(data);
        setLayoutId(R.layout.item_gift_card);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        setOnItemClickListener((view, position) -> {
            // chosen is set before notifyDataSetChanged so the rebind marks the new row and
            // unmarks the old one.
            chosen = position;
            notifyDataSetChanged();
            // The caller is told only after the marks are updated.
            onItemClick.click(position);
        });
    }

    @Override
    public BaseRecyclerViewHolder<GiftCardInfo> onCreateViewHolder(View view, int viewType) {
        return new BaseRecyclerViewHolder<GiftCardInfo>(view) {
            @Override
            public void onBindViewHolder(GiftCardInfo data, int position) {
                ((TextView) itemView.findViewById(R.id.tv_card_content)).setText(itemView.getContext().getString(R.string.gift_card_months, data.getProductContent()));
                ((TextView) itemView.findViewById(R.id.tv_card_price)).setText("¥" + data.getProductPrice());
                // Only the row at chosen is selected; every other row is cleared on rebind.
                itemView.setSelected(position == chosen);
                // The whole row forwards its position to the wrapped listener set by
                // setOnItemClick.
                setListener(itemView, position);
            }
        };
    }
}
