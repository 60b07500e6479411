package com.brabevel.bean.cache;

import java.io.Serializable;

/**
 * The user's settings.
 */
public class UserConfigInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean learningRemindModel; //是否开启学习提醒
    private String learningRemindTime = ""; //提醒时间 HH:mm
    private String examName = ""; //倒计时的考试
    private String examDate = ""; //考试日期 yyyy-MM-dd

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

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getExamDate() {
        return examDate;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate;
    }
}
