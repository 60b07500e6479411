/*
 * Serves calendars, events and reminders from an in-memory SQLite database, taking the table from
 * the first path segment of each URI. Query and insert pass through to that table. Delete removes
 * one row by the id at the end of the URI. Update and getType do nothing.
 */
package com.brabevel.view;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * The device's calendar for tests: calendars, events and reminders in an in-memory database,
 * addressed as the calendar provider's tables.
 */
public class TestCalendarProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database, which is lost with the provider.
        db = SQLiteDatabase.create(null);
        // Only _id and calendar_id are typed. SQLite accepts the untyped columns with any value.
        db.execSQL("CREATE TABLE calendars(_id INTEGER PRIMARY KEY, name, account_name, account_type, calendar_displayName,"
                + " ownerAccount, calendar_color, calendar_access_level, calendar_timezone, visible, sync_events)");
        // deleted defaults to 0, so inserted events count as not deleted.
        db.execSQL("CREATE TABLE events(_id INTEGER PRIMARY KEY, calendar_id INTEGER, title, description, eventLocation, dtstart,"
                + " dtend, duration, rrule, eventTimezone, hasAlarm, deleted DEFAULT 0)");
        db.execSQL("CREATE TABLE reminders(_id INTEGER PRIMARY KEY, event_id, minutes, method)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query(uri.getPathSegments().get(0), projection, selection, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = db.insert(uri.getPathSegments().get(0), null, values);
        // Query parameters are stripped before the new id is appended, so the URI returned is the
        // table path plus the row id.
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // The caller's selection is ignored. Only the row whose _id is the URI's last segment is
        // deleted.
        return db.delete(uri.getPathSegments().get(0), "_id=?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
