/*
 * Walks the response interceptor list as a chain of nodes, one per index. proceed calls the
 * interceptor at this node's index with a new node for index+1 that holds the response passed in,
 * and a node past the end returns that response. An interceptor may change the response before
 * calling proceed, or return without calling it to end the chain.
 */
package com.owen.im.internal.connect.http.request;

import com.owen.im.proto.message.RequestMessage;
import com.owen.im.proto.message.ResponseMessage;

import java.util.List;

// 链式调用实现
public class TcpResponseChain implements TcpHttpResponseInterceptor.TcpChain {

    public final int index;
    public final RequestMessage request;
    public final ResponseMessage response;
    public final List<TcpHttpResponseInterceptor> interceptors;

    public TcpResponseChain(int index, RequestMessage request, ResponseMessage response, List<TcpHttpResponseInterceptor> interceptors) {
        this.index = index;
        this.request = request;
        this.response = response;
        this.interceptors = interceptors;
    }

    @Override
    public RequestMessage getRequest() {
        return request;
    }

    @Override
    public ResponseMessage getResponse() {
        return response;
    }

    @Override
    public ResponseMessage proceed(ResponseMessage response) throws Exception {
        if (index >= interceptors.size()) {
            return response; // 递归到最底层，返回最终响应
        }

        // 创建下一个链节点
        TcpHttpResponseInterceptor.TcpChain next = new TcpResponseChain(index + 1, request, response, interceptors);

        // 执行当前拦截器
        TcpHttpResponseInterceptor interceptor = interceptors.get(index);
        return interceptor.intercept(next);
    }

}
