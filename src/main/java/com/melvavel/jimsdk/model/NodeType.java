package com.melvavel.jimsdk.model;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The kinds of a node's address.
 */
@StringDef({NodeType.UNSPECIFIED, NodeType.DNS, NodeType.IP})
@Retention(RetentionPolicy.SOURCE)
public @interface NodeType {
    /** 未指定 */
    String UNSPECIFIED = "unspecified";
    /** DNS 域名 */
    String DNS = "dns";
    /** IP 地址 */
    String IP = "ip";
}
