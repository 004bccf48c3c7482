/*
 * Names the two formats a request's parameters can take: JSON or form.
 */
package com.owen.im.internal.connect.http.request;

/**
 * 请求参数格式
 */
public enum ParamType {
    JSON,
    FORM
}
