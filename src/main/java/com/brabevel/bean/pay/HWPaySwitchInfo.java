/*
 * Holds a set of boolean display switches for payment-related products and answers whether a given
 * product's switch leaves it enabled. Callers turn a product type into a switch name with
 * getSwitchNameByType, then pass that name to checkHWPaySwitch. That method reads the master flag
 * and then the named flag through get, which maps each name constant to one field. Flags are plain
 * mutable fields filled through the setters, so the result depends on what was set before the
 * check.
 */
package com.brabevel.bean.pay;

public class HWPaySwitchInfo {
    public static final String AFFIX_SWITCH = "affixSwitch";
    public static final String PHVB_BOOK_SWITCH = "phvbBookSwitch";
    public static final String PLUS_SWITCH = "plusSwitch";
    public static final String DC_SWITCH = "dcSwitch";
    public static final String CARD_SWITCH = "cardSwitch";
    public static final String PARTNER_DEED_SWITCH = "partnerDeedSwitch";
    public static final String DC_TRIAL_SWITCH = "dcTrialSwitch";
    /**
     * OTHER_SWITCH has no backing field, so get falls to its default and returns false for it.
     */
    public static final String OTHER_SWITCH = "otherSwitch";
    public static final String ALL_SWITCH = "allSwitch";

    private boolean affixSwitch = false;
    private boolean phvbBookSwitch = false;
    private boolean plusSwitch = false;
    private boolean dcSwitch = false;
    private boolean cardSwitch = false;
    /**
     * partnerDeedSwitch and dcExperienceSwitch start true, so checkHWPaySwitch returns false for
     * PARTNER_DEED_SWITCH and DC_TRIAL_SWITCH until a setter clears them.
     */
    private boolean partnerDeedSwitch = true;
    /**
     * Backs the DC_TRIAL_SWITCH name in get, although the field and setter are named for
     * "experience".
     */
    private boolean dcExperienceSwitch = true;
    private boolean allSwitch = false;

    public void setAffixSwitch(boolean affixSwitch) {
        this.affixSwitch = affixSwitch;
    }

    public void setAllSwitch(boolean allSwitch) {
        this.allSwitch = allSwitch;
    }

    public void setCardSwitch(boolean cardSwitch) {
        this.cardSwitch = cardSwitch;
    }

    public void setDcExperienceSwitch(boolean dcExperienceSwitch) {
        this.dcExperienceSwitch = dcExperienceSwitch;
    }

    public void setDcSwitch(boolean dcSwitch) {
        this.dcSwitch = dcSwitch;
    }

    public void setPartnerDeedSwitch(boolean partnerDeedSwitch) {
        this.partnerDeedSwitch = partnerDeedSwitch;
    }

    public void setPhvbBookSwitch(boolean phvbBookSwitch) {
        this.phvbBookSwitch = phvbBookSwitch;
    }

    public void setPlusSwitch(boolean plusSwitch) {
        this.plusSwitch = plusSwitch;
    }

    public boolean isAffixSwitch() {
        return affixSwitch;
    }

    public boolean isPhvbBookSwitch() {
        return phvbBookSwitch;
    }

    public boolean isPlusSwitch() {
        return plusSwitch;
    }

    public boolean isDcSwitch() {
        return dcSwitch;
    }

    public boolean isCardSwitch() {
        return cardSwitch;
    }

    public boolean isPartnerDeedSwitch() {
        return partnerDeedSwitch;
    }

    public boolean isAllSwitch() {
        return allSwitch;
    }

    public boolean isDcExperienceSwitch() {
        return dcExperienceSwitch;
    }

    /**
     * Returns true only when both allSwitch and the named flag are false. For example, with
     * allSwitch false and plusSwitch false, checkHWPaySwitch("plusSwitch") is true; an unknown
     * name such as OTHER_SWITCH is also true unless allSwitch is set.
     */
    public boolean checkHWPaySwitch(String switchName) {
        //如果总开关   返回false 如果某个开关判断 false
        if (get(ALL_SWITCH)) return false;

        //判断某个开关是否为展示 是返回false
        if (get(switchName)) return false;

        //走到最后说明是未被判断
        return true;
    }

    /**
     * A Java switch on a String dereferences it, so a null name throws NullPointerException; any
     * unmatched name returns false.
     */
    public boolean get(String switchName) {
        switch (switchName) {
            case AFFIX_SWITCH:
                return isAffixSwitch();
            case PHVB_BOOK_SWITCH:
                return isPhvbBookSwitch();
            case PLUS_SWITCH:
                return isPlusSwitch();
            case DC_SWITCH:
                return isDcSwitch();
            case CARD_SWITCH:
                return isCardSwitch();
            case PARTNER_DEED_SWITCH:
                return isPartnerDeedSwitch();
            case DC_TRIAL_SWITCH:
                return isDcExperienceSwitch();
            case ALL_SWITCH:
                return isAllSwitch();
            default:
                return false;
        }
    }

    /**
     * Maps "DEVIL" to DC_SWITCH and "DC_EXPERIENCE" to DC_TRIAL_SWITCH; no type yields CARD_SWITCH
     * or ALL_SWITCH, any other type yields OTHER_SWITCH, and null throws NullPointerException.
     */
    public static String getSwitchNameByType(String productType) {
        switch (productType) {
            case "AFFIX":
                return AFFIX_SWITCH;
            case "PLUS":
                return PLUS_SWITCH;
            case "PHVB":
                return PHVB_BOOK_SWITCH;
            case "DEVIL":
                return DC_SWITCH;
            case "PARTNER_DEED":
                return PARTNER_DEED_SWITCH;
            case "DC_EXPERIENCE":
                return DC_TRIAL_SWITCH;
            default:
                return OTHER_SWITCH;
        }
    }
}
