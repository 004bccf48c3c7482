/*
 * Mutable record of one node: its server and domain, a success count and a total time, all four
 * persisted, plus a recentAvailable flag held only in memory.
 */
package com.melvavel.jimsdk.dynamic.model;

/**
 * Node实体类
 */
public class NodeModel {

    public String serverId; // 服务器ID
    public String nodeAddress; // 节点域名
    /**
     * Primary sort key: higher counts rank first in getSortedNodes and queryNodes.
     */
    public int successTimes; // 连接服务器成功的验证次数
    /**
     * Secondary sort key: among equal success counts, the lower time ranks first.
     */
    public long totalTime; // 总耗时时间
    /**
     * Has no database column, so nodes read from storage start false and fail hasRecentSuccess
     * until it is set.
     */
    public boolean recentAvailable; // 最近是否可用

    public void setRecentAvailable(boolean recentAvailable) {
        this.recentAvailable = recentAvailable;
    }



    public String getServerId() {
        return serverId;
    }

    public void setNodeAddress(String nodeAddress) {
        this.nodeAddress = nodeAddress;
    }

    public void setSuccessTimes(int successTimes) {
        this.successTimes = successTimes;
    }

    public int getSuccessTimes() {
        return successTimes;
    }

    public boolean isRecentAvailable() {
        return recentAvailable;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    @Override
    public String toString() {
        return "NodeModel{" +
                "serverId='" + serverId + '\'' +
                ", nodeAddress='" + nodeAddress + '\'' +
                ", successTimes=" + successTimes +
                ", totalTime=" + totalTime +
                ", recentAvailable=" + recentAvailable +
                '}';
    }

    public long getTotalTime() {
        return totalTime;
    }

    public String getNodeAddress() {
        return nodeAddress;
    }
}
