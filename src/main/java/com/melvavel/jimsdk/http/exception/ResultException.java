package com.melvavel.jimsdk.http.exception;

import androidx.annotation.NonNull;

import com.melvavel.jimsdk.http.core.HttpData;
import com.hjq.http.exception.HttpException;

/**
 * 返回结果异常
 *
 * Thrown by RequestHandler when the server answers with a business code other than success; it
 * keeps the whole HttpData so that callers can read the code and the traceId.
 */
public final class ResultException extends HttpException {

    private final HttpData<?> mData;

    public ResultException(String message, HttpData<?> data) {
        super(message);
        mData = data;
    }

    @NonNull
    public HttpData<?> getHttpData() {
        return mData;
    }
}
