/*
 * Binds each TopicInfo to its picture, name and description, hiding the description when showDesc
 * is false.
 */
package com.brabevel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.brabevel.R;
import com.brabevel.bean.api.TopicInfo;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

/**
 * Topics as rows with their picture and name, and their description where showDesc.
 */
public class BigHotTopicAdapter extends BaseQuickAdapter<TopicInfo, BaseViewHolder> {
    private final boolean showDesc;

    public BigHotTopicAdapter(List<TopicInfo> topics, boolean showDesc) {
        super(R.layout.item_big_hot_topic, topics);
        this.showDesc = showDesc;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicInfo topic) {
        SimpleDraweeView thumb = helper.getView(R.id.thumb_topic);
        // isNotBlank is false for a null, empty or whitespace-only URL; such a topic gets the
        // default drawable.
        if (StringUtils.isNotBlank(topic.getTopicImg())) {
            thumb.setImageURI(topic.getTopicImg());
        } else {
            thumb.setActualImageResource(R.drawable.topic_thumb_default);
        }
        helper.setText(R.id.tv_topic_name, topic.getTopicName());
        // The description text is always set; only its visibility depends on showDesc.
        helper.setText(R.id.tv_topic_desc, topic.getTopicDes());
        helper.setVisible(R.id.tv_topic_desc, showDesc);
    }
}
