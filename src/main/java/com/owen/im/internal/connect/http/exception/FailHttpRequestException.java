/*
 * Exception for a failed request that either wraps an underlying cause or carries the
 * ResponseMessage that came back.
 */
package com.owen.im.internal.connect.http.exception;

import com.owen.im.proto.message.ResponseMessage;

public class FailHttpRequestException extends Exception {

    private ResponseMessage response;

    public ResponseMessage getResponse() {
        return response;
    }

    public FailHttpRequestException(String message,Exception e) {
        super(message,e);
    }
    /**
     * A null response is printed as "null" in the message; getResponse returns null for instances
     * built with the cause constructor.
     */
    public FailHttpRequestException(String message,ResponseMessage response) {
        super(String.format("FailHttpRequestException: message: %s, response: %s",
                message,response == null ? "null" : response.toString()));
        this.response = response;
    }

}
