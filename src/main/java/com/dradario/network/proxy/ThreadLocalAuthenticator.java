package com.dradario.network.proxy;

import android.text.TextUtils;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

/**
 * JVM-wide default Authenticator that answers proxy credential requests (the SOCKS5 username and
 * password asked for by java.net sockets) per thread.
 * <p>
 * A thread that tests or uses a proxy other than the current one sets it with
 * {@link #setThreadProxyConfig(ProxyConfig)} and clears it when done; any other thread gets the
 * credentials of ProxyManager's current proxy. Requests that are not for a proxy get null.
 */
public class ThreadLocalAuthenticator extends Authenticator {

    public static final ThreadLocalAuthenticator INSTANCE = new ThreadLocalAuthenticator();

    private static final ThreadLocal<ProxyConfig> THREAD_PROXY_CONFIG = new ThreadLocal<>();

    private ThreadLocalAuthenticator() {
    }

    /**
     * 为当前线程设置代理配置
     */
    public static void setThreadProxyConfig(ProxyConfig config) {
        THREAD_PROXY_CONFIG.set(config);
    }

    /**
     * 清除当前线程的代理配置
     */
    public static void clearThreadProxyConfig() {
        THREAD_PROXY_CONFIG.remove();
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        // java.net asks for SOCKS credentials with protocol "SOCKS5" (as a server request) and for
        // HTTP proxy credentials as a proxy request.
        String protocol = getRequestingProtocol();
        boolean socks = protocol != null && protocol.startsWith("SOCKS");
        if (!socks && getRequestorType() != RequestorType.PROXY) {
            return null;
        }
        ProxyConfig config = THREAD_PROXY_CONFIG.get();
        if (config == null) {
            config = ProxyManager.getInstance().getCurrentConfig();
        }
        if (config.type == ProxyManager.ProxyType.NONE || TextUtils.isEmpty(config.username)
                || config.password == null) {
            return null;
        }
        return new PasswordAuthentication(config.username, config.password.toCharArray());
    }
}
