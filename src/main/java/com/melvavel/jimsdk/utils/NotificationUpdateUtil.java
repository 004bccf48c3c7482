/*
 * Holds the builder of the update download's ongoing notification. createNotification sets up a
 * quiet channel on Android O and later, builds the notification at 0 of 100, and stores the
 * builder. Later callers update progress through getBuilder. getBuilder returns null until
 * createNotification has run, and each call replaces the stored builder.
 */
package com.melvavel.jimsdk.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * The progress notification of the app update download.
 */
public class NotificationUpdateUtil {

    public static final String CHANNEL_UPDATE = "im_update";

    private static volatile NotificationUpdateUtil instance;

    private NotificationCompat.Builder mBuilder;

    public static NotificationUpdateUtil getInstance() {
        if (instance == null) {
            synchronized (NotificationUpdateUtil.class) {
                if (instance == null) {
                    instance = new NotificationUpdateUtil();
                }
            }
        }
        return instance;
    }

    /**
     * The builder of the notification createNotification made; progress is set on it.
     */
    public NotificationCompat.Builder getBuilder() {
        return mBuilder;
    }

    /**
     * Creates the channel and the notification at progress 0; iconRes 0 takes the system's download icon.
     */
    public Notification createNotification(Service service, int iconRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance with no sound, so progress updates neither pop up nor ring.
            NotificationChannel channel = new NotificationChannel(CHANNEL_UPDATE, "Update", NotificationManager.IMPORTANCE_LOW);
            channel.setSound(null, null);
            service.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        CharSequence appName = service.getApplicationInfo().loadLabel(service.getPackageManager());
        mBuilder = new NotificationCompat.Builder(service, CHANNEL_UPDATE)
                .setSmallIcon(iconRes != 0 ? iconRes : android.R.drawable.stat_sys_download)
                .setContentTitle(appName)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setProgress(100, 0, false);
        return mBuilder.build();
    }
}
