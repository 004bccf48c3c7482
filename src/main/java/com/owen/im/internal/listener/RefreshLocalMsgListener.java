/*
 * Single callback with no arguments, signalling that local messages should be reread.
 */
package com.owen.im.internal.listener;

/**
 * 本地消息刷新监听
 */
public interface RefreshLocalMsgListener {
    void onRefreshLocalMsg();
}
