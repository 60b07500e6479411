package com.brabevel.realm.model;

/**
 * What the user practised on one day (recordDate, yyyy-MM-dd): the seconds spent.
 */
public class UserPractiseRecord {
    private String recordDate;
    private int practiseTime;

    public UserPractiseRecord(String recordDate, int practiseTime) {
        this.recordDate = recordDate;
        this.practiseTime = practiseTime;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public int getPractiseTime() {
        return practiseTime;
    }

    public void setPractiseTime(int practiseTime) {
        this.practiseTime = practiseTime;
    }
}
