/*
 * Fills each row of the item_my_course layout from a PurchaseCourseInfo: the course name, a
 * thumbnail loaded through FrescoImageLoader from the picture URL, the last content and the last
 * modification time.
 */
package com.brabevel.adapter;

import android.net.Uri;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brabevel.R;
import com.brabevel.bean.api.PurchaseCourseInfo;
import com.brabevel.util.FrescoImageLoader;

import java.util.List;

public class PurchaseCourseAdapter extends BaseQuickAdapter<PurchaseCourseInfo, BaseViewHolder> {
    public PurchaseCourseAdapter(List<PurchaseCourseInfo> data) {
        // The row layout is fixed here, so callers pass only the data list.
        super(R.layout.item_my_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseCourseInfo item) {
        // A null item returns before any view is set, so a recycled row keeps the previous item's
        // values.
        if (item == null) {
            return;
        }
        helper.setText(R.id.my_course_name, item.getName());
        String thumb = item.getPicture();
        // With no picture URL no load is started and the thumbnail is cleared.
        if (!TextUtils.isEmpty(thumb)) {
            FrescoImageLoader.getImageLoader(mContext).displayImageFromUrl(
                    thumb,
                    (SimpleDraweeView) helper.getView(R.id.my_course_thumb));
        } else {
            ((SimpleDraweeView) helper.getView(R.id.my_course_thumb)).setImageURI((Uri) null);
        }
        helper.setText(R.id.last_content, item.getLastContent());
        helper.setText(R.id.tv_update_time, item.getLastModifyTime());
    }

}
