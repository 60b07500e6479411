/*
 * The constructor chosen fixes the row kind for good: the boolean one makes a switch row, the
 * String one makes a value row. check, content and enable can still change later.
 */
package com.brabevel.bean;

/**
 * A row of a settings list: a switch (check) or a value (content) under its title. A disabled
 * row shows greyed.
 */
public class SettingInfo {
    private final String title;
    private final boolean isSwitch;
    private boolean check;
    /**
     * Switch rows keep this default; value rows replace it with the constructor's content.
     */
    private String content = "";
    /**
     * A row is enabled until setEnable(false) is called.
     */
    private boolean enable = true;

    public SettingInfo(String title, boolean check) {
        this.title = title;
        this.isSwitch = true;
        this.check = check;
    }

    public SettingInfo(String title, String content) {
        this.title = title;
        this.isSwitch = false;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSwitch() {
        return isSwitch;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
