package com.brabevel.bean.product;

/**
 * One benefit of a plan: its icon and its name.
 */
public class VipBenifitInfo {
    private final int iconRes;
    private final String name;

    public VipBenifitInfo(int iconRes, String name) {
        this.iconRes = iconRes;
        this.name = name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }
}
