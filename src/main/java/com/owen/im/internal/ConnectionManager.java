/*
 * Drives the IM session through an IMCore and its ImClient. login stores the token and uid on the
 * core, opens that user's database and sends the auth message. connect2 and updateServers install
 * the server node group, and logout clears the credentials, closes the database and closes the
 * client. The constructor registers connectListener with the client, so every client event passes
 * through it: it records connectState, may start a conversation sync, and reposts the event to
 * each registered ConnectListener on the core's handler.
 */
package com.owen.im.internal;

import android.text.TextUtils;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.connect.http.request.TcpHttpClient;
import com.owen.im.internal.listener.ConnectListener;
import com.owen.im.logger.SDKLogger;
import com.owen.im.racing.model.NodeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * TCP 连接管理器
 * 负责管理 TCP 长连接的建立、维护和断开
 */
public class ConnectionManager {
    public IMCore imCore;
    public ConversationManager conversationManager;
    /**
     * A copy-on-write list lets listeners be added or removed while a callback loop is iterating,
     * without a ConcurrentModificationException.
     */
    public List<ConnectListener> connectListeners = new CopyOnWriteArrayList<>();
    /**
     * Last status received in onConnectStatusChanged. It stays 0 until the client reports its first
     * status.
     */
    public int connectState = 0;

    public ConnectionManager(IMCore imCore, ConversationManager conversationManager) {
        this.imCore = imCore;
        this.conversationManager = conversationManager;
        // Field initializers run before the constructor body, so connectListener is already
        // non-null when it is handed to the client here.
        imCore.getImClient().setConnectListener(connectListener);
    }

    /**
     * Throws IllegalArgumentException on an empty uid or token. The token is stored as the app key
     * and the uid as the channel id and the user id (what messages are sent from).
     */
    public void login(String uid, String token) {
        if (TextUtils.isEmpty(uid)) {
            throw new IllegalArgumentException("userId is null");
        }
        if (TextUtils.isEmpty(token)) {
            throw new IllegalArgumentException("token is null");
        }
        imCore.setAppKey(token);
        // The old id is read before it is overwritten so a user switch can be detected. Logging in
        // as u2 while u1's database is open closes it and opens u2's. Logging in again as u1 keeps
        // the open database, and openDatabase then does nothing.
        String previousUid = imCore.getChannelId();
        imCore.setChannelId(uid);
        imCore.setUserId(uid);
        imCore.setAutoReconnect(true);
        // This must follow setChannelId, because openDatabase skips opening while the channel id
        // is empty. A database still open for a different user is closed first.
        if (!uid.equals(previousUid)) {
            closeDatabase();
        }
        openDatabase();
        // The auth message goes out only after the credentials are stored and the database open
        // has been attempted.
        imCore.getImClient().sendAuthMessage();
    }

    /**
     * Unlike login, the token is not checked here, so an empty token is stored and sent as is.
     */
    public void updateToken(String token) {
        imCore.setAppKey(token);
        imCore.getImClient().sendAuthMessage();
    }

    /**
     * This only installs the node group and does not connect. Empty input is logged and ignored,
     * whereas connect2 throws on the same input.
     */
    public void updateServers(String tcpAddress, List<String> servers) {
        if (TextUtils.isEmpty(tcpAddress) || (servers == null || servers.isEmpty())) {
            SDKLogger.e("TCP服务器地址或列表为空，无法更新连接");
            return;
        }
        List<NodeInfo> nodeInfos = new ArrayList<>();
        for (int i = 0; i < servers.size(); i++) {
            // Each server string becomes one NodeInfo with 0 as its second argument, in list
            // order.
            nodeInfos.add(new NodeInfo(servers.get(i), 0));
        }
        imCore.setNodeGroup(tcpAddress, nodeInfos);
    }

    public void connect2(String tcpAddress, List<String> servers) {
        if (TextUtils.isEmpty(tcpAddress) || (servers == null || servers.isEmpty())) {
            SDKLogger.e("TCP服务器地址或列表为空，无法建立连接");
            throw new IllegalArgumentException("tcpAddress or servers is null or empty");
        }
        List<NodeInfo> nodeInfos = new ArrayList<>();
        for (int i = 0; i < servers.size(); i++) {
            nodeInfos.add(new NodeInfo(servers.get(i), 0));
        }
        // The node group is set before connect is called.
        imCore.setNodeGroup(tcpAddress, nodeInfos);
        imCore.getImClient().connect();
    }

    public void close2() {
        imCore.getImClient().close();
    }

    public void logout() {
        imCore.setAppKey("");
        // An empty channel id makes openDatabase do nothing until the next login sets it again.
        imCore.setChannelId("");
        imCore.setAutoReconnect(false);
        TcpHttpClient.cleanupStaleBindings();
        closeDatabase();
        imCore.getImClient().close();
        // Reconnect is disabled on the client after close, in addition to the core's
        // auto-reconnect flag cleared above.
        imCore.getImClient().setNeedReconnect(false);
    }

    public void setPingInterval(int intervalMs) {
        imCore.getImClient().setPingInterval(intervalMs);
    }

    public void addConnectListener(ConnectListener connectListener) {
        connectListeners.add(connectListener);
    }

    public void removeConnectListener(ConnectListener connectListener) {
        connectListeners.remove(connectListener);
    }

    public ImClient.IConnectListener connectListener = new ImClient.IConnectListener() {
        @Override
        public void onError(int stateCode, String message) {
            for (ConnectListener connectListener : connectListeners) {
                // Each listener gets its own post to the handler. A listener removed after the
                // post still receives the queued event.
                imCore.getHandler().post(() -> connectListener.onError(stateCode, message));
            }
        }

        @Override
        public void onConnectStatusChanged(int status) {
            // The state is stored on the calling thread before any listener is notified, so
            // getConnectState may already show a status that listeners have not yet seen.
            connectState = status;
            // 状态为 1 且允许自动重连时同步会话
            if (1 == status && imCore.isAutoReconnect()) {
                if (conversationManager != null) {
                    conversationManager.syncConversations();
                }
            }
            for (ConnectListener connectListener : connectListeners) {
                imCore.getHandler().post(() -> connectListener.onConnectStatusChanged(status));
            }
        }
    };

    public final void openDatabase() {
        // The open is skipped when a database is already open or no user is logged in. A failed
        // open is only logged, and callers are not told.
        if (!imCore.getDbManager().isOpen() && !TextUtils.isEmpty(imCore.getChannelId())) {
            boolean isSuccess = imCore.getDbManager().openDb(imCore.getContext(), imCore.getChannelId());
            if (isSuccess) {
                SDKLogger.i("open db success");
            } else {
                SDKLogger.e("open db fail");
            }
        }
    }

    public final void closeDatabase() {
        imCore.getDbManager().closeDb();
    }

    /**
     * 当前登录用户
     */
    public String getUid() {
        return imCore.getChannelId();
    }

    /**
     * 日志里的连接状态码
     */
    public int getCid() {
        // Returns the same value as getConnectState.
        return connectState;
    }

    public int getConnectState() {
        return connectState;
    }

    public String getConnectAddress() {
        return imCore.getImClient().describeServer();
    }

    public int getServerStatus() {
        return imCore.getImClient().getServerStatus();
    }
}
