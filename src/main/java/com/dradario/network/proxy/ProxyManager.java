/*
 * Keeps one active proxy choice (none, HTTP or SOCKS5), with host, port and credentials saved per
 * type in SharedPreferences, and hands out OkHttp clients, HttpURLConnections, input streams and
 * Netty pipeline handlers routed through that proxy. getInstance builds the singleton, which reads
 * the saved active type and loads its settings into fields. updateConfig saves settings for one
 * type, and switchTo changes the active type and reloads the fields from preferences. When the
 * active settings have an empty host or a port outside 1..65535, or setup throws, the factories
 * return objects whose connections fail rather than going direct.
 */
package com.dradario.network.proxy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.Utils;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.ChannelPromise;
import io.netty.handler.proxy.HttpProxyHandler;
import io.netty.handler.proxy.ProxyConnectException;
import io.netty.handler.proxy.Socks5ProxyHandler;

import java.util.Objects;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.SocketAddress;
import java.net.URL;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;

/**
 * 多协议统一代理管理器（单例模式）
 * 支持以下网络框架的代理配置：
 * 1. OkHttpClient
 * 2. HttpURLConnection
 * 3. Netty ChannelPipeline
 */
public class ProxyManager {

    private static final String TAG = "ProxyManager";
    /**
     * Name of the private preferences file that holds both per-type settings and the active type.
     */
    private static final String PREFS_NAME = "proxy_settings";
    /**
     * Holds the enum constant name of the active type, which loadCurrentConfig reads back with
     * ProxyType.valueOf.
     */
    private static final String KEY_CURRENT_TYPE = "current_type";

    /**
     * HTTP settings; the user and password values are stored after passing through encrypt, which
     * Base64-encodes them.
     */
    private static final String KEY_HTTP_HOST = "http_host";
    private static final String KEY_HTTP_PORT = "http_port";
    private static final String KEY_HTTP_USER = "http_user";
    private static final String KEY_HTTP_PWD = "http_pwd";

    /**
     * SOCKS5 settings in the same layout; every branch that is not HTTP reads or writes these
     * keys.
     */
    private static final String KEY_SOCKS_HOST = "socks_host";
    private static final String KEY_SOCKS_PORT = "socks_port";
    private static final String KEY_SOCKS_USER = "socks_user";
    private static final String KEY_SOCKS_PWD = "socks_pwd";

    private final SharedPreferences preferences;

    /**
     * Connection with no URL whose connect and stream getters all throw IOException;
     * createFailingHttpURLConnection returns it when the URL string itself cannot be parsed.
     */
    public static class DummyFailingConnection extends HttpURLConnection {
        public DummyFailingConnection() {
            super(null);
            this.connected = false;
        }

        @Override
        public void disconnect() {
        }

        @Override
        public boolean usingProxy() {
            return true;
        }

        @Override
        public void connect() throws IOException {
            throw new IOException("Blocked by invalid proxy settings");
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            throw new IOException("Blocked by invalid proxy settings");
        }

        @Override
        public InputStream getInputStream() throws IOException {
            throw new IOException("Blocked by invalid proxy settings");
        }
    }

    /**
     * NONE means direct connections; HTTP maps to Proxy.Type.HTTP and SOCKS5 to Proxy.Type.SOCKS
     * in every factory below.
     */
    public enum ProxyType {
        NONE,
        HTTP,
        SOCKS5
    }

    /**
     * Created only inside the synchronized getInstance.
     */
    private volatile static ProxyManager instance;
    /**
     * Built once in the constructor and returned as the same object by getInnerConfig.
     */
    private final ProxyConfig innerProxy;

    /**
     * Live settings of the active type, mirrored from preferences by loadConfig and reset to null
     * or 0 by clearConfig; only the credentials are volatile.
     */
    private ProxyType proxyType = ProxyType.NONE;
    private String proxyHost;
    private int proxyPort;
    private volatile String proxyUsername;
    private volatile String proxyPassword;

    /**
     * Installs ThreadLocalAuthenticator.INSTANCE as the JVM-wide default Authenticator, replacing
     * any earlier one, before restoring the saved active type.
     */
    private ProxyManager(Context context) {
        Authenticator.setDefault(ThreadLocalAuthenticator.INSTANCE);
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        innerProxy = new ProxyConfig(ProxyType.SOCKS5, "", 0, "", "");
        loadCurrentConfig();
    }

    /**
     * 获取单例实例
     */
    public static synchronized ProxyManager getInstance() {
        if (instance == null) {
            // Uses the application context from Utils.getApp(), so the singleton holds no
            // Activity.
            instance = new ProxyManager(Utils.getApp().getApplicationContext());
        }
        return instance;
    }

    /**
     * 更新代理配置
     *
     * @param type     代理类型
     * @param host     代理主机
     * @param port     代理端口
     * @param username 认证用户名
     * @param password 认证密码
     */
    @SuppressLint("ApplySharedPref")
    public void updateConfig(ProxyType type, String host, int port, String username, String password) {
        // 仅当类型有效时保存配置
        if (type != null && type != ProxyType.NONE) {
            // A null username or password makes encrypt return null, and putString with null
            // removes that key, so loadConfig later reads null and no proxy authentication is set
            // up.
            SharedPreferences.Editor editor = preferences.edit();
            if (type == ProxyType.HTTP) {
                editor.putString(KEY_HTTP_HOST, host)
                        .putInt(KEY_HTTP_PORT, port)
                        .putString(KEY_HTTP_USER, encrypt(username))
                        .putString(KEY_HTTP_PWD, encrypt(password));
            } else {
                editor.putString(KEY_SOCKS_HOST, host)
                        .putInt(KEY_SOCKS_PORT, port)
                        .putString(KEY_SOCKS_USER, encrypt(username))
                        .putString(KEY_SOCKS_PWD, encrypt(password));
            }
            // commit writes synchronously before returning, which the lint suppression on this
            // method allows.
            editor.commit();
            // 仅当更新当前使用的代理类型时，才应用配置
            if (type == proxyType) {
                this.proxyHost = host;
                this.proxyPort = port;
                this.proxyUsername = username;
                this.proxyPassword = password;
            }
        } else {
            // type为NONE或null时，清除配置, and NONE becomes the active type so traffic goes direct
            switchTo(ProxyType.NONE);
        }
    }

    /**
     * 切换代理类型
     *
     * @param type 要切换到的代理类型
     */
    public void switchTo(ProxyType type) {
        if (type == null) {
            type = ProxyType.NONE;
        }
        // 未配置的类型不允许切换
        if (type != ProxyType.NONE && !hasConfig(type)) {
            return;
        }

        this.proxyType = type;
        if (type != ProxyType.NONE) {
            loadConfig(type);
        } else {
            clearConfig();
        }
        // Only the active type name is persisted here; the settings themselves were already
        // written by updateConfig.
        saveCurrentConfig();
    }

    /**
     * 获取 OkHttpClient 的代理配置
     *
     * @param client OkHttpClient 实例
     * @return 配置了代理的 OkHttpClient
     */
    public OkHttpClient getOkHttpClientWithProxy(OkHttpClient client) {
        try {
            // With NONE the given client is returned unchanged, so any proxy it already carries
            // stays in effect.
            if (proxyType == ProxyType.NONE) {
                return client != null ? client : new OkHttpClient();
            }

            // 检查代理配置是否有效
            if (isProxyConfigInvalid()) {
                return createFailingOkHttpClient(client, "Invalid proxy configuration");
            }

            Proxy.Type type = (proxyType == ProxyType.HTTP) ?
                    Proxy.Type.HTTP : Proxy.Type.SOCKS;
            Proxy proxy = new Proxy(type, new InetSocketAddress(proxyHost, proxyPort));

            // newBuilder keeps the caller's other settings; host and port are read now, so a later
            // switchTo does not change a client already built.
            OkHttpClient.Builder builder = client != null ?
                    client.newBuilder() :
                    new OkHttpClient.Builder();

            builder.proxy(proxy);

            // 配置认证
            if (proxyUsername != null && proxyPassword != null) {
                builder.proxyAuthenticator((route, response) -> {
                    String user = proxyUsername;
                    String pwd = proxyPassword;
                    // Returning null when the retried request already carries Proxy-Authorization
                    // stops OkHttp from looping on rejected credentials; it then hands back the
                    // 407 response.
                    if (user == null || pwd == null
                            || response.request().header("Proxy-Authorization") != null) {
                        return null;
                    }
                    String credential = Credentials.basic(user, pwd);
                    return response.request().newBuilder()
                            .header("Proxy-Authorization", credential)
                            .build();
                });
            }

            return builder.build();
        } catch (Exception e) {
            // Any exception during setup, such as from InetSocketAddress, becomes a failing client
            // whose error message includes the cause.
            return createFailingOkHttpClient(client, "Proxy setup failed: " + e.getMessage());
        }
    }

    /**
     * 按指定的代理配置获取 OkHttpClient
     *
     * @param client OkHttpClient 实例
     * @param config 代理配置
     * @return 配置了代理的 OkHttpClient
     */
    public OkHttpClient getOkHttpClientWithProxy(OkHttpClient client, ProxyConfig config) {
        // Same flow as the overload above, but host, port and credentials come from the given
        // config instead of the live fields.
        try {
            if (config == null || config.type == ProxyType.NONE) {
                return client != null ? client : new OkHttpClient();
            }

            // 检查代理配置是否有效
            if (isProxyConfigInvalid(config)) {
                return createFailingOkHttpClient(client, "Invalid proxy configuration");
            }

            Proxy.Type type = (config.type == ProxyType.HTTP) ?
                    Proxy.Type.HTTP : Proxy.Type.SOCKS;
            Proxy proxy = new Proxy(type, new InetSocketAddress(config.host, config.port));

            OkHttpClient.Builder builder = client != null ?
                    client.newBuilder() :
                    new OkHttpClient.Builder();

            builder.proxy(proxy);

            // 配置认证
            if (config.username != null && config.password != null) {
                builder.proxyAuthenticator((route, response) -> {
                    if (response.request().header("Proxy-Authorization") != null) {
                        return null;
                    }
                    // If building the Basic credential throws, the challenge is left unanswered by
                    // returning null.
                    try {
                        String credential = Credentials.basic(config.username, config.password);
                        return response.request().newBuilder()
                                .header("Proxy-Authorization", credential)
                                .build();
                    } catch (Exception e) {
                        return null;
                    }
                });
            }

            return builder.build();
        } catch (Exception e) {
            return createFailingOkHttpClient(client, "Proxy setup failed: " + e.getMessage());
        }
    }

    /**
     * 获取 HttpURLConnection 的代理配置
     *
     * @param urlString 目标 URL
     * @return 配置了代理的 HttpURLConnection
     */
    public HttpURLConnection getHttpURLConnectionWithProxy(String urlString) {
        try {
            // A null URL throws here and is caught below; createFailingHttpURLConnection(null)
            // then fails to build a URL and returns DummyFailingConnection.
            Objects.requireNonNull(urlString, "URL cannot be null");
            URL url = new URL(urlString);

            // 如果无代理配置，直接返回普通连接
            if (proxyType == ProxyType.NONE) {
                // Without a Proxy argument, openConnection uses the platform's default proxy
                // selection.
                return (HttpURLConnection) url.openConnection();
            }

            // 检查代理配置是否有效
            if (isProxyConfigInvalid()) {
                return createFailingHttpURLConnection(urlString);
            }

            Proxy.Type type = (proxyType == ProxyType.HTTP) ?
                    Proxy.Type.HTTP : Proxy.Type.SOCKS;

            Proxy proxy = new Proxy(type,
                    new InetSocketAddress(proxyHost, proxyPort));

            // openConnection only creates the connection object; nothing is sent until connect or
            // a stream getter is called.
            HttpURLConnection conn = (HttpURLConnection) url.openConnection(proxy);

            // 配置代理认证（仅HTTP代理需要）
            if (proxyType == ProxyType.HTTP &&
                    proxyUsername != null && proxyPassword != null) {
                String auth = proxyUsername + ":" + proxyPassword;
                // getBytes uses the platform default charset; for example user "u" and password
                // "p" give "u:p", which encodes to "dTpw".
                String encodedAuth = Base64.encodeToString(auth.getBytes(), Base64.NO_WRAP);
                conn.setRequestProperty("Proxy-Authorization", "Basic " + encodedAuth);
            }

            return conn;
        } catch (Exception e) {
            // Any failure, including a malformed URL, returns a connection that throws on use
            // instead of throwing here.
            return createFailingHttpURLConnection(urlString);
        }
    }

    /**
     * Formats type, host, port, username and password of the given config, or "No Proxy" when the
     * type is NONE.
     */
    @SuppressLint("DefaultLocale")
    private String getCurrentConfigDesc(ProxyConfig innerProxy) {
        if (innerProxy.type == ProxyType.NONE) return "No Proxy";
        return String.format("%s %s:%d %s %s",
                innerProxy.type.name(), innerProxy.host, innerProxy.port, innerProxy.username, innerProxy.password);
    }

    /**
     * 配置 Netty 通道代理
     *
     * @param pipeline 通道管道
     */
    public void configureNettyProxy(ChannelPipeline pipeline) {
        // Must be called before the channel connects, since the proxy handler has to see the
        // outbound connect.
        if (pipeline == null) {
            return;
        }
        try {

            // NONE matches no case, so the pipeline is left untouched.
            switch (proxyType) {
                case HTTP:
                    // 检查代理配置是否有效
                    if (isProxyConfigInvalid()) {
                        addFailingHandler(pipeline, "http_proxy");
                        return;
                    }

                    InetSocketAddress httpAddress = new InetSocketAddress(proxyHost, proxyPort);
                    HttpProxyHandler httpHandler;
                    if (proxyUsername != null && proxyPassword != null) {
                        httpHandler = new HttpProxyHandler(
                                httpAddress,
                                proxyUsername,
                                proxyPassword
                        );
                    } else {
                        httpHandler = new HttpProxyHandler(httpAddress);
                    }
                    // addFirst puts the handler at the head. Names are unique per pipeline, so a
                    // second call on the same pipeline throws, and the catch then adds a failing
                    // handler named failed_proxy.
                    pipeline.addFirst("http_proxy", httpHandler);
                    break;

                case SOCKS5:
                    // 检查代理配置是否有效
                    if (isProxyConfigInvalid()) {
                        addFailingHandler(pipeline, "socks5_proxy");
                        return;
                    }

                    InetSocketAddress socks5Address = new InetSocketAddress(proxyHost, proxyPort);
                    Socks5ProxyHandler socksHandler;
                    if (proxyUsername != null && proxyPassword != null) {
                        socksHandler = new Socks5ProxyHandler(
                                socks5Address,
                                proxyUsername,
                                proxyPassword
                        );
                    } else {
                        socksHandler = new Socks5ProxyHandler(socks5Address);
                    }
                    pipeline.addFirst("socks5_proxy", socksHandler);
                    break;
            }
        } catch (Exception e) {
            if (pipeline != null) {
                addFailingHandler(pipeline, "failed_proxy");
            }
        }
    }

    /**
     * 获取代理输入流
     *
     * @param urlString 目标 URL
     * @return 代理输入流
     */
    public InputStream getProxiedInputStream(String urlString) {
        // Returns null on any failure, including the IOException that a failing connection throws
        // from getInputStream; the caller must close a returned stream.
        try {
            // 如果无代理配置，直接返回普通流
            if (proxyType == ProxyType.NONE) {
                return new URL(urlString).openStream();
            }

            HttpURLConnection connection = getHttpURLConnectionWithProxy(urlString);
            return connection.getInputStream();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取当前代理配置
     *
     * @return 当前代理配置
     */
    public ProxyConfig getCurrentConfig() {
        // Returns a fresh snapshot with null strings replaced by empty ones; port is 0 after
        // switching to NONE.
        return new ProxyConfig(
                proxyType,
                proxyHost != null ? proxyHost : "",
                proxyPort,
                proxyUsername != null ? proxyUsername : "",
                proxyPassword != null ? proxyPassword : ""
        );
    }

    /**
     * 获取指定类型的代理配置
     *
     * @param type 代理类型
     * @return 代理配置 (可能包含空值)
     */
    public ProxyConfig getConfig(ProxyType type) {
        // Reads preferences directly rather than the live fields. Missing credential keys come
        // back decoded from the empty default instead of as null, unlike loadConfig.
        if (type == null || type == ProxyType.NONE) {
            return new ProxyConfig(ProxyType.NONE, "", 0, "", "");
        }

        String host = preferences.getString(
                type == ProxyType.HTTP ? KEY_HTTP_HOST : KEY_SOCKS_HOST,
                ""
        );
        int port = preferences.getInt(
                type == ProxyType.HTTP ? KEY_HTTP_PORT : KEY_SOCKS_PORT,
                0
        );
        String username = decrypt(preferences.getString(
                type == ProxyType.HTTP ? KEY_HTTP_USER : KEY_SOCKS_USER,
                ""
        ));
        String password = decrypt(preferences.getString(
                type == ProxyType.HTTP ? KEY_HTTP_PWD : KEY_SOCKS_PWD,
                ""
        ));

        return new ProxyConfig(type, host, port, username, password);
    }

    /**
     * 检查是否有指定类型的代理配置
     *
     * @param type 代理类型
     * @return 是否已配置主机和端口
     */
    public boolean hasConfig(ProxyType type) {
        // Checks only that the host is non-empty and the port is above 0; a port above 65535
        // passes here but later makes isProxyConfigInvalid return true.
        if (type == null || type == ProxyType.NONE) return false;

        String host = preferences.getString(
                type == ProxyType.HTTP ? KEY_HTTP_HOST : KEY_SOCKS_HOST,
                null
        );
        int port = preferences.getInt(
                type == ProxyType.HTTP ? KEY_HTTP_PORT : KEY_SOCKS_PORT,
                0
        );
        return host != null && !host.isEmpty() && port > 0;
    }

    // 以下为私有方法

    private OkHttpClient createFailingOkHttpClient(OkHttpClient client, final String errorMessage) {
        // Keeps the caller's settings and adds an interceptor that throws on every request, so
        // each call fails with an IOException carrying errorMessage.
        OkHttpClient.Builder builder = client != null ?
                client.newBuilder() :
                new OkHttpClient.Builder();
        // 添加拦截器，拦截所有出站请求并抛出异常
        builder.addInterceptor(chain -> {
            throw new IOException("Network access blocked due to invalid proxy settings: " + errorMessage);
        });
        return builder.build();
    }

    /**
     * Builds the failing connection on the real URL so getURL still answers; an unparsable string
     * falls through to DummyFailingConnection.
     */
    private HttpURLConnection createFailingHttpURLConnection(String urlString) {
        try {
            URL url = new URL(urlString);
            // 创建一个代理实现，拦截所有网络操作
            return new HttpURLConnection(url) {
                @Override
                public void disconnect() {
                }

                @Override
                public boolean usingProxy() {
                    return true;
                }

                @Override
                public void connect() throws IOException {
                    throw new IOException("Blocked by invalid proxy settings");
                }

                @Override
                public OutputStream getOutputStream() throws IOException {
                    throw new IOException("Blocked by invalid proxy settings");
                }

                @Override
                public InputStream getInputStream() throws IOException {
                    throw new IOException("Blocked by invalid proxy settings");
                }
            };
        } catch (Exception ex) {
            // 最后的备用方案
            return new DummyFailingConnection();
        }
    }

    private void addFailingHandler(ChannelPipeline pipeline, String name) {
        // Fails the connect promise with ProxyConnectException without passing connect on, so the
        // channel never connects.
        pipeline.addFirst(name, new ChannelOutboundHandlerAdapter() {
            @Override
            public void connect(ChannelHandlerContext ctx, SocketAddress remoteAddress,
                                SocketAddress localAddress, ChannelPromise promise) {
                promise.setFailure(new ProxyConnectException(
                        "Proxy connection failed due to invalid configuration"));
            }
        });
    }

    private boolean isProxyConfigInvalid() {
        // Valid means a non-empty host and a port from 1 to 65535; for example, port 0 or 70000
        // counts as invalid.
        return TextUtils.isEmpty(proxyHost) || proxyPort <= 0 || proxyPort > 65535;
    }

    private boolean isProxyConfigInvalid(ProxyConfig innerProxy) {
        return innerProxy == null || TextUtils.isEmpty(innerProxy.host)
                || innerProxy.port <= 0 || innerProxy.port > 65535;
    }

    private String decrypt(String encrypted) {
        // Decodes Base64 without line wrapping into a String using the default charset; malformed
        // stored text makes Base64.decode throw IllegalArgumentException to the caller.
        return encrypted != null ? new String(Base64.decode(encrypted, Base64.NO_WRAP)) : null;
    }

    private String encrypt(String raw) {
        // null passes through unchanged so that updateConfig can remove the stored key.
        return raw != null ? Base64.encodeToString(raw.getBytes(), Base64.NO_WRAP) : null;
    }

    @SuppressLint("DefaultLocale")
    private String getCurrentConfigDesc() {
        if (proxyType == ProxyType.NONE) return "No Proxy";
        return String.format("%s %s:%d %s %s",
                proxyType.name(), proxyHost, proxyPort, proxyUsername, proxyPassword);
    }

    /**
     * 应用当前代理认证到Java全局网络设置
     */
    private void applyProxySettings() {
        // Replaces the JVM-wide default Authenticator, including the one set in the constructor.
        // The replacement reads the fields each time it is asked, and any exception is ignored.
        try {
            // 重置现有设置
            Authenticator.setDefault(null);

            // 如果设置了用户名和密码，配置认证
            if (proxyType != ProxyType.NONE && proxyUsername != null && proxyPassword != null) {
                Authenticator.setDefault(new Authenticator() {
                    @Override
                    public PasswordAuthentication getPasswordAuthentication() {
                        // 仅对当前代理类型返回认证
                        if (proxyType != ProxyType.NONE) {
                            return new PasswordAuthentication(
                                    proxyUsername,
                                    proxyPassword.toCharArray()
                            );
                        }
                        return null;
                    }
                });
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Leaves proxyType untouched; switchTo sets it before calling this.
     */
    private void clearConfig() {
        proxyHost = null;
        proxyPort = 0;
        proxyUsername = null;
        proxyPassword = null;
    }

    /**
     * Any type other than HTTP reads the SOCKS5 keys.
     */
    private void loadConfig(ProxyType type) {
        String hostKey;
        String portKey;
        String userKey;
        String pwdKey;

        if (type == ProxyType.HTTP) {
            hostKey = KEY_HTTP_HOST;
            portKey = KEY_HTTP_PORT;
            userKey = KEY_HTTP_USER;
            pwdKey = KEY_HTTP_PWD;
        } else {
            hostKey = KEY_SOCKS_HOST;
            portKey = KEY_SOCKS_PORT;
            userKey = KEY_SOCKS_USER;
            pwdKey = KEY_SOCKS_PWD;
        }

        proxyHost = preferences.getString(hostKey, "");
        proxyPort = preferences.getInt(portKey, 0);
        // A null default keeps missing credentials null, so the factories skip authentication.
        proxyUsername = decrypt(preferences.getString(userKey, null));
        proxyPassword = decrypt(preferences.getString(pwdKey, null));
    }

    private void saveCurrentConfig() {
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        preferences.edit()
                .putString(KEY_CURRENT_TYPE, proxyType.name())
                .apply();
    }

    private void loadCurrentConfig() {
        // valueOf throws IllegalArgumentException if the stored text is not one of the enum
        // constant names.
        proxyType = ProxyType.valueOf(
                preferences.getString(KEY_CURRENT_TYPE, ProxyType.NONE.name())
        );
        // With NONE the fields keep their defaults: null strings and port 0.
        if (proxyType != ProxyType.NONE) {
            loadConfig(proxyType);
        }
    }

    public ProxyConfig getInnerConfig() {
        return innerProxy;
    }
}
