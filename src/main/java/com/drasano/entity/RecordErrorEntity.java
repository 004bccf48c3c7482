package com.drasano.entity;

import lombok.Setter;

/** An error report: what happened and the server in use. */
@Setter
public class RecordErrorEntity extends RecordBaseEntity {
    public String content;
    public String curServer;
}
