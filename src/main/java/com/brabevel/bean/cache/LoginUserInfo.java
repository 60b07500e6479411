/*
 * Serializable record of the signed-in user's account, session and feature flags, filled through
 * setters and read through getters that return each field unchanged. String fields start as empty
 * strings and numbers and flags at zero or false, so a freshly constructed instance returns no
 * null until a setter is handed one. Besides the plain accessors, isGeneralDevilStatus combines
 * two flags, and toString renders every field in declaration order.
 */
package com.brabevel.bean.cache;

import java.io.Serializable;

/**
 * 登录的用户信息
 */
public class LoginUserInfo implements Serializable {
    /**
     * Java serialization compares this value with the one recorded in the stream. When they match,
     * fields missing from the stream are left at null, 0 or false, because deserialization does
     * not run this class's field initializers. When they differ, reading fails with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -8473985813583876114L;
    /**
     * The empty-string defaults here and on the other String fields mean getters return "" rather
     * than null on a new instance, but no setter checks its argument, so null can still be stored.
     */
    private String userId = ""; //用户id
    private String mobilePhone = ""; //手机号码
    private String userName = ""; //用户昵称
    private String portrait = ""; //用户头像
    private int userType = 0; //用户类型
    private String token = ""; //用户token
    private String sessionId = ""; //用户sessionid
    private String joinTime = ""; //加入时间
    private int currentGroupId = 0; //当前学习小组ID
    /**
     * The field keeps the is prefix while its setter is setNewRegisterUser, so bean-style
     * introspection sees the property as newRegisterUser; the same holds for isSwitchClient.
     */
    private boolean isNewRegisterUser = false; //是否新注册用户
    private boolean isSwitchClient = false; //是否用户切换过账号
    private boolean initUserWordData = false; //是否初始化过用户单词数据备份目录
    private long latestNoticePublishTime = 0; //最新公告发布时间
    private String mmBooksLatestUpdateInfo = ""; //从服务器获取的内置词库信息
    private int wordAudioReviseVersion = 0; //单词音频修订版本号
    private boolean finishBlackListFilter = false; //是否完成黑名单过滤
    private String vipExpireTip = ""; //会员到期提示
    private boolean updateExampleEx = false; //是否更新过例句

    private String gender = ""; //恶魔用户的性别
    private boolean devilCampStatus = false; //是否加入恶魔
    private boolean wordLinkStatus = false; //开学字根功能是否开启
    private String dcStudyType = ""; //学习大牌类型
    private float dcAccuracy = 0; //留在恶魔的正确率
    private boolean partnerStatus = false; // 恶魔哥们的权限
    private boolean phvbStatus = false;
    private boolean partnerDeedStatus = false; // 恶魔的兼职权限
    private boolean dcExperienceStatus = false; // 体验恶魔

    /**
     * Setters below store their arguments as given, with no validation. Strings and primitives
     * cannot be altered after storing, so the getters hand back exactly what was set.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public void setCurrentGroupId(int currentGroupId) {
        this.currentGroupId = currentGroupId;
    }

    /**
     * Assigns without this. because the parameter name differs from the field name
     * isNewRegisterUser.
     */
    public void setNewRegisterUser(boolean newRegisterUser) {
        isNewRegisterUser = newRegisterUser;
    }

    public void setSwitchClient(boolean switchClient) {
        isSwitchClient = switchClient;
    }

    public void setInitUserWordData(boolean initUserWordData) {
        this.initUserWordData = initUserWordData;
    }

    public void setLatestNoticePublishTime(long latestNoticePublishTime) {
        this.latestNoticePublishTime = latestNoticePublishTime;
    }

    public void setWordAudioReviseVersion(int wordAudioReviseVersion) {
        this.wordAudioReviseVersion = wordAudioReviseVersion;
    }

    public void setMmBooksLatestUpdateInfo(String mmBooksLatestUpdateInfo) {
        this.mmBooksLatestUpdateInfo = mmBooksLatestUpdateInfo;
    }

    public void setFinishBlackListFilter(boolean finishBlackListFilter) {
        this.finishBlackListFilter = finishBlackListFilter;
    }

    public void setVipExpireTip(String vipExpireTip) {
        this.vipExpireTip = vipExpireTip;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setUpdateExampleEx(boolean updateExampleEx) {
        this.updateExampleEx = updateExampleEx;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setDevilCampStatus(boolean devilCampStatus) {
        this.devilCampStatus = devilCampStatus;
    }

    public void setWordLinkStatus(boolean wordLinkStatus) {
        this.wordLinkStatus = wordLinkStatus;
    }

    public void setDcStudyType(String dcStudyType) {
        this.dcStudyType = dcStudyType;
    }

    /**
     * Accepts any float, including negatives or NaN, since nothing checks the range.
     */
    public void setDcAccuracy(float dcAccuracy) {
        this.dcAccuracy = dcAccuracy;
    }

    public void setPartnerStatus(boolean partnerStatus) {
        this.partnerStatus = partnerStatus;
    }

    public void setPartnerDeedStatus(boolean partnerDeedStatus) {
        this.partnerDeedStatus = partnerDeedStatus;
    }

    public void setPhvbStatus(boolean phvbStatus) {
        this.phvbStatus = phvbStatus;
    }

    public void setDcExperienceStatus(boolean dcExperienceStatus) {
        this.dcExperienceStatus = dcExperienceStatus;
    }

    @Override
    public String toString() {
        // Builds the text through the getters rather than the fields, so a getter overridden in a
        // subclass changes what is printed. Every field appears in declaration order, including
        // the token, sessionId and mobilePhone values.
        return "LoginUserInfo(userId=" + this.getUserId() + ", mobilePhone=" + this.getMobilePhone() + ", userName=" + this.getUserName() + ", portrait=" + this.getPortrait() + ", userType=" + this.getUserType() + ", token=" + this.getToken() + ", sessionId=" + this.getSessionId() + ", joinTime=" + this.getJoinTime() + ", currentGroupId=" + this.getCurrentGroupId() + ", isNewRegisterUser=" + this.isNewRegisterUser() + ", isSwitchClient=" + this.isSwitchClient() + ", initUserWordData=" + this.isInitUserWordData() + ", latestNoticePublishTime=" + this.getLatestNoticePublishTime() + ", mmBooksLatestUpdateInfo=" + this.getMmBooksLatestUpdateInfo() + ", wordAudioReviseVersion=" + this.getWordAudioReviseVersion() + ", finishBlackListFilter=" + this.isFinishBlackListFilter() + ", vipExpireTip=" + this.getVipExpireTip() + ", updateExampleEx=" + this.isUpdateExampleEx() + ", gender=" + this.getGender() + ", devilCampStatus=" + this.isDevilCampStatus() + ", wordLinkStatus=" + this.isWordLinkStatus() + ", dcStudyType=" + this.getDcStudyType() + ", dcAccuracy=" + this.getDcAccuracy() + ", partnerStatus=" + this.isPartnerStatus() + ", phvbStatus=" + this.isPhvbStatus() + ", partnerDeedStatus=" + this.isPartnerDeedStatus() + ", dcExperienceStatus=" + this.isDcExperienceStatus() + ")";
    }

    /**
     * Getters return the stored values directly, and the boolean ones use the is prefix;
     * isGeneralDevilStatus at the end is the only derived value.
     */
    public String getUserId() {
        return this.userId;
    }

    public String getMobilePhone() {
        return this.mobilePhone;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getPortrait() {
        return this.portrait;
    }

    public int getUserType() {
        return this.userType;
    }

    public String getToken() {
        return this.token;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getJoinTime() {
        return this.joinTime;
    }

    public int getCurrentGroupId() {
        return this.currentGroupId;
    }

    public boolean isNewRegisterUser() {
        return this.isNewRegisterUser;
    }

    public boolean isSwitchClient() {
        return this.isSwitchClient;
    }

    public boolean isInitUserWordData() {
        return this.initUserWordData;
    }

    public long getLatestNoticePublishTime() {
        return this.latestNoticePublishTime;
    }

    public String getMmBooksLatestUpdateInfo() {
        return this.mmBooksLatestUpdateInfo;
    }

    public int getWordAudioReviseVersion() {
        return this.wordAudioReviseVersion;
    }

    public boolean isFinishBlackListFilter() {
        return this.finishBlackListFilter;
    }

    public String getVipExpireTip() {
        return this.vipExpireTip;
    }

    public boolean isUpdateExampleEx() {
        return this.updateExampleEx;
    }

    public String getGender() {
        return this.gender;
    }

    public boolean isDevilCampStatus() {
        return this.devilCampStatus;
    }

    public boolean isWordLinkStatus() {
        return this.wordLinkStatus;
    }

    public String getDcStudyType() {
        return this.dcStudyType;
    }

    public float getDcAccuracy() {
        return this.dcAccuracy;
    }

    public boolean isPartnerStatus() {
        return this.partnerStatus;
    }

    public boolean isPhvbStatus() {
        return this.phvbStatus;
    }

    public boolean isPartnerDeedStatus() {
        return this.partnerDeedStatus;
    }

    public boolean isDcExperienceStatus() {
        return this.dcExperienceStatus;
    }

    /**
     * True when either devilCampStatus or dcExperienceStatus is set: false and true gives true,
     * and only both false gives false. It reads the fields directly, so overridden getters do not
     * affect it, and toString does not include it.
     */
    public boolean isGeneralDevilStatus() {
        return this.devilCampStatus || this.dcExperienceStatus;
    }
}
