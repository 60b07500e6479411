/*
 * On each alarm broadcast, posts a study reminder that opens MainActivity when tapped and removes
 * itself once tapped. On Android O and later it first registers the study_remind channel;
 * registering an existing channel id again does not add a second channel.
 */
package com.brabevel.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.brabevel.R;
import com.brabevel.activity.MainActivity;

/**
 * The daily study alarm that TAlarm sets: shows a reminder that opens the app.
 */
public class AlarmBroadcastReceiver extends BroadcastReceiver {
    private static final String CHANNEL = "study_remind";
    /**
     * Fixed id, so a new reminder replaces one still showing instead of stacking beside it.
     */
    private static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, context.getString(R.string.study_remind), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent on every alarm.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        // From O a notification must name a registered channel or it isn't shown; older versions
        // have no channel argument.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL) : new Notification.Builder(context);
        manager.notify(NOTIFICATION_ID, builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.study_remind_text))
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
