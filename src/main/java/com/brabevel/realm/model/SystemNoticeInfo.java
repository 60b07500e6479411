/*
 * Mutable holder for one system notice: id, type, status, title, a notice page address and a
 * banner image address, each with a plain getter and setter and no checks.
 */
package com.brabevel.realm.model;

/**
 * A notice from the system, kept in the local store; type BANNER shows in the discovery banner.
 */
public class SystemNoticeInfo {
    private int id;
    /**
     * The field names type and status must stay equal to RealmModelConst.TYPE and STATUS, the
     * strings that queries use to name these fields.
     */
    private String type;
    private int status;
    private String title;
    private String noticeUrl;
    private String newBannerUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }

    public String getNewBannerUrl() {
        return newBannerUrl;
    }

    public void setNewBannerUrl(String newBannerUrl) {
        this.newBannerUrl = newBannerUrl;
    }
}
