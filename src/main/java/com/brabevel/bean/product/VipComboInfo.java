package com.brabevel.bean.product;

/**
 * A membership (plus) combo: its id, its length (e.g. "12个月") and its price in yuan.
 */
public class VipComboInfo {
    private int id;
    private String productContent;
    private String productPrice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProductContent() {
        return productContent;
    }

    public void setProductContent(String productContent) {
        this.productContent = productContent;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }
}
