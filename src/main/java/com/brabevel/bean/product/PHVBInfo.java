package com.brabevel.bean.product;

/**
 * The phrase-book product: its id and its price in yuan.
 */
public class PHVBInfo {
    private int productId;
    private double productPrice;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }
}
