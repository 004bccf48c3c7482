/*
 * Describes one navigation node by IP, port, optional domain, region, weight, status and source
 * string. The two address constructors set status to "ACTIVE" and weight to 100. The no-arg
 * constructor leaves status null and weight 0, which makes isActive false. getAddress rebuilds the
 * "ip:port" form that the single-string constructor parses.
 */
package com.dradario.network.entity;

public class NavigationNodeEntity {

    /**
     * 域名
     */
    private String domain;
    /**
     * IP
     */
    private String ip;

    /**
     * 端口
     */
    private int port;

    /**
     * 地区
     */
    private String region;

    /**
     * 权重
     */
    private int weight;

    /**
     * 状态 ACTIVE
     */
    private String status;

    /**
     * 来源 FALLBACK
     */
    private String source;

    @Override
    public String toString() {
        return "NavigationNodeEntity{" +
                "ip='" + ip + '\'' +
                ", port=" + port +
                ", region='" + region + '\'' +
                ", weight=" + weight +
                ", status='" + status + '\'' +
                ", source='" + source + '\'' +
                ", domain='" + domain + '\'' +
                '}';
    }

    public NavigationNodeEntity(String ip, int port) {
        this.ip = ip;
        this.port = port;
        status = "ACTIVE";
        weight = 100;
    }

    /**
     * @return ip+端口
     */
    public String getAddress() {
        return ip + ":" + port;
    }

    public String getRegion() {
        return region;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getSource() {
        return source;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * Exact, case-sensitive match: "active" reads as inactive, and a null status gives false.
     */
    public boolean isActive() {
        return "ACTIVE".equals(status);
    }

    public String getDomain() {
        return domain;
    }

    public String getStatus() {
        return status;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * True only for the exact string "FALLBACK"; the default null source gives false.
     */
    public boolean isFallback() {
        return "FALLBACK".equals(source);
    }

    public NavigationNodeEntity() {
    }

    public int getWeight() {
        return weight;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getPort() {
        return port;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getIp() {
        return ip;
    }

    public NavigationNodeEntity(String ip) {
        final int DEFAULT_PORT = 8590;
        // 尝试分割IP和端口
        if (ip != null && ip.contains(":")) {
            String[] parts = ip.split(":");
            this.ip = parts[0];
            this.port = parts.length > 1 ? Integer.parseInt(parts[1]) : DEFAULT_PORT;
        } else {
            this.ip = ip;
            this.port = DEFAULT_PORT;
        }
        this.status = "ACTIVE";
        this.weight = 100;
    }


    public void setStatus(String status) {
        this.status = status;
    }
}
