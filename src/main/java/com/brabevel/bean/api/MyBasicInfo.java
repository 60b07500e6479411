/*
 * Keeps one user's state in plain fields. Each setter only stores its value and each getter only
 * returns it, with no check or derived value. A field never set reads as null, 0 or false. Counts,
 * follow flags and the group's id and name are separate fields that no method keeps in step.
 */
package com.brabevel.bean.api;

/**
 * A user's basic state as the server last sent it: the logged-in user's, or the one a homepage shows.
 */
public class MyBasicInfo {
    private boolean partnerStatus;
    private String userName;
    /**
     * The field name is kept as it stands; getAvator and setAvator use the same spelling.
     */
    private String avator;
    private String userId;
    private String currentLearnGoal;
    private String trainingTarget;
    private String learnDeclaration;
    /**
     * Counts default to 0 and accept any int, negative included.
     */
    private int experienceNum;
    private int followedUserNum;
    private int followingUserNum;
    /**
     * The two follow directions are separate flags, and both can be true. Setting one changes
     * neither followedUserNum nor followingUserNum, so a caller must adjust those itself.
     */
    private boolean hasFollowed;
    private boolean hasFollowedMe;
    private boolean partnerDeedStatus;
    private String gender;
    private boolean devilCampStatus;
    /**
     * groupName and groupId are set one by one and nothing keeps them matched; a user with no
     * group set reads null and 0.
     */
    private String groupName;
    private int groupId;

    public boolean isPartnerStatus() {
        return partnerStatus;
    }

    public void setPartnerStatus(boolean partnerStatus) {
        this.partnerStatus = partnerStatus;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Stores the name as given; null is accepted.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCurrentLearnGoal() {
        return currentLearnGoal;
    }

    public void setCurrentLearnGoal(String currentLearnGoal) {
        this.currentLearnGoal = currentLearnGoal;
    }

    public void setTrainingTarget(String trainingTarget) {
        this.trainingTarget = trainingTarget;
    }

    public String getLearnDeclaration() {
        return learnDeclaration;
    }

    public void setLearnDeclaration(String learnDeclaration) {
        this.learnDeclaration = learnDeclaration;
    }

    public int getExperienceNum() {
        return experienceNum;
    }

    public void setExperienceNum(int experienceNum) {
        this.experienceNum = experienceNum;
    }

    public int getFollowedUserNum() {
        return followedUserNum;
    }

    /**
     * No bound check: the value is stored exactly as passed.
     */
    public void setFollowedUserNum(int followedUserNum) {
        this.followedUserNum = followedUserNum;
    }

    public int getFollowingUserNum() {
        return followingUserNum;
    }

    /**
     * Independent of followedUserNum; updating one count never changes the other.
     */
    public void setFollowingUserNum(int followingUserNum) {
        this.followingUserNum = followingUserNum;
    }

    public void setHasFollowed(boolean hasFollowed) {
        this.hasFollowed = hasFollowed;
    }

    public void setHasFollowedMe(boolean hasFollowedMe) {
        this.hasFollowedMe = hasFollowedMe;
    }

    public void setPartnerDeedStatus(boolean partnerDeedStatus) {
        this.partnerDeedStatus = partnerDeedStatus;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setDevilCampStatus(boolean devilCampStatus) {
        this.devilCampStatus = devilCampStatus;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
