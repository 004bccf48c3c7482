package com.drasano.entity;

import lombok.Setter;

/** An HTTP failure report: the request, its response and the server in use. */
@Setter
public class RecordHttpEntity extends RecordBaseEntity {
    public String ztid;
    public String requestUrl;
    public String requestMethod;
    public String requestParams;
    public String response;
    public String curServer;
    /** Stack trace of the failure, "" for none. */
    public String exception;

    public void setException(Throwable exception) {
        this.exception = describe(exception);
    }
}
