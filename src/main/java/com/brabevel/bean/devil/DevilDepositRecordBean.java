package com.brabevel.bean.devil;

/**
 * An entry of the devil camp's deposit: paid, deducted for a day missed, or refunded.
 */
public class DevilDepositRecordBean {
    private String recordDate;
    private String title;
    private double amount;

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
