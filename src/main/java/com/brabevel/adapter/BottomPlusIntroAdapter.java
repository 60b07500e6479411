/*
 * Shows a fixed set of intro cards. getPreData supplies thirteen built-in entries, each pairing a
 * drawable with button texts, and Holder binds one entry per card. Each card shows either a
 * bundled drawable or a remote image, takes its button label from the VIP state in VipAuthManager,
 * and passes the button and its position to setListener. The first and last cards get a different
 * minimum width and show header and footer views, so only the ends of the list get that extra
 * spacing.
 */
package com.brabevel.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brabevel.R;
import com.brabevel.base.BaseRecyclerViewHolder;
import com.brabevel.bean.product.VipBenifitDetailInfo;
import com.brabevel.module.VipAuthManager;
import com.brabevel.net.NetConstants;
import com.brabevel.util.ScreenUtil;
import com.brabevel.util.StrUtil;

import java.util.ArrayList;
import java.util.List;

public class BottomPlusIntroAdapter extends CenterRecyclerviewAdapter<VipBenifitDetailInfo> {
    public BottomPlusIntroAdapter(Context context) {
        super(context);
        setLayoutId(R.layout.item_bottom_plus_intro);
    }

    @Override
    protected List<VipBenifitDetailInfo> getPreData() {
        // Entries are listed in display order and every one shares the same first text, "立即开通".
        // Index 9 alone uses the four-argument constructor, passing NetConstants.PLUS_QCORD as an
        // extra value.
        return new ArrayList<VipBenifitDetailInfo>() {
            private static final long serialVersionUID = -260268820101452523L;

            {
                add(new VipBenifitDetailInfo(R.drawable.me_towords_plus_description_context, "立即开通", "启用语境训练"));
                add(new VipBenifitDetailInfo(R.drawable.me_towords_plus_description_inference, "立即开通", "启用推断训练"));
                add(new VipBenifitDetailInfo(R.drawable.me_towords_plus_description_phonics, "立即开通", "启用拼读训练"));
                add(new VipBenifitDetailInfo(R.drawable.me_towords_plus_description_deskmate, "立即开通", "开始寻找同桌"));
                add(new VipBenifitDetailInfo(R.drawable.me_towordsplus_description_redio, "立即开通", "去随身听"));
                add(new VipBenifitDetailInfo(R.drawable.me_towordsplus_description_optiondelay, "立即开通", "去设置选项缓出"));
                add(new VipBenifitDetailInfo(R.drawable.me_towords_plus_description_speedup, "立即开通", "马上续费"));
                add(new VipBenifitDetailInfo(R.drawable.me_towords_plus_description_ui, "立即开通", "设置背单词主题"));
                add(new VipBenifitDetailInfo(R.drawable.me_towords_plus_description_sale, "立即开通", "马上续费"));
                add(new VipBenifitDetailInfo(R.drawable.me_towords_plus_description_service, NetConstants.PLUS_QCORD, "立即开通", "马上续费"));
                add(new VipBenifitDetailInfo(R.drawable.me_towords_plus_description_plus, "立即开通", "马上续费"));
                add(new VipBenifitDetailInfo(R.drawable.me_towords_plus_description_tea, "立即开通", "立即领取"));
                add(new VipBenifitDetailInfo(R.drawable.me_towordsplus_description_bookmarks, "立即开通", "背收藏夹"));
            }
        };
    }

    @Override
    public BaseRecyclerViewHolder<VipBenifitDetailInfo> onCreateViewHolder(View pView, int pInt) {
        return new Holder(pView);
    }


    class Holder extends BaseRecyclerViewHolder<VipBenifitDetailInfo> {
        LinearLayout llItem;
        TextView openVip;
        ImageView iv;
        View footView;
        View headerView;
        ConstraintLayout rl;

        SimpleDraweeView dvBenefitIntro;
        /**
         * Screen width in pixels, read once when the holder is built and used as the base of both
         * minimum widths.
         */
        int width3 = getContext().getResources().getDisplayMetrics().widthPixels;

        public Holder(View itemView) {
            super(itemView);
            // Starts with the inner-card width. onBindViewHolder sets the width again on every
            // bind, because a recycled holder can move between end and inner positions.
            llItem.setMinimumWidth(width3 - ScreenUtil.dp2px(getContext(), 40f));
        }

        @Override
        public void onBindViewHolder(VipBenifitDetailInfo pData, int pPos) {
            // End cards subtract 20 dp from the screen width instead of 40 dp. With a single item,
            // position 0 is both first and last, so it takes the end width and shows both header
            // and footer.
            if (pPos == 0 || pPos == getItemCount() - 1) {
                llItem.setMinimumWidth(width3 - ScreenUtil.dp2px(getContext(), 20f));
            } else {
                llItem.setMinimumWidth(width3 - ScreenUtil.dp2px(getContext(), 40f));
            }
            // An empty image URL means the entry uses its bundled drawable. Otherwise the URL is
            // loaded into the drawee, scaled with FIT_CENTER.
            boolean empty = StrUtil.isEmpty(pData.getImgUrl());
            if (empty) {
                iv.setImageResource(pData.getImgResId());
            } else {
                dvBenefitIntro.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                dvBenefitIntro.setImageURI(Uri.parse(pData.getImgUrl()));
            }
            // The two views get opposite flags, so the view left unfilled on this bind is switched
            // off instead of keeping a recycled holder's old image.
            setVisible(iv, empty);
            setDisplay(dvBenefitIntro, !empty);
            // The label follows the VIP state at bind time and changes only when the card is bound
            // again.
            if (VipAuthManager.getInstance().isVip()) {
                openVip.setText(pData.getHavePlusButtonText());
            } else {
                openVip.setText(pData.getNoPlusButtonText());
            }
            // A fixed pixel minimum, applied regardless of screen width.
            rl.setMinimumWidth(972);

            // Setting up the click listener is left to the base holder and keyed by position.
            setListener(openVip, pPos);
            setDisplay(footView, pPos == (getItemCount() - 1));
            setDisplay(headerView, pPos == 0);

        }


    }
}
