package com.drasano.entity;

import lombok.Setter;

/** An image load failure report. */
@Setter
public class RecordImageEntity extends RecordBaseEntity {
    public String url;
    public String desc;
    /** Stack trace of the failure, "" for none. */
    public String exception;

    public void setException(Throwable exception) {
        this.exception = describe(exception);
    }
}
