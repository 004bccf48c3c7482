/*
 * Reports a forward's outcome in one call: success flag, error code and message.
 */
package com.owen.im.callback.interfaces;

/**
 * 转发结果回调
 */
public interface SendForwardResultListener {
    void onResult(boolean isSuccess, int errCode, String errMsg);
}
