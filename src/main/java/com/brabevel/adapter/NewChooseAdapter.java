/*
 * Single-choice list adapter built on BaseRecyclerViewAdapter. Each row shows a title with an
 * optional VIP icon, shows ivChoose only on the row equal to getClickIndex(), and draws a
 * separator under every row but the last. Backgrounds are picked by position for the top, middle
 * and bottom rows. titleStyle 1 turns the first row into a smaller grey title whose body is
 * disabled.
 */
package com.brabevel.adapter;

import android.support.constraint.ConstraintLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabevel.R;
import com.brabevel.base.BaseRecyclerViewAdapter;
import com.brabevel.base.BaseRecyclerViewHolder;
import com.brabevel.bean.NewChooseInfo;

import java.util.List;

public class NewChooseAdapter extends BaseRecyclerViewAdapter<NewChooseInfo> {

    // 标题样式 0：原始字体大小颜色 1：首项14sp、col_94949b且不可点击
    private int titleStyle = 0;

    public NewChooseAdapter() {
        // Chains to a null list and a click index of -1, which matches no position since positions
        // start at 0, so no row starts selected.
        this(null);
    }

    public NewChooseAdapter(List<NewChooseInfo> data) {
        this(data, -1);
    }

    public NewChooseAdapter(List<NewChooseInfo> data, int clickIndex) {
        super(data, clickIndex);
        setNeedAutoRefreshClickItem(true);
        setLayoutId(R.layout.item_new_choose);
    }

    public int getTitleStyle() {
        return titleStyle;
    }

    /**
     * Takes effect on the next bind; no refresh is triggered here.
     */
    public void setTitleStyle(int titleStyle) {
        this.titleStyle = titleStyle;
    }

    @Override
    public BaseRecyclerViewHolder<NewChooseInfo> onCreateViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseRecyclerViewHolder<NewChooseInfo> {
        ConstraintLayout clBody;
        TextView tvTitle;
        ImageView ivChoose;
        View vLine;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBindViewHolder(NewChooseInfo wordsChooseInfo, int position) {
            setDisplay(ivChoose, position == getClickIndex());

            // Position 0 is checked first: with three rows they get top, center and bottom, and a
            // single row gets the top background.
            if (position == 0) {
                clBody.setBackgroundResource(R.drawable.bg_choose_words_top);
            } else if (position == getItemCount() - 1) {
                clBody.setBackgroundResource(R.drawable.bg_choose_words_bottom);
            } else {
                clBody.setBackgroundResource(R.drawable.bg_choose_words_center);
            }

            tvTitle.setText(wordsChooseInfo.getTitle());
            if (wordsChooseInfo.isVip()) {
                setCompoundDrawable(tvTitle, R.drawable.icon_plus, 2);
            } else {
                setCompoundDrawable(tvTitle, -1, -1);
            }

            // The else branch restores size, color and enabled state because holders are recycled;
            // without it a row reused from position 0 would keep the title style.
            if (position == 0 && titleStyle == 1) {
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                tvTitle.setTextColor(getColor(R.color.col_94949b));
                clBody.setEnabled(false);
            } else {
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
                tvTitle.setTextColor(getColor(R.color.col_323640));
                clBody.setEnabled(true);
            }

            // A single row is also the last row, so it shows no separator.
            setDisplay(vLine, position != getItemCount() - 1);
        }
    }
}
