/*
 * Schedules or cancels a daily reminder broadcast to AlarmBroadcastReceiver through AlarmManager.
 * uploadAlarm reads the user's reminder setting, either passed in or from the user cache. When
 * reminders are on, it turns the stored "HH:mm" time into the next future occurrence and calls
 * openAlarm; otherwise it calls closeAlarm. Both methods build the same intent action and request
 * code 0, so cancelling matches the alarm that was set.
 */
package com.brabevel.view;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.brabevel.bean.cache.UserConfigInfo;
import com.brabevel.module.SUserCacheDataManager;
import com.brabevel.receiver.AlarmBroadcastReceiver;
import com.brabevel.util.log.TopLog;

import java.util.Calendar;
import java.util.Date;

public class TAlarm {
    private Context mContext;

    public TAlarm(Context context) {
        mContext = context;
    }

    /**
     * 打开设置的提醒闹钟
     *
     * @param date 具体的日期与时间
     */
    public void openAlarm(Date date) {
        Intent ishintent = new Intent(mContext, AlarmBroadcastReceiver.class);
        ishintent.setAction("com.brabevel.selfnofity");
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with this action. The alarm then
        // repeats every 24 hours (86,400,000 ms) from the given time.
        PendingIntent pendIntent = PendingIntent.getBroadcast(mContext, 0, ishintent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager am = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        if (am != null) {
            TopLog.e("设置提醒");
            am.setRepeating(AlarmManager.RTC_WAKEUP, date.getTime(), 24 * 60 * 60 * 1000, pendIntent);
        }
    }

    /**
     * 关闭提醒闹钟
     */
    public void closeAlarm() {
        Intent alarmIntent = new Intent(mContext, AlarmBroadcastReceiver.class);
        alarmIntent.setAction("com.brabevel.selfnofity");
        // The intent must match openAlarm's component, action and request code for cancel to
        // target the same alarm.
        PendingIntent sender = PendingIntent.getBroadcast(mContext, 0, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager am = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        am.cancel(sender);
    }


    public void uploadAlarm() {
        uploadAlarm(SUserCacheDataManager.getInstance().getUserConfigInfo());
    }

    public void uploadAlarm(UserConfigInfo userConfigInfo) {
        if (userConfigInfo != null) {
            if (userConfigInfo.isLearningRemindModel()) {
                String learningRemindTime = userConfigInfo.getLearningRemindTime();
                // If the stored time is not "HH:mm", parsing throws before the calendar is
                // changed. The alarm then starts at the current time.
                String[] learningRemindTimeArray = learningRemindTime.split(":");
                Calendar calendar = Calendar.getInstance();
                try {
                    int hours = Integer.parseInt(learningRemindTimeArray[0]);
                    int mins = Integer.parseInt(learningRemindTimeArray[1]);
                    calendar.set(Calendar.HOUR_OF_DAY, hours);
                    calendar.set(Calendar.MINUTE, mins);
                    calendar.set(Calendar.SECOND, 0);
                    // A time already passed today moves to tomorrow. At 21:00 with a 20:30
                    // setting, the first alarm is tomorrow at 20:30.
                    if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                    }
                } catch (Exception e) {
                    // 时间格式不正确时沿用当前时间
                }

                openAlarm(calendar.getTime());
            } else {
                closeAlarm();
            }
        }
    }
}
