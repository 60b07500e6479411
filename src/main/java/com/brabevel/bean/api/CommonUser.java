package com.brabevel.bean.api;

/**
 * A user in a list of users: followed, followers, contacts or found by a search. Which pair of
 * follow flags holds the follow state depends on the list (see FollowUserAdapter).
 */
public class CommonUser {
    private String userId;
    private String userName;
    private String portrait;
    private String gender;
    private String description; //关注关系的说明
    private String name; //通讯录里的名字
    private String phoneNum; //通讯录里的手机号
    private int totalPractiseTime; //累计拓词时间, 秒
    private boolean vipStatus;
    private boolean partnerStatus;
    private boolean devilCampStatus;
    private boolean partnerDeedStatus;
    private boolean hasFollowed; //关注关系: 我关注了TA
    private boolean hasFollowedMe; //关注关系: TA关注了我
    private boolean followedStatus; //通讯录好友: 我关注了TA
    private boolean followedMeStatus; //通讯录好友: TA关注了我
    private boolean followStatus; //查找用户: 我关注了TA
    private boolean followMeStatus; //查找用户: TA关注了我

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getGender() {
        return gender;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public int getTotalPractiseTime() {
        return totalPractiseTime;
    }

    public boolean isVipStatus() {
        return vipStatus;
    }

    public boolean isPartnerStatus() {
        return partnerStatus;
    }

    public boolean isDevilCampStatus() {
        return devilCampStatus;
    }

    public boolean isPartnerDeedStatus() {
        return partnerDeedStatus;
    }

    public boolean isHasFollowed() {
        return hasFollowed;
    }

    public void setHasFollowed(boolean hasFollowed) {
        this.hasFollowed = hasFollowed;
    }

    public boolean isHasFollowedMe() {
        return hasFollowedMe;
    }

    public boolean isFollowedStatus() {
        return followedStatus;
    }

    public void setFollowedStatus(boolean followedStatus) {
        this.followedStatus = followedStatus;
    }

    public boolean isFollowedMeStatus() {
        return followedMeStatus;
    }

    public boolean isFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(boolean followStatus) {
        this.followStatus = followStatus;
    }

    public boolean isFollowMeStatus() {
        return followMeStatus;
    }
}
