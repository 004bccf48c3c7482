/*
 * Empty implementations of both ConnectListener methods. A subclass overrides only the ones it
 * needs, and it must be subclassed because the class is abstract.
 */
package com.owen.im.internal.listener;

/**
 * 只需关心部分回调时使用的空实现
 */
public abstract class SimpleConnectListener implements ConnectListener {

    @Override
    public void onConnectStatusChanged(int status) {
    }

    @Override
    public void onError(int code, String message) {
    }
}
