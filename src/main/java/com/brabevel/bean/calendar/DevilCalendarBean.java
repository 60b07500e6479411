package com.brabevel.bean.calendar;

/**
 * A day of the devil camp's calendar: its date and, for a day of the camp, its record (1 done,
 * 2 on leave, else not done).
 */
public class DevilCalendarBean {
    private String recordDate;
    private int resultStatus;
    private boolean finishStatus;

    public DevilCalendarBean() {
    }

    public DevilCalendarBean(int year, int month, int day) {
        recordDate = year + "-" + month + "-" + day;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    /** The date, as y-M-d. */
    public String getDay() {
        return recordDate;
    }

    /** The day of the month, as the cell shows it. */
    public String getShowDay() {
        return String.valueOf(Integer.parseInt(recordDate.substring(recordDate.lastIndexOf('-') + 1)));
    }

    public int getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(int resultStatus) {
        this.resultStatus = resultStatus;
    }

    public boolean isFinishStatus() {
        return finishStatus;
    }

    public void setFinishStatus(boolean finishStatus) {
        this.finishStatus = finishStatus;
    }
}
