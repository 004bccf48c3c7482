package com.dradario.network.proxy;

/**
 * 代理配置
 * <p>
 * One proxy setting as ProxyManager stores and hands it out. Fields are public and final; an
 * empty host or a port outside 1..65535 makes the setting invalid for ProxyManager.
 */
public class ProxyConfig {
    public final ProxyManager.ProxyType type;
    public final String host;
    public final int port;
    public final String username;
    public final String password;

    public ProxyConfig(ProxyManager.ProxyType type, String host, int port, String username, String password) {
        this.type = type;
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
    }

    @Override
    public String toString() {
        // The password is not printed.
        return "ProxyConfig{" +
                "type=" + type +
                ", host='" + host + '\'' +
                ", port=" + port +
                ", username='" + username + '\'' +
                '}';
    }
}
