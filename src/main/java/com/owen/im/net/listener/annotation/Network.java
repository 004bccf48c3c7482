/*
 * Runtime-retained method annotation, so marked methods can be found by reflection; netType
 * defaults to AUTO.
 */
package com.owen.im.net.listener.annotation;

import com.owen.im.net.listener.util.NetType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记接收网络变化的方法，参数为 {@link NetType}
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Network {
    NetType netType() default NetType.AUTO;
}
