/*
 * Holds the settings and shared objects of the messaging client: app and user identity, ticket,
 * client, callbacks, reconnect options, node group, device id and the handler to post work on.
 * Most setters return this so calls can be chained, while setEventCallback, setUserConfig and
 * setConversationCallback return nothing and end a chain.
 */
package com.owen.im.internal.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.dradario.network.util.DeviceIdUtil;
import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.connect.db.DBManager;
import com.owen.im.racing.model.NodeInfo;

import java.util.List;

public class IMCore {
    public Context context;
    /**
     * No setter exists for appId, so getAppId returns this initial value unless the public field
     * is assigned directly.
     */
    public String appId = "YOUR_APP_ID";
    public String appKey;
    public String userId;
    public String ticket;
    public ImClient imClient;
    public boolean debug;
    // 可选配置
    public String channelId;
    /**
     * Created during field initialization with this, so when DBManager is built no setter has run
     * yet and fields declared later, such as mainHandler, are still null.
     */
    public final DBManager dbManager = new DBManager(this);

    // 事件监听
    public IEventCallback eventCallback;
    public IEventCallback.ConversationEventCallback conversationCallback;
    public UserConfig userConfig;

    // 初始化配置
    public IMCore setContext(Context context) {
        this.context = context;
        return this;
    }

    // 开启调试日志（方便定位问题）
    public IMCore setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public IMCore setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public IMCore setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }

    public IMCore setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public IMCore setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public IMCore setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public IMCore setImClient(ImClient imClient) {
        this.imClient = imClient;
        return this;
    }

    public void setEventCallback(IEventCallback eventCallback) {
        this.eventCallback = eventCallback;
    }

    public void setUserConfig(UserConfig userConfig) {
        this.userConfig = userConfig;
    }

    // 设置重连配置参数
    public boolean autoReconnect = false;   // 自动重连
    /**
     * These defaults apply until setAutoReconnect or setRetryCount is called: no automatic
     * reconnect and 2 retries.
     */
    public int retryCount = 2;      // 重试次数

    public IMCore setAutoReconnect(boolean autoReconnect) {
        this.autoReconnect = autoReconnect;
        return this;
    }

    public IMCore setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public String getNodeGroupId() {
        return nodeGroupId;
    }

    public List<NodeInfo> getNodeList() {
        return nodeList;
    }

    public ImClient getImClient() {
        return imClient;
    }

    public IEventCallback getEventCallback() {
        return eventCallback;
    }

    public IEventCallback.ConversationEventCallback getConversationCallback() {
        return conversationCallback;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getTicket() {
        return ticket;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Handler getHandler() {
        // A handler stored in customHandler takes precedence; otherwise the main-looper handler is
        // returned.
        if (customHandler != null) return customHandler;
        return mainHandler;
    }

    public IMCore setNodeGroup(String nodeGroupId, List<NodeInfo> nodeList) {
        this.nodeGroupId = nodeGroupId;
        // The list reference is stored as passed, so later changes the caller makes to it show
        // through getNodeList.
        this.nodeList = nodeList;
        return this;
    }

    /**
     * Bound to the main looper, so work posted to it runs on the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public DBManager getDbManager() {
        return dbManager;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isAutoReconnect() {
        return autoReconnect;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public Context getContext() {
        return context;
    }

    public String deviceId;
    public String appVersion;
    public String nodeGroupId;
    public List<NodeInfo> nodeList;
    public Handler customHandler;

    public UserConfig getUserConfig() {
        return userConfig;
    }

    public String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            // Computed on first call and cached; when no context was set the application context
            // from Utils.getApp() is used instead, and an empty result is looked up again on the
            // next call.
            deviceId = DeviceIdUtil.getDeviceId(context == null ? Utils.getApp().getApplicationContext() : context);
        }
        return deviceId;
    }

    public void setConversationCallback(IEventCallback.ConversationEventCallback conversationCallback) {
        this.conversationCallback = conversationCallback;
    }
}
