/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): the server could not be reached or failed. */
package com.hjq.http.exception;

/**
 * Thrown when the server could not be reached or answered with an error.
 */
public final class ServerException extends HttpException {

    public ServerException(String message) {
        super(message);
    }

    public ServerException(String message, Throwable cause) {
        super(message, cause);
    }
}
