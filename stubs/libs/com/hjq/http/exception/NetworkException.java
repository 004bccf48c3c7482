/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): the device has no network. */
package com.hjq.http.exception;

/**
 * Thrown when the device has no network.
 */
public final class NetworkException extends HttpException {

    public NetworkException(String message) {
        super(message);
    }

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
