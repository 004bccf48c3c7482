/*
 * Holds a navigation result for IM connections: a list of server endpoints plus navigation
 * metadata, fallback address lists and cache timing. Each nested type is either filled through
 * setters or copied field by field from the matching Nav protobuf message. The endpoint filters
 * walk imServers and sort entries by the exact strings "http" and "tcp" in each endpoint's
 * protocols list. They return a new list on every call, so callers may change a result without
 * touching the stored list. cacheTime and cacheTtl start at zero, so isCacheValid returns false
 * until both are set to positive values.
 */
package com.dradario.network.entity;

import com.dradario.network.proto.Nav;

import java.util.ArrayList;
import java.util.List;

public class IMServerListEntity {
    /**
     * 应用ID
     */
    private String appId;
    /**
     * IM服务器列表
     */
    private List<IMServerEndpoint> imServers;
    /**
     * 导航元数据
     */
    private NavigationMeta navigationMeta;
    /**
     * 后备端点
     */
    private FallbackEndpoints fallbackEndpoints;
    /**
     * 缓存时间
     */
    private long cacheTime;
    /**
     * 缓存TTL
     */
    private long cacheTtl;
    /**
     * 服务器时间戳
     */
    private long serverTimestamp;

    /**
     * Returns the stored list itself, not a copy, and gives null when setImServers was never
     * called or was passed null; the filter methods below are the null-tolerant way to read it.
     */
    public List<IMServerEndpoint> getImServers() {
        return imServers;
    }

    @Override
    public String toString() {
        // Delegates to each nested type's own toString, so the output nests endpoint, meta and
        // fallback details, and a null member prints as "null".
        return "IMServerListEntity{" +
                "appId='" + appId + '\'' +
                ", imServers=" + imServers +
                ", navigationMeta=" + navigationMeta +
                ", fallbackEndpoints=" + fallbackEndpoints +
                ", cacheTime=" + cacheTime +
                ", cacheTtl=" + cacheTtl +
                ", serverTimestamp=" + serverTimestamp +
                '}';
    }

    public void setServerTimestamp(long serverTimestamp) {
        this.serverTimestamp = serverTimestamp;
    }

    public void setNavigationMeta(NavigationMeta navigationMeta) {
        this.navigationMeta = navigationMeta;
    }

    /**
     * 获取所有TCP端点
     *
     * @return 所有TCP端点列表
     */
    public List<IMServerEndpoint> getTcpEndpoints() {
        // A fresh list is built per call; an endpoint with protocols ["http","tcp"] lands here as
        // well as in getHttpEndpoints and getMixedEndpoints.
        List<IMServerEndpoint> tcpEndpoints = new ArrayList<>();
        // A null or empty imServers skips the loop and reaches the final return, giving an empty
        // list rather than null.
        if (imServers != null && !imServers.isEmpty()) {
            for (IMServerEndpoint endpoint : imServers) {
                // Null entries are skipped, and so are entries whose protocols list is null;
                // getNoProtocolEndpoints picks up the latter.
                if (endpoint != null && endpoint.getProtocols() != null) {
                    // Matching goes through List.contains with String.equals, so it is exact and
                    // case-sensitive: "TCP" does not count as tcp.
                    if (endpoint.getProtocols().contains("tcp")) {
                        tcpEndpoints.add(endpoint);
                    }
                }
            }
            return tcpEndpoints;
        }
        return new ArrayList<>();
    }

    public FallbackEndpoints getFallbackEndpoints() {
        return fallbackEndpoints;
    }

    /**
     * 获取所有混合端点
     *
     * @return 同时支持HTTP和TCP的端点列表
     */
    public List<IMServerEndpoint> getMixedEndpoints() {
        List<IMServerEndpoint> mixedEndpoints = new ArrayList<>();
        if (imServers != null && !imServers.isEmpty()) {
            for (IMServerEndpoint endpoint : imServers) {
                if (endpoint != null && endpoint.getProtocols() != null) {
                    // Both strings must be present: ["http"] or ["tcp"] alone is left out, while
                    // ["tcp","http","ws"] is kept.
                    if (endpoint.getProtocols().contains("http") && endpoint.getProtocols().contains("tcp")) {
                        mixedEndpoints.add(endpoint);
                    }
                }
            }
            return mixedEndpoints;
        }
        return new ArrayList<>();
    }


    /**
     * Taken as epoch milliseconds, since isCacheValid subtracts it from System.currentTimeMillis.
     */
    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public long getCacheTtl() {
        return cacheTtl;
    }

    public long getServerTimestamp() {
        return serverTimestamp;
    }

    public String getAppId() {
        return appId;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    /**
     * Taken as seconds, since isCacheValid multiplies it by 1000 before comparing.
     */
    public void setCacheTtl(long cacheTtl) {
        this.cacheTtl = cacheTtl;
    }

    public void setFallbackEndpoints(FallbackEndpoints fallbackEndpoints) {
        this.fallbackEndpoints = fallbackEndpoints;
    }

    /**
     * Example: with cacheTime = now - 30000 and cacheTtl = 60, the check is 30000 < 60000, so the
     * cache is valid; at now - 60000 the strict < makes it invalid. A zero or negative value in
     * either field makes it invalid straight away.
     */
    public boolean isCacheValid() {
        return cacheTime > 0 && cacheTtl > 0 &&
                (System.currentTimeMillis() - cacheTime) < (cacheTtl * 1000);
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * 获取所有HTTP端点
     *
     * @return 所有HTTP端点列表
     */
    public List<IMServerEndpoint> getHttpEndpoints() {
        // Does the same walk as getTcpEndpoints but keys on "http", so mixed endpoints appear in
        // both results.
        List<IMServerEndpoint> httpEndpoints = new ArrayList<>();
        if (imServers != null && !imServers.isEmpty()) {
            for (IMServerEndpoint endpoint : imServers) {
                if (endpoint != null && endpoint.getProtocols() != null) {
                    if (endpoint.getProtocols().contains("http")) {
                        httpEndpoints.add(endpoint);
                    }
                }
            }
            return httpEndpoints;
        }
        return new ArrayList<>();
    }

    public NavigationMeta getNavigationMeta() {
        return navigationMeta;
    }

    /**
     * 获取未设置协议的服务器端点
     *
     * @return 未设置协议的端点列表
     */
    public List<IMServerEndpoint> getNoProtocolEndpoints() {
        // Collects the endpoints that the http and tcp filters both skip: those whose protocols
        // list is null, and those with neither exact string, such as ["HTTP"] or an empty list.
        // Every non-null endpoint therefore shows up in at least one of getHttpEndpoints,
        // getTcpEndpoints or this method.
        List<IMServerEndpoint> noProtocolEndpoints = new ArrayList<>();
        if (imServers != null && !imServers.isEmpty()) {
            for (IMServerEndpoint endpoint : imServers) {
                if (endpoint != null) {
                    if (endpoint.getProtocols() == null
                            || (!endpoint.getProtocols().contains("http")
                            && !endpoint.getProtocols().contains("tcp"))) {
                        noProtocolEndpoints.add(endpoint);
                    }
                }
            }
            return noProtocolEndpoints;
        }
        return new ArrayList<>();
    }

    /**
     * Stores the reference as given; a null list is accepted and makes every filter return an
     * empty list.
     */
    public void setImServers(List<IMServerEndpoint> imServers) {
        this.imServers = imServers;
    }

    /**
     * IM服务端点信息
     */
    public static class IMServerEndpoint {
        private String serverId;
        private String ip;
        private int port;
        private int weight;
        private String region;
        /**
         * isActive compares this with "ACTIVE" ignoring case; any other value, or null, reads as
         * inactive.
         */
        private String status;
        private long latency;
        private String clusterId;
        private int load;
        /**
         * Holds the strings the outer filters look for, such as "http" and "tcp"; null means no
         * protocols were set.
         */
        private List<String> protocols;

        public void setClusterId(String clusterId) {
            this.clusterId = clusterId;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getTcpUrl() {
            return ip + ":" + port;
        }

        public String getServerId() {
            return serverId;
        }

        public List<String> getProtocols() {
            return this.protocols;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public void setLatency(long latency) {
            this.latency = latency;
        }

        /**
         * Calling equalsIgnoreCase on the constant tolerates a null status, and it accepts
         * "active" or "Active" as well.
         */
        public boolean isActive() {
            return "ACTIVE".equalsIgnoreCase(this.status);
        }

        public int getLoad() {
            return load;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setLoad(int load) {
            this.load = load;
        }

        @Override
        public String toString() {
            return "IMServerEndpoint{" +
                    "serverId='" + serverId + '\'' +
                    ", ip='" + ip + '\'' +
                    ", port=" + port +
                    ", weight=" + weight +
                    ", region='" + region + '\'' +
                    ", status='" + status + '\'' +
                    ", latency=" + latency +
                    ", clusterId='" + clusterId + '\'' +
                    ", load=" + load +
                    ", protocols=" + protocols +
                    '}';
        }

        public String getClusterId() {
            return clusterId;
        }

        public long getLatency() {
            return latency;
        }

        public int getPort() {
            return port;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setProtocols(List<String> protocols) {
            this.protocols = protocols;
        }

        public void setServerId(String serverId) {
            this.serverId = serverId;
        }

        public int getWeight() {
            return weight;
        }

        public String getIp() {
            return ip;
        }

        public void setPort(int port) {
            this.port = port;
        }

        /**
         * Leaves every field at its default (null strings and protocols, zero for the numbers), so
         * isActive returns false until setStatus is called.
         */
        public IMServerEndpoint() {
        }

        /**
         * Copies each field of the protobuf message one to one; protoModel must not be null,
         * because its getters are called on it directly.
         */
        public IMServerEndpoint(Nav.IMServerEndpoint protoModel) {
            this.serverId = protoModel.getServerId();
            this.ip = protoModel.getIp();
            this.port = protoModel.getPort();
            this.weight = protoModel.getWeight();
            this.region = protoModel.getRegion();
            this.status = protoModel.getStatus();
            this.latency = protoModel.getLatency();
            this.clusterId = protoModel.getClusterId();
            this.load = protoModel.getLoad();
            // The repeated protocols field is stored as the list the message returns, with no copy
            // taken here.
            this.protocols = protoModel.getProtocolsList();
        }

        public String getStatus() {
            return status;
        }

        public String getRegion() {
            return region;
        }
    }


    /**
     * 导航配置
     */
    public static class NavigationConfig {
        /**
         * 连接超时时间
         */
        private int connectTimeout;

        /**
         * 读取超时时间
         */
        private int readTimeout;

        /**
         * 最大重试次数
         */
        private int maxRetryCount;

        /**
         * 节点竞速超时时间
         */
        private int raceTimeout;

        /**
         * 缓存时间
         */
        private int cacheDuration;

        /**
         * 是否启用网络检测
         */
        private boolean enableNetworkDetect;

        /**
         * 哨兵服务器URLs
         */
        private List<String> sentryUrls;

        /**
         * Logan服务器URLs
         */
        private List<String> loganUrls;

        public int getReadTimeout() {
            return readTimeout;
        }

        public void setLoganUrls(List<String> loganUrls) {
            this.loganUrls = loganUrls;
        }

        public boolean isEnableNetworkDetect() {
            return enableNetworkDetect;
        }

        public void setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
        }

        public List<String> getSentryUrls() {
            return sentryUrls;
        }

        public void setRaceTimeout(int raceTimeout) {
            this.raceTimeout = raceTimeout;
        }

        public int getCacheDuration() {
            return cacheDuration;
        }

        public int getRaceTimeout() {
            return raceTimeout;
        }

        public List<String> getLoganUrls() {
            return loganUrls;
        }

        public void setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
        }

        /**
         * Copies each timing, retry and flag setting from the protobuf config, and keeps the two
         * URL lists as the message returns them.
         */
        public NavigationConfig(Nav.NavigationConfig protoModel) {
            this.connectTimeout = protoModel.getConnectTimeout();
            this.readTimeout = protoModel.getReadTimeout();
            this.maxRetryCount = protoModel.getMaxRetryCount();
            this.raceTimeout = protoModel.getRaceTimeout();
            this.cacheDuration = protoModel.getCacheDuration();
            this.enableNetworkDetect = protoModel.getEnableNetworkDetect();
            this.sentryUrls = protoModel.getSentryUrlsList();
            this.loganUrls = protoModel.getLoganUrlsList();
        }

        @Override
        public String toString() {
            return "NavigationConfig{" +
                    "connectTimeout=" + connectTimeout +
                    ", readTimeout=" + readTimeout +
                    ", maxRetryCount=" + maxRetryCount +
                    ", raceTimeout=" + raceTimeout +
                    ", cacheDuration=" + cacheDuration +
                    ", enableNetworkDetect=" + enableNetworkDetect +
                    ", sentryUrls=" + sentryUrls +
                    ", loganUrls=" + loganUrls +
                    '}';
        }

        public void setEnableNetworkDetect(boolean enableNetworkDetect) {
            this.enableNetworkDetect = enableNetworkDetect;
        }

        public void setCacheDuration(int cacheDuration) {
            this.cacheDuration = cacheDuration;
        }

        public int getConnectTimeout() {
            return connectTimeout;
        }


        public void setMaxRetryCount(int maxRetryCount) {
            this.maxRetryCount = maxRetryCount;
        }

        public void setSentryUrls(List<String> sentryUrls) {
            this.sentryUrls = sentryUrls;
        }

        public int getMaxRetryCount() {
            return maxRetryCount;
        }

        /**
         * All int settings start at 0, enableNetworkDetect starts false and both URL lists start
         * null.
         */
        public NavigationConfig() {
        }
    }

    /**
     * 导航元数据
     */
    public static class NavigationMeta {
        private String navVersion;
        private NavigationConfig config;
        private long nextUpdateTime;
        private String traceId;

        public void setNavVersion(String navVersion) {
            this.navVersion = navVersion;
        }

        /**
         * Every field except config is copied as is, so a meta built from a message can still
         * return null from getConfig.
         */
        public NavigationMeta(Nav.NavigationMeta protoModel) {
            this.navVersion = protoModel.getNavVersion();
            // Checking hasConfig first leaves config null instead of copying the default values of
            // an unset message field.
            if (protoModel.hasConfig()) {
                this.config = new NavigationConfig(protoModel.getConfig());
            }
            this.nextUpdateTime = protoModel.getNextUpdateTime();
            this.traceId = protoModel.getTraceId();
        }

        public void setNextUpdateTime(long nextUpdateTime) {
            this.nextUpdateTime = nextUpdateTime;
        }

        public String getTraceId() {
            return traceId;
        }

        public long getNextUpdateTime() {
            return nextUpdateTime;
        }

        public void setTraceId(String traceId) {
            this.traceId = traceId;
        }

        public NavigationMeta() {
        }

        public NavigationConfig getConfig() {
            return config;
        }

        public void setConfig(NavigationConfig config) {
            this.config = config;
        }


        @Override
        public String toString() {
            return "NavigationMeta{" +
                    "navVersion='" + navVersion + '\'' +
                    ", config=" + config +
                    ", nextUpdateTime=" + nextUpdateTime +
                    ", traceId='" + traceId + '\'' +
                    '}';
        }

        public String getNavVersion() {
            return navVersion;
        }
    }

    /**
     * 后备端点
     */
    public static class FallbackEndpoints {
        private List<String> domesticEndpoints;
        private List<String> overseasEndpoints;

        public FallbackEndpoints() {
        }

        public void setOverseasEndpoints(List<String> overseasEndpoints) {
            this.overseasEndpoints = overseasEndpoints;
        }

        /**
         * Maps the message's domestic and overseas repeated fields onto the two lists; the no-arg
         * constructor leaves both null instead.
         */
        public FallbackEndpoints(Nav.FallbackEndpoints protoModel) {
            this.domesticEndpoints = protoModel.getDomesticList();
            this.overseasEndpoints = protoModel.getOverseasList();
        }

        public List<String> getOverseasEndpoints() {
            return overseasEndpoints;
        }

        public List<String> getDomesticEndpoints() {
            return domesticEndpoints;
        }

        @Override
        public String toString() {
            return "FallbackEndpoints{" +
                    "domesticEndpoints=" + domesticEndpoints +
                    ", overseasEndpoints=" + overseasEndpoints +
                    '}';
        }

        public void setDomesticEndpoints(List<String> domesticEndpoints) {
            this.domesticEndpoints = domesticEndpoints;
        }
    }
}
