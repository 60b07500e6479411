/*
 * Shows the rows of a deposit record, each with a title, a date and a signed amount. The base
 * adapter inflates item_devil_deposit_record. The holder finds its three text views once and fills
 * them for each record. The constructor's context argument is not kept.
 */
package com.brabevel.adapter.devil;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.base.BaseRecyclerViewAdapter;
import com.brabevel.base.BaseRecyclerViewHolder;
import com.brabevel.bean.devil.DevilDepositRecordBean;

import java.util.List;

/**
 * The rows of the devil camp's deposit record: date, what happened and the amount.
 */
public class DevilDepositRecordAdapter extends BaseRecyclerViewAdapter<DevilDepositRecordBean> {

    public DevilDepositRecordAdapter(Context context, List<DevilDepositRecordBean> records) {
        // The records list is handed to the base adapter, which supplies each row's record to the
        // holder.
        super(records);
        setLayoutId(R.layout.item_devil_deposit_record);
    }

    @Override
    public BaseRecyclerViewHolder<DevilDepositRecordBean> onCreateViewHolder(View view, int viewType) {
        return new Holder(view);
    }

    static class Holder extends BaseRecyclerViewHolder<DevilDepositRecordBean> {
        final TextView tvTitle;
        final TextView tvDate;
        final TextView tvAmount;

        Holder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_deposit_title);
            tvDate = itemView.findViewById(R.id.tv_deposit_date);
            tvAmount = itemView.findViewById(R.id.tv_deposit_amount);
        }

        @Override
        public void onBindViewHolder(DevilDepositRecordBean record, int position) {
            tvTitle.setText(record.getTitle());
            tvDate.setText(record.getRecordDate());
            // %+.1f always prints a sign and one decimal, then the unit character; for example 5
            // gives "+5.0" and -2.5 gives "-2.5" before the unit. String.format uses the default
            // locale, so the decimal mark follows it.
            tvAmount.setText(String.format("%+.1f元", record.getAmount()));
        }
    }
}
