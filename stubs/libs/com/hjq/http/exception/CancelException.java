/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): the request was cancelled or its connection broke. */
package com.hjq.http.exception;

/**
 * Thrown when the request was cancelled or its connection broke.
 */
public final class CancelException extends HttpException {

    public CancelException(String message) {
        super(message);
    }

    public CancelException(String message, Throwable cause) {
        super(message, cause);
    }
}
