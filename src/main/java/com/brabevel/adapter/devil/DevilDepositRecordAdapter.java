package com.brabevel.adapter.devil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.bean.devil.DevilDepositRecordBean;

import java.util.List;

/**
 * The rows of the devil camp's deposit record: date, what happened and the amount.
 */
public class DevilDepositRecordAdapter extends RecyclerView.Adapter<DevilDepositRecordAdapter.Holder> {
    private final Context context;
    private final List<DevilDepositRecordBean> records;

    public DevilDepositRecordAdapter(Context context, List<DevilDepositRecordBean> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_devil_deposit_record, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DevilDepositRecordBean record = records.get(position);
        holder.tvTitle.setText(record.getTitle());
        holder.tvDate.setText(record.getRecordDate());
        holder.tvAmount.setText(String.format("%+.1f元", record.getAmount()));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvDate;
        final TextView tvAmount;

        Holder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_deposit_title);
            tvDate = itemView.findViewById(R.id.tv_deposit_date);
            tvAmount = itemView.findViewById(R.id.tv_deposit_amount);
        }
    }
}
