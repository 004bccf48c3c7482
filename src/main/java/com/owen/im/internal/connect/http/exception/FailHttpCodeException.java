/*
 * Exception for a reply whose code is not the expected one, keeping that code and its message;
 * parseResponse throws it for any code other than 10000.
 */
package com.owen.im.internal.connect.http.exception;

public class FailHttpCodeException extends Exception {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public FailHttpCodeException(int code, String msg) {
        super(String.format("FailHttpCodeException: Request failed with code: %s, message: %s",
                code, msg));
        this.code = code;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

}
