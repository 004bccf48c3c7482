/*
 * Reads the free bytes of the device's primary storage, either directly or on a ThreadUtils IO
 * thread with the result handed to a listener.
 */
package com.melvavel.base.store;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.io.IOException;

/**
 * @Des 获取设备可用空间字节数
 */
public class AvailableSizeUtil {


    public interface OnGetStorageSpaceListener {
        void onSpaceResult(long availableSize);
    }

    public static void getAvailableSizeAsync(Context context, OnGetStorageSpaceListener callback) {

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {

            @Override
            public Long doInBackground() throws Throwable {
                return getAvailableBytes2(context);
            }

            @Override
            public void onSuccess(Long result) {
                // A null callback simply discards the result.
                if (callback != null) {
                    callback.onSpaceResult(result);
                }
            }

            @Override
            public void onFail(Throwable t) {
                if (callback != null) {
                    // Any thrown error is reported as 0 free bytes, which DeviceStorageManager's
                    // threshold check treats as low space.
                    callback.onSpaceResult(0);
                }
            }
        });
    }

    public static long getAvailableBytes2(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            StorageStatsManager statsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
            try {
                // UUID_DEFAULT selects the internal shared storage volume; an IOException falls
                // through to the final return 0.
                return statsManager.getFreeBytes(StorageManager.UUID_DEFAULT);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Below O, the free bytes of the external storage directory's file system are read
            // through StatFs.
            File file = Environment.getExternalStorageDirectory();
            StatFs statFs = new StatFs(file.getPath());
            return statFs.getAvailableBytes();
        }
        return 0;
    }
}
