/*
 * Manages a daily reminder in the device calendar through CalendarProviderManager, and every
 * operation except reading the event time first checks read and write calendar permission. Setting
 * a reminder parses the hour and minute, removes the first event found for the app's calendar
 * account, then adds a five-minute event that repeats daily. The query helpers read that same
 * account's events to tell whether a reminder exists and when the first one starts.
 */
package com.brabevel.module;

import android.Manifest;
import android.content.Context;

import com.brabevel.bean.calendar.CalendarEvent;
import com.brabevel.net.NetConstants;
import com.brabevel.util.CalendarProviderManager;
import com.brabevel.util.CheckPermissionUtils;
import com.brabevel.util.GDateUtil;
import com.brabevel.util.log.TopLog;
import com.umeng.socialize.utils.ContextUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarEventManager {

    public static CalendarEventManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    private static class LazyHolder {
        private static final CalendarEventManager INSTANCE = new CalendarEventManager();
    }

    private CalendarEventManager() {
    }

    /**
     * 设置日历
     */
    public boolean setCalendar(Context context, String time) {
        // Parsed before the permission check, so a malformed time throws even when permission is
        // missing.
        Calendar startTime = getDate(time);
        long calendarTime = startTime.getTimeInMillis();

        if (!checkCalendarPermission(context)) {
            return false;
        }
        // Only the first event of the account is removed, so each call replaces one earlier
        // reminder; the add is skipped if deletion reports no permission.
        if (!deleteCalendar(context)) {
            return false;
        }
        TopLog.e("添加日历");

        // The end is the start plus 5 * 60 * 1000 = 300000 ms, five minutes later.
        CalendarEvent calendarEvent = new CalendarEvent("【拓词】喊你背单词啦！决不放弃，死磕到底！",
                NetConstants.URL_OPEN_TOWORDS,
                null,
                calendarTime,
                calendarTime + 5 * 60 * 1000,
                10,
                "FREQ=DAILY;INTERVAL=1");

        // Adds through ContextUtil's global context, not the context passed in.
        long calendarId = CalendarProviderManager.addCalendarEvent(ContextUtil.getContext(), calendarEvent);

        return calendarId == 0;
    }

    public boolean deleteCalendar(Context context) {
        if (!checkCalendarPermission(context)) {
            return false;
        }
        List<CalendarEvent> result = getCalendar(context);
        if (result != null) {
            // A null query, an empty list and a completed delete all end in true; only a deletion
            // result of -2 returns false.
            if (result.size() == 0) {
                TopLog.e("没有查到");
            } else {
                long calendarEventId = result.get(0).getId();
                if (CalendarProviderManager.deleteCalendarEvent(ContextUtil.getContext(), calendarEventId) == -2) {
                    TopLog.e("没有权限");
                    return false;
                }

                TopLog.e("删除成功");
            }
        } else {
            TopLog.e("查询失败");
        }
        return true;
    }

    /**
     * 查询拓词相关提醒
     *
     * @param context
     * @return
     */
    private List<CalendarEvent> getCalendar(Context context) {

        if (!checkCalendarPermission(context)) {
            return null;
        }

        return CalendarProviderManager.queryAccountEvent(context, CalendarProviderManager.obtainCalendarAccountID(context));
    }

    /**
     * 判断是否有拓词日历提醒
     *
     * @param context
     * @return
     */
    public boolean haveCalendar(Context context) {

        if (!checkCalendarPermission(context)) {
            return false;
        }

        List<CalendarEvent> result = getCalendar(context);
        return result != null && result.size() > 0;
    }

    /**
     * 获取第一条日历提醒的时间
     * @param context
     * @return
     */
    public String getCalendarEventTime(Context context) {
        // No permission check here: without permission getCalendar returns null, and this method
        // returns "".
        List<CalendarEvent> result = getCalendar(context);
        if (result != null) {
            if (result.size() != 0) {
                CalendarEvent item = result.get(0);
                // The start is in epoch milliseconds and is formatted by
                // GDateUtil.getShortDateStr.
                return GDateUtil.getShortDateStr(new Date(item.getStart()));
            }
        }

        return "";
    }

    /**
     * Only hour and minute come from the string: "21:30" sets 21 and 30 on a Calendar for the
     * current date. Seconds and milliseconds keep the current time's values. A string without a
     * colon throws ArrayIndexOutOfBoundsException, and non-numeric parts throw
     * NumberFormatException.
     */
    public Calendar getDate(String time) {
        String[] strings = time.split(":");
        Calendar input = Calendar.getInstance();
        input.set(Calendar.HOUR_OF_DAY, Integer.parseInt(strings[0]));
        input.set(Calendar.MINUTE, Integer.parseInt(strings[1]));
        return input;
    }

    public boolean checkCalendarPermission(Context context) {
        return CheckPermissionUtils.checkPermission(context, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    }

}
