package com.drasano.entity;

import lombok.Setter;

/** A file upload failure report. */
@Setter
public class RecordUploadEntity extends RecordBaseEntity {
    public String tag;
    public String content;
    public String curServer;
    /** Stack trace of the failure, "" for none. */
    public String exception;

    public void setException(Throwable exception) {
        this.exception = describe(exception);
    }
}
