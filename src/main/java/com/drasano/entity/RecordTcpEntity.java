package com.drasano.entity;

import lombok.Setter;

/** A message (TCP) failure report: the compressed message and the port in use. */
@Setter
public class RecordTcpEntity extends RecordBaseEntity {
    public String msg;
    public String content;
    public String curServer;
    /** Stack trace of the failure, "" for none. */
    public String exception;

    public void setException(Throwable exception) {
        this.exception = describe(exception);
    }
}
