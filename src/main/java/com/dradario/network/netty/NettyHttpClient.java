/*
 * Sends one HTTP GET per call over a fresh Netty event loop group and channel, optionally through
 * an HTTP or SOCKS5 proxy and with TLS, then blocks until HttpResponseHandler counts down the
 * shared latch, the request timeout passes or the cancelled flag is set. Proxy and TLS settings
 * are read inside initChannel when the connection is built, so they must be set before
 * sendGetRequest is called. sendGetRequest publishes its group, channel and latch in volatile
 * fields so that cancel, running on another thread, can reach them, and it clears them in its
 * finally block.
 */
package com.dradario.network.netty;

import com.dradario.network.proxy.ProxyManager;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.http.DefaultFullHttpRequest;
import io.netty.handler.codec.http.HttpClientCodec;
import io.netty.handler.codec.http.HttpContentDecompressor;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpMessage;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.proxy.HttpProxyHandler;
import io.netty.handler.proxy.ProxyHandler;
import io.netty.handler.proxy.Socks5ProxyHandler;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;
import io.netty.handler.ssl.SslHandler;
import io.netty.handler.timeout.ReadTimeoutHandler;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;

/**
 * Lightweight Netty-based HTTP client.
 * Supports optional TLS and HTTP or SOCKS5 proxies.
 */
public class NettyHttpClient {

    /**
     * All three timeouts are in milliseconds: connectTimeout goes to CONNECT_TIMEOUT_MILLIS,
     * readTimeout to a millisecond ReadTimeoutHandler, and requestTimeout is added to
     * System.currentTimeMillis.
     */
    private final int connectTimeout;
    private final int readTimeout;
    private final int requestTimeout;
    /**
     * The same flag is passed to each HttpResponseHandler, so the response handler and the waiting
     * loop both see one cancellation.
     */
    private final AtomicBoolean cancelled;

    private ProxyManager.ProxyType proxyType = ProxyManager.ProxyType.NONE;
    private String proxyHost;
    private int proxyPort;
    private String proxyUsername;
    private String proxyPassword;
    private boolean useSsl = false;

    /**
     * These are volatile because cancel reads them from a thread other than the one running
     * sendGetRequest.
     */
    private volatile EventLoopGroup activeEventLoopGroup;
    private volatile Channel activeChannel;
    private volatile CountDownLatch activeLatch;

    // === Proxy Setup ===
    public void setProxy(ProxyManager.ProxyType type, String host, int port, String user, String pass) {
        this.proxyType = type;
        this.proxyHost = host;
        this.proxyPort = port;
        this.proxyUsername = user;
        this.proxyPassword = pass;
    }

    /**
     * Credentials are passed only when both username and password are non-null; otherwise the
     * proxy is used without authentication.
     */
    private ProxyHandler createProxyHandler() {
        InetSocketAddress address = new InetSocketAddress(proxyHost, proxyPort);
        switch (proxyType) {
            case HTTP:
                return proxyUsername != null && proxyPassword != null
                        ? new HttpProxyHandler(address, proxyUsername, proxyPassword)
                        : new HttpProxyHandler(address);
            case SOCKS5:
                return proxyUsername != null && proxyPassword != null
                        ? new Socks5ProxyHandler(address, proxyUsername, proxyPassword)
                        : new Socks5ProxyHandler(address);
            case NONE:
            default:
                return null;
        }
    }

    // === Constructor ===
    public NettyHttpClient(int connectTimeout, int readTimeout, int requestTimeout, AtomicBoolean cancelled) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.requestTimeout = requestTimeout;
        this.cancelled = cancelled;
    }

    public void setUseSsl(boolean useSsl) {
        this.useSsl = useSsl;
    }

    // === Public API ===
    public CustomHttpResponse sendGetRequest(String host, int port, String uri) throws Exception {
        // Each request gets its own event loop group, which is shut down in the finally block, so
        // no threads outlive the call.
        EventLoopGroup group = new NioEventLoopGroup();
        this.activeEventLoopGroup = group;
        CountDownLatch latch = new CountDownLatch(1);
        this.activeLatch = latch;
        HttpResponseHandler responseHandler = new HttpResponseHandler(latch, cancelled);

        try {
            Bootstrap bootstrap = new Bootstrap();
            bootstrap.group(group)
                    .channel(NioSocketChannel.class)
                    .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, connectTimeout)
                    .option(ChannelOption.SO_KEEPALIVE, true)
                    .handler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        public void initChannel(SocketChannel ch) {
                            ChannelPipeline pipeline = ch.pipeline();

                            // The proxy handler goes first so the proxy tunnel is set up before
                            // TLS, and TLS sits below the HTTP codec so HTTP bytes are encrypted
                            // end to end.
                            if (proxyType != ProxyManager.ProxyType.NONE) {
                                ProxyHandler handler = createProxyHandler();
                                if (handler != null) {
                                    pipeline.addLast(handler);
                                }
                            }

                            if (useSsl) {
                                try {
                                    SslContext sslContext = SslContextBuilder.forClient()
                                            .build();

                                    // The engine receives the requested host and port, and the
                                    // HTTPS endpoint identification set below checks the server
                                    // certificate against that host.
                                    SSLEngine engine = sslContext.newEngine(ch.alloc(), host, port);
                                    engine.setUseClientMode(true);
                                    // Verify that the server certificate matches the requested host
                                    SSLParameters sslParameters = engine.getSSLParameters();
                                    sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
                                    engine.setSSLParameters(sslParameters);
                                    pipeline.addLast(new SslHandler(engine));
                                } catch (Exception e) {
                                    throw new RuntimeException("Failed to create SSL context", e);
                                }
                            }

                            pipeline.addLast(new HttpClientCodec());
                            pipeline.addLast(new HttpContentDecompressor());
                            // Chunks are merged into one FullHttpResponse for the handler, and the
                            // merged content is capped at 1048576 bytes.
                            pipeline.addLast(new HttpObjectAggregator(1048576));
                            // If no data arrives within readTimeout, the timeout exception reaches
                            // exceptionCaught in the handler, which stores it and releases the
                            // latch.
                            pipeline.addLast(new ReadTimeoutHandler(readTimeout, TimeUnit.MILLISECONDS));
                            pipeline.addLast(responseHandler);
                        }
                    });

            // sync blocks until the connection attempt finishes and rethrows a connect failure,
            // and the finally block still shuts the group down.
            Channel channel = bootstrap.connect(host, port).sync().channel();
            this.activeChannel = channel;

            HttpMessage request = new DefaultFullHttpRequest(
                    HttpVersion.HTTP_1_1, HttpMethod.GET, uri, Unpooled.EMPTY_BUFFER);
            // The Host header carries only the host name, without the port.
            request.headers().set(HttpHeaderNames.HOST, host);
            request.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE);
            request.headers().set(HttpHeaderNames.ACCEPT_ENCODING, HttpHeaderValues.GZIP);
            request.headers().set(HttpHeaderNames.ACCEPT, "application/json");

            channel.writeAndFlush(request);

            // Wait with cancellation support
            long remaining = requestTimeout;
            // The loop polls the latch every 200 ms, so cancellation is noticed within about that
            // long; with requestTimeout 1000 it runs about five polls before remaining drops to
            // zero or below.
            long deadline = System.currentTimeMillis() + requestTimeout;
            while (remaining > 0) {
                if (cancelled.get()) {
                    throw new RequestCancelledException("Request cancelled by user");
                }
                // The handler drops the message without counting down when cancelled, so this
                // loop's flag check is what ends a cancelled request.
                if (latch.await(200, TimeUnit.MILLISECONDS)) {
                    break;
                }
                remaining = deadline - System.currentTimeMillis();
            }

            // A zero wait only tests the latch, which tells a timed-out loop apart from one that
            // ended because the latch was released.
            if (!latch.await(0, TimeUnit.MILLISECONDS)) {
                throw new RuntimeException("Request timeout after " + requestTimeout + "ms");
            }

            // The flag is checked again because cancellation can happen after the latch has
            // already been released.
            if (cancelled.get()) {
                throw new RequestCancelledException("Request cancelled by user");
            }

            // A stored error wins over any response, including a timeout from ReadTimeoutHandler
            // or an unexpected close seen by channelInactive.
            if (responseHandler.getError() != null) {
                throw new RuntimeException("Netty request failed: " + responseHandler.getError().getMessage(), responseHandler.getError());
            }

            if (responseHandler.getResponse() == null) {
                throw new RuntimeException("No response received");
            }

            return responseHandler.getResponse();

        } finally {
            // The fields are cleared before shutdown so a concurrent cancel does not act on this
            // finished request; sync waits until the group has terminated.
            this.activeChannel = null;
            this.activeLatch = null;
            group.shutdownGracefully(0, 0, TimeUnit.MILLISECONDS).sync();
            this.activeEventLoopGroup = null;
        }
    }

    /**
     * Each step is guarded, so calling cancel when no request is active, or calling it twice, does
     * nothing. Releasing the latch wakes the waiting loop, which then throws unless the cancelled
     * flag is still unset, no error is stored and a response has already been stored.
     */
    public void cancel() {
        if (activeChannel != null && activeChannel.isActive()) {
            activeChannel.close();
        }
        if (activeLatch != null && activeLatch.getCount() > 0) {
            activeLatch.countDown();
        }
        if (activeEventLoopGroup != null && !activeEventLoopGroup.isShutdown()) {
            activeEventLoopGroup.shutdownGracefully(0, 0, TimeUnit.MILLISECONDS);
        }
    }
}
