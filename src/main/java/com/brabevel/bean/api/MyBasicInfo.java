package com.brabevel.bean.api;

/**
 * The logged-in user's basic state as the server last sent it.
 */
public class MyBasicInfo {
    private boolean partnerStatus;

    public boolean isPartnerStatus() {
        return partnerStatus;
    }

    public void setPartnerStatus(boolean partnerStatus) {
        this.partnerStatus = partnerStatus;
    }
}
