/*
 * Serializable, and every field is an int or a String, so the whole topic is written out by Java
 * serialization. The empty constructor leaves every field to the setters. The two-argument one
 * fills only the id and name.
 */
package com.brabevel.bean.api;

import java.io.Serializable;

/**
 * A topic that experiences are written on.
 */
public class TopicInfo implements Serializable {
    private int topicId;
    private String topicName;
    private String topicDes;
    private String topicImg;
    private String topicUrl;
    private String topicBackgroundUrl;

    /**
     * All strings are null and topicId is 0 until the setters run.
     */
    public TopicInfo() {
    }

    /**
     * The other four strings stay null. Example: new TopicInfo(5, "X") returns null from
     * getTopicDes and getTopicImg.
     */
    public TopicInfo(int topicId, String topicName) {
        this.topicId = topicId;
        this.topicName = topicName;
    }

    public int getTopicId() {
        return topicId;
    }

    /**
     * Plain store with no check; any int, 0 included, is kept.
     */
    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getTopicDes() {
        return topicDes;
    }

    public void setTopicDes(String topicDes) {
        this.topicDes = topicDes;
    }

    public String getTopicImg() {
        return topicImg;
    }

    public void setTopicImg(String topicImg) {
        this.topicImg = topicImg;
    }

    public String getTopicUrl() {
        return topicUrl;
    }

    public void setTopicUrl(String topicUrl) {
        this.topicUrl = topicUrl;
    }

    public String getTopicBackgroundUrl() {
        return topicBackgroundUrl;
    }

    public void setTopicBackgroundUrl(String topicBackgroundUrl) {
        this.topicBackgroundUrl = topicBackgroundUrl;
    }
}
