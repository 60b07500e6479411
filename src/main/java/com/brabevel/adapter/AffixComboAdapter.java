package com.brabevel.adapter;

import android.view.View;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.base.BaseRecyclerViewAdapter;
import com.brabevel.base.BaseRecyclerViewHolder;
import com.brabevel.bean.product.AffixProductInfo;
import com.brabevel.util.CommonUtil;

import java.util.List;

/**
 * The affix products side by side: each one's length and price; the chosen one is marked, at
 * first the recommended one.
 */
public class AffixComboAdapter extends BaseRecyclerViewAdapter<AffixProductInfo> {
    private int chosen;

    public AffixComboAdapter(int recommendPosition, List<AffixProductInfo> data) {
        super(data);
        chosen = recommendPosition;
        setLayoutId(R.layout.item_affix_combo);
    }

    @Override
    public BaseRecyclerViewHolder<AffixProductInfo> onCreateViewHolder(View view, int viewType) {
        return new BaseRecyclerViewHolder<AffixProductInfo>(view) {
            @Override
            public void onBindViewHolder(AffixProductInfo data, int position) {
                ((TextView) itemView.findViewById(R.id.tv_combo_content)).setText(data.getProductContent());
                ((TextView) itemView.findViewById(R.id.tv_combo_price)).setText("¥" + CommonUtil.getMoneyNotZero(data.getProductPrice()));
                itemView.setSelected(position == chosen);
                setListener(itemView, position);
            }
        };
    }

    /** A tap marks the row as chosen, then tells the listener. */
    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        super.setOnItemClickListener((view, position) -> {
            chosen = position;
            notifyDataSetChanged();
            listener.onClick(view, position);
        });
    }
}
