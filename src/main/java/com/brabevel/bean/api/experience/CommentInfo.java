/*
 * Stores one comment as plain fields, each with a getter and setter. Nothing is checked or
 * derived, so a getter returns exactly what was last set: null for a string never set, false for a
 * flag never set.
 */
package com.brabevel.bean.api.experience;

/**
 * A comment on an experience, or a reply to another comment.
 */
public class CommentInfo {
    /**
     * Numeric id of the comment; it is 0 until set.
     */
    private int id;
    private String content;
    /**
     * Creation time is kept as ready-made text, so this class never parses, compares or formats
     * it.
     */
    private String createTimeStr;
    /**
     * The next three fields describe the commenter: an id kept as a string, a display name and a
     * portrait.
     */
    private String fromUserId;
    private String fromUserName;
    private String fromUserPortrait;
    /**
     * The name of the user this comment answers. No other field marks a comment as a reply, so
     * only this value can tell a reply from a top-level comment.
     */
    private String replyUserName;
    /**
     * The four badge flags below are set one by one and do not depend on each other. Nothing here
     * keeps them consistent.
     */
    private boolean vipStatus;
    private boolean devilCampStatus;
    private boolean partnerStatus;
    private boolean partnerDeedStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public String getFromUserPortrait() {
        return fromUserPortrait;
    }

    public void setFromUserPortrait(String fromUserPortrait) {
        this.fromUserPortrait = fromUserPortrait;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public boolean isVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(boolean vipStatus) {
        this.vipStatus = vipStatus;
    }

    public boolean isDevilCampStatus() {
        return devilCampStatus;
    }

    public void setDevilCampStatus(boolean devilCampStatus) {
        this.devilCampStatus = devilCampStatus;
    }

    public boolean isPartnerStatus() {
        return partnerStatus;
    }

    public void setPartnerStatus(boolean partnerStatus) {
        this.partnerStatus = partnerStatus;
    }

    public boolean isPartnerDeedStatus() {
        return partnerDeedStatus;
    }

    public void setPartnerDeedStatus(boolean partnerDeedStatus) {
        this.partnerDeedStatus = partnerDeedStatus;
    }
}
