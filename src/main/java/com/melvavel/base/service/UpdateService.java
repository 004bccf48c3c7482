/*
 * Downloads an app update APK with Aria inside a foreground service and installs it when the
 * download finishes. onStartCommand reads the version and URL extras and registers the service for
 * Aria callbacks. It then starts a new task, or resumes one already known for that URL. Running
 * and pre-start callbacks redraw the progress notification under id 100012, and callbacks for
 * other URLs are ignored. Completion or failure stops the service, and onDestroy cancels the
 * recorded task and unregisters from Aria.
 */
package com.melvavel.base.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.melvavel.base.R;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.jimsdk.utils.NotificationUpdateUtil;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class UpdateService extends Service {
    public long downloadId = -1;

    /**
     * Static, so a value set before the service starts becomes the initial progress of the
     * notification built in onCreate.
     */
    public static int notificationProgress;

    public String newVersion;

    public String downloadUrl;

    public static void setNotificationProgress(int notificationProgress) {
        UpdateService.notificationProgress = notificationProgress;
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @SuppressLint("SetTextI18n")
    public final void showProgress(int progress) {
        // Negative percentages become 0; the bar's maximum is 100, matching a percentage.
        progress = Math.max(0, progress);
        NotificationUpdateUtil.getInstance().getBuilder().setProgress(100, progress, false);
        // Calling startForeground again with the same id replaces the shown notification, which is
        // how each progress update reaches the screen.
        startForeground(100012, NotificationUpdateUtil.getInstance().getBuilder().build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // On Android O and later the service enters the foreground as soon as it is created,
        // before any download work. An exception from startForeground is swallowed and creation
        // continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            Notification notification = NotificationUpdateUtil.getInstance().createNotification(this, notificationProgress);
            try {
                startForeground(100012, notification);
            } catch (Exception e) {
                e.getMessage();
            }

        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        newVersion = intent.getStringExtra("newVersion");
        downloadUrl = intent.getStringExtra("downUrl");
        //注册
        Aria.download(this).register();
        // Registration has to come before startDownload so that callbacks for a task created or
        // resumed there reach this service.
        startDownload();
        return START_NOT_STICKY;
    }

    public final void startDownload() {
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtil.showUpperToast(R.string.pop_update_download_error);
            stopSelf();
            return;
        }
        try {
            String appDirPath = getExternalFilesDir("apk").getPath();
            // 删除目录下其他 APK
            FileUtils.deleteAllInDir(appDirPath);
            File apkFile = new File(appDirPath, newVersion + ".apk");

            AbsEntity entity = Aria.download(this).getFirstDownloadEntity(downloadUrl);
            // An existing Aria entity for the same URL is resumed by its id; -1 means none exists,
            // and a new task is created.
            downloadId = null != entity ? entity.getId() : -1;
            if (downloadId == -1) {
                downloadId = Aria.download(this).load(downloadUrl).ignoreCheckPermissions().setFilePath(apkFile.getPath()).create();
            } else {
                Aria.download(this).load(downloadId).ignoreCheckPermissions().resume(true);
            }
        } catch (Exception e) {
            new StringBuilder().append("download: ").append(e.getMessage());
            ToastUtil.showUpperToast(R.string.pop_update_download_error);
            stopSelf();
        }
    }

    //在这里处理任务执行中的状态，如进度进度条的刷新
    @Download.onTaskRunning
    public void onDownloadRunning(DownloadTask task) {
        if (!isCurrentTask(task)) {
            return;
        }
        showProgress(task.getPercent());
    }

    @Download.onPre
    public void onDownloadPre(DownloadTask task) {
        if (!isCurrentTask(task)) {
            return;
        }
        showProgress(0);
    }

    @Download.onTaskFail
    public void onDownloadFail(DownloadTask task) {
        if (!isCurrentTask(task)) {
            return;
        }
        ToastUtil.showUpperToast(R.string.pop_update_download_error);
        stopSelf();
    }

    /**
     * Matches only on exact equality with downloadUrl; a null task or a different URL returns
     * false.
     */
    public final boolean isCurrentTask(DownloadTask task) {
        if (null == task) {
            return false;
        }
        String targetUrl = task.getDownloadEntity().getUrl();
        if (targetUrl.equals(downloadUrl)) {
            return true;
        }
        return false;
    }

    @Download.onTaskComplete
    public void onDownloadComplete(DownloadTask task) {
        if (!isCurrentTask(task)) {
            return;
        }
        // Installs from the path the task wrote to, then drops the foreground state and cancels
        // notification 100012 before stopping.
        AppUtils.installApp(task.getFilePath());
        stopForeground(true);//通知栏消息
        NotificationManagerCompat.from(this).cancel(100012);//通知栏消息
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (downloadId != -1) {
            Aria.download(this).load(downloadId).cancel();
        }
        Aria.download(this).unRegister();
    }
}
