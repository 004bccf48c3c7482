/*
 * Checked exception for a failed send that carries its own message and a flag telling the caller
 * whether the data should be resent over HTTP.
 */
package com.owen.im.internal.connect.core.exception;

import androidx.annotation.Nullable;

/**
 * 发送数据可能会发生的一些异常
 */
public class SendErrorException extends Exception{
    /**
     * 错误描述信息
     */
    private String message;
    /**
     * 是否需要http 重传
     */
    private boolean needHttpResend;

    public SendErrorException(String message) {
        this.message = message;
        // The one-argument form always asks for an HTTP resend.
        this.needHttpResend = true;
    }

    public SendErrorException(String message, boolean needHttpResend) {
        this.message = message;
        this.needHttpResend = needHttpResend;
    }

    @Override
    @Nullable
    public String getMessage() {
        // Returns the field set in the constructors, because neither constructor passes the
        // message to the superclass.
        return message;
    }

    public boolean isNeedHttpResend() {
        return needHttpResend;
    }
}
