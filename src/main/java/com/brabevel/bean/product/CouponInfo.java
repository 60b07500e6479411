package com.brabevel.bean.product;

import com.brabevel.util.JsonUtil;

import java.util.List;

/**
 * A coupon of the user: its id, its name, the amount it takes off in yuan and until when it is valid.
 */
public class CouponInfo {
    private String couponId;
    private String couponName;
    private double discountAmount;
    private String expireDate;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    /** The coupons of a server's answer. */
    public static List<CouponInfo> listOf(Object json) {
        return JsonUtil.fromJson(String.valueOf(json), new com.google.gson.reflect.TypeToken<List<CouponInfo>>() {
        }.getType());
    }
}
