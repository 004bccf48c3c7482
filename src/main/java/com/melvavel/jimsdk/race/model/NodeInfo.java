/*
 * Serializable holder for a node's ip string and an integer sort value; sort stays 0 until setSort
 * is called, and toString prints both fields.
 */
package com.melvavel.jimsdk.race.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class NodeInfo implements Serializable {
    private String ip;
    private int sort;

    public NodeInfo(String ip) {
        this.ip = ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }

    @Override
    public String toString() {
        return "NodeInfo{" +
                "ip='" + ip + '\'' +
                ", sort=" + sort +
                '}';
    }

    public String getIp() {
        return ip;
    }
}
