package com.brabevel.bean.calendar;

/**
 * A calendar event with one reminder; advanceTime is the reminder in minutes before start and
 * rRule is an RFC 5545 rule such as "FREQ=DAILY;INTERVAL=1", or null for a single event.
 */
public class CalendarEvent {
    private long id;
    private String title;
    private String description;
    private String location;
    private long start;
    private long end;
    private int advanceTime;
    private String rRule;

    public CalendarEvent(String title, String description, String location, long start, long end, int advanceTime, String rRule) {
        this.title = title;
        this.description = description;
        this.location = location;
        this.start = start;
        this.end = end;
        this.advanceTime = advanceTime;
        this.rRule = rRule;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLocation() {
        return location;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public int getAdvanceTime() {
        return advanceTime;
    }

    public String getRRule() {
        return rRule;
    }
}
