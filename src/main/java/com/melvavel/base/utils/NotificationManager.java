package com.melvavel.base.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the ids of the notifications the app has posted, by tag (one per chat), over the system
 * notification service.
 */
public class NotificationManager {
    private static final NotificationManager INSTANCE = new NotificationManager();
    private final Map<String, Integer> notifications = new ConcurrentHashMap<>();
    private android.app.NotificationManager systemManager;

    public static NotificationManager getInstance() {
        return INSTANCE;
    }

    /**
     * Binds to the system notification service once the application exists.
     */
    public void init() {
        if (systemManager == null && Utils.getApp() != null) {
            systemManager = (android.app.NotificationManager) Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        }
    }

    /**
     * Remembers that the notification with this id was posted under tag.
     */
    public void add(String tag, int id) {
        if (tag != null) {
            notifications.put(tag, id);
        }
    }
}
