package com.drasano.entity;

import lombok.Setter;

/** A connection (Netty) log record, with the event and its code. */
@Setter
public class LogNettyEntity extends LogBaseEntity {
    public String event;
    public int eventCode;
}
