/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): the response had no body. */
package com.hjq.http.exception;

/**
 * Thrown when a response that should carry a body has none.
 */
public final class NullBodyException extends HttpException {

    public NullBodyException(String message) {
        super(message);
    }

    public NullBodyException(String message, Throwable cause) {
        super(message, cause);
    }
}
