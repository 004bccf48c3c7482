/*
 * Reports an operation's outcome in one call: success flag, error code and message.
 */
package com.owen.im.callback.interfaces;

/**
 * 会话/群操作结果回调
 */
public interface GroupOperateListener {
    void onResult(boolean isSuccess, int errCode, String errMsg);
}
