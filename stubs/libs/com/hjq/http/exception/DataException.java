/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): the response could not be parsed. */
package com.hjq.http.exception;

/**
 * Thrown when the response could not be parsed.
 */
public final class DataException extends HttpException {

    public DataException(String message) {
        super(message);
    }

    public DataException(String message, Throwable cause) {
        super(message, cause);
    }
}
