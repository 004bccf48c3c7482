/*
 * Holds one server endpoint's latest latency and connection result, counts consecutive successes
 * and failures as updates arrive, and turns them into a 0–100 quality score. The constructor
 * copies identity and latency from a TCP endpoint and starts disconnected, so the score stays 0
 * until updateQuality reports a connection.
 */
package com.dradario.network.quality;

import com.dradario.network.entity.IMServerListEntity;

/**
 * 服务器质量数据类
 * 存储服务器的延迟统计和连接状态
 */
public class ServerQualityData {

    private final String serverId;
    private final String ip;
    private final int port;
    private long latency;
    private boolean connected;

    /**
     * 计算质量得分 (0-100)
     */
    public int calculateQualityScore() {
        // Latency and streaks are ignored here, so a disconnected server scores 0 whatever its
        // last latency was.
        if (!connected) {
            return 0; // 断开连接的服务器得分为0
        }
        
        // 基础分数基于延迟
        int baseScore = 100;
        if (latency > 600) {
            // Integer division drops the remainder: latency 850 gives 100 - 250/10 = 75, and 605
            // still gives 100; anything at or below 600 keeps the full 100.
            baseScore = 100 - (int)((latency - 600) / 10); // 每10ms降低1分
        }
        
        // 连续失败惩罚
        if (consecutiveFailures > 0) {
            baseScore -= consecutiveFailures * 5; // 每次失败扣5分
        }
        
        // 连续成功奖励
        if (consecutiveSuccesses > 3) {
            // The bonus only shows once latency has cut the base below 100: latency 700 gives 90,
            // and 8 successes add min(10, 5) = 5, for 95.
            baseScore += Math.min(10, consecutiveSuccesses - 3); // 最多奖励10分
        }
        
        // 确保分数在0-100之间
        return Math.max(0, Math.min(100, baseScore));
    }
    private int consecutiveFailures;
    private long lastUpdateTime;
    private int consecutiveSuccesses;
    
    // 构造函数
    public ServerQualityData(IMServerListEntity.IMServerEndpoint tcpServer) {
        this.serverId = tcpServer.getServerId();
        this.ip = tcpServer.getIp();
        this.port = tcpServer.getPort();
        this.latency = tcpServer.getLatency();
        // Every new instance counts as disconnected, whatever the endpoint reports, until the
        // first updateQuality call.
        this.connected = false;
        this.lastUpdateTime = System.currentTimeMillis();
        this.consecutiveFailures = 0;
        this.consecutiveSuccesses = 0;
    }
    
    /**
     * 获取服务器ID
     */
    public String getServerId() {
        return serverId;
    }
    
    /**
     * 获取IP地址
     */
    public String getIp() {
        return ip;
    }
    
    /**
     * 获取端口号
     */
    public int getPort() {
        return port;
    }
    
    /**
     * 获取延迟
     */
    public long getLatency() {
        return latency;
    }
    
    /**
     * 获取连接状态
     */
    public boolean isConnected() {
        return connected;
    }
    
    /**
     * 获取最后更新时间
     */
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }
    
    /**
     * 获取连续失败次数
     */
    public int getConsecutiveFailures() {
        return consecutiveFailures;
    }
    
    /**
     * 获取连续成功次数
     */
    public int getConsecutiveSuccesses() {
        return consecutiveSuccesses;
    }
    
    /**
     * 更新质量数据
     */
    public void updateQuality(long latency, boolean connected) {
        // Latency is stored even for a failed attempt, so after a failure getLatency returns
        // whatever the caller passed.
        this.latency = latency;
        this.connected = connected;
        this.lastUpdateTime = System.currentTimeMillis();
        
        // Each update zeroes the opposite streak, so at most one of the two counters is ever
        // nonzero.
        if (connected) {
            this.consecutiveSuccesses++;
            this.consecutiveFailures = 0;
        } else {
            this.consecutiveFailures++;
            this.consecutiveSuccesses = 0;
        }
    }

}
