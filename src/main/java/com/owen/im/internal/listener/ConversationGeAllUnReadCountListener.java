/*
 * Single callback that delivers a total unread count as an int.
 */
package com.owen.im.internal.listener;

/**
 * 全部未读数回调
 */
public interface ConversationGeAllUnReadCountListener {
    void onUnReadCount(int count);
}
