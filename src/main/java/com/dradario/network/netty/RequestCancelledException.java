/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package com.dradario.network.netty;

/**
 * 请求被调用方取消时由 NettyHttpClient 抛出
 */
public class RequestCancelledException extends Exception {
    public RequestCancelledException(String message) {
        super(message);
    }
}
