package com.owen.im.internal.model.message.call;

/**
 * 通话事件基类
 */
public abstract class ICallEvent {
}
