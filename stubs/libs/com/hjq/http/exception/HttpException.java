/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): the base of its request exceptions. */
package com.hjq.http.exception;

/**
 * A failed request; the message can be replaced (for example by a localized one) after creation.
 */
public class HttpException extends Exception {

    private String mMessage;

    public HttpException(String message) {
        super(message);
        mMessage = message;
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
        mMessage = message;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }
}
