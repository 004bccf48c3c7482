/*
 * Reports a deletion's outcome in one call: success flag, error code and message.
 */
package com.owen.im.callback.interfaces;

/**
 * 消息删除结果回调
 */
public interface MessageDeleteListener {
    void onResult(boolean isSuccess, int errCode, String errMsg);
}
