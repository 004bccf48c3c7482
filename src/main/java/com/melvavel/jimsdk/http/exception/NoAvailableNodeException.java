package com.melvavel.jimsdk.http.exception;

import java.io.IOException;

/**
 * 无可用节点异常
 *
 * Thrown by UpdateHostInterceptor when a request failed on its node and IDNodeCache has no other
 * node to send it to.
 */
public class NoAvailableNodeException extends IOException {

    public NoAvailableNodeException(String message) {
        super(message);
    }
}
