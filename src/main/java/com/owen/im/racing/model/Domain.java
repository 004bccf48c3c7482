/*
 * Immutable host and port pair; the port is kept as a string exactly as given, with no parsing.
 */
package com.owen.im.racing.model;

/**
 * 竞速用的服务地址
 */
public class Domain {
    private final String host;
    private final String port;

    public Domain(String host, String port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    public String getPort() {
        return port;
    }
}
