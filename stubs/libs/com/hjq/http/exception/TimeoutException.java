/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): the server did not answer in time. */
package com.hjq.http.exception;

/**
 * Thrown when the server did not answer in time.
 */
public final class TimeoutException extends HttpException {

    public TimeoutException(String message) {
        super(message);
    }

    public TimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
