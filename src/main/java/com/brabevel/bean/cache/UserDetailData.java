/*
 * Holds the profile data the server has for the user. Only userId and everyDayPlan have setters,
 * so the other fields are filled by field access and stay read-only to callers. Every string
 * starts as empty rather than null, booleans start false and ints start at 0, so an unfilled
 * instance reads as a blank profile.
 */
package com.brabevel.bean.cache;

/**
 * What the user entered about themselves, as the server holds it. A book id or daily plan of 0
 * means not chosen yet.
 */
public class UserDetailData {
    /**
     * Starting empty instead of null lets callers compare or show these strings without a null
     * check, unless a null is set or filled in.
     */
    private String userId = "";
    private String nickName = "";
    private String avatar = "";
    private String gender = "";
    private String identity = "";
    private String grade = "";
    private String bookType = "";
    private String examTarget = "";
    /**
     * This flag is false until filled, so an unfilled profile counts as incomplete.
     */
    private boolean completeIdentity;
    private int bookId;
    /**
     * The words-per-day plan is the one number callers can change here, through setEveryDayPlan.
     * The setter takes any int, including negatives.
     */
    private int everyDayPlan;
    private String birthday = "";
    private String city = "";
    private String learnGoal = "";
    private String declaration = "";
    private String school = "";

    public String getUserId() {
        return userId;
    }

    /**
     * Setting null here replaces the empty default, so getUserId can then return null.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public String getIdentity() {
        return identity;
    }

    public String getGrade() {
        return grade;
    }

    public String getBookType() {
        return bookType;
    }

    public String getExamTarget() {
        return examTarget;
    }

    public boolean isCompleteIdentity() {
        return completeIdentity;
    }

    public int getBookId() {
        return bookId;
    }

    public int getEveryDayPlan() {
        return everyDayPlan;
    }

    public void setEveryDayPlan(int everyDayPlan) {
        this.everyDayPlan = everyDayPlan;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getLearnGoal() {
        return learnGoal;
    }

    public String getDeclaration() {
        return declaration;
    }

    public String getSchool() {
        return school;
    }
}
