/*
 * Unchecked exception for network failures that wraps a cause, a message, or both, so callers need
 * no throws clause.
 */
package com.owen.im.net.listener.util;

public class NetworkException extends RuntimeException {
    public NetworkException(Throwable cause) {
        super(cause);
    }

    public NetworkException(String message,Throwable cause){
        super(message, cause);
    }

    public NetworkException(String message){
        super(message);
    }
}
