/*
 * Reports an operation's outcome in one call: success flag, error code and message.
 */
package com.owen.im.callback.interfaces;

/**
 * 撤回等操作结果回调
 */
public interface SendResultListener {
    void onResult(boolean isSuccess, int errCode, String errMsg);
}
