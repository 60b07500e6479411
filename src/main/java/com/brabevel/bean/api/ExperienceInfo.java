/*
 * Holds one experience as plain fields, each with a getter and a setter that only store or return
 * it. No method checks, derives or links anything. A flag and its count are separate fields:
 * setPraiseStatus leaves praiseNum as it is, so a caller that changes one must set the other
 * itself. Strings, lists and the map are null, and ints are 0, until they are set.
 */
package com.brabevel.bean.api;

import com.brabevel.bean.api.experience.CommentInfo;
import com.brabevel.bean.api.experience.PraiseUser;
import java.util.List;
import java.util.Map;

/**
 * An experience: a post that a user writes on the discovery page, with its author's state and the reader's praise, favourite and follow.
 */
public class ExperienceInfo {
    private int id;
    private String userId;
    private String userName;
    private String userPortrait;
    private String gender;
    private String content;
    private String imgUrl;
    private String publicState;
    /**
     * Two separate strings; neither is parsed here or derived from the other.
     */
    private String createTimeStr;
    private String timeFormat;
    /**
     * topicId and topicName are set one by one and nothing keeps them in step; the same holds for
     * groupId and groupName. An unset id reads as 0.
     */
    private int topicId;
    private String topicName;
    private int groupId;
    private String groupName;
    /**
     * Plain counters with no bound check: a negative value is stored as given.
     */
    private int praiseNum;
    private int commentNum;
    /**
     * Flags about the post and its author, read from the fields as stored.
     */
    private boolean choiceState;
    private boolean todayHotStatus;
    private boolean partnerTopic;
    private boolean vipStatus;
    private boolean devilCampStatus;
    private boolean partnerStatus;
    private boolean partnerDeedStatus;
    /**
     * The reader's own state toward this post and its author. These are set apart from the author
     * flags above.
     */
    private boolean praiseStatus;
    private boolean favouriteStatus;
    private boolean followStatus;
    private boolean followMeStatus;
    /**
     * Keys and values are kept exactly as given; null until set.
     */
    private Map<String, String> relatedUserNameList;
    /**
     * Both lists are null until set. The setters store the given list itself, so a later change to
     * that list shows through the getters.
     */
    private List<CommentInfo> latestCommentList;
    private List<PraiseUser> latestPraiseList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPublicState() {
        return publicState;
    }

    public void setPublicState(String publicState) {
        this.publicState = publicState;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    /**
     * Does not touch praiseStatus; a praise shown in the view needs both setters called.
     */
    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public boolean isChoiceState() {
        return choiceState;
    }

    public void setChoiceState(boolean choiceState) {
        this.choiceState = choiceState;
    }

    public boolean isTodayHotStatus() {
        return todayHotStatus;
    }

    public void setTodayHotStatus(boolean todayHotStatus) {
        this.todayHotStatus = todayHotStatus;
    }

    public boolean isPartnerTopic() {
        return partnerTopic;
    }

    public void setPartnerTopic(boolean partnerTopic) {
        this.partnerTopic = partnerTopic;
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

    public boolean isPraiseStatus() {
        return praiseStatus;
    }

    /**
     * Changing this flag leaves praiseNum unchanged.
     */
    public void setPraiseStatus(boolean praiseStatus) {
        this.praiseStatus = praiseStatus;
    }

    public boolean isFavouriteStatus() {
        return favouriteStatus;
    }

    public void setFavouriteStatus(boolean favouriteStatus) {
        this.favouriteStatus = favouriteStatus;
    }

    public boolean isFollowStatus() {
        return followStatus;
    }

    /**
     * Independent of followMeStatus; both may be true at once.
     */
    public void setFollowStatus(boolean followStatus) {
        this.followStatus = followStatus;
    }

    public boolean isFollowMeStatus() {
        return followMeStatus;
    }

    public void setFollowMeStatus(boolean followMeStatus) {
        this.followMeStatus = followMeStatus;
    }

    public Map<String, String> getRelatedUserNameList() {
        return relatedUserNameList;
    }

    public void setRelatedUserNameList(Map<String, String> relatedUserNameList) {
        this.relatedUserNameList = relatedUserNameList;
    }

    public List<CommentInfo> getLatestCommentList() {
        return latestCommentList;
    }

    /**
     * Stores the reference it is given with no copy, and null is accepted.
     */
    public void setLatestCommentList(List<CommentInfo> latestCommentList) {
        this.latestCommentList = latestCommentList;
    }

    public List<PraiseUser> getLatestPraiseList() {
        return latestPraiseList;
    }

    public void setLatestPraiseList(List<PraiseUser> latestPraiseList) {
        this.latestPraiseList = latestPraiseList;
    }
}
