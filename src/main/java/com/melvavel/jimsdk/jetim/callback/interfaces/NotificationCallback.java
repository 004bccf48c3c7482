package com.melvavel.jimsdk.jetim.callback.interfaces;

/**
 * Set on IMCenter by the app to take part in message notifications.
 */
public interface NotificationCallback {
}
