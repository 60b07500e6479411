package com.brabevel.bean;

/**
 * A row of NewChooseAdapter: its title, and whether it is for members (shown with the plus mark).
 */
public class NewChooseInfo {
    private String title;
    private boolean vip;

    public NewChooseInfo(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isVip() {
        return vip;
    }

    @Override
    public String toString() {
        return title;
    }
}
