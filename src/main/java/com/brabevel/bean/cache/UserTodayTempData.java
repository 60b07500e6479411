/*
 * Holds one day's worth of temporary user state: the date captured at construction, a set of
 * booleans, counters for trial features, and the answers and word-sense id strings gathered for
 * six challenge kinds. Three trial allowances are metered here. useTrialAffix counts affix uses up
 * toward trialAffixNum, which isHasTrialAffix checks. trialEaseOut counts ease-out cards down from
 * 10 to a floor of 0. getHaveTrialRadioTime subtracts the seconds used from a 300-second
 * allowance. Everything else is plain getters and setters, and no method resets the fields when
 * the date changes.
 */
package com.brabevel.bean.cache;

import com.brabevel.bean.ChallengeResult;
import com.brabevel.util.GDateUtil;

public class UserTodayTempData {
    private String curDate;
    private boolean todayPunchStatus;//用户今天打卡状态 true:打卡  false:没有打卡
    private boolean todayLocalPunchStatus;//用户今天打卡状态 true:打卡  false:没有打卡
    private boolean todayLocalDCPunchStatus;//用户恶魔今天打卡状态 true:打卡  false:没有打卡
    private boolean todaySentNote;//是否发了小黑板
    private boolean todayShowPartnerTip;//显示恶魔兼职权限提示
    private boolean showShareView;//是否显示分享界面
    private boolean preloadAdPic;//是否预加载广告图片
    private boolean uploadDcShareRecord;//今天是否上传分享记录
    private boolean alreadyShowVipTry;//今天是否已经显示过早晚会员提示了
    /**
     * Despite the is-style getter isHasTrialAffix, this is a count of trial affix uses, raised by
     * useTrialAffix and compared against trialAffixNum.
     */
    private int hasTrialAffix;//试用词缀学习字数
    /**
     * Only setHaveUseRadioTime changes it; getHaveTrialRadioTime subtracts it from
     * TRIAL_RADIO_TIME.
     */
    private int haveUseRadioTime;//已经使用听力广播，单位：秒

    public void setAlreadyShowVipTry(boolean alreadyShowVipTry) {
        this.alreadyShowVipTry = alreadyShowVipTry;
    }

    /**
     * Assigns the capitalized field without this. because the parameter name differs only by case;
     * the five other ChallengeSenseIds setters do the same.
     */
    public void setChooseWordChallengeSenseIds(String chooseWordChallengeSenseIds) {
        ChooseWordChallengeSenseIds = chooseWordChallengeSenseIds;
    }

    public void setChooseWordTypeResult(ChallengeResult chooseWordTypeResult) {
        this.chooseWordTypeResult = chooseWordTypeResult;
    }

    /**
     * The only way curDate changes after construction. No other field is reset when it is set, so
     * counters and flags carry over to the new date.
     */
    public void setCurDate(String curDate) {
        this.curDate = curDate;
    }

    public void setFillOutChallengeSenseIds(String fillOutChallengeSenseIds) {
        FillOutChallengeSenseIds = fillOutChallengeSenseIds;
    }

    public void setFillOutTypeResult(ChallengeResult fillOutTypeResult) {
        this.fillOutTypeResult = fillOutTypeResult;
    }

    public void setHasTrialAffix(int hasTrialAffix) {
        this.hasTrialAffix = hasTrialAffix;
    }

    public void setHaveUseRadioTime(int haveUseRadioTime) {
        this.haveUseRadioTime = haveUseRadioTime;
    }

    public void setListenChallengeSenseIds(String listenChallengeSenseIds) {
        ListenChallengeSenseIds = listenChallengeSenseIds;
    }

    public void setListenTypeResult(ChallengeResult listenTypeResult) {
        this.listenTypeResult = listenTypeResult;
    }

    public void setPreloadAdPic(boolean preloadAdPic) {
        this.preloadAdPic = preloadAdPic;
    }

    public void setRadioProgress(int radioProgress) {
        this.radioProgress = radioProgress;
    }

    public void setReadChallengeSenseIds(String readChallengeSenseIds) {
        ReadChallengeSenseIds = readChallengeSenseIds;
    }

    public void setReadTypeResult(ChallengeResult readTypeResult) {
        this.readTypeResult = readTypeResult;
    }

    public void setSentenceChallengeSenseIds(String sentenceChallengeSenseIds) {
        SentenceChallengeSenseIds = sentenceChallengeSenseIds;
    }

    public void setSentenceTypeResult(ChallengeResult sentenceTypeResult) {
        this.sentenceTypeResult = sentenceTypeResult;
    }

    public void setShowShareView(boolean showShareView) {
        this.showShareView = showShareView;
    }

    public void setSpellChallengeSenseIds(String spellChallengeSenseIds) {
        SpellChallengeSenseIds = spellChallengeSenseIds;
    }

    public void setSpellTypeResult(ChallengeResult spellTypeResult) {
        this.spellTypeResult = spellTypeResult;
    }

    public void setTodayLocalDCPunchStatus(boolean todayLocalDCPunchStatus) {
        this.todayLocalDCPunchStatus = todayLocalDCPunchStatus;
    }

    public void setTodayLocalPunchStatus(boolean todayLocalPunchStatus) {
        this.todayLocalPunchStatus = todayLocalPunchStatus;
    }

    /**
     * Stores any value, bypassing the floor of 0 that trialEaseOut keeps, so a negative count can
     * be set here.
     */
    public void setTodayTrialEaseOutCount(int todayTrialEaseOutCount) {
        this.todayTrialEaseOutCount = todayTrialEaseOutCount;
    }

    public void setUploadDcShareRecord(boolean uploadDcShareRecord) {
        this.uploadDcShareRecord = uploadDcShareRecord;
    }

    public void setTodayPunchStatus(boolean todayPunchStatus) {
        this.todayPunchStatus = todayPunchStatus;
    }

    public void setTodaySentNote(boolean todaySentNote) {
        this.todaySentNote = todaySentNote;
    }

    public void setTodayShowPartnerTip(boolean todayShowPartnerTip) {
        this.todayShowPartnerTip = todayShowPartnerTip;
    }

    /**
     * Set to 0 in the constructor and otherwise changed only through setRadioProgress;
     * getHaveTrialRadioTime does not read it.
     */
    private int radioProgress; //听力广播当前进度，单位：秒
    //管理每次提交的答案-大挑战
    private ChallengeResult readTypeResult;//看：单词卡片，判学习词汇量，课程属性
    private ChallengeResult listenTypeResult;//听单词，判学习词汇量，课程属性
    private ChallengeResult chooseWordTypeResult;//看，听，想：干扰词选词，判学习词汇量，课程属性
    private ChallengeResult sentenceTypeResult;//看，想：例句造句，判学习词汇量，课程属性
    private ChallengeResult fillOutTypeResult;//听，想，敲：听音填词，判学习词汇量，课程属性
    private ChallengeResult spellTypeResult;//看，敲：拼写，判学习词汇量，课程属性
    //管理今天的挑战已经做过的单词id，剔除某些挑战中的单词
    private String ReadChallengeSenseIds;//存在大挑战中的单词释义
    private String ListenChallengeSenseIds;//出现在大挑战中的单词释义 ids
    private String ChooseWordChallengeSenseIds;//出现在大挑战中的单词释义 ids
    private String SentenceChallengeSenseIds;//出现在大挑战中的单词释义 ids
    private String FillOutChallengeSenseIds;//听，想，敲：听音填词，判学习词汇量，课程属性
    private String SpellChallengeSenseIds;//看，敲：拼写，判学习词汇量，课程属性
    /**
     * Per-instance constants, read through getTRIAL_RADIO_TIME and getTrialAffixNum: the radio
     * trial allowance of 300 seconds, and the limit of 10 affix uses.
     */
    private final int TRIAL_RADIO_TIME = 300; //试用听力广播时长，单位：秒
    private final int trialAffixNum = 10; //试用词缀个数
    /**
     * Initialized to 10 here, then set again to trialAffixNum (also 10) by the constructor body,
     * which runs after field initializers. Changing only this initializer leaves the constructor's
     * value in effect.
     */
    private int todayTrialEaseOutCount = 10; //今日剩余可消除的词缀挑战卡片个数

    public int getTRIAL_RADIO_TIME() {
        return TRIAL_RADIO_TIME;
    }

    public int getHaveUseRadioTime() {
        return haveUseRadioTime;
    }

    /**
     * Records today's date from GDateUtil.getCurStandardShortDate and resets the counters.
     * todayLocalPunchStatus and todayLocalDCPunchStatus are not assigned here and start at the
     * Java default false.
     */
    public UserTodayTempData() {
        curDate = GDateUtil.getCurStandardShortDate();
        todayPunchStatus = false;
        todaySentNote = false;
        todayShowPartnerTip = false;
        showShareView = false;
        preloadAdPic = false;
        uploadDcShareRecord = false;
        alreadyShowVipTry = false;
        hasTrialAffix = 0;
        haveUseRadioTime = 0;
        todayTrialEaseOutCount = trialAffixNum;
        radioProgress = 0;
    }

    public int getTrialAffixNum() {
        return trialAffixNum;
    }

    public int getTodayTrialEaseOutCount() {
        return todayTrialEaseOutCount;
    }

    public String getReadChallengeSenseIds() {
        return ReadChallengeSenseIds;
    }

    public String getListenChallengeSenseIds() {
        return ListenChallengeSenseIds;
    }

    public String getChooseWordChallengeSenseIds() {
        return ChooseWordChallengeSenseIds;
    }

    public String getSentenceChallengeSenseIds() {
        return SentenceChallengeSenseIds;
    }

    public String getFillOutChallengeSenseIds() {
        return FillOutChallengeSenseIds;
    }

    public String getSpellChallengeSenseIds() {
        return SpellChallengeSenseIds;
    }

    public int getRadioProgress() {
        return radioProgress;
    }

    public ChallengeResult getReadTypeResult() {
        return readTypeResult;
    }

    public ChallengeResult getListenTypeResult() {
        return listenTypeResult;
    }

    public ChallengeResult getChooseWordTypeResult() {
        return chooseWordTypeResult;
    }

    public ChallengeResult getSentenceTypeResult() {
        return sentenceTypeResult;
    }

    public ChallengeResult getFillOutTypeResult() {
        return fillOutTypeResult;
    }

    public ChallengeResult getSpellTypeResult() {
        return spellTypeResult;
    }

    public boolean isTodayPunchStatus() {
        return todayPunchStatus;
    }

    public boolean isTodayLocalPunchStatus() {
        return todayLocalPunchStatus;
    }

    public boolean isTodayLocalDCPunchStatus() {
        return todayLocalDCPunchStatus;
    }

    public boolean isTodaySentNote() {
        return todaySentNote;
    }

    public boolean isTodayShowPartnerTip() {
        return todayShowPartnerTip;
    }

    public String getCurDate() {
        return curDate;
    }

    public boolean isShowShareView() {
        return showShareView;
    }

    public boolean isAlreadyShowVipTry() {
        return alreadyShowVipTry;
    }

    /**
     * True while fewer trial affixes have been used than trialAffixNum: with the limit of 10, a
     * count of 9 gives true and 10 gives false. A negative count, possible through
     * setHasTrialAffix, also gives true.
     */
    public boolean isHasTrialAffix() {
        return hasTrialAffix < trialAffixNum;
    }

    public boolean isUploadDcShareRecord() {
        return uploadDcShareRecord;
    }

    public boolean isPreloadAdPic() {
        return preloadAdPic;
    }

    public int getHasTrialAffix() {
        return hasTrialAffix;
    }

    /**
     * Adds one use, first lifting a negative count to 0, so from -3 the result is 1. There is no
     * upper cap: calls past 10 keep counting, and isHasTrialAffix stays false.
     */
    public void useTrialAffix() {
        if (hasTrialAffix < 0) {
            hasTrialAffix = 0;
        }
        hasTrialAffix++;
    }

    /**
     * Takes one card off the remaining count but never goes below 0: from 1 it goes to 0, and
     * further calls leave it at 0.
     */
    public void trialEaseOut() {
        if (todayTrialEaseOutCount > 0) {
            todayTrialEaseOutCount--;
        }
    }

    /**
     * Remaining trial seconds are 300 minus the seconds used, so 120 used leaves 180. The result
     * is not clamped, so 350 used gives -50.
     */
    public int getHaveTrialRadioTime() {
        return TRIAL_RADIO_TIME - haveUseRadioTime;
    }
}
