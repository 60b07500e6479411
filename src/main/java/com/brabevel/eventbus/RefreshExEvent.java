/*
 * Signals that lists of experience posts need refreshing and why, through an action code. Positive
 * codes cover writing, prime, favourite and follow actions. The 2xx codes name the screen a share
 * came from, and the negative codes name the list a deletion came from. The event may also carry
 * the affected experience and its user id.
 */
package com.brabevel.eventbus;

import com.brabevel.bean.api.ExperienceInfo;

public class RefreshExEvent {
    public static final int CODE_WRITE_NEW_EXPERIENCE = 1;//写新经验
    public static final int CODE_ADD_PRIME = 2;
    public static final int CODE_FAVORITE = 9;
    public static final int CODE_FOLLOW = 101;
    //删除
    public static final int CODE_DELETE_EXPERIENCE_HOT = -1001;
    public static final int CODE_DELETE_EXPERIENCE_LATEST = -1002;
    public static final int CODE_DELETE_EXPERIENCE_FAVORITE = -1003;
    public static final int CODE_DELETE_EXPERIENCE_TOPIC = -1004;
    public static final int CODE_DELETE_EXPERIENCE_MY = -1005;
    public static final int CODE_DELETE_EXPERIENCE = -1006;
    public static final int CODE_DELETE_EXPERIENCE_GROUP = -1007; //小组
    //转发
    public static final int CODE_SHARE_FROM_DISCOVERY = 201;
    public static final int CODE_SHARE_FROM_TOPIC_EXPERIENCE = 202;
    public static final int CODE_SHARE_FROM_OTHERS_HOMEPAGE = 203;
    public static final int CODE_SHARE_FROM_MY_EXPERIENCE = 204;
    public static final int CODE_SHARE_FROM_TOWORDS_GROUP = 205;
    public static final int CODE_SHARE_FROM_BROWER_GROUP = 206;

    /**
     * Set only by the constructors; there are no setters, so an event's contents stay fixed once
     * built.
     */
    private int code;
    private ExperienceInfo experience;
    private String userId;//userId事件
    public int getCode() {
        return code;
    }

    public String getUserId() {
        return userId;
    }

    public ExperienceInfo getExperience() {
        return experience;
    }

    public RefreshExEvent(int code) {
        this.code = code;
    }

    /**
     * Copies the user id out of the experience so handlers can read getUserId the same way for
     * either constructor; a null experience throws NullPointerException here.
     */
    public RefreshExEvent(int code, ExperienceInfo experience) {
        this(code);
        this.experience = experience;
        userId = experience.getUserId();
    }

    /**
     * Leaves experience null, so handlers of user-id events such as CODE_FOLLOW must not rely on
     * getExperience.
     */
    public RefreshExEvent(int code, String userId) {
        this(code);
        this.userId = userId;
    }

}
