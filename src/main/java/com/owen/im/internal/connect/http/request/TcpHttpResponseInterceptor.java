/*
 * Each interceptor gets a TcpChain holding the request and the current response, and may hand an
 * altered response on through proceed.
 */
package com.owen.im.internal.connect.http.request;

import com.owen.im.proto.message.RequestMessage;
import com.owen.im.proto.message.ResponseMessage;

/**
 * 长连接HTTP响应拦截器
 */
public interface TcpHttpResponseInterceptor {

    ResponseMessage intercept(TcpChain chain) throws Exception;

    /**
     * 拦截器链
     */
    interface TcpChain {

        RequestMessage getRequest();

        ResponseMessage getResponse();

        ResponseMessage proceed(ResponseMessage response) throws Exception;
    }
}
