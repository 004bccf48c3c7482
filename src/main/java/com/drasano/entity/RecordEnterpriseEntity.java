package com.drasano.entity;

import lombok.Setter;

/** An enterprise (tenant config) report: the tenant, the compressed boot info and the error. */
@Setter
public class RecordEnterpriseEntity extends RecordBaseEntity {
    public String id;
    public String bootInfo;
    public String errorInfo;
    public String errorCode;
}
