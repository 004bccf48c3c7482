/*
 * Plain holder adding a region string to CheckBaseEntity; the value is stored unchecked and is
 * null until set.
 */
package com.dradario.network.entity;

/**
 * 网络检测结果，携带判断出的地区（CN/US）
 */
public class CheckNetworkEntity extends CheckBaseEntity {
    private String region;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
