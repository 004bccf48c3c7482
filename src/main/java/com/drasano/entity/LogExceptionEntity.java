package com.drasano.entity;

/** An error log record. */
public class LogExceptionEntity extends LogBaseEntity {
}
