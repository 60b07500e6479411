package com.brabevel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brabevel.R;

import java.util.List;

/**
 * What an empty list of experiences shows: its picture and a line that tells how the list fills,
 * for the followed users' list (follow true) or the favourites.
 */
public class EmptyExpAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    private final boolean follow;

    public EmptyExpAdapter(List<Integer> imgList, boolean follow) {
        super(R.layout.item_empty_exp, imgList);
        this.follow = follow;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer imgId) {
        helper.setImageResource(R.id.iv_empty, imgId);
        helper.setText(R.id.tv_empty, mContext.getString(follow ? R.string.follow_exp_empty : R.string.favorite_exp_empty));
    }
}
