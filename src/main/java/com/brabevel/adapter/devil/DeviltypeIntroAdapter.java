/*
 * Each card's title joins the mode's description and the study way's description with a middle
 * dot, and the card's body is the mode's intro. The study way is one code given at construction
 * and shared by every row. The layout is registered as the default view type, so every row
 * inflates item_devil_type_intro.
 */
package com.brabevel.adapter.devil;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.base.BaseRecyclerViewAdapter;
import com.brabevel.base.BaseRecyclerViewHolder;
import com.brabevel.enums.MMDevilTypeEnum;
import com.brabevel.enums.MMStudyTypeEnum;

import java.util.List;

/**
 * A card for each training mode of the devil camp, with the chosen way of study.
 */
public class DeviltypeIntroAdapter extends BaseRecyclerViewAdapter<MMDevilTypeEnum> {
    /**
     * Code of the study way; it is looked up again through MMStudyTypeEnum.getEnumByCode at each
     * bind.
     */
    private final String studyType;

    public DeviltypeIntroAdapter(Context context, String studyType, List<MMDevilTypeEnum> types) {
        super(types);
        this.studyType = studyType;
        // Stored under view type 0, which the base adapter uses for any view type that has no
        // layout of its own.
        setLayoutId(R.layout.item_devil_type_intro);
    }

    @Override
    public BaseRecyclerViewHolder<MMDevilTypeEnum> onCreateViewHolder(View view, int viewType) {
        return new Holder(view);
    }

    class Holder extends BaseRecyclerViewHolder<MMDevilTypeEnum> {
        final TextView tvName;
        final TextView tvIntro;

        Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_devil_type_name);
            tvIntro = itemView.findViewById(R.id.tv_devil_type_intro);
        }

        @Override
        public void onBindViewHolder(MMDevilTypeEnum type, int position) {
            // Example: a mode whose getTypeDes is "A" with a study way whose getDes is "B" shows
            // "A·B".
            tvName.setText(type.getTypeDes() + "·" + MMStudyTypeEnum.getEnumByCode(studyType).getDes());
            tvIntro.setText(type.getIntro());
        }
    }
}
