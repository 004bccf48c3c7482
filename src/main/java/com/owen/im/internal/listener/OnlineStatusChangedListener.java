/*
 * Single callback with a uid, an online flag and a device number.
 */
package com.owen.im.internal.listener;

/**
 * 在线状态监听
 */
public interface OnlineStatusChangedListener {
    void onOnlineStatusChanged(String uid, boolean isOnline, String deviceNo);
}
