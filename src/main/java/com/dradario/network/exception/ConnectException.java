/*
 * Unchecked exception that carries a ConnectErrorEntity with its message, so a catcher can read
 * structured error details through getConnectError; the entity can be swapped after construction.
 */
package com.dradario.network.exception;

import com.dradario.network.entity.ConnectErrorEntity;

public class ConnectException extends IllegalStateException {
    private ConnectErrorEntity connectError;

    public ConnectException(String errorMsg, ConnectErrorEntity connectError) {
        super(errorMsg);
        this.connectError = connectError;
    }

    public void setConnectError(ConnectErrorEntity connectError) {
        this.connectError = connectError;
    }

    public ConnectErrorEntity getConnectError() {
        return connectError;
    }

    @Override
    public String toString() {
        // Concatenation prints "null" when no entity is set, so a null entity never fails here.
        return "ConnectException{" +
                "connectError=" + connectError +
                ", errorMsg=" + getMessage() +
                '}';
    }
}
