/*
 * Binds each PraiseUser in a caller-supplied row layout by showing that user's portrait in the
 * row's avatar view through CommonUtil.setUserAvatar.
 */
package com.brabevel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brabevel.R;
import com.brabevel.bean.api.experience.PraiseUser;
import com.brabevel.util.CommonUtil;

import java.util.List;

public class PortraitAdapter extends BaseQuickAdapter<PraiseUser, BaseViewHolder> {
    public PortraitAdapter(int layoutResId, List<PraiseUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PraiseUser item) {
        // A null item sets nothing, so a recycled row keeps the avatar of whatever it showed
        // before.
        if (item != null) {
            CommonUtil.setUserAvatar(mContext, (SimpleDraweeView) helper.getView(R.id.iv_avatar), item.getPortrait());
        }
    }

}
