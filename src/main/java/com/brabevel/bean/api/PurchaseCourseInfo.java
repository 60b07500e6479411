package com.brabevel.bean.api;

/**
 * A course that the user bought: its name, picture, latest content and when that changed.
 */
public class PurchaseCourseInfo {
    private String name;
    private String picture;
    private String lastContent;
    private String lastModifyTime;

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getLastContent() {
        return lastContent;
    }

    public String getLastModifyTime() {
        return lastModifyTime;
    }
}
