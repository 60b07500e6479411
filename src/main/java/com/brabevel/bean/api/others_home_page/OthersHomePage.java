/*
 * Gives a read-only view of another user's homepage. The class has only getters and no constructor
 * or setters, so its private fields can be filled only by field access, such as reflection, and
 * callers cannot change it. Fields the data leaves out keep their defaults: 0 for counts, false
 * for flags, and null for strings and for both lists, so callers must check the lists before
 * iterating.
 */
package com.brabevel.bean.api.others_home_page;

import com.brabevel.bean.api.ExperienceInfo;

import java.util.List;

/**
 * A user's homepage as the server answers it: profile, follows, membership, deskmate and camp
 * state, experiences and the books studied.
 */
public class OthersHomePage {
    private String userId;
    private String userName;
    private String portrait;
    private String gender;
    private String currentLearnGoal;
    private String trainingTarget;
    private String learnDeclaration;
    /**
     * The two counts are separate ints that start at 0. Nothing here links them to each other or
     * to the follow flags.
     */
    private int followedUserNum;
    private int followingUserNum;
    private boolean vipStatus;
    /**
     * These two flags cover the two directions of following between the viewer and this user. Each
     * is set apart from the other, so either, both or neither can be true.
     */
    private boolean hasFollowed;
    private boolean hasFollowedMe;
    private boolean partnerStatus;
    private boolean partnerDeedStatus;
    private boolean devilCampStatus;
    /**
     * Experiences reuse the shared ExperienceInfo type, so their shape matches experiences shown
     * elsewhere.
     */
    private List<ExperienceInfo> experienceList;
    /**
     * Despite the singular name, this is a list that can hold several books.
     */
    private List<CurrentBookInfo> currentBookInfo;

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

    public String getCurrentLearnGoal() {
        return currentLearnGoal;
    }

    public String getTrainingTarget() {
        return trainingTarget;
    }

    public String getLearnDeclaration() {
        return learnDeclaration;
    }

    public int getFollowedUserNum() {
        return followedUserNum;
    }

    public int getFollowingUserNum() {
        return followingUserNum;
    }

    public boolean isVipStatus() {
        return vipStatus;
    }

    public boolean isHasFollowed() {
        return hasFollowed;
    }

    public boolean isHasFollowedMe() {
        return hasFollowedMe;
    }

    public boolean isPartnerStatus() {
        return partnerStatus;
    }

    public boolean isPartnerDeedStatus() {
        return partnerDeedStatus;
    }

    public boolean isDevilCampStatus() {
        return devilCampStatus;
    }

    public List<ExperienceInfo> getExperienceList() {
        return experienceList;
    }

    public List<CurrentBookInfo> getCurrentBookInfo() {
        return currentBookInfo;
    }
}
