/*
 * Singleton that watches free storage and calls one listener whenever a check finds it at or under
 * lowSpaceThreshold. init picks the mechanism. From O, a DetectionHandler re-posts message 5000
 * every detectionIntervalMs; below O, a receiver listens for the system storage low and ok
 * broadcasts. Each check reads the size asynchronously through AvailableSizeUtil and lands in
 * checkAvailableSize. Calls go getInstance, init, startListening, and release stops both
 * mechanisms.
 */
package com.melvavel.base.store;

import android.content.BroadcastReceiver;
import android.content.Intent;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

/**
 * Android版本 O 以上 获取不了广播消息，需要自行循环获取，低版本使用广播监听
 */
public class DeviceStorageManager {

    //默认50M
    public long lowSpaceThreshold = 50 * 1024 * 1024;
    //默认十分钟检查一次
    public long detectionIntervalMs = 10 * 60 * 1000;

    public static DeviceStorageManager instance;

    //内存不足回调
    public StorageSizeChangeListener sizeChangeListener;

    //广播
    public StorageReceiver storageReceiver;
    public Context context;

    //循环检查计时器
    public Handler detectionHandler;

    //可用空间不超过临界值时回调
    public final void checkAvailableSize(long availableSize) {
        // With the default 52,428,800-byte threshold, a reading of 41,943,040 bytes (40 MB) fires
        // onLowSpace. Exactly 52,428,800 also fires, since the test is <=.
        if (availableSize <= lowSpaceThreshold) {
            //内存不足
            if (sizeChangeListener != null) {
                sizeChangeListener.onLowSpace(availableSize);
            }
        }
    }

    public void release() {
        // Clearing the listener means a check still running in the background finds no one to
        // tell.
        sizeChangeListener = null;
        if (storageReceiver != null) {
            // 取消广播注册
            context.unregisterReceiver(storageReceiver);
        }
        if (detectionHandler != null) {
            // Removing pending 5000 messages ends the polling loop, since each message schedules
            // the next one.
            detectionHandler.removeMessages(5000);
        }
    }

    /**
     * Must run before startListening, which uses the context and the handler or receiver made
     * here. The handler copies detectionIntervalMs now, so later changes to that field only affect
     * the first delay.
     */
    public DeviceStorageManager init(Context ctx) {
        context = ctx;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Handler's no-argument constructor binds to the calling thread's Looper, so init must
            // run on a thread that has one, such as the main thread.
            detectionHandler = new DetectionHandler(detectionIntervalMs);
        } else {
            storageReceiver = new StorageReceiver();
        }
        return this;
    }

    public static DeviceStorageManager getInstance() {
        if (instance == null) {
            synchronized (DeviceStorageManager.class) {
                if (instance == null) {
                    instance = new DeviceStorageManager();
                }
            }
        }
        return instance;
    }

    public void startListening(StorageSizeChangeListener listener) {
        sizeChangeListener = listener;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // One check runs immediately, then the first poll is scheduled.
            detectAvailableSize();
            detectionHandler.sendEmptyMessageDelayed(5000, detectionIntervalMs);
        } else {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.DEVICE_STORAGE_LOW");
            filter.addAction("android.intent.action.DEVICE_STORAGE_OK");
            context.registerReceiver(storageReceiver, filter);
        }
    }

    public void detectAvailableSize() {
        AvailableSizeUtil.getAvailableSizeAsync(context, this::checkAvailableSize);
    }


    public static class DetectionHandler extends Handler {
        public long intervalMs;

        public DetectionHandler(long intervalMs) {
            this.intervalMs = intervalMs;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 5000) {
                DeviceStorageManager.getInstance().detectAvailableSize();
                sendEmptyMessageDelayed(5000, intervalMs);
            }
        }
    }


    /**
     * Told when the free storage falls to the threshold.
     */
    public interface StorageSizeChangeListener {
        void onLowSpace(long availableSize);
    }

    /**
     * Below Android O: the system's storage low/ok broadcasts trigger a check.
     */
    public static class StorageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Low and ok broadcasts alike trigger a fresh reading; only the threshold decides
            // whether the listener hears about it.
            DeviceStorageManager.getInstance().detectAvailableSize();
        }
    }
}
