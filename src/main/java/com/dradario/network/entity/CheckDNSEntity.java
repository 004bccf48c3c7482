/*
 * Plain holder adding a list of navigation nodes to CheckBaseEntity; the list is kept as given
 * without copying and stays null until set.
 */
package com.dradario.network.entity;

import java.util.List;

/**
 * 域名解析检测结果，携带解析出的导航节点
 */
public class CheckDNSEntity extends CheckBaseEntity {
    private List<NavigationNodeEntity> dnsResult;

    public List<NavigationNodeEntity> getDnsResult() {
        return dnsResult;
    }

    public void setDnsResult(List<NavigationNodeEntity> dnsResult) {
        this.dnsResult = dnsResult;
    }
}
