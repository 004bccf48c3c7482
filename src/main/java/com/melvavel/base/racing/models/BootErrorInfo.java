/*
 * Holds the outcome of one boot request attempt: its kind, target URL, server message, trace id,
 * result code, success flag, position, timing and the parsed BootInfo payload. Most setters return
 * the same instance, so a record can be filled in one chained expression; setData is the exception
 * and returns nothing. Only type, url, serverMsg, traceId, code and success carry @Expose. A Gson
 * instance set to honour only exposed fields therefore writes and reads just those six, and
 * originUrl, index, data and elapsedTime stay on the object.
 */
package com.melvavel.base.racing.models;

import com.melvavel.jimsdk.model.BootInfo;
import com.google.gson.annotations.Expose;

public class BootErrorInfo {

    /**
     * Values for the type field, kept as strings so they go through Gson unchanged; compare them
     * with equals, not ==.
     */
    public static final String UNKNOWN = "-1";
    public static final String TCP = "1";
    public static final String HTTP = "2";
    @Expose(serialize = true, deserialize = true)
    private String type;
    @Expose(serialize = true, deserialize = true)
    private String url;
    private String originUrl;
    @Expose(serialize = true, deserialize = true)
    private String serverMsg;
    @Expose(serialize = true, deserialize = true)
    private String traceId;
    @Expose(serialize = true, deserialize = true)
    private String code;
    @Expose(serialize = true, deserialize = true)
    private boolean success;
    private int index;
    private BootInfo data;
    private long elapsedTime;

    public BootErrorInfo setCode(String code) {
        this.code = code;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public BootErrorInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Unlike the other setters this returns void, so it cannot be used inside a setter chain.
     */
    public void setData(BootInfo data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Lists every field, exposed or not, so log output shows more than the serialized form
        // does.
        return "BootErrorInfo{" +
                "type='" + type + '\'' +
                ", url='" + url + '\'' +
                ", originUrl='" + originUrl + '\'' +
                ", serverMsg='" + serverMsg + '\'' +
                ", traceId='" + traceId + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", index=" + index +
                ", elapsedTime=" + elapsedTime +
                ", data=" + data +
                '}';
    }

    public BootErrorInfo setServerMsg(String serverMsg) {
        this.serverMsg = serverMsg;
        return this;
    }

    public String getServerMsg() {
        return serverMsg;
    }

    public BootInfo getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getTraceId() {
        return traceId;
    }

    public BootErrorInfo setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
        return this;
    }

    public BootErrorInfo setType(String type) {
        this.type = type;
        return this;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    public BootErrorInfo setIndex(int index) {
        this.index = index;
        return this;
    }

    public BootErrorInfo setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
        return this;
    }

    public BootErrorInfo setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public BootErrorInfo setTraceId(String traceId) {
        this.traceId = traceId;
        return this;
    }
}
