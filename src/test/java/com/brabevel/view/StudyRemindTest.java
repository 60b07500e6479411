/*
 * Signs a user up with the reminder on and checks both sides of the reminder. One is the daily
 * AlarmManager alarm and the notification its receiver posts. The other is the repeating event
 * written to the calendar provider, which here is TestCalendarProvider. It then saves config
 * changes and checks that the alarm moves to a future time or is cancelled.
 */
package com.brabevel.view;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

import com.brabevel.AppDriver;
import com.brabevel.bean.calendar.CalendarEvent;
import com.brabevel.bean.cache.UserConfigInfo;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.receiver.AlarmBroadcastReceiver;
import com.brabevel.util.CalendarProviderManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StudyRemindTest extends AppDriver {

    /**
     * Packs local time as hours times 100 plus minutes, so 19:00 becomes 1900.
     */
    private static int hourAndMinute(long millis) {
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(millis);
        return at.get(Calendar.HOUR_OF_DAY) * 100 + at.get(Calendar.MINUTE);
    }

    /** A new user turns the study reminder on in sign-up: the daily alarm and the calendar event. */
    @Test
    public void turningTheReminderOnSetsTheDailyAlarmAndCalendarEventAndTurningItOffCancelsTheAlarm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // Registers the in-memory calendar under the real authority so the app's calendar calls
        // reach it.
        Robolectric.setupContentProvider(TestCalendarProvider.class, CalendarContract.AUTHORITY);
        signUp("13800000031");

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // Sign-up leaves the reminder at 19:00, repeating once a day.
        assertEquals(1900, hourAndMinute(alarm.getTriggerAtMs()));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmBroadcastReceiver.class.getName(), fired.getComponent().getClassName());
        // Runs the receiver directly with the alarm's saved intent, and it must post one
        // notification.
        new AlarmBroadcastReceiver().onReceive(app, fired);
        assertEquals(1, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());

        // As the app looks its event up (by its calendar's id).
        List<CalendarEvent> events = CalendarProviderManager.queryAccountEvent(app, CalendarProviderManager.obtainCalendarAccountID(app));
        assertEquals(1, events.size());
        assertEquals(1900, hourAndMinute(events.get(0).getStart()));
        assertEquals("FREQ=DAILY;INTERVAL=1", events.get(0).getRRule());

        // A time that has passed today rings tomorrow, not at once.
        UserConfigInfo config = SUserCacheDataManager.getInstance().getUserConfigInfo();
        // 0:00 has nearly always passed today, so the alarm must be set for a later time instead
        // of firing now.
        config.setLearningRemindTime("0:00");
        SUserCacheDataManager.getInstance().saveUserConfigInfo(config);
        assertTrue(alarms.peekNextScheduledAlarm().getTriggerAtMs() > System.currentTimeMillis());

        // As the reminder settings turn it off.
        config.setLearningRemindModel(false);
        SUserCacheDataManager.getInstance().saveUserConfigInfo(config);
        // Turning the reminder model off cancels the alarm, so none is left scheduled.
        assertNull(alarms.peekNextScheduledAlarm());
    }
}
