package com.drasano.entity;

import lombok.Setter;

/** An HTTP log record: the request, and its response or failure. */
@Setter
public class LogHttpEntity extends LogBaseEntity {
    public String ztid;
    public String requestPath;
    public String requestMethod;
    public String requestParams;
    public String response;
    public String exception;
}
