package com.melvavel.jimsdk.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * The SDK's notification channels: messages (with the sound the app chose, or silent) and the
 * keep-alive service.
 */
public class NotificationUtil {

    public static final String CHANNEL_MESSAGE = "im_message";
    public static final String CHANNEL_MESSAGE_SILENT = "im_message_silent";
    public static final String CHANNEL_SERVICE = "im_service";

    private static volatile NotificationUtil instance;

    private Context mContext;
    private Uri mSound;

    public static NotificationUtil getInstance() {
        if (instance == null) {
            synchronized (NotificationUtil.class) {
                if (instance == null) {
                    instance = new NotificationUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the channels; messages ring with sound (the system's default when null).
     */
    public void init(Context context, Uri sound) {
        mContext = context.getApplicationContext();
        mSound = sound;
        createMessageChannel(mContext, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_SERVICE, "Service", NotificationManager.IMPORTANCE_MIN);
            channel.setSound(null, null);
            mContext.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    /**
     * The foreground notification of the keep-alive service; iconRes 0 takes the system's chat icon.
     */
    public Notification createNotification(Service service, int iconRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && service.getSystemService(NotificationManager.class).getNotificationChannel(CHANNEL_SERVICE) == null) {
            init(service, mSound);
        }
        CharSequence appName = service.getApplicationInfo().loadLabel(service.getPackageManager());
        return new NotificationCompat.Builder(service, CHANNEL_SERVICE)
                .setSmallIcon(iconRes != 0 ? iconRes : android.R.drawable.stat_notify_chat)
                .setContentTitle(appName)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .build();
    }

    /**
     * Whether the user lets the app post notifications.
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Makes message notifications silent (or gives them their sound back).
     */
    public static void updateNotificationState(Context context, boolean silent) {
        getInstance().createMessageChannel(context.getApplicationContext(), silent);
    }

    private void createMessageChannel(Context context, boolean silent) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // A channel's sound and importance can't change once created, and one made again under a
        // deleted id gets its old settings back; so silent messages have a channel of their own
        // and the other one is deleted.
        manager.deleteNotificationChannel(silent ? CHANNEL_MESSAGE : CHANNEL_MESSAGE_SILENT);
        NotificationChannel channel = new NotificationChannel(silent ? CHANNEL_MESSAGE_SILENT : CHANNEL_MESSAGE, "Messages",
                silent ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_HIGH);
        if (silent) {
            channel.setSound(null, null);
        } else if (mSound != null) {
            channel.setSound(mSound, new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
        }
        manager.createNotificationChannel(channel);
    }
}
