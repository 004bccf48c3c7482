/*
 * A bound-only service that puts the app in the foreground while screen projection runs. On bind,
 * it posts a low-importance notification and calls startForeground, adding the media-projection
 * service type from Android Q on. A SecurityException is caught and recorded so the manager can
 * check it through the local binder before requesting a projection. Unbinding leaves the
 * foreground and removes the notification.
 */
package im.zego.internal.screencapture;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ZegoScreenCaptureService extends Service {

    /**
     * Set only when startForeground throws; read by the manager right after connecting.
     */
    private boolean occurSecurityException = false;

    /**
     * Hands back the service object itself, so callers must run in the same process.
     */
    public class ZegoScreenCaptureLocalBinder extends Binder {
        public ZegoScreenCaptureService getService() {
            return ZegoScreenCaptureService.this;
        }
    }

    public boolean occurSecurityException() {
        return occurSecurityException;
    }

    /**
     * On Android O and later, the channel is created before startForeground, and the builder uses
     * the same channel id.
     */
    private void createNotificationChannel() {
        Notification.Builder builder = new Notification.Builder(this.getApplicationContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("notification_id");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel("notification_id", "notification_name", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Notification notification = builder.build();
        notification.defaults = Notification.DEFAULT_SOUND;

        // From Android Q on, the media-projection service type is passed to startForeground. Both
        // branches catch a SecurityException and record it instead of failing the bind.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                this.startForeground(110, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
            } catch (SecurityException e) {
                e.printStackTrace();
                occurSecurityException = true;
            }
        } else {
            try {
                this.startForeground(110, notification);
            } catch (SecurityException e) {
                e.printStackTrace();
                occurSecurityException = true;
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        createNotificationChannel();
        return new ZegoScreenCaptureLocalBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // true also removes the notification posted in onBind.
        stopForeground(true);
        return super.onUnbind(intent);
    }
}
