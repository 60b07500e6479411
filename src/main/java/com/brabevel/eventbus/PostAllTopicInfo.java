package com.brabevel.eventbus;

import com.brabevel.bean.api.TopicInfo;

import java.util.List;

/**
 * Hands the topics to the page that lists them all to choose from.
 */
public class PostAllTopicInfo {
    private final List<TopicInfo> topicInfos;

    public PostAllTopicInfo(List<TopicInfo> topicInfos) {
        this.topicInfos = topicInfos;
    }

    public List<TopicInfo> getTopicInfos() {
        return topicInfos;
    }
}
