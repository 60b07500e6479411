package com.brabevel.bean;

import java.util.List;

/**
 * Gift cards that the user bought in one order: their code, which each of cardNum friends
 * converts once, the card's months and price, and who converted it so far.
 */
public class GiftCardPurchaseInfo {
    private String code;
    private String productContent;
    private int productPrice;
    private int cardNum;
    private List<String> getUsers;

    public String getCode() {
        return code;
    }

    public String getProductContent() {
        return productContent;
    }

    public int getProductPrice() {
        return productPrice;
    }

    public int getCardNum() {
        return cardNum;
    }

    public List<String> getGetUsers() {
        return getUsers;
    }
}
