/*
 * Generic response envelope holding a payload, a message, an int code and a trace id; getMsg and
 * getMessage both return the same message field.
 */
package com.welnetia.network.entity;

import com.google.gson.annotations.SerializedName;

public class HttpDataEntity<T> {
    private T data;
    /**
     * Gson fills this field from a "msg" key or, failing that, from a "message" key, so either
     * response shape ends up in the same field.
     */
    @SerializedName(value = "msg", alternate = "message")
    private String message;
    private int code;
    private String traceId;

    public T getData() {
        return data;
    }

    public String getMsg() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSucceed() {
        // Only code 10000 counts as success; any other value, including the int default 0 when the
        // response carries no code, returns false.
        return code == 10000;
    }
}
