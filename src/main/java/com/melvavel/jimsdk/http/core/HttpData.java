/*
 * Gson-mapped envelope of a business response. It holds a status code, a message read from either
 * "msg" or "message", a typed payload and a trace id. It also holds the response date, which
 * RequestHandler copies from the HTTP "date" header after parsing.
 */
package com.melvavel.jimsdk.http.core;

import com.google.gson.annotations.SerializedName;

/**
 * 网络请求数据格式
 *
 */
public class HttpData<T> {

    /** 返回码 */
    private int code;
    /** 错误信息 */
    @SerializedName(value = "msg", alternate = "message")
    private String message;
    /** 数据 */
    private T data;
    /** 请求响应时间 */
    private String responseDate;
    /**
     * TraceId
     * 后台返回字段，用于错误排查
     */
    private String traceId;

    public String getResponseDate() {
        return responseDate;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setResponseDate(String responseDate) {
        this.responseDate = responseDate;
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

    /**
     * 是否请求成功
     */
    public boolean isSuccess() {
        // Success is the single code 10000. RequestHandler still returns 40015, 40029 and 40030
        // without treating them as failures.
        return code == 10000;
    }
}
