package com.owen.im.internal.connect.http.request;

/**
 * 请求异常转换，由应用层提供
 */
public interface IExceptionHandler {

    /**
     * @param th  请求中发生的异常
     * @param url 请求路径
     * @return 交给调用方的异常
     */
    Exception handle(Throwable th, String url);
}
