package com.brabevel.bean.product;

/**
 * A gift card for sale: its product id, its price in yuan and its months of membership.
 */
public class GiftCardInfo {
    private int productId;
    private int productPrice;
    private String productContent;

    public int getProductId() {
        return productId;
    }

    public int getProductPrice() {
        return productPrice;
    }

    public String getProductContent() {
        return productContent;
    }
}
