/*
 * Unchecked exception with a message and an error type string that stays empty until setErrorType
 * assigns one.
 */
package com.dradario.network.exception;

public class RaceException extends IllegalStateException {
    private String errorType = "";

    public RaceException(String s) {
        super(s);
    }

    public String getErrorType() {
        return errorType;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }
}
