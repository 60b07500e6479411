/*
 * Wraps the Android calendar provider for one local calendar fixed by account name and type.
 * obtainCalendarAccountID finds that calendar or inserts it as a sync adapter, and the add and
 * query methods work through its id. Each public method checks both calendar permissions first and
 * also catches SecurityException, turning denied access into -2 or null rather than an exception.
 * A one-off event is stored with an end time and a repeating one with a duration; reading turns
 * the duration back into an end.
 */
package com.brabevel.util;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import android.text.TextUtils;

import com.brabevel.bean.calendar.CalendarEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Reads and writes this app's events in its own local calendar account. Results: -1 means the
 * provider failed, -2 means the calendar permissions are missing.
 */
public class CalendarProviderManager {
    /**
     * Name and type together identify the app's calendar; changing either makes
     * obtainCalendarAccountID miss the existing one and create another.
     */
    private static final String ACCOUNT_NAME = "brabevel";
    private static final String ACCOUNT_TYPE = CalendarContract.ACCOUNT_TYPE_LOCAL;
    /**
     * Colour set only when the calendar is created; an existing calendar keeps its colour.
     */
    private static final int CALENDAR_COLOR = 0xFF2196F3;

    /** Id of the app's calendar, created when missing; -1 on failure, -2 without permission. */
    public static long obtainCalendarAccountID(Context context) {
        if (!hasPermission(context)) {
            return -2;
        }
        try {
            long id = queryCalendarId(context.getContentResolver());
            // A -1 from the query means no match, so only then is a calendar created; a -1 from
            // the creation passes through as failure.
            return id != -1 ? id : createCalendarAccount(context.getContentResolver());
        } catch (SecurityException e) {
            return -2;
        }
    }

    /** Inserts the event and its reminder; 0 ok, -1 failure, -2 without permission. */
    public static int addCalendarEvent(Context context, CalendarEvent event) {
        long calID = obtainCalendarAccountID(context);
        // Negative ids are the -1 and -2 codes, returned unchanged.
        if (calID < 0) {
            return (int) calID;
        }
        ContentValues values = new ContentValues();
        values.put(Events.CALENDAR_ID, calID);
        values.put(Events.TITLE, event.getTitle());
        values.put(Events.DESCRIPTION, event.getDescription());
        values.put(Events.EVENT_LOCATION, event.getLocation());
        values.put(Events.DTSTART, event.getStart());
        values.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        values.put(Events.HAS_ALARM, 1);
        // The provider takes DTEND for a one-off event and DURATION for a repeating one, so
        // exactly one of the two is set.
        if (TextUtils.isEmpty(event.getRRule())) {
            values.put(Events.DTEND, event.getEnd());
        } else {
            values.put(Events.RRULE, event.getRRule());
            // Whole seconds floored at 0: start 0 and end 5400000 give P5400S, and an end before
            // the start gives P0S.
            values.put(Events.DURATION, "P" + Math.max(0, (event.getEnd() - event.getStart()) / 1000) + "S");
        }
        try {
            ContentResolver resolver = context.getContentResolver();
            Uri eventUri = resolver.insert(Events.CONTENT_URI, values);
            if (eventUri == null) {
                return -1;
            }
            ContentValues reminder = new ContentValues();
            // The reminder points at the new event by the id at the end of the returned uri; if
            // this insert fails, the event stays without a reminder and -1 is returned.
            reminder.put(Reminders.EVENT_ID, ContentUris.parseId(eventUri));
            reminder.put(Reminders.MINUTES, event.getAdvanceTime());
            reminder.put(Reminders.METHOD, Reminders.METHOD_ALERT);
            return resolver.insert(Reminders.CONTENT_URI, reminder) == null ? -1 : 0;
        } catch (SecurityException e) {
            return -2;
        }
    }

    /** Events of calendar calID with id and fields filled; null on failure or without permission. */
    public static List<CalendarEvent> queryAccountEvent(Context context, long calID) {
        if (calID < 0 || !hasPermission(context)) {
            return null;
        }
        String[] projection = {Events._ID, Events.TITLE, Events.DESCRIPTION, Events.EVENT_LOCATION,
                Events.DTSTART, Events.DTEND, Events.DURATION, Events.RRULE};
        // Rows flagged deleted but not yet removed are skipped, and the rows come sorted by start.
        try (Cursor cursor = context.getContentResolver().query(Events.CONTENT_URI, projection,
                Events.CALENDAR_ID + "=? AND " + Events.DELETED + "=0", new String[]{String.valueOf(calID)}, Events.DTSTART)) {
            if (cursor == null) {
                return null;
            }
            List<CalendarEvent> events = new ArrayList<>();
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                long start = cursor.getLong(4);
                // Repeating events have no DTEND, so the end is rebuilt from DURATION: start 1000
                // and P300S give 301000.
                long end = cursor.isNull(5) ? start + durationMillis(cursor.getString(6)) : cursor.getLong(5);
                // Each event costs one more query, for the minutes of its first reminder, or 0
                // when it has none.
                CalendarEvent event = new CalendarEvent(cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        start, end, queryReminderMinutes(context.getContentResolver(), id), cursor.getString(7));
                event.setId(id);
                events.add(event);
            }
            return events;
        } catch (SecurityException e) {
            return null;
        }
    }

    /** Deletes the event with its reminders; rows deleted, or -2 without permission. */
    public static int deleteCalendarEvent(Context context, long eventID) {
        if (!hasPermission(context)) {
            return -2;
        }
        try {
            // Returns the provider's row count, so 0 means no event had this id.
            return context.getContentResolver().delete(ContentUris.withAppendedId(Events.CONTENT_URI, eventID), null, null);
        } catch (SecurityException e) {
            return -2;
        }
    }

    /**
     * Both read and write must be granted; if either is missing, the callers return -2 or null.
     */
    private static boolean hasPermission(Context context) {
        return CheckPermissionUtils.checkPermission(context, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    }

    private static long queryCalendarId(ContentResolver resolver) {
        try (Cursor cursor = resolver.query(Calendars.CONTENT_URI, new String[]{Calendars._ID},
                Calendars.ACCOUNT_NAME + "=? AND " + Calendars.ACCOUNT_TYPE + "=?", new String[]{ACCOUNT_NAME, ACCOUNT_TYPE}, null)) {
            // -1 tells obtainCalendarAccountID that no calendar matched.
            return cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : -1;
        }
    }

    private static long createCalendarAccount(ContentResolver resolver) {
        ContentValues values = new ContentValues();
        values.put(Calendars.NAME, ACCOUNT_NAME);
        values.put(Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        values.put(Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME);
        values.put(Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        values.put(Calendars.CALENDAR_COLOR, CALENDAR_COLOR);
        values.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER);
        values.put(Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        values.put(Calendars.VISIBLE, 1);
        values.put(Calendars.SYNC_EVENTS, 1);
        // Only a sync adapter may insert calendars, so the uri marks the caller as one for this
        // account name and type.
        Uri uri = Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();
        Uri result = resolver.insert(uri, values);
        return result == null ? -1 : ContentUris.parseId(result);
    }

    private static int queryReminderMinutes(ContentResolver resolver, long eventID) {
        try (Cursor cursor = Reminders.query(resolver, eventID, new String[]{Reminders.MINUTES})) {
            return cursor != null && cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    // Milliseconds of an RFC 5545 duration such as "P300S" or "PT1H30M"; 0 when absent.
    private static long durationMillis(String duration) {
        long total = 0, number = 0;
        if (duration == null) {
            return 0;
        }
        for (char c : duration.toCharArray()) {
            if (Character.isDigit(c)) {
                number = number * 10 + (c - '0');
            } else {
                // P and T have unit 0 and leave the number unchanged; each unit letter adds the
                // number times its seconds and resets it, and M always counts as minutes. PT1H30M
                // gives 1×3600 + 30×60 = 5400, returned as 5400000.
                long unit = c == 'W' ? 604800 : c == 'D' ? 86400 : c == 'H' ? 3600 : c == 'M' ? 60 : c == 'S' ? 1 : 0;
                total += number * unit;
                number = unit == 0 ? number : 0;
            }
        }
        return total * 1000;
    }
}
