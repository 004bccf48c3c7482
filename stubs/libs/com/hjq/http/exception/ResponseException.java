/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): the server answered with an unsuccessful status. */
package com.hjq.http.exception;

import okhttp3.Response;

/**
 * Thrown when the server answers with an unsuccessful status; carries that response when there is one.
 */
public final class ResponseException extends HttpException {

    private final Response mResponse;

    public ResponseException(String message, Response response) {
        super(message);
        mResponse = response;
    }

    public ResponseException(String message, Throwable cause, Response response) {
        super(message, cause);
        mResponse = response;
    }

    public Response getResponse() {
        return mResponse;
    }
}
