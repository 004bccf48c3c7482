/*
 * Generic HTTP response envelope holding a payload, a message, a numeric code and a trace id;
 * isSucceed treats only code 10000 as success.
 */
package com.dradario.network.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Http接口实体通用
 */
public class HttpDataEntity<T> {
    private T data;
    /**
     * Gson fills message from the JSON key "msg" or from "message"; getMsg and getMessage return
     * the same field.
     */
    @SerializedName(value = "msg", alternate = "message")
    private String message;
    private int code;
    private String traceId;

    public String getMsg() {
        return message;
    }

    public T getData() {
        return data;
    }

    public String getTraceId() {
        return traceId;
    }

    public boolean isSucceed(){
        // code is 0 when the response leaves it out, so a missing code counts as not succeeded.
        return code == 10000;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
