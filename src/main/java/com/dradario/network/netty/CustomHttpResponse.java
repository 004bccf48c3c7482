/*
 * Immutable value set once through the constructor and read through getters. toString prints the
 * status and the whole body text, so logging it copies the full response content into the log. A
 * null message or content is kept and printed as null.
 */
package com.dradario.network.netty;

/**
 * NettyHttpClient 返回的HTTP响应：状态码、状态描述和响应体文本
 */
public class CustomHttpResponse {
    private final int statusCode;
    private final String statusMessage;
    private final String content;

    public CustomHttpResponse(int statusCode, String statusMessage, String content) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.content = content;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "CustomHttpResponse{" +
                "statusCode=" + statusCode +
                ", statusMessage='" + statusMessage + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
