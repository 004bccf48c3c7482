/*
 * Serializable value holding an address string and an int sort number. The androidx @Keep
 * annotation stops code shrinking from removing or renaming the class. toString prints both fields
 * for logging.
 */
package com.owen.im.racing.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 服务节点："host:port" 及其分组序号
 */
@Keep
public class NodeInfo implements Serializable {
    private String ip;
    private int sort;

    public NodeInfo(String ip, int sort) {
        this.ip = ip;
        this.sort = sort;
    }

    public int getSort() {
        return sort;
    }

    public String getIp() {
        return ip;
    }

    @Override
    public String toString() {
        return "NodeInfo{" +
                "ip='" + ip + '\'' +
                ", sort=" + sort +
                '}';
    }
}
