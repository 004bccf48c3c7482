/*
 * Pairs a request's path with the parameter format it expects.
 */
package com.owen.im.internal.connect.http.request;

/**
 * 请求描述：路径与参数格式
 */
public interface RequestType {

    ParamType getParamType();

    String getPath();
}
