/*
 * Checked exception whose getMessage returns the message from its own field, not from the
 * superclass.
 */
package com.owen.im.internal.connect.exception;

import androidx.annotation.Nullable;

public class TimeErrorException extends Exception {
    private String mMessage;

    @Nullable
    @Override
    public String getMessage() {
        return mMessage;
    }

    public TimeErrorException(String message) {
        this.mMessage = message;
    }
}
