/*
 * Races one node by opening a Netty TCP connection to the host and port parsed from url, then
 * waiting up to 10 s for the key exchange. execute and the event loop share a latch, an error
 * reference and a completed flag. The exchange handler receives all three, while the pipeline's
 * exception hook and the connect listener also count the latch down. After the wait, execute
 * checks the error first and completion second. The group is always shut down in finally, so
 * success means only that the handshake finished, and the result carries just the url.
 */
package com.dradario.network.race;

import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.RaceTcpResultEntity;
import com.dradario.network.netty.SimplifiedKeyExchangeHandler;
import com.dradario.network.race.base.BaseRaceTask;
import com.dradario.network.race.base.RaceFailure;
import com.dradario.network.util.Utils;
import com.drasano.Logger;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.timeout.ReadTimeoutHandler;
import io.netty.util.concurrent.Future;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class RaceTcpByECDHTask extends BaseRaceTask<RaceTcpResultEntity> {

    public final String domain;
    public final String url;
    /**
     * Created fresh in each execute and read by cancel and shutdownEventLoop, which may run on
     * other threads.
     */
    public volatile EventLoopGroup eventLoopGroup;
    /**
     * Assigned only in channelActive, so it stays null until the TCP connection is up. A cancel
     * before that point can only stop the group.
     */
    public volatile Channel channel;

    @Override
    public List<RaceFailure> getFailureList() {
        return connectError.getTcpFailure();
    }

    public RaceTcpByECDHTask(String domain, String url, int priority, ConnectErrorEntity connectError) {
        super(priority, connectError);
        this.domain = domain;
        this.url = url;
    }

    @Override
    public String getTag() {
        return url;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public void cancel() {
        // 关闭Channel
        if (channel != null && channel.isActive()) {
            channel.close();
        }
        // 关闭EventLoopGroup
        shutdownEventLoop();
    }

    /**
     * 优雅关闭EventLoopGroup，避免重复关闭
     */
    public final void shutdownEventLoop() {
        // Does nothing until execute has created a group, or once the group has fully shut down. A
        // quiet period of 0 and a 100 ms timeout let it stop almost at once.
        if (eventLoopGroup != null && !eventLoopGroup.isShutdown()) {
            // 使用优雅关闭，但设置较短的超时时间
            eventLoopGroup.shutdownGracefully(0, 100, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public RaceTcpResultEntity execute() throws Exception {
        // 密钥交换错误引用
        AtomicReference<Throwable> keyExchangeError = new AtomicReference<>();
        // 密钥交换完成标志
        AtomicBoolean keyExchangeCompleted = new AtomicBoolean(false);
        // A count of one means the first reporter releases execute. Any later countDown is a
        // no-op.
        CountDownLatch latch = new CountDownLatch(1);

        Future<Void> connectFuture = null;
        // Holds an error already passed to updateConnectError. This lets the generic catch
        // recognise it by identity and rethrow it without recording it twice.
        Exception recorded = null;
        try {
            // 解析URL，提取主机地址和端口号
            Utils.HostPortInfo hostPortInfo;
            try {
                hostPortInfo = Utils.parseHostPort(url);
            } catch (IllegalArgumentException e) {
                recorded = updateConnectError("20", "TcpRace failed, " + e.getMessage() + ", url= " + url);
                throw recorded;
            }
            String host = hostPortInfo.getHost();
            int port = hostPortInfo.getPort();

            // 创建EventLoopGroup
            eventLoopGroup = new NioEventLoopGroup();
            // 创建Bootstrap
            Bootstrap bootstrap = new Bootstrap();
            bootstrap.group(eventLoopGroup)
                    .channel(NioSocketChannel.class)
                    .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 10 * 1000)
                    .handler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        public void initChannel(SocketChannel ch) {
                            // 添加读超时检测
                            ch.pipeline().addLast(new ReadTimeoutHandler(10, TimeUnit.SECONDS));

                            // 添加ECDH密钥交换处理器
                            SimplifiedKeyExchangeHandler.addToPipeline(ch.pipeline(), latch, keyExchangeCompleted, keyExchangeError, 10 * 1000);

                            // 添加业务数据处理器
                            ch.pipeline().addLast(new SimpleChannelInboundHandler<Object>() {
                                @Override
                                public void channelRead0(ChannelHandlerContext ctx, Object msg) {
                                    // 无需处理业务数据
                                }

                                @Override
                                public void channelActive(ChannelHandlerContext ctx) {
                                    // The only place channel is set. It runs on the event loop
                                    // once the connection is active.
                                    channel = ctx.channel();
                                    Logger.debugWithTag(TAG, "TCP连接建立成功，开始密钥交换验证, url= " + url);
                                }

                                @Override
                                public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
                                    Logger.traceWithTag(TAG, "连接异常: " + cause.getMessage());
                                    // Uses set, so a later pipeline exception replaces an earlier
                                    // one. The connect listener's compareAndSet, by contrast,
                                    // keeps any error already stored.
                                    keyExchangeError.set(cause);
                                    latch.countDown();
                                }
                            });
                        }
                    });

            // 连接到服务器
            connectFuture = bootstrap.connect(host, port);
            // A failed connect never reaches the pipeline, so it ends the wait here.
            connectFuture.addListener(future -> {
                if (!future.isSuccess()) {
                    keyExchangeError.compareAndSet(null, future.cause());
                    latch.countDown();
                }
            });
            // 等待密钥交换完成
            if (!latch.await(10 * 1000, TimeUnit.MILLISECONDS)) {
                // 超时
                connectFuture.cancel(false);
                // The pending connect is cancelled without interrupting. If the connect already
                // succeeded, this has no effect, and the finally shutdown closes the connection.
                recorded = updateConnectError("20", "TcpRace failed, key exchange timed out, url= " + url + ", timeout= " + (10 * 1000) + "ms");
                throw recorded;
            }
            // The error is checked before completion, so a stored error fails the race even if the
            // completed flag was also set.
            if (keyExchangeError.get() != null) {
                // 密钥交换失败
                recorded = updateConnectError("20", "TcpRace failed, key exchange failed, url= " + url + ", e= " + keyExchangeError.get());
                throw recorded;
            }
            // Reached when the latch opened with no error stored but the flag still false.
            if (!keyExchangeCompleted.get()) {
                // 密钥交换未完成
                recorded = updateConnectError("20", "TcpRace failed, key exchange not completed, url= " + url);
                throw recorded;
            }
            Logger.debugWithTag(TAG, "TcpRace success with key exchange completed, url= " + url);

            // 构建并返回结果实体
            RaceTcpResultEntity result = new RaceTcpResultEntity();
            result.setUrl(url);
            return result;
        } catch (InterruptedException e) {
            // Restores the interrupt status that await cleared, then cancels any pending connect.
            // Passing false records this as a cancellation, matching the other race tasks.
            Thread.currentThread().interrupt();
            if (connectFuture != null) {
                connectFuture.cancel(false);
            }
            throw updateConnectError("20", "TcpRace failed, connection cancel, url= " + url + ", e= " + e, false);
        } catch (Exception e) {
            // Errors built above pass through unchanged. Any other exception is wrapped and
            // recorded once here.
            if (e == recorded) {
                throw e;
            }
            throw updateConnectError("20", "TcpRace failed, connection is throw exception, url= " + url + ", e= " + e);
        } finally {
            // 清理资源
            shutdownEventLoop();
        }
    }
}
