package com.drasano.entity;

import lombok.Setter;

/** The header of a day's log file: app version and SIM operator. */
@Setter
public class LogFileHeaderEntity {
    public String appVersionCode;
    public String appVersionName;
    public String simOperator;
    public String operatorName;
}
