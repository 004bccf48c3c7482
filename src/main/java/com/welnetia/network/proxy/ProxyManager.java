/*
 * Stores HTTP and SOCKS5 proxy settings per type in SharedPreferences and keeps the active type's
 * host, port and credentials in memory. It uses them to build HttpURLConnection, OkHttpClient and
 * Netty pipeline setups that route through that proxy. A lazily created singleton installs
 * ThreadLocalAuthenticator as the default Authenticator, then reads the stored active type and
 * loads its fields. updateConfig writes stored values and refreshes memory only for the active
 * type, while switchTo changes the active type only when a host and port are stored, then persists
 * that type. When a proxy type is selected but the in-memory host or port fails the range checks,
 * or setup throws, callers get objects that fail on connect instead of connecting directly.
 */
package com.welnetia.network.proxy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.Utils;
import com.dradario.network.proxy.ProxyConfig;
import com.dradario.network.proxy.ProxyManager.ProxyType;
import com.dradario.network.proxy.ThreadLocalAuthenticator;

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
 * 代理服务配置与管理类
 *
 * <p>该类统一管理 HTTP 和 SOCKS5 代理服务，支持配置持久化和拦截应用。</p>
 *
 * <h3>核心功能：</h3>
 * <ul>
 *   <li><b>多代理支持：</b>统一管理 HTTP 和 SOCKS5 代理配置</li>
 *   <li><b>配置存储：</b>使用 SharedPreferences 存储代理配置，凭据以 Base64 编码保存</li>
 *   <li><b>失败保护：</b>无效配置时阻止网络请求，防止 IP 泄露</li>
 *   <li><b>无缝切换：</b>运行时切换代理类型</li>
 *   <li><b>多框架支持：</b>支持 OkHttp、HttpURLConnection 和 Netty</li>
 * </ul>
 *
 * <h3>安全特性：</h3>
 * <ul>
 *   <li>支持运行时代理类型切换</li>
 *   <li>无效配置时的失败闭合行为</li>
 * </ul>
 */
public class ProxyManager {

    /**
     * SharedPreferences file name, opened with MODE_PRIVATE in the constructor.
     */
    private static final String PREFS_NAME = "proxy_settings";

    /**
     * Stores the name() of the active ProxyType, and loadCurrentConfig parses it back with
     * valueOf, so renaming an enum constant stops older stored values from loading.
     */
    private static final String KEY_CURRENT_TYPE = "current_type";
    /**
     * HTTP and SOCKS keys form parallel sets, and every lookup picks between them with type ==
     * HTTP, so any non-HTTP type reads and writes the SOCKS keys.
     */
    private static final String KEY_HTTP_HOST = "http_host";
    private static final String KEY_HTTP_PORT = "http_port";
    private static final String KEY_HTTP_USER = "http_user";
    private static final String KEY_HTTP_PWD = "http_pwd";
    private static final String KEY_SOCKS_HOST = "socks_host";
    private static final String KEY_SOCKS_PORT = "socks_port";
    private static final String KEY_SOCKS_USER = "socks_user";
    private static final String KEY_SOCKS_PWD = "socks_pwd";

    /**
     * Connection that claims a proxy and throws IOException on connect and on either stream; it is
     * built with a null URL and returned when the target URL cannot be parsed.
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
        public InputStream getInputStream() throws IOException {
            throw new IOException("Blocked by invalid proxy settings");
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            throw new IOException("Blocked by invalid proxy settings");
        }
    }

    private static final String TAG = "ProxyManager";

    private final SharedPreferences preferences;
    /**
     * Active type, never null: switchTo maps null to NONE, and valueOf in loadCurrentConfig either
     * returns a constant or throws. Host and port are plain fields, while the credentials are
     * volatile because OkHttp authenticator lambdas read them on network threads.
     */
    private ProxyType proxyType = ProxyType.NONE;
    private String proxyHost;
    private int proxyPort;
    private volatile String proxyUsername;
    private volatile String proxyPassword;
    /**
     * Fixed SOCKS5 config with empty host and port 0, created once, and getInnerConfig returns
     * this same instance on every call.
     */
    private final ProxyConfig innerProxy;
    private static volatile ProxyManager instance;

    private ProxyManager(Context context) {
        // Sets the process-wide default once, when the singleton is built; any later
        // Authenticator.setDefault call replaces it for the whole process.
        Authenticator.setDefault(ThreadLocalAuthenticator.INSTANCE);
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.innerProxy = new ProxyConfig(ProxyType.SOCKS5, "", 0, "", "");
        // Must run after preferences is assigned, because loading reads from it.
        loadCurrentConfig();
    }

    /**
     * Synchronized lazy creation from the application context, so no Activity is held; the
     * volatile field publishes the fully built instance.
     */
    public static synchronized ProxyManager getInstance() {
        if (instance == null) {
            instance = new ProxyManager(Utils.getApp().getApplicationContext());
        }
        return instance;
    }

    /**
     * Selecting a type with no stored host or port returns silently with nothing changed, so
     * callers that must know should check hasConfig first; null is treated as NONE, which clears
     * the in-memory fields.
     */
    public void switchTo(ProxyType type) {
        if (type == null) {
            type = ProxyType.NONE;
        }

        // Returning here also skips persisting, so the stored active type stays as it was.
        if (type != ProxyType.NONE && !hasConfig(type)) {
            return;
        }

        this.proxyType = type;

        if (type != ProxyType.NONE) {
            loadConfig(type);
        } else {
            clearConfig();
        }

        // apply writes asynchronously; the in-memory type is already updated before the write
        // lands.
        saveCurrentConfig();
    }

    @SuppressLint("ApplySharedPref")
    public void updateConfig(ProxyType type,
                                String host,
                                int port,
                                String username,
                                String password) {
        // Switches to NONE, so traffic goes direct. Stored values for both types are left
        // unchanged.
        if (type == null || type == ProxyType.NONE) {
            switchTo(ProxyType.NONE);
            return;
        }

        // Host and port are not validated: storing port 0 or an empty host makes hasConfig false
        // for that type, and switchTo will then refuse it.
        SharedPreferences.Editor editor = preferences.edit();

        if (type == ProxyType.HTTP) {
            // Username and password are stored Base64-encoded; a null value passes through encrypt
            // as null.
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

        // commit writes synchronously on the caller's thread, so a following hasConfig or switchTo
        // on this type sees the new values.
        editor.commit();

        // Only the active type's fields are refreshed here; an inactive type's new values are
        // loaded later by switchTo through loadConfig.
        if (type == this.proxyType) {
            this.proxyHost = host;
            this.proxyPort = port;
            this.proxyUsername = username;
            this.proxyPassword = password;
        }
    }

    /**
     * 判断指定类型是否已保存有效的主机和端口
     */
    public boolean hasConfig(ProxyType type) {
        // Checks stored values, not the in-memory ones. Only port > 0 is required here, so a
        // stored port of 70000 passes this check but is later rejected by isProxyConfigInvalid,
        // which yields the failing objects.
        if (type == null || type == ProxyType.NONE) {
            return false;
        }

        String hostKey = type == ProxyType.HTTP ? KEY_HTTP_HOST : KEY_SOCKS_HOST;
        String portKey = type == ProxyType.HTTP ? KEY_HTTP_PORT : KEY_SOCKS_PORT;

        String host = preferences.getString(hostKey, null);
        int port = preferences.getInt(portKey, 0);

        return host != null && !host.isEmpty() && port > 0;
    }

    public ProxyConfig getInnerConfig() {
        return this.innerProxy;
    }

    /**
     * 获取ProxyConfig
     */
    public ProxyConfig getCurrentConfig() {
        // Snapshot of the in-memory fields with nulls replaced by empty strings, so after a switch
        // to NONE it yields NONE, empty host and port 0; the fields are read one by one, not
        // atomically.
        return new ProxyConfig(proxyType,
                proxyHost != null ? proxyHost : "",
                proxyPort,
                proxyUsername != null ? proxyUsername : "",
                proxyPassword != null ? proxyPassword : "");
    }

    @SuppressLint("DefaultLocale")
    private String getCurrentConfigDesc() {
        return proxyType == ProxyType.NONE ?
                "No Proxy" :
                String.format("%s %s:%d %s %s",
                        proxyType.name(),
                        proxyHost,
                        proxyPort,
                        proxyUsername,
                        proxyPassword);
    }

    /**
     * Called from the constructor only; for NONE the fields keep their defaults of null and 0.
     */
    private void loadCurrentConfig() {
        String typeStr = preferences.getString(KEY_CURRENT_TYPE, ProxyType.NONE.name());
        // valueOf throws IllegalArgumentException on an unknown name, which propagates out of the
        // constructor and getInstance.
        proxyType = ProxyType.valueOf(typeStr);

        if (proxyType != ProxyType.NONE) {
            loadConfig(proxyType);
        }
    }

    /**
     * Overwrites all four fields: a missing host becomes "", a missing port 0 and missing
     * credentials null, so an active type with a missing host then fails isProxyConfigInvalid.
     */
    private void loadConfig(ProxyType type) {
        String hostKey = type == ProxyType.HTTP ? KEY_HTTP_HOST : KEY_SOCKS_HOST;
        String portKey = type == ProxyType.HTTP ? KEY_HTTP_PORT : KEY_SOCKS_PORT;
        String userKey = type == ProxyType.HTTP ? KEY_HTTP_USER : KEY_SOCKS_USER;
        String pwdKey = type == ProxyType.HTTP ? KEY_HTTP_PWD : KEY_SOCKS_PWD;

        proxyHost = preferences.getString(hostKey, "");
        proxyPort = preferences.getInt(portKey, 0);
        proxyUsername = decrypt(preferences.getString(userKey, null));
        proxyPassword = decrypt(preferences.getString(pwdKey, null));
    }

    /**
     * 获取指定类型的已保存配置
     */
    public ProxyConfig getConfig(ProxyType type) {
        // Reads storage for any type regardless of which one is active; unlike loadConfig, missing
        // credentials default to empty input instead of null.
        if (type == null || type == ProxyType.NONE) {
            return new ProxyConfig(ProxyType.NONE, "", 0, "", "");
        }

        // 根据类型动态选择键名（集中管理常量）
        String hostKey = (type == ProxyType.HTTP) ? KEY_HTTP_HOST : KEY_SOCKS_HOST;
        String portKey = (type == ProxyType.HTTP) ? KEY_HTTP_PORT : KEY_SOCKS_PORT;
        String userKey = (type == ProxyType.HTTP) ? KEY_HTTP_USER : KEY_SOCKS_USER;
        String pwdKey = (type == ProxyType.HTTP) ? KEY_HTTP_PWD : KEY_SOCKS_PWD;

        // 从 SharedPreferences 加载并解码
        String host = preferences.getString(hostKey, "");
        int port = preferences.getInt(portKey, 0);
        String username = decrypt(preferences.getString(userKey, ""));
        String password = decrypt(preferences.getString(pwdKey, ""));

        return new ProxyConfig(type, host, port, username, password);
    }

    private void saveCurrentConfig() {
        // Persists only the type name; per-type values are written by updateConfig.
        preferences.edit().putString(KEY_CURRENT_TYPE, proxyType.name()).apply();
    }


    /**
     * Replaces the process-wide Authenticator, including the ThreadLocalAuthenticator installed by
     * the constructor, and any exception from setDefault is swallowed.
     */
    private void applyProxySettings() {
        try {
            // 清除旧认证器
            Authenticator.setDefault(null);

            // 设置新认证器
            if (proxyType != ProxyType.NONE && proxyUsername != null && proxyPassword != null) {
                Authenticator.setDefault(new Authenticator() {
                    @Override
                    public PasswordAuthentication getPasswordAuthentication() {
                        // The anonymous authenticator reads the fields when a challenge arrives,
                        // so the type is checked again there; returning null supplies no
                        // credentials.
                        return (proxyType != ProxyType.NONE) ?
                                new PasswordAuthentication(
                                        proxyUsername,
                                        proxyPassword.toCharArray()
                                ) : null;
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    private boolean isProxyConfigInvalid() {
        // Valid means a non-empty host and a port from 1 to 65535; port 0 or 65536 is invalid.
        // Checking first keeps InetSocketAddress from throwing on an out-of-range port.
        return  TextUtils.isEmpty(proxyHost)
                || proxyPort <= 0
                || proxyPort > 65535;
    }

    private boolean isProxyConfigInvalid(ProxyConfig proxyConfig) {
        // Same rule applied to a given config, with null counting as invalid.
        return proxyConfig == null
                || TextUtils.isEmpty(proxyConfig.host)
                || proxyConfig.port <= 0
                || proxyConfig.port > 65535;
    }

    private void clearConfig() {
        // Returns the fields to the unset state used for NONE.
        proxyHost = null;
        proxyPort = 0;
        proxyUsername = null;
        proxyPassword = null;
    }

    private OkHttpClient createFailingOkHttpClient(OkHttpClient baseClient, String errorMsg) {
        // Keeps the base client's settings but adds an application interceptor that throws on
        // every call, so requests fail before any connection is opened.
        return (baseClient != null ? baseClient.newBuilder() : new OkHttpClient.Builder())
                .addInterceptor(chain -> {
                    throw new IOException("Network access blocked due to invalid proxy settings: " + errorMsg);
                })
                .build();
    }

    private HttpURLConnection createFailingHttpURLConnection(String url) {
        try {
            URL targetUrl = new URL(url);
            // Connection bound to the real URL whose connect and stream methods all throw, so code
            // using it cannot reach the network.
            return new HttpURLConnection(targetUrl) {
                @Override
                public void disconnect() {
                }     // 禁用断开操作

                @Override
                public boolean usingProxy() {
                    return true;
                }     // 声称使用代理

                @Override
                public void connect() throws IOException {
                    throw new IOException("Blocked by invalid proxy settings");
                }

                @Override
                public InputStream getInputStream() throws IOException {  // 阻止数据读取
                    throw new IOException("Blocked by invalid proxy settings");
                }

                @Override
                public OutputStream getOutputStream() throws IOException { // 阻止数据写入
                    throw new IOException("Blocked by invalid proxy settings");
                }
            };
        } catch (Exception e) {
            // 对于连接创建异常的直接拦截，返回DummyFailingConnection保底
            return new DummyFailingConnection();
        }
    }

    /**
     * 编码方法（仅使用Base64，并非真正加密）
     */
    private String encrypt(String text) {
        // Base64 with NO_WRAP, so the stored value has no line breaks; the bytes use the platform
        // default charset.
        return text != null ? Base64.encodeToString(text.getBytes(), Base64.NO_WRAP) : null;
    }

    /**
     * 解码方法
     */
    private String decrypt(String text) {
        // A stored value that is not valid Base64 makes Base64.decode throw
        // IllegalArgumentException, which propagates out of loadConfig and getConfig.
        return text != null ? new String(Base64.decode(text, Base64.NO_WRAP)) : null;
    }

    /**
     * Returns null for every failure, including a blocked proxy, since the failing connection's
     * getInputStream throws and is caught here; the caller must close a returned stream.
     */
    public InputStream getProxiedInputStream(String urlString) {
        try {
            // 无代理时直接返回原始流
            if (proxyType == ProxyType.NONE) {
                return new URL(urlString).openStream();
            }
            // 有代理时通过HttpURLConnection获取流
            HttpURLConnection conn = getHttpURLConnectionWithProxy(urlString);
            return conn.getInputStream();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 创建带代理的HttpURLConnection（用于下载等流操作）
     */
    public HttpURLConnection getHttpURLConnectionWithProxy(String urlString) {
        try {
            // A null URL throws here and is caught below; createFailingHttpURLConnection(null)
            // then falls back to DummyFailingConnection.
            Objects.requireNonNull(urlString, "URL cannot be null");
            URL url = new URL(urlString);

            if (proxyType == ProxyType.NONE) {
                return (HttpURLConnection) url.openConnection();
            }

            // An invalid config blocks the request instead of falling back to a direct connection.
            if (isProxyConfigInvalid()) {
                return createFailingHttpURLConnection(urlString);
            }

            // Any non-HTTP type, SOCKS5 included, maps to Proxy.Type.SOCKS.
            Proxy proxy = new Proxy(
                    proxyType == ProxyType.HTTP ? Proxy.Type.HTTP : Proxy.Type.SOCKS,
                    new InetSocketAddress(proxyHost, proxyPort)
            );

            HttpURLConnection connection = (HttpURLConnection) url.openConnection(proxy);

            // 为HTTP代理添加认证头
            if (proxyType == ProxyType.HTTP && proxyUsername != null && proxyPassword != null) {
                // Sends preemptive Basic credentials for HTTP proxies only; for user u and
                // password p the header carries the Base64 of "u:p". SOCKS credentials are not set
                // on the connection here.
                String auth = Base64.encodeToString(
                        (proxyUsername + ":" + proxyPassword).getBytes(), Base64.NO_WRAP);
                connection.setRequestProperty("Proxy-Authorization", "Basic " + auth);
            }
            return connection;
        } catch (Exception e) {
            // Any failure opening the connection, such as an IOException from openConnection,
            // still yields a connection that cannot connect.
            return createFailingHttpURLConnection(urlString);
        }
    }

    /**
     * Builds from the in-memory active settings; newBuilder keeps the original client's settings
     * and adds only the proxy and authenticator.
     */
    public OkHttpClient getOkHttpClientWithProxy(OkHttpClient originalClient) {
        try {
            if (proxyType == ProxyType.NONE) {
                return (originalClient != null) ? originalClient : new OkHttpClient();
            }

            if (isProxyConfigInvalid()) {
                return createFailingOkHttpClient(originalClient, "Invalid proxy configuration");
            }

            Proxy proxy = new Proxy(
                    proxyType == ProxyType.HTTP ? Proxy.Type.HTTP : Proxy.Type.SOCKS,
                    new InetSocketAddress(proxyHost, proxyPort)
            );

            OkHttpClient.Builder builder = (originalClient != null)
                    ? originalClient.newBuilder()
                    : new OkHttpClient.Builder();

            builder.proxy(proxy);

            if (proxyUsername != null && proxyPassword != null) {
                // Reads the volatile fields on each 407 challenge, so credential updates to the
                // active type apply without rebuilding the client. It returns null when the
                // request already carried the header, which ends the retry instead of looping on
                // bad credentials.
                builder.proxyAuthenticator((route, response) -> {
                    String user = proxyUsername;
                    String pwd = proxyPassword;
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
            return createFailingOkHttpClient(originalClient,
                    "Proxy setup failed: " + e.getMessage());
        }
    }

    /**
     * Same as the other overload, but driven entirely by the given config and independent of the
     * active state; the lambda captures that config.
     */
    public OkHttpClient getOkHttpClientWithProxy(OkHttpClient originalClient,
                                                 ProxyConfig proxyConfig) {
        try {
            if (proxyConfig == null || proxyConfig.type == ProxyType.NONE) {
                return (originalClient != null) ? originalClient : new OkHttpClient();
            }

            if (isProxyConfigInvalid(proxyConfig)) {
                return createFailingOkHttpClient(originalClient, "Invalid proxy configuration");
            }

            Proxy proxy = new Proxy(
                    proxyConfig.type == ProxyType.HTTP ? Proxy.Type.HTTP : Proxy.Type.SOCKS,
                    new InetSocketAddress(proxyConfig.host, proxyConfig.port)
            );

            OkHttpClient.Builder builder = (originalClient != null)
                    ? originalClient.newBuilder()
                    : new OkHttpClient.Builder();

            builder.proxy(proxy);

            // Only null is excluded, so empty username and password strings still produce a Basic
            // header.
            if (proxyConfig.username != null && proxyConfig.password != null) {
                builder.proxyAuthenticator((route, response) -> {
                    // Stops after one attempt: a request that already carries credentials and is
                    // rejected again is not retried.
                    if (response.request().header("Proxy-Authorization") != null) {
                        return null;
                    }
                    // A failure while building the credential ends authentication with null
                    // instead of throwing into OkHttp.
                    try {
                        String credential = Credentials.basic(
                                proxyConfig.username,
                                proxyConfig.password
                        );
                        return response.request()
                                .newBuilder()
                                .header("Proxy-Authorization", credential)
                                .build();
                    } catch (Exception e) {
                        return null;
                    }
                });
            }
            return builder.build();
        } catch (Exception e) {
            return createFailingOkHttpClient(originalClient,
                    "Proxy setup failed: " + e.getMessage());
        }
    }

    @SuppressLint("DefaultLocale")
    private String getCurrentConfigDesc(ProxyConfig proxyConfig) {
        // Same format as the no-argument version, applied to the given config; a null config
        // throws NullPointerException.
        return proxyConfig.type == ProxyType.NONE ?
                "No Proxy" :
                String.format("%s %s:%d %s %s",
                        proxyConfig.type.name(),
                        proxyConfig.host,
                        proxyConfig.port,
                        proxyConfig.username,
                        proxyConfig.password);
    }

    /**
     * Adds the proxy handler at the head of the pipeline, the position Netty proxy handlers are
     * placed in, so the channel's connect goes through it. Calling it twice on one pipeline makes
     * addFirst throw on the duplicate name, and the catch below then adds a failing handler.
     */
    public void configureNettyProxy(ChannelPipeline pipeline) {
        if (pipeline == null) {
            return;
        }

        try {
            switch (proxyType) {
                case HTTP:

                    if (isProxyConfigInvalid()) {
                        addFailingHandler(pipeline, "http_proxy");
                        return;
                    }

                    InetSocketAddress httpProxyAddress = new InetSocketAddress(proxyHost, proxyPort);
                    // Uses the authenticated handler only when both credentials are present;
                    // otherwise connects to the proxy without credentials.
                    HttpProxyHandler httpProxyHandler = (proxyUsername != null && proxyPassword != null)
                            ? new HttpProxyHandler(httpProxyAddress, proxyUsername, proxyPassword)
                            : new HttpProxyHandler(httpProxyAddress);

                    pipeline.addFirst("http_proxy", httpProxyHandler);
                    break;

                case SOCKS5:
                    if (isProxyConfigInvalid()) {
                        addFailingHandler(pipeline, "socks5_proxy");
                        return;
                    }

                    InetSocketAddress socks5ProxyAddress = new InetSocketAddress(proxyHost, proxyPort);
                    Socks5ProxyHandler socks5ProxyHandler = (proxyUsername != null && proxyPassword != null)
                            ? new Socks5ProxyHandler(socks5ProxyAddress, proxyUsername, proxyPassword)
                            : new Socks5ProxyHandler(socks5ProxyAddress);

                    pipeline.addFirst("socks5_proxy", socks5ProxyHandler);
                    break;


                // NONE leaves the pipeline unchanged, so the channel connects directly.
                case NONE:
                default:
                    // 无代理时不添加任何处理器
                    break;
            }
        } catch (Exception e) {
            if (pipeline != null) {
                // Any setup error, such as a duplicate handler name, becomes a handler that fails
                // the connect.
                addFailingHandler(pipeline, "failed_proxy");
            }
        }
    }

    private void addFailingHandler(ChannelPipeline pipeline, String handlerName) {
        // The connect promise is failed with ProxyConnectException and the event is not passed on,
        // so the channel never connects directly.
        pipeline.addFirst(handlerName, new ChannelOutboundHandlerAdapter() {
            @Override
            public void connect(ChannelHandlerContext ctx,
                                SocketAddress remoteAddress,
                                SocketAddress localAddress,
                                ChannelPromise promise) {
                promise.setFailure(new ProxyConnectException(
                        "Proxy connection failed due to invalid configuration"));
            }
        });
    }
}
