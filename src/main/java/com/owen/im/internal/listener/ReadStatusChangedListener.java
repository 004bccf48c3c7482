/*
 * Single callback with both uids, a read status and the read time range.
 */
package com.owen.im.internal.listener;

/**
 * 已读状态监听
 */
public interface ReadStatusChangedListener {
    void onReadStatusChanged(String uid, String peerUid, int readStatus, long readStartTime, long readEndTime);
}
