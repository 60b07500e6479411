/*
 * Keeps the user's settings in one Serializable object, so the whole set can be written out and
 * read back in one piece. Each setting has a getter and a setter with no checks. String settings
 * start empty or at a fixed default rather than null, so a fresh instance has no reminder time, no
 * exam, speed "1.0" and mode "RECITE".
 */
package com.brabevel.bean.cache;

import java.io.Serializable;

/**
 * The user's settings.
 */
public class UserConfigInfo implements Serializable {
    /**
     * Java's serialization compares this value on reading. Copies saved under one value fail to
     * load once it is changed.
     */
    private static final long serialVersionUID = 1L;
    private boolean learningRemindModel; //是否开启学习提醒
    /**
     * Time is kept as HH:mm text, and empty means none is set. The setter accepts any string
     * without checking its format.
     */
    private String learningRemindTime = ""; //提醒时间 HH:mm
    private String examName = ""; //倒计时的考试
    /**
     * The exam date is kept as yyyy-MM-dd text, and empty means no exam. Any use as a date must
     * parse it first.
     */
    private String examDate = ""; //考试日期 yyyy-MM-dd
    /**
     * Speed is stored as text, so callers parse "1.0" before using it as a number.
     */
    private String audioSpeed = "1.0"; //发音语速
    /**
     * Skin index, which starts at 0 until a skin is set.
     */
    private int skin; //背词皮肤序号
    private boolean wordDivider; //单词音节分隔
    private boolean affixModel; //背词时显示词根词缀
    private boolean easeOutModel; //背词时消除已会的词
    /**
     * The default is "RECITE", and the setter takes any string. That code is not among
     * MMStudyTypeEnum's codes, so getEnumByCode would return null for it.
     */
    private String studyMode = "RECITE"; //学习模式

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

    public String getAudioSpeed() {
        return audioSpeed;
    }

    public void setAudioSpeed(String audioSpeed) {
        this.audioSpeed = audioSpeed;
    }

    public int getSkin() {
        return skin;
    }

    public void setSkin(int skin) {
        this.skin = skin;
    }

    public boolean isWordDivider() {
        return wordDivider;
    }

    public void setWordDivider(boolean wordDivider) {
        this.wordDivider = wordDivider;
    }

    public boolean isAffixModel() {
        return affixModel;
    }

    public void setAffixModel(boolean affixModel) {
        this.affixModel = affixModel;
    }

    public boolean isEaseOutModel() {
        return easeOutModel;
    }

    public void setEaseOutModel(boolean easeOutModel) {
        this.easeOutModel = easeOutModel;
    }

    public String getStudyMode() {
        return studyMode;
    }

    public void setStudyMode(String studyMode) {
        this.studyMode = studyMode;
    }
}
