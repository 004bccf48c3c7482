package com.melvavel.base.utils;

import com.melvavel.jimsdk.jetim.callback.interfaces.OnlineStatusCallback;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Online state of contacts by user id, fed from contact sync and presence events; callbacks hear
 * every change.
 */
public class OnlineStatusHelper {
    private static final OnlineStatusHelper INSTANCE = new OnlineStatusHelper();
    private final Map<String, Boolean> statuses = new ConcurrentHashMap<>();
    private final List<OnlineStatusCallback> callbacks = new CopyOnWriteArrayList<>();

    public static OnlineStatusHelper getInstance() {
        return INSTANCE;
    }

    public boolean isOnline(String userId) {
        if (userId == null) {
            return false;
        }
        Boolean online = statuses.get(userId);
        return online != null && online;
    }

    /**
     * Records the state and tells the callbacks when it changed.
     */
    public void updateStatus(boolean isOnline, String userId) {
        if (userId == null) {
            return;
        }
        Boolean old = statuses.put(userId, isOnline);
        if (old == null || old != isOnline) {
            for (OnlineStatusCallback callback : callbacks) {
                callback.onStatusChanged(isOnline, userId);
            }
        }
    }

    public void addCallback(OnlineStatusCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(OnlineStatusCallback callback) {
        callbacks.remove(callback);
    }
}
