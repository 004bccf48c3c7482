package com.melvavel.jimsdk.jetim.callback.interfaces;

/**
 * Hears when a user goes online or offline.
 */
public interface OnlineStatusCallback {

    void onStatusChanged(boolean isOnline, String userId);
}
