package com.drasano.entity;

import lombok.Setter;

/** A crash report: what was running and the exception. */
@Setter
public class RecordCrashEntity extends RecordBaseEntity {
    public String content;
    /** Stack trace of the failure, "" for none. */
    public String exception;

    public void setException(Throwable exception) {
        this.exception = describe(exception);
    }
}
