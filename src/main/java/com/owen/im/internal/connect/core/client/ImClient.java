package com.owen.im.internal.connect.core.client;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.InternalConfig;
import com.owen.im.internal.connect.core.factory.ExecutorServiceFactory;
import com.owen.im.internal.connect.core.manager.AuthMessageManager;
import com.owen.im.internal.connect.core.manager.SendMessageTimeoutManager;
import com.owen.im.internal.connect.core.manager.UnreadMessageManager;
import com.owen.im.proto.message.IMChatMessageACK;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMPingMessage;
import com.owen.im.proto.message.ResponseMessage;

/**
 * IM长连接客户端
 */
public interface ImClient {

    void resetState();

    void setDispatcher(IDispatcher dispatcher);

    void close();

    void setSendListener(ISendMessageListener sendListener);

    void setConnectListener(IConnectListener connectListener);

    void connect();

    void reconnect(boolean firstConnection);

    boolean isClosed();

    /**
     * 密钥交换完成：通知已连接并发送认证消息
     */
    void onReconnect();

    void sendAuthMessage();

    void sendMessage(IMMessage msg, boolean needTimeout);

    void onResponse(ResponseMessage message);

    IDispatcher getDispatcher();

    ISendMessageListener getSendListener();

    IConnectListener getConnectListener();

    ExecutorServiceFactory getExecutorFactory();

    SendMessageTimeoutManager getSendTimeoutManager();

    void addHeartbeatHandler();

    IMPingMessage createPingMessage();

    UnreadMessageManager getUnreadManager();

    AuthMessageManager getAuthManager();

    void setNeedReconnect(boolean needReconnect);

    void setAppStatus(int appStatus);

    InternalConfig getConfig();

    IMCore getImCore();

    String getHost();

    int getPort();

    /**
     * "host:port" of the current server
     */
    String describeServer();

    /**
     * 连接状态，0:连接中，1:连接成功，2:连接失败
     */
    int getServerStatus();

    /**
     * 设置心跳间隔并重新安装心跳处理器
     */
    void setPingInterval(int intervalMs);

    /**
     * 连接状态监听
     */
    interface IConnectListener {
        /**
         * @param status 0:连接中，1:连接成功，2:连接失败
         */
        void onConnectStatusChanged(int status);

        void onError(int stateCode, String message);
    }

    /**
     * 收到的消息分发
     */
    interface IDispatcher {
        void dispatch(IMMessage message);
    }

    /**
     * 消息发送结果
     */
    interface ISendMessageListener {
        void onSendSuccess(IMMessage message, IMChatMessageACK ack);

        void onSendFailed(Object params, Throwable th);
    }
}
