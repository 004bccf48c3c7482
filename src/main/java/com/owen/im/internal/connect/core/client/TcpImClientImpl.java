/*
 * Maintains one Netty TCP connection for an IM session. connect or reconnect marks the client as
 * connecting and hands a ConnectRunnable to the primary executor. That runnable builds a fresh
 * Bootstrap for each attempt, picks a server address, and loops with delays until a channel
 * connects or close() is called. Once connected, sendAuthMessage wraps the auth payload into an
 * IMMessage, and addHeartbeatHandler installs idle detection and heartbeat handlers ahead of
 * TCPReadHandler. sendMessage writes to the shared volatile channel and reports each failure path
 * to the send listener. State shared across threads is the closed flag, the connecting guard, the
 * channel reference and connectState, whose changes go to the connect listener.
 */
package com.owen.im.internal.connect.core.client;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.hjq.gson.factory.GsonFactory;
import com.dradario.network.IMServerListManager;
import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.quality.NetworkQualityDetector;
import com.dradario.network.util.Utils;
import com.drasano.RecordHelper;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.InternalConfig;
import com.owen.im.internal.connect.core.exception.SendErrorException;
import com.owen.im.internal.connect.core.factory.ExecutorServiceFactory;
import com.owen.im.internal.connect.core.handler.AesEncryptedFrameHandler;
import com.owen.im.internal.connect.core.handler.AesEncryptionHandler;
import com.owen.im.internal.connect.core.handler.ECDHKeyExchangeHandler;
import com.owen.im.internal.connect.core.handler.HeartbeatHandler;
import com.owen.im.internal.connect.core.handler.HeartbeatRespHandler;
import com.owen.im.internal.connect.core.handler.TCPChannelInitializerHandler;
import com.owen.im.internal.connect.core.handler.TCPReadHandler;
import com.owen.im.internal.connect.core.manager.AuthMessageManager;
import com.owen.im.internal.connect.core.manager.SendMessageTimeoutManager;
import com.owen.im.internal.connect.core.manager.UnreadMessageManager;
import com.owen.im.internal.connect.http.request.TcpHttpClient;
import com.owen.im.internal.tool.MessageFactory;
import com.owen.im.logger.SDKLogger;
import com.owen.im.net.listener.manager.NetworkManager;
import com.owen.im.net.listener.util.NetworkUtils;
import com.owen.im.proto.message.IMAuthMessage;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMPingMessage;
import com.owen.im.proto.message.ResponseMessage;
import com.owen.im.racing.RacingCache;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.handler.timeout.IdleStateHandler;
import io.netty.util.internal.StringUtil;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 基于NETTY实现一个TCP IM Client
 */
public class TcpImClientImpl implements ImClient {

    /**
     * 长连接关闭标志
     */
    public volatile boolean closed = false;
    /**
     * 网络连接
     */
    public volatile Channel channel;
    /**
     * 连接器
     */
    public Bootstrap bootstrap;
    /**
     * 调度器
     */
    public IDispatcher dispatcher;
    /**
     * 发送包的监听器
     */
    public ISendMessageListener sendListener;
    /**
     * 连接状态监听器
     */
    public IConnectListener connectListener;
    //是否正在连接中
    public AtomicBoolean connecting = new AtomicBoolean(false);
    /**
     * 配置信息
     */
    public InternalConfig config;
    /**
     * im内核内部配置信息
     */
    public IMCore imCore;
    /**
     * 连接主机
     */
    public String host = null;
    /**
     * 连接端口
     */
    public int port = -1;
    /**
     * 消息发送超时定时任务
     */
    public SendMessageTimeoutManager sendTimeoutManager;
    /**
     * 线程池工厂
     */
    public ExecutorServiceFactory executorFactory;

    //消息未读管理器
    public UnreadMessageManager unreadManager;

    //认证消息管理器
    public AuthMessageManager authManager;
    //是否需要重连
    public boolean needReconnect = false;
    /**
     * 应用状态
     * -1:应用进入后台
     */
    public int appStatus = 0;

    /**
     * 连接状态，0:连接中，1:连接成功，2:连接失败
     */
    public int connectState = 2;

    /**
     * 心跳间隔(ms)，大于0时替代配置中的心跳间隔
     */
    public int pingInterval = 0;

    /**
     * 创建client
     *
     * @param config   配置信息
     * @param imCore 上下文信息
     */
    public TcpImClientImpl(InternalConfig config, IMCore imCore) {
        // The primary pool is initialised here because reconnect submits each ConnectRunnable to
        // it through executePrimary; the timeout manager is handed this client.
        this.config = config;
        this.imCore = imCore;
        executorFactory = new ExecutorServiceFactory();
        executorFactory.initPrimary();
        sendTimeoutManager = new SendMessageTimeoutManager(this);
        unreadManager = new UnreadMessageManager();
        authManager = new AuthMessageManager();

    }

    @Override
    public void resetState() {
    }

    /**
     * Returns early when the state is unchanged, so repeated failures across retry attempts log
     * and notify only once. State 0 reports 0 to the connect listener, and any value other than 0
     * or 1 reports 2. State 1 only logs here; the listener hears 1 through onReconnect.
     */
    public final void setConnectState(int state) {
        if (connectState == state) return;
        connectState = state;
        switch (state) {
            case 1:
                SDKLogger.i(String.format("ims连接成功，host『%s』, port『%s』", host, port));
                SDKLogger.e("重连---ims连接成功-------isVPNConnected()--- " + NetworkUtils.isVPNConnected() + "------------isUsingProxy()---" + NetworkUtils.isUsingProxy());
                break;
            case 0:
                SDKLogger.i("ims连接中...");
                //通知用户连接中
                if (connectListener != null) {
                    connectListener.onConnectStatusChanged(0);
                }
                break;
            default:
                SDKLogger.e("ims连接失败");
                SDKLogger.e("重连---ims连接失败-------isVPNConnected()--- " + NetworkUtils.isVPNConnected() + "------------isUsingProxy()---" + NetworkUtils.isUsingProxy());
                if (connectListener != null) {
                    connectListener.onConnectStatusChanged(2);
                }
                break;
        }
    }

    @Override
    public void setDispatcher(IDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * The closed flag makes later calls return at once. Each teardown step has its own try, so a
     * failure in one still lets the rest run. The finally clears connecting, channel and bootstrap
     * so a later connect starts from nothing. Setting closed first also ends the retry loops,
     * which poll isClosed().
     */
    @Override
    public void close() {
        SDKLogger.i("关闭长连接");
        if (closed) {
            return;
        }
        closed = true;
        try {
            closeChannel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (bootstrap != null) {
                bootstrap.group().shutdownGracefully();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (executorFactory != null) {
                executorFactory.shutdownAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            connecting.set(false);
            channel = null;
            bootstrap = null;
        }

    }

    @Override
    public void setSendListener(ISendMessageListener sendListener) {
        this.sendListener = sendListener;
    }

    @Override
    public void setConnectListener(IConnectListener connectListener) {
        this.connectListener = connectListener;
    }

    /**
     * closed is cleared again after close() because close() leaves it set and reconnect refuses to
     * run while it is true. Passing true lets the first attempt use imCore's node group id, unless
     * the detector has a result or debug mode is on.
     */
    @Override
    public void connect() {
        SDKLogger.i("初始化首次连接-------------");
        NetworkManager.getInstance().register(this);
        close();
        closed = false;
        reconnect(true);
    }

    @Override
    public void reconnect(boolean firstConnection) {
        // needReconnect is raised even when the call returns early below, so a later setAppStatus
        // will try again.
        needReconnect = true;
        //如果已经被手动关闭，或者正在连接中,则不进行重连操作
        if (closed || connecting.get()) {
            return;
        }
        //线程安全操作
        synchronized (this) {
            // The unsynchronized test above skips the lock in the common case; this recheck stops
            // two threads that both passed it from starting two connect runnables.
            if (closed || connecting.get()) {
                return;
            }
            // connecting stays true until ConnectRunnable.run clears it in its finally, so
            // reconnect calls in between are ignored.
            connecting.set(true);

            //设置连接中的状态
            setConnectState(0);
            // The old channel is dropped before the new attempt, so sendMessage sees a null
            // channel and fails immediately during the reconnect.
            closeChannel();
            executorFactory.executePrimary(new ConnectRunnable(firstConnection));
        }
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    /**
     * Each call creates a new four-thread NioEventLoopGroup, with the connect timeout taken from
     * config and TCPChannelInitializerHandler building the pipeline. If setup throws, the group is
     * shut down and bootstrap is left null; connectToServer then calls initNetty once more, and
     * any exception from connecting is caught there.
     */
    public final synchronized void initNetty() {
        NioEventLoopGroup workerGroup = null;
        try {
            workerGroup = new NioEventLoopGroup(4);
            bootstrap = new Bootstrap();
            bootstrap.group(workerGroup);
            bootstrap.channel(NioSocketChannel.class);
            bootstrap.option(ChannelOption.SO_KEEPALIVE, true);
            bootstrap.option(ChannelOption.TCP_NODELAY, true);
            bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, config.getConnectTimeout());
            bootstrap.option(ChannelOption.SO_RCVBUF, 512 * 1024);
            bootstrap.option(ChannelOption.AUTO_READ, true);
            bootstrap.option(ChannelOption.SO_REUSEADDR, true);
            bootstrap.option(ChannelOption.SO_BACKLOG, 256);
            bootstrap.handler(new TCPChannelInitializerHandler(TcpImClientImpl.this));
        } catch (Throwable e) {
            SDKLogger.e("初始化Netty Bootstrap失败：" + e.getMessage());
            if (workerGroup != null) {
                workerGroup.shutdownGracefully();
            }
            bootstrap = null;
        }
    }

    /**
     * Reports status 1 to the connect listener, then authenticates on the current channel.
     */
    @Override
    public void onReconnect() {
        if (connectListener != null) {
            connectListener.onConnectStatusChanged(1);
        }
        sendAuthMessage();
    }

    /**
     * Handlers are removed by simple class name, the same naming addHeartbeatHandler uses when
     * adding them. The finally closes the channel, shuts its event loop and clears the reference
     * even if a removal throws; removeHandler already swallows its own errors.
     */
    public final void closeChannel() {
        try {
            if (channel != null) {
                try {
                    removeHandler(HeartbeatHandler.class.getSimpleName());
                    removeHandler(TCPReadHandler.class.getSimpleName());
                    removeHandler(HeartbeatRespHandler.class.getSimpleName());
                    removeHandler(IdleStateHandler.class.getSimpleName());
                    //解析数据相关的handler
                    removeHandler(ProtobufVarint32FrameDecoder.class.getSimpleName());
                    removeHandler(ProtobufDecoder.class.getSimpleName());
                    removeHandler(ProtobufVarint32LengthFieldPrepender.class.getSimpleName());
                    removeHandler(ProtobufEncoder.class.getSimpleName());
                    // AES及ECDH握手相关的handler
                    removeHandler(AesEncryptionHandler.class.getSimpleName());
                    removeHandler(AesEncryptedFrameHandler.class.getSimpleName());
                    removeHandler(ECDHKeyExchangeHandler.class.getSimpleName());
                } finally {
                    try {
                        channel.close();
                    } catch (Exception ignore) {

                    }
                    try {
                        channel.eventLoop().shutdownGracefully();
                    } catch (Exception ignore) {

                    }
                    channel = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            SDKLogger.i("关闭channel出错，reason:" + e.getMessage());
        }
    }

    /**
     * Removes only when the pipeline holds a handler under that name, and logs instead of
     * throwing, so closeChannel can call it for handlers that were never added.
     */
    public final void removeHandler(String handlerName) {
        try {
            if (channel.pipeline().get(handlerName) != null) {
                channel.pipeline().remove(handlerName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            SDKLogger.e("移除" + "handler失败，handlerName=" + handlerName);
        }
    }

    /**
     * When MessageFactory returns no auth message, nothing is sent, but the heartbeat handlers are
     * still installed so the connection keeps idle detection. Otherwise the payload is kept in
     * authManager and sent wrapped in an IMMessage with needTimeout false.
     */
    @Override
    public void sendAuthMessage() {
        IMAuthMessage authMessage = createAuthMessage();
        if (authMessage == null) {
            SDKLogger.e("请应用层构建auth消息！");
            addHeartbeatHandler();
            return;
        }
        authManager.setAuthMessage(authMessage);

        //创建认证消息
        IMMessage im = IMMessage.newBuilder()
                .setDataType(IMMessage.DataType.IMAuthMessage)
                .setAuthMessage(authMessage)
                .build();
        long time = System.currentTimeMillis();
        SDKLogger.i("发送auth消息 time = " + time);
        sendMessage(im, false);
    }

    /**
     * The checks run in order: a null message or data type, then a null channel. Each goes
     * straight to onSendFailed without writing. Past them, a failed ChannelFuture is reported from
     * the listener below, while an exception thrown by writeAndFlush itself is caught and passed
     * on unchanged.
     */
    @Override
    public void sendMessage(IMMessage msg, boolean needTimeout) {
        if (msg == null || null == msg.getDataType()) {
            SDKLogger.i("发送消息失败，消息为空");
            if (sendListener != null) {
                sendListener.onSendFailed(msg, new SendErrorException("Failed to send the message because the message was empty"));
            }
            return;
        }
        if (channel == null) {
            SDKLogger.i("发送消息失败，channel为空, message.dateType= " + msg.getDataTypeValue());
            if (sendListener != null) {
                sendListener.onSendFailed(msg, new SendErrorException("Failed to send the message because the channel was empty and the tcp connection was disconnected"));
            }
            return;
        }
        // Only chat messages with a non-empty msgId can be tracked, and they are registered before
        // the write. Protobuf getters return default instances, so a message without chat content
        // has an empty msgId and is never added to sendTimeoutManager.
        if (!StringUtil.isNullOrEmpty(msg.getChatMessage().getMsgId())) {
            //mType 为 13 的消息不做超时判定
            if (needTimeout && msg.getChatMessage().getMTypeValue() != 13) {
                sendTimeoutManager.addMessage(msg);
            } else {
                new StringBuilder().append("sendMessage: ").append(msg);
            }
        } else if (null != msg.getRequestMessage()) {
            new StringBuilder().append("发送RequestMessage: ").append(msg);
        }
        try {
            // The listener fires when the write completes, so a failure may reach sendListener
            // after sendMessage has already returned.
            channel.writeAndFlush(msg).addListener(new ChannelFutureListener() {
                @Override
                public void operationComplete(ChannelFuture future) throws Exception {
                    if (!future.isSuccess()) {
                        Throwable cause = future.cause();
                        String causeMsg = (cause != null) ? cause.getMessage() : "未知错误";
                        SDKLogger.e("writeAndFlush 发送消息失败, 失败原因: " + causeMsg + " 发送的消息id: " + msg.getChatMessage().getMsgId());
                        if (null != sendListener) {
                            sendListener.onSendFailed(msg, new SendErrorException("TcpImClientImpl writeAndFlush not success, cause= " + causeMsg));
                        }
                    }
                }
            });
        } catch (Exception ec) {
            SDKLogger.i("发送消息失败，reason: " + ec.getMessage() + "，message.dateType= " + msg.getDataTypeValue());
            if (sendListener != null) {
                sendListener.onSendFailed(msg, ec);
            }
        }
    }

    /**
     * Responses arriving on the socket are routed to TcpHttpClient's dispatcher.
     */
    @Override
    public void onResponse(ResponseMessage message) {
        TcpHttpClient.dispatchResponse(message);
    }

    @Override
    public IDispatcher getDispatcher() {
        return dispatcher;
    }

    @Override
    public ISendMessageListener getSendListener() {
        return sendListener;
    }

    @Override
    public IConnectListener getConnectListener() {
        return connectListener;
    }

    @Override
    public ExecutorServiceFactory getExecutorFactory() {
        return executorFactory;
    }

    @Override
    public SendMessageTimeoutManager getSendTimeoutManager() {
        return sendTimeoutManager;
    }

    @Override
    public void addHeartbeatHandler() { //创建客户端空闲检测的handler

        // Returns without touching the pipeline when there is no channel, the channel is inactive,
        // or it has no pipeline.
        synchronized (TcpImClientImpl.this) {
            if (channel == null) {
                SDKLogger.e("Channel is null, cannot add heartbeat handler.");
                return;
            }

            // 检查channel是否处于活跃状态
            if (!channel.isActive()) {
                SDKLogger.e("Channel is not active, cannot add heartbeat handler.");
                return;
            }

            // 检查pipeline是否正常
            if (channel.pipeline() == null) {
                SDKLogger.e("Channel pipeline is null, cannot add heartbeat handler.");
                return;
            }
        }

        // The reader idle timeout is getIdleMultiplier() times the config heartbeat interval,
        // while the writer idle time uses pingInterval when it is positive. For example, a 30000
        // ms config interval with multiplier 3 gives a 90000 ms read timeout, and
        // setPingInterval(10000) makes writer idle fire every 10000 ms while the read timeout
        // stays 90000 ms. With no config, each interval falls back to 30000 ms.
        try {
            //客户端读空闲超时时间，为心跳发送间隔的倍数
            int heartbeatTimeout = getIdleMultiplier() * (config == null ? 30 * 1000 : config.getHeartbeatInterval());
            //客户端心跳发送时间
            int writerIdleTime = pingInterval > 0 ? pingInterval : (config == null ? 30 * 1000 : config.getHeartbeatInterval());

            // The existing IdleStateHandler is removed first because Netty's addFirst rejects a
            // duplicate name; the new one becomes the first handler in the pipeline.
            if (channel.pipeline().get(IdleStateHandler.class.getSimpleName()) != null) {
                channel.pipeline().remove(IdleStateHandler.class.getSimpleName());
            }
            channel.pipeline().addFirst(IdleStateHandler.class.getSimpleName(),
                    new IdleStateHandler(heartbeatTimeout, writerIdleTime, 0, TimeUnit.MILLISECONDS));
            // HeartbeatHandler is replaced the same way but is only added back when TCPReadHandler
            // is present, since it is inserted directly before it. Without TCPReadHandler, the
            // channel ends up with no heartbeat handler.
            if (channel.pipeline().get(HeartbeatHandler.class.getSimpleName()) != null) {
                channel.pipeline().remove(HeartbeatHandler.class.getSimpleName());
            }

            if (channel.pipeline().get(TCPReadHandler.class.getSimpleName()) != null) {
                channel.pipeline().
                        addBefore(TCPReadHandler.class.getSimpleName(),
                                HeartbeatHandler.class.getSimpleName(), new HeartbeatHandler(this));
            }
        } catch (Exception e) {
            SDKLogger.e("添加心跳消息管理handler失败，reason：" + e.getMessage());
        }

    }

    @Override
    public IMPingMessage createPingMessage() {
        return MessageFactory.createPingMessage(imCore);
    }

    //构建认证消息
    public IMAuthMessage createAuthMessage() {
        return MessageFactory.createAuthMessage(imCore);
    }

    @Override
    public UnreadMessageManager getUnreadManager() {
        return unreadManager;
    }

    @Override
    public AuthMessageManager getAuthManager() {
        return authManager;
    }

    @Override
    public void setNeedReconnect(boolean needReconnect) {
        this.needReconnect = needReconnect;
    }

    /**
     * The decision below rests only on needReconnect, not on the status value. A pending reconnect
     * is started with firstConnection false; otherwise the heartbeat handlers are rebuilt on the
     * current channel.
     */
    @Override
    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
        SDKLogger.i(String.format("setAppStatus, 是否已断开连接：%s,当前应用是否处于后台：%s，是否需要重连：%s", this.isClosed(),
                this.appStatus == -1, needReconnect));
        //需要重连时重新连接，否则重新添加心跳handler
        if (needReconnect) {
            SDKLogger.i(String.format("连接已断开，准备重连。。。。。。"));
            reconnect(false);
        } else {
            addHeartbeatHandler();
        }
    }

    @Override
    public InternalConfig getConfig() {
        return config;
    }

    @Override
    public IMCore getImCore() {
        return imCore;
    }

    @Override
    public String getHost() {
        return host;
    }

    @Override
    public int getPort() {
        return port;
    }

    @Override
    public int getServerStatus() {
        return connectState;
    }

    @Override
    public void setPingInterval(int intervalMs) {
        // The idle handler is rebuilt at once, so the new writer idle time applies to the live
        // channel; a value of 0 or less reverts to the config interval.
        this.pingInterval = intervalMs;
        addHeartbeatHandler();
    }

    @Override
    public String describeServer() {
        // Before any attempt, host is null and port is -1, which gives "null:-1".
        StringBuilder sb = new StringBuilder();
        String hostText = host != null ? host : "null";
        sb.append(hostText);
        sb.append(":");
        sb.append(port);
        return sb.toString();
    }

    /**
     * One connect job on the primary executor. It retries until a connection succeeds or the
     * client is closed, counting attempts in attemptCount. It turns firstConnect off from the
     * second attempt on, so later attempts skip the first-connection address.
     */
    public class ConnectRunnable implements Runnable {
        public boolean firstConnect;
        public final int baseDelayMs;
        public int attemptCount;

        /**
         * baseDelayMs is 2^(maxQueueSize - 1) seconds, the fixed sleep retryWithBackoff uses once
         * attemptCount passes maxQueueSize. With maxQueueSize 5 it is 16000 ms.
         */
        public ConnectRunnable(boolean firstConnect) {
            this.firstConnect = firstConnect;
            // 计算基础延时值（毫秒）
            this.baseDelayMs = (int) (Math.pow(2, config.getMaxQueueSize() - 1) * 1000);
        }

        @Override
        public void run() {
            // A non-first run reports failure (state 2) right away, replacing the connecting state
            // that reconnect set.
            if (!firstConnect) {
                setConnectState(2);
            }
            try {
                shutdownOldBootstrap();
                sleepQuietly(200);

                // The config compression flag chooses between the two loops, which differ only in
                // how long they sleep after a failed attempt.
                if (config.isCompressed()) {
                    retryLoop();
                } else {
                    retryWithBackoff();
                }
            } finally {
                // Clearing connecting in every outcome is what lets reconnect schedule the next
                // job.
                connecting.set(false);
            }
        }

        public final void shutdownOldBootstrap() {
            // Skipped once closed, because close() has already shut the group and nulled
            // bootstrap.
            if (!closed && bootstrap != null) {
                bootstrap.group().shutdownGracefully();
                bootstrap = null;
            }
        }

        /**
         * Restores the interrupt flag instead of throwing. The retry loops never check it and stop
         * only when isClosed() turns true.
         */
        public final void sleepQuietly(long millis) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        /**
         * While there is no network, the loop polls every 2000 ms without counting an attempt.
         * After each failed attempt it sleeps for calcBackoffDelay(attemptCount), so the delay
         * cycles with attemptCount rather than growing without bound.
         */
        public final void retryLoop() {
            while (!isClosed()) {
                if (!isNetworkAvailable()) {
                    SDKLogger.i("尝试重连，当前没有网络，继续检测网络----》");
                    sleepQuietly(2000);
                    continue;
                }
                // attemptCount belongs to this runnable, so each reconnect call restarts the
                // backoff from attempt 1.
                attemptCount++;
                if (attemptCount > 1) {
                    firstConnect = false;
                }
                // 计算延时（毫秒）：2^(count % maxQueueSize - 1) 秒
                long delay = calcBackoffDelay(attemptCount);
                SDKLogger.i(String.format("正在进行第『" + attemptCount + "』次连接，当前重连延时时长为『" + delay + "ms』"));

                int result = connectAttempt();
                if (result == 1) {
                    setConnectState(result);
                    break;
                } else {
                    setConnectState(2);
                    sleepQuietly(delay);
                }
            }
        }

        /**
         * The delay is 2^(attemptIndex % maxQueueSize - 1) seconds, cast to int. With maxQueueSize
         * 5, attempts 1 to 5 give 1000, 2000, 4000, 8000 and 500 ms; the exponent is -1 when the
         * index is a multiple of 5. Attempt 6 starts again at 1000.
         */
        public final long calcBackoffDelay(int attemptIndex) {
            return (int) (Math.pow(2, attemptIndex % config.getMaxQueueSize() - 1) * 1000);
        }

        /**
         * Matches retryLoop except for the sleep after a failure: calcBackoffDelay for the first
         * maxQueueSize attempts, then baseDelayMs. With maxQueueSize 5, that gives 1000, 2000,
         * 4000, 8000 and 500 ms, then 16000 ms from attempt 6 onward.
         */
        public final void retryWithBackoff() {
            while (!isClosed()) {
                if (!isNetworkAvailable()) {
                    SDKLogger.i("尝试重连，当前没有网络，继续检测网络----》");
                    sleepQuietly(2000);
                    continue;
                }
                attemptCount++;
                // Only the first connection assigns the value to true
                if (attemptCount > 1) {
                    firstConnect = false;
                }
                // 计算延时（毫秒）：2^(count % maxQueueSize - 1) 秒
                long delay = calcBackoffDelay(attemptCount);
                SDKLogger.i(String.format("正在进行第『" + attemptCount + "』次连接，当前重连延时时长为『" + delay + "ms』"));
                int result = connectAttempt();
                if (result == 1) {
                    setConnectState(result);
                    break;
                } else {
                    setConnectState(2);
                    if (attemptCount <= config.getMaxQueueSize()) {
                        sleepQuietly(delay);
                    } else {
                        sleepQuietly(baseDelayMs);
                    }
                }
            }
        }

        /**
         * Each attempt discards the previous bootstrap and its event loop group and builds a fresh
         * one. The finally nulls bootstrap even if the shutdown throws, so initNetty always
         * replaces it. Returns 2 at once when the client is closed.
         */
        public final int connectAttempt() {
            if (isClosed()) {
                return 2;
            }

            try {
                if (bootstrap != null) {
                    bootstrap.group().shutdownGracefully();
                }
            } finally {
                bootstrap = null;
            }

            initNetty();

            return tryConnectOnce();
        }

        /**
         * Returns 1 only when connectToServer left a non-null channel; that method nulls the
         * channel on any connect failure. A missing or empty node list, a closed client or no
         * network yield 2 without trying.
         */
        public final int tryConnectOnce() {
            if (imCore == null || imCore.getNodeList() == null || imCore.getNodeList().isEmpty()) {
                SDKLogger.i("连接失败，失败原因，servers is null or servers is empty");
                return 2;
            }
            if (!isClosed() && isNetworkAvailable()) {
                try {
                    connectToServer();
                    if (channel != null) {
                        SDKLogger.i("连接成功，通道id：" + channel.id());
                        return 1;
                    }
                } catch (Exception e) {
                    SDKLogger.e("连接服务器失败，失败原因：" + e.toString());
                }
            }
            return 2;
        }

        /**
         * host and port stay set even when the connect fails, so the failure log and
         * describeServer show the server that was tried. The parsed host:port text also becomes
         * the file suffix in RecordHelper's config.
         */
        public final void connectToServer() {
            if (bootstrap == null) {
                initNetty();
            }
            String bestConnectionAddress = getBestAddressOf(firstConnect);
            Utils.HostPortInfo hostPortInfo = Utils.parseHostPort(bestConnectionAddress);
            try {
                host = hostPortInfo.getHost();
                port = hostPortInfo.getPort();
                RecordHelper.getInstance().getConfig().setFileSuffix(hostPortInfo.toString());

                SDKLogger.i(String.format("当前netty连接的ip:%s，port:%s", host, port));
                // sync() blocks this executor thread until the connect completes or fails, bounded
                // by CONNECT_TIMEOUT_MILLIS from initNetty. The channel is kept before that: the key
                // exchange may end, and the auth go out on it, before this thread wakes.
                ChannelFuture connectFuture = bootstrap.connect(host, port);
                channel = connectFuture.channel();
                connectFuture.sync();
                SDKLogger.i("通道id==" + channel.id());
            } catch (Exception e) {
                SDKLogger.e(String.format("连接Server(ip[%s], port[%s])失败,失败原因：%s", host, port, e.getMessage()));
                // 记录连接异常
                RecordHelper.getInstance().recordChannelClose("TcpImClientImpl", "toServer error, server= " + describeServer() + ", e= " + e);
                // 如果本次连接尝试失败，则延时500ms再继续尝试
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                // 连接失败的话则channel置null
                channel = null;
            }
        }
    }


    /**
     * 获取最佳连接地址（带网络质量优化）
     * <p>
     * 优化说明：优先使用网络探测服务器获取的最佳连接地址，只有在失败时才降级到原有竞速策略
     *
     * @param firstConnection 是否首次连接
     * @return 连接地址
     */
    public final String getBestAddressOf(boolean firstConnection) {
        // 优先尝试从网络探测服务器获取最佳连接地址 (tcp 专用)
        IMServerListManager serverListManager = IMServerListManager.getInstance();
        // The address is chosen in this order: the detector's best TCP endpoint, when it has
        // results and a server; otherwise, on a first connection outside debug mode, imCore's node
        // group id; otherwise the result of racing imCore's node list in RacingCache.
        NetworkQualityDetector networkQualityDetector = serverListManager.getNetworkQualityDetector();

        if (networkQualityDetector != null && networkQualityDetector.hasAvailableResults()) {
            IMServerListEntity.IMServerEndpoint bestServer = networkQualityDetector.getBestAvailableServer();
            if (bestServer != null) {
                SDKLogger.i("getBestConnectionAddress 获取最优连接地址-使用网络监测结果: " + bestServer.getTcpUrl());
                return bestServer.getTcpUrl();
            } else {
                SDKLogger.i("getBestConnectionAddress: 获取最优连接地址-网络探测服务暂无有效结果，使用原有的竞速机制");
            }
        } else {
            SDKLogger.i("getBestConnectionAddress: 获取最优连接地址-网络探测服务未运行或暂无有效结果，使用原有的竞速机制");
        }
        // 回退到原有的竞速策略
        if (firstConnection && !imCore.isDebug()) {
            SDKLogger.i("getBestConnectionAddress: 首次连接，使用传进来的连接地址");
            return imCore.getNodeGroupId();
        } else {
            return RacingCache.getInstance().startRacing(imCore.getNodeList());
        }
    }

    /**
     * 是否有网络
     *
     * @return 当前网络是否可用
     */
    public final boolean isNetworkAvailable() {
        // On API 23 and later, a network counts only when its capabilities include VALIDATED, so a
        // connected network that has not passed validation reports false. When no capabilities are
        // returned, and on older versions, the check falls back to the active NetworkInfo being
        // connected.
        ConnectivityManager cm = (ConnectivityManager) imCore.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (nc != null) {
                return nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            }
        }
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected() && ni.getState() == NetworkInfo.State.CONNECTED;
    }

    /**
     * 获取空闲检测的超时乘数，如果不存在则默认设为3
     *
     * @return 超时乘数
     */
    public final int getIdleMultiplier() {
        // The value comes from config.getMaxAttempts(), so that setting scales the read idle
        // timeout in addHeartbeatHandler; without a config the multiplier is 3.
        return config != null ? config.getMaxAttempts() : 3;
    }
}
