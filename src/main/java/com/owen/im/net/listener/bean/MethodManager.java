/*
 * Value holder pairing a reflected @Network method with the parameter type it accepts and the
 * network type its annotation asks for; NetworkManager.findNetworkMethods builds it and dispatch
 * reads it.
 */
package com.owen.im.net.listener.bean;

import com.owen.im.net.listener.util.NetType;

import java.lang.reflect.Method;

public class MethodManager {

    /*标记-参数*/
    public Class<?> targetClass;
    public NetType netType;

    /*当查找到被@Network注解的方法后，将它封装成对象进行存储，等调用的时候取出来使用*/
    public Method method;

    public MethodManager(Class<?> targetClass, NetType netType, Method method) {
        this.targetClass = targetClass;
        this.netType = netType;
        this.method = method;
    }

    public Method getMethod() {
        return method;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public NetType getNetType() {
        return netType;
    }
}
