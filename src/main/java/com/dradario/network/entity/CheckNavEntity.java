/*
 * Plain holder adding a navigation check's server list to CheckBaseEntity; the reference is kept
 * as given and is null until set.
 */
package com.dradario.network.entity;

/**
 * 导航检测结果，携带最快返回的IM服务器列表
 */
public class CheckNavEntity extends CheckBaseEntity {
    private IMServerListEntity navResult;

    public IMServerListEntity getNavResult() {
        return navResult;
    }

    public void setNavResult(IMServerListEntity navResult) {
        this.navResult = navResult;
    }
}
