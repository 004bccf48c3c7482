/*
 * Runs as an Android Service that, on API 26 and up, moves itself to the foreground in onCreate
 * with a notification built for the static notificationId. The first onStartCommand starts a
 * thread that sleeps in 3-second steps while keepRunning is true. onDestroy clears that flag and
 * interrupts the thread so the loop ends. The started flag stops repeated start commands from
 * launching more threads, and onBind returns a new empty binder on each call.
 */
package com.melvavel.jimsdk.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.melvavel.jimsdk.utils.NotificationUtil;
import com.drasano.Logger;

/**
 * 消息推送
 */
public class MsgPushService extends Service {

    public static int notificationId = 0;

    /**
     * Takes effect only if called before onCreate, because that is where notificationId is read.
     */
    public static void setNotificationId(int notificationId) {
        MsgPushService.notificationId = notificationId;
    }

    public Thread pushThread;
    public boolean started = false;
    public boolean keepRunning = true;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is cleared before the interrupt so that, when the sleep is cut short, the
        // loop's next check sees false and exits.
        keepRunning = false;
        if (pushThread != null) {
            pushThread.interrupt();
        }
        started = false;
        Logger.ignore("onDestroy");
    }

    public interface ResultListener {
    }

    //声明Binder对象
    public static class MyBinder extends Binder {
    }

    public static boolean isKeepRunning(MsgPushService service) {
        return service.keepRunning;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= 26) {
            Notification notification = NotificationUtil.getInstance().createNotification(this, notificationId);
            {
                try {
                    startForeground(10000, notification);
                } catch (Exception e) {
                }
            }
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.ignore("onStartCommand");
        if (!started) {
            started = true;
            pushThread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    while (isKeepRunning(MsgPushService.this)) {
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            pushThread.start();
        }
        return START_STICKY;
    }
}
