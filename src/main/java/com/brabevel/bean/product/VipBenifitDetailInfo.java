package com.brabevel.bean.product;

/**
 * A membership benefit card: its picture (a drawable, or an image URL shown instead when given)
 * and the text of its button for a user who is not a member and for one who is.
 */
public class VipBenifitDetailInfo {
    private final int imgResId;
    private final String imgUrl;
    private final String noPlusButtonText;
    private final String havePlusButtonText;

    public VipBenifitDetailInfo(int imgResId, String noPlusButtonText, String havePlusButtonText) {
        this(imgResId, null, noPlusButtonText, havePlusButtonText);
    }

    public VipBenifitDetailInfo(int imgResId, String imgUrl, String noPlusButtonText, String havePlusButtonText) {
        this.imgResId = imgResId;
        this.imgUrl = imgUrl;
        this.noPlusButtonText = noPlusButtonText;
        this.havePlusButtonText = havePlusButtonText;
    }

    public int getImgResId() {
        return imgResId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getNoPlusButtonText() {
        return noPlusButtonText;
    }

    public String getHavePlusButtonText() {
        return havePlusButtonText;
    }
}
