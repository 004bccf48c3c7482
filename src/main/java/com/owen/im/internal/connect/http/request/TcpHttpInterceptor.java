/*
 * Called with a request's method, URL and body; it may change the headers map in place.
 */
package com.owen.im.internal.connect.http.request;

import java.util.Map;

/**
 * 长连接HTTP请求拦截器，可修改请求头
 */
public interface TcpHttpInterceptor {

    void intercept(String method, String url, String body, Map<String, String> headers) throws Exception;
}
