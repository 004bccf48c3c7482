package com.drasano.entity;

import lombok.Setter;

/** Fields every log record carries: its tag, text, the app's extra info as JSON, and the network. */
@Setter
public class LogBaseEntity {
    public String logTag;
    public String logContent;
    public String logExtInfo;
    public String netIp;
    public String netType;
}
