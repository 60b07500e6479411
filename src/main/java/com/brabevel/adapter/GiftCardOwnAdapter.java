package com.brabevel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.base.BaseFragment;
import com.brabevel.base.BaseRecyclerViewAdapter;
import com.brabevel.base.BaseRecyclerViewHolder;
import com.brabevel.bean.GiftCardPurchaseInfo;
import com.brabevel.fragment.card.FragmentGiveGiftCard;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The gift cards that the user bought, one row per order: months, how many were converted of how
 * many; a tap opens the page that gives them.
 */
public class GiftCardOwnAdapter extends BaseRecyclerViewAdapter<GiftCardPurchaseInfo> {

    public GiftCardOwnAdapter(List<GiftCardPurchaseInfo> data, BaseFragment fragment, Context context) {
        super(data);
        setLayoutId(R.layout.item_gift_card_own);
        // The list is on a tab of the card page, which opens the next page over itself.
        setOnItemClickListener((view, position) -> ((SupportFragment) fragment.getParentFragment()).start(FragmentGiveGiftCard.newInstance(getData(position))));
    }

    @Override
    public BaseRecyclerViewHolder<GiftCardPurchaseInfo> onCreateViewHolder(View view, int viewType) {
        return new BaseRecyclerViewHolder<GiftCardPurchaseInfo>(view) {
            @Override
            public void onBindViewHolder(GiftCardPurchaseInfo data, int position) {
                ((TextView) itemView.findViewById(R.id.tv_card_content)).setText(itemView.getContext().getString(R.string.gift_card_months, data.getProductContent()));
                ((TextView) itemView.findViewById(R.id.tv_card_price)).setText(itemView.getContext().getString(R.string.gift_card_got, data.getGetUsers().size(), data.getCardNum()));
                setListener(itemView, position);
            }
        };
    }
}
