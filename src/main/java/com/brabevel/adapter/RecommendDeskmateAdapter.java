/*
 * Rows of users recommended as deskmates, each with an avatar, a name and an apply button. The
 * view holder binds a PartnerRecommendInfo to those three views. It then attaches the base class's
 * listener to each of them with the row's position, so the base adapter reports which row and view
 * were tapped.
 */
package com.brabevel.adapter;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.brabevel.R;
import com.brabevel.base.BaseRecyclerViewAdapter;
import com.brabevel.base.BaseRecyclerViewHolder;
import com.brabevel.bean.deskmate.PartnerRecommendInfo;
import com.brabevel.util.CommonUtil;

/**
 * The users recommended as deskmates: avatar, name and an apply button, each tap reported to the
 * adapter's OnItemClickListener.
 */
public class RecommendDeskmateAdapter extends BaseRecyclerViewAdapter<PartnerRecommendInfo> {

    public RecommendDeskmateAdapter() {
        // Starts with null as the data list, and sets the row layout for the base class to
        // inflate.
        super(null);
        setLayoutId(R.layout.item_recommend_deskmate_user);
    }

    @Override
    public BaseRecyclerViewHolder<PartnerRecommendInfo> onCreateViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder<PartnerRecommendInfo> {
        SimpleDraweeView ivAvatar;
        TextView tvUserName;
        TextView tvApply;

        /**
         * The views are looked up once per holder and reused across binds.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvApply = itemView.findViewById(R.id.tv_apply);
        }

        @Override
        public void onBindViewHolder(PartnerRecommendInfo data, int position) {
            // The avatar is loaded through CommonUtil from the portrait value, with the holder's
            // context.
            CommonUtil.setUserAvatar(getContext(), ivAvatar, data.getPortrait());
            tvUserName.setText(data.getUserName());
            // The position is the one bound here, so all three views report the same row until it
            // is bound again.
            setListener(ivAvatar, position);
            setListener(tvUserName, position);
            setListener(tvApply, position);
        }
    }
}
