/*
 * Brings product data from four sources (a VIP combo, an affix product, a PHVB item or a fastjson
 * JSONObject) into one shape: id, price in yuan, type and content. Each constructor delegates to
 * the matching setData overload, and the three typed overloads stamp a fixed type string ("PLUS",
 * "AFFIX" or "PHVB"). The display methods getIcon, getTitle, getContent and getBottomContent
 * switch on that type, with getTime parsing a month count out of the content for the icon choice.
 * The Gson names use the same snake_case keys that setData(JSONObject) reads.
 */
package com.brabevel.bean.product;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.annotations.SerializedName;
import com.brabevel.R;
import com.brabevel.module.VipAuthManager;
import com.brabevel.util.CommonUtil;

/**
 * 商品信息
 */

public class ProductInfo {
    @SerializedName("product_id")
    private int productId; //商品主键
    @SerializedName("product_price")
    private double productPrice; //商品价格  单位为元
    @SerializedName("product_type")
    private String productType; //商品类型
    @SerializedName("product_content")
    private String productContent; //商品内容

    public void setProductContent(String productContent) {
        this.productContent = productContent;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    @Override
    public String toString() {
        return "ProductInfo(" +
                "productId=" + getProductId() + ", " +
                "productPrice=" + getProductPrice() + ", " +
                "productType=" + getProductType() + ", " +
                "productContent=" + getProductContent() +
                ")";
    }

    public int getProductId() {
        return productId;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductContent() {
        return productContent;
    }

    /**
     * Every setData overload returns early on null, leaving productType null; the display methods
     * switch on productType, so they need it non-null.
     */
    public ProductInfo(VipComboInfo vipComboInfo) {
        this.setData(vipComboInfo);
    }

    public ProductInfo(AffixProductInfo affixProductInfo) {
        this.setData(affixProductInfo);
    }

    public ProductInfo(PHVBInfo phvbInfo) {
        this.setData(phvbInfo);
    }

    public ProductInfo(JSONObject obj) {
        this.setData(obj);
    }

    public void setData(VipComboInfo obj) {
        if (obj == null) return;
        setProductId(obj.getId());
        setProductContent(obj.getProductContent());
        setProductPrice(Double.valueOf(obj.getProductPrice()));
        setProductType("PLUS");
    }

    public void setData(AffixProductInfo obj) {
        if (obj == null) return;
        setProductId(obj.getProductId());
        setProductContent(obj.getProductContent());
        setProductPrice(obj.getProductPrice());
        setProductType("AFFIX");
    }

    public void setData(PHVBInfo obj) {
        if (obj == null) return;
        setProductId(obj.getProductId());
        // A PHVB source has no content, so an empty string is stored; getTime then returns 0
        // because the length is under 2.
        setProductContent("");
        setProductPrice(obj.getProductPrice());
        setProductType("PHVB");
    }

    public void setData(JSONObject obj) {
        if (obj == null) return;
        // fastjson's getIntValue and getDoubleValue give 0 for a missing key, while getString
        // gives null, so an incomplete object leaves the content or type null.
        setProductId(obj.getIntValue("product_id"));
        setProductContent(obj.getString("product_content"));
        setProductPrice(obj.getDoubleValue("product_price"));
        setProductType(obj.getString("product_type"));
    }

    // 商品内容去掉末尾两个字符后的数字（月数）
    public int getTime() {
        // Drops the last two characters and parses the rest: a content of "12" followed by any two
        // characters gives 12. A remaining prefix that is not a plain integer makes
        // Integer.valueOf throw NumberFormatException.
        return (productContent != null && productContent.length() >= 2) ? Integer.valueOf(productContent.substring(0, productContent.length() - 2)) : 0;
    }

    public int getIcon(){
        // PLUS has icons for 1, 3, 6 and 12 months, AFFIX only for 3, 6 and 12; any other count or
        // type reaches the final return of 0.
        switch (productType) {
            case "PHVB":
                return R.drawable.order_img_phrase;
            case "PLUS":
                switch (getTime()) {
                    case 1:
                        return R.drawable.order_img_plus_1month;
                    case 3:
                        return R.drawable.order_img_plus_3month;
                    case 6:
                        return R.drawable.order_img_plus_6month;
                    case 12:
                        return R.drawable.order_img_plus_12month;
                }
                // Leaves the outer switch for an unmatched month count, so the method falls
                // through to return 0.
                break;
            case "AFFIX":
                switch (getTime()) {
                    case 3:
                        return R.drawable.order_img_root_3month;
                    case 6:
                        return R.drawable.order_img_root_6month;
                    case 12:
                        return R.drawable.order_img_root_12month;
                }
                break;
        }
        return 0;
    }

    public String getTitle(){
        switch (productType) {
            case "PHVB":
                return "词组终结者";
            case "PLUS":
                // Appends the raw content, so a null content from JSON input shows as "null" in
                // the title.
                return "拓词plus会员" + productContent;
            case "AFFIX":
                return "刘毅词根词缀" + productContent;
        }
        return "";
    }

    public String getContent(){
        switch (productType) {
            case "PHVB":
                return "1套15本，提笔文采斐然";
            case "PLUS":
                return "专享三大创新训练，十大特权";
            case "AFFIX":
                return "快速扩充词汇量";
        }
        return "";
    }

    public String getBottomContent(){
        // VIP status is read from the VipAuthManager singleton on every call; for PHVB and AFFIX a
        // VIP gets an empty string instead of the coupon hint.
        boolean isVip = VipAuthManager.getInstance().isVip();
        switch (productType) {
            case "PHVB":
                return isVip?"":"Plus会员享专属优惠券减15元";
            case "PLUS":
                return "三大创新训练，背单词学英语一气呵成";
            case "AFFIX":
                return isVip?"": "Plus会员享专属优惠券减20元";
        }
        return "";
    }

    public String getStringPrice(){
        return CommonUtil.getMoneyNotZero(productPrice);
    }

}
