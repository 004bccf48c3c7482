package com.drasano.entity;

/** A custom (info and notice level) log record. */
public class LogCustomEntity extends LogBaseEntity {
}
