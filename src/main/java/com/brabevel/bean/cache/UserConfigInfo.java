package com.brabevel.bean.cache;

import java.io.Serializable;

/**
 * The user's settings.
 */
public class UserConfigInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean learningRemindModel; //是否开启学习提醒
    private String learningRemindTime = ""; //提醒时间 HH:mm
    private int skinType; //背单词页面的皮肤 0:默认

    public boolean isLearningRemindModel() {
        return learningRemindModel;
    }

    public void setLearningRemindModel(boolean learningRemindModel) {
        this.learningRemindModel = learningRemindModel;
    }

    public String getLearningRemindTime() {
        return learningRemindTime;
    }

    public void setLearningRemindTime(String learningRemindTime) {
        this.learningRemindTime = learningRemindTime;
    }

    public int getSkinType() {
        return skinType;
    }

    public void setSkinType(int skinType) {
        this.skinType = skinType;
    }
}
