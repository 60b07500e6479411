package com.brabevel.adapter.devil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.enums.MMDevilTypeEnum;
import com.brabevel.enums.MMStudyTypeEnum;

import java.util.List;

/**
 * A card for each training mode of the devil camp, with the chosen way of study.
 */
public class DeviltypeIntroAdapter extends RecyclerView.Adapter<DeviltypeIntroAdapter.Holder> {
    private final Context context;
    private final String studyType;
    private final List<MMDevilTypeEnum> types;

    public DeviltypeIntroAdapter(Context context, String studyType, List<MMDevilTypeEnum> types) {
        this.context = context;
        this.studyType = studyType;
        this.types = types;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_devil_type_intro, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MMDevilTypeEnum type = types.get(position);
        holder.tvName.setText(type.getTypeDes() + "·" + MMStudyTypeEnum.getEnumByCode(studyType).getDes());
        holder.tvIntro.setText(type.getIntro());
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvIntro;

        Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_devil_type_name);
            tvIntro = itemView.findViewById(R.id.tv_devil_type_intro);
        }
    }
}
