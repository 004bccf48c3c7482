/*
 * The kinds of connection that NetworkUtils.getNetType reports, with NONE meaning no connection.
 */
package com.owen.im.net.listener.util;

/**
 * 网络类型
 */
public enum NetType {
    AUTO,
    WIFI,
    TYPE2G,
    TYPE3G,
    TYPE4G,
    TYPE5G,
    NONE
}
