/*
 * Stores one affix product as four fields with getters and setters, with no checks and nothing
 * derived.
 */
package com.brabevel.bean.product;

/**
 * An affix product: its id, its length, its price in yuan and whether it is the one recommended.
 */
public class AffixProductInfo {
    private int productId;
    /**
     * The length is stored as display text, so it is shown rather than computed with.
     */
    private String productContent;
    /**
     * The price is a double in yuan. Binary floating point cannot hold most cent amounts exactly;
     * for example, 0.1 + 0.2 gives 0.30000000000000004, so round when formatting or adding prices.
     */
    private double productPrice;
    /**
     * Each product carries its own flag, and nothing here limits the flag to one product in a
     * list.
     */
    private boolean recommendStatus;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductContent() {
        return productContent;
    }

    public void setProductContent(String productContent) {
        this.productContent = productContent;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public boolean isRecommendStatus() {
        return recommendStatus;
    }

    public void setRecommendStatus(boolean recommendStatus) {
        this.recommendStatus = recommendStatus;
    }
}
