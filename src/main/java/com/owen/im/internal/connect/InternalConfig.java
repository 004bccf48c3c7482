/*
 * Immutable set of connection timing and retry values, built from a mutable Builder. The Builder's
 * public fields carry the defaults and may be assigned directly; setHeartbeatInterval is its only
 * setter. build copies each field once through the Builder's static accessors, so later Builder
 * changes do not affect a config already built.
 */
package com.owen.im.internal.connect;

import java.util.Random;

public class InternalConfig {

    //连接超时时间(单位:ms)
    public final int connectTimeout;
    //socket连接重试次数
    public final int retryCount;
    //异步接收ack时间(单位:ms)
    public final int ackTimeout;
    //批量发送时间间隔(单位:ms)
    public final int sendInterval;
    //是否压缩
    public final boolean compressed;   //是否压缩
    // 最大消息队列数
    public final int maxQueueSize;
    // 重试基础延迟时间（单位:ms）
    public final int retryBaseDelay;
    // 心跳包间隔（单位:ms）
    public final int heartbeatInterval;
    // 会话超时时间（单位:ms）
    public final int idleTimeout;
    // 心跳检测时间
    public final int pingTimeout;
    // 自动重连初始延迟（单位:ms）
    public final int reconnectDelay;
    //随机心跳参数
    public final int minHeartbeatInterval;
    /**
     * maxHeartbeatInterval must be at least minHeartbeatInterval, since getHeartbeatInterval
     * passes their difference plus one to Random.nextInt, which rejects a bound below 1.
     */
    public final int maxHeartbeatInterval;
    public final boolean randomInterval;
    //最大重试次数
    public final int maxAttempts;

    /**
     * Only some values have getters; the rest, such as sendInterval, retryBaseDelay, idleTimeout,
     * pingTimeout and reconnectDelay, are read from the public final fields.
     */
    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getHeartbeatInterval() {
        // With randomInterval, the default, a fresh value is drawn on every call and the fixed
        // heartbeatInterval is ignored; with defaults, 20000 + nextInt(25001) gives 20000 to 45000
        // ms.
        if (randomInterval) {
            // 在最小与最大心跳间隔之间随机取值（含两端）
            return minHeartbeatInterval + new Random().nextInt(maxHeartbeatInterval - minHeartbeatInterval + 1);
        }
        return heartbeatInterval;
    }

    public int getMaxQueueSize() {
        return maxQueueSize;
    }

    public int getMaxAttempts() {
        return maxAttempts;
    }

    public boolean isCompressed() {
        return compressed;
    }


    public int getAckTimeout() {
        return ackTimeout;
    }

    public int getRetryCount() {
        return retryCount;
    }


    public boolean isRandomInterval() {
        return randomInterval;
    }

    /**
     * Copies every Builder field into the final fields; a new field must be assigned here too, or
     * the class will not compile, since final fields must be set.
     */
    private InternalConfig(Builder builder) {
        this.connectTimeout = Builder.getConnectTimeout(builder);
        this.retryCount = Builder.getRetryCount(builder);
        this.ackTimeout = Builder.getAckTimeout(builder);
        this.sendInterval = Builder.getSendInterval(builder);
        this.compressed = Builder.isCompressed(builder);
        this.maxQueueSize = Builder.getMaxQueueSize(builder);
        this.retryBaseDelay = Builder.getRetryBaseDelay(builder);
        this.heartbeatInterval = Builder.getHeartbeatInterval(builder);
        this.idleTimeout = Builder.getIdleTimeout(builder);
        this.pingTimeout = Builder.getPingTimeout(builder);
        this.reconnectDelay = Builder.getReconnectDelay(builder);
        this.minHeartbeatInterval = Builder.getMinHeartbeatInterval(builder);
        this.maxHeartbeatInterval = Builder.getMaxHeartbeatInterval(builder);
        this.randomInterval = Builder.isRandomInterval(builder);
        this.maxAttempts = Builder.getMaxAttempts(builder);
    }

    public static class Builder {

        /**
         * Defaults: 10 s connect timeout, 3 retries, 3 s ack wait, 1 s send interval, no
         * compression.
         */
        public int connectTimeout = 10 * 1000;
        public int retryCount = 3;
        public int ackTimeout = 3 * 1000;
        public int sendInterval = 1 * 1000;
        public boolean compressed = false;

        // 最大消息队列数
        public int maxQueueSize = 5;
        // 重试基础延迟时间（单位:ms）
        public int retryBaseDelay = 2000;
        // 心跳包间隔（单位:ms）
        public int heartbeatInterval = 30 * 1000;
        // 会话超时时间（单位:ms）
        public int idleTimeout = 240 * 1000;
        // 心跳检测时间
        public int pingTimeout = 10 * 1000;
        // 自动重连初始延迟（单位:ms）
        public int reconnectDelay = 30 * 1000;
        //随机心跳参数
        public int minHeartbeatInterval = 20 * 1000;
        public int maxHeartbeatInterval = 45 * 1000;
        /**
         * Defaults to true, so setHeartbeatInterval alone does not change getHeartbeatInterval;
         * randomInterval must also be set to false.
         */
        public boolean randomInterval = true;
        //最大重试次数
        public int maxAttempts = 3;


        public Builder setHeartbeatInterval(int heartbeatInterval) {
            this.heartbeatInterval = heartbeatInterval;
            return this;
        }

        /**
         * Can be called more than once; each call snapshots the Builder's current values into a
         * new InternalConfig.
         */
        public InternalConfig build() {
            return new InternalConfig(this);
        }

        /**
         * These static accessors feed the Builder's fields to the private InternalConfig
         * constructor and return the raw values without checks.
         */
        public static int getConnectTimeout(Builder builder) {
            return builder.connectTimeout;
        }

        public static int getSendInterval(Builder builder) {
            return builder.sendInterval;
        }

        public static int getRetryCount(Builder builder) {
            return builder.retryCount;
        }

        public static int getAckTimeout(Builder builder) {
            return builder.ackTimeout;
        }

        public static int getPingTimeout(Builder builder) {
            return builder.pingTimeout;
        }

        public static int getReconnectDelay(Builder builder) {
            return builder.reconnectDelay;
        }

        public static int getMaxQueueSize(Builder builder) {
            return builder.maxQueueSize;
        }

        public static int getHeartbeatInterval(Builder builder) {
            return builder.heartbeatInterval;
        }


        public static boolean isCompressed(Builder builder) {
            return builder.compressed;
        }

        public static int getRetryBaseDelay(Builder builder) {
            return builder.retryBaseDelay;
        }

        public static int getIdleTimeout(Builder builder) {
            return builder.idleTimeout;
        }

        public static boolean isRandomInterval(Builder builder) {
            return builder.randomInterval;
        }

        public static int getMinHeartbeatInterval(Builder builder) {
            return builder.minHeartbeatInterval;
        }

        public static int getMaxHeartbeatInterval(Builder builder) {
            return builder.maxHeartbeatInterval;
        }

        public static int getMaxAttempts(Builder builder) {
            return builder.maxAttempts;
        }
    }
}
