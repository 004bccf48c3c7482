/*
 * Connection callbacks: a status code, documented below, and errors with a code and message.
 */
package com.owen.im.internal.listener;

/**
 * 长连接状态监听
 */
public interface ConnectListener {
    /**
     * @param status 0:连接中，1:连接成功，2:连接失败
     */
    void onConnectStatusChanged(int status);

    void onError(int code, String message);
}
