package com.brabevel.realm.model;

/**
 * What the user practised on one day (recordDate, yyyy-MM-dd): the seconds spent.
 */
public class UserPractiseRecord {
    private String recordDate;
    private int practiseTime;

    public int getPractiseTime() {
        return practiseTime;
    }
}
