/*
 * Process-wide entry point for the IM client: a lazily created singleton holds one IMCore and,
 * once init runs, one instance of each manager built on that core. init checks its arguments,
 * fills a missing InternalConfig or UserConfig with defaults, and puts the user config, the
 * context and a TcpImClientImpl into the core. It then builds the managers and hands the same core
 * to IMMessageFactory and TcpHttpClient. The manager getters and setHeartbeatInterval read fields
 * that stay null until init has run, while the HTTP settings go straight to static HttpClient and
 * TcpHttpClient state. Connection status is read live from the core's client.
 */
package com.owen.im;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.owen.im.internal.ConnectionManager;
import com.owen.im.internal.ConversationManager;
import com.owen.im.internal.GroupInfoManager;
import com.owen.im.internal.GroupMemberManager;
import com.owen.im.internal.MessageManager;
import com.owen.im.internal.RoleConfigManager;
import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.InternalConfig;
import com.owen.im.internal.connect.UserConfig;
import com.owen.im.internal.connect.core.client.TcpImClientImpl;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.internal.connect.http.request.IExceptionHandler;
import com.owen.im.internal.connect.http.request.TcpHttpClient;

import okhttp3.OkHttpClient;

public class OIM {

    /**
     * Published through getInstance's double-checked locking; volatile makes a fully constructed
     * OIM visible to threads that skip the lock.
     */
    public static volatile OIM instance;

    public ConnectionManager connectionManager;

    public ConversationManager conversationManager;

    public MessageManager messageManager;

    public GroupMemberManager groupMemberManager;

    public RoleConfigManager roleConfigManager;

    /**
     * The one core shared by every manager, IMMessageFactory and TcpHttpClient after init; being
     * final, a repeated init sets values on this same object rather than replacing it.
     */
    public final IMCore imCore = new IMCore();

    public IExceptionHandler exceptionHandler;

    public GroupInfoManager groupInfoManager;

    /**
     * Replaces the core's user config without re-running init; a null argument becomes a default
     * UserConfig, and the user id and the app's version name from AppUtils are copied into the
     * core alongside it.
     */
    public void updateUserConfig(UserConfig userConfig) {
        if (userConfig == null) {
            userConfig = new UserConfig.Builder().build();
        }
        imCore.setUserConfig(userConfig);
        imCore.setUserId(userConfig.getUserId());
        imCore.setAppVersion(AppUtils.getAppVersionName());
    }

    /**
     * Asks the client installed by init for its status on each call, so the value is live rather
     * than cached.
     */
    public int getConnectionState() {
        return imCore.getImClient().getServerStatus();
    }

    /**
     * Carrier for the two optional configs passed to init; either may be null, in which case init
     * substitutes a default.
     */
    public static class OIMConfig {

        public InternalConfig internalConfig;
        public UserConfig userConfig;

        /**
         * Copies whatever the builder holds, so a bare new Builder().build() yields a config with
         * both fields null.
         */
        public OIMConfig(Builder builder) {
            this.internalConfig = Builder.internalConfigOf(builder);
            this.userConfig = Builder.userConfigOf(builder);
        }

        public void setUserConfig(UserConfig userConfig) {
            this.userConfig = userConfig;
        }

        public UserConfig getUserConfig() {
            return userConfig;
        }


        /**
         * Static accessor used by init; returns the same field as getUserConfig.
         */
        public static UserConfig userConfigOf(OIMConfig config) {
            return config.userConfig;
        }

        public InternalConfig getInternalConfig() {
            return internalConfig;
        }

        public void setInternalConfig(InternalConfig internalConfig) {
            this.internalConfig = internalConfig;
        }

        /**
         * Has no setters; its public fields are assigned directly, and unset ones stay null until
         * init fills them.
         */
        public static class Builder {

            public InternalConfig internalConfig;

            public UserConfig userConfig;

            public static InternalConfig internalConfigOf(Builder builder) {
                return builder.internalConfig;
            }

            public static UserConfig userConfigOf(Builder builder) {
                return builder.userConfig;
            }

            public OIMConfig build() {
                return new OIMConfig(this);
            }


        }
    }

    /**
     * Only forwards the flag to the core's debug setting; nothing else in this class reads it.
     */
    public void setActive(boolean active) {
        imCore.setDebug(active);

    }

    public ConversationManager getConversationManager() {
        return conversationManager;
    }

    public String getCurrentUserId() {
        return imCore.getUserId();
    }

    /**
     * Runs the full init with an empty config, so both default configs are created.
     */
    public void init(Context context, IExceptionHandler exceptionHandler) {
        init(context, new OIMConfig.Builder().build(), exceptionHandler);

    }

    /**
     * Throws IllegalArgumentException for a null context or config; the exception handler may be
     * null and is stored as given.
     */
    public void init(Context context, OIMConfig oimConfig, IExceptionHandler exceptionHandler) {
        if (context == null) throw new IllegalArgumentException("context is null");
        if (oimConfig == null) throw new IllegalArgumentException("config is null");

        // A missing InternalConfig gets a default with a heartbeat interval of 30000; the TCP
        // client below is built from this config.
        if (oimConfig.getInternalConfig() == null) {
            InternalConfig internalConfig = new InternalConfig.Builder()
                    .setHeartbeatInterval(30000)
                    .build();
            oimConfig.setInternalConfig(internalConfig);
        }

        // Defaults are written back into oimConfig, so init changes the caller's config object.
        if (oimConfig.getUserConfig() == null) {
            UserConfig userConfig = new UserConfig.Builder().build();
            oimConfig.setUserConfig(userConfig);
        }

        imCore.setUserConfig(OIMConfig.userConfigOf(oimConfig)); // 保存用户配置
        imCore.setContext(context); // 保存上下文
        // The client is created and installed before any manager is built, so each manager below
        // receives a core that already holds its client, context and user config.
        final TcpImClientImpl tcpImClient = new TcpImClientImpl(oimConfig.getInternalConfig(), imCore);
        imCore.setImClient(tcpImClient);

        // 初始化管理类
        this.conversationManager = new ConversationManager(imCore);
        // ConversationManager is built first because ConnectionManager takes it as a dependency;
        // GroupMemberManager precedes MessageManager for the same reason.
        this.connectionManager = new ConnectionManager(imCore, conversationManager);
        this.groupMemberManager = new GroupMemberManager(imCore);

        this.messageManager = new MessageManager(imCore, groupMemberManager);

        this.groupInfoManager = new GroupInfoManager(imCore);
        this.roleConfigManager = new RoleConfigManager(imCore);

        // Both static classes receive the same core object the managers hold.
        IMMessageFactory.setIMCore(imCore);

        TcpHttpClient.setIMCore(imCore);

        this.exceptionHandler = exceptionHandler;

    }

    public RoleConfigManager getRoleConfigManager() {
        return roleConfigManager;
    }

    public ConnectionManager getConnectionManager() {
        return connectionManager;
    }

    /**
     * Treats status code 1 from the client as connected; any other value returns false.
     */
    public boolean isConnected() {
        return getConnectionState() == 1;
    }

    public MessageManager getMessageManager() {
        return messageManager;
    }

    public GroupMemberManager getGroupMemberManager() {
        return groupMemberManager;
    }

    public IExceptionHandler getExceptionHandler() {
        return exceptionHandler;
    }

    /**
     * Lazily creates the singleton; the second null check under the class lock stops two racing
     * threads from each creating one. It does not call init.
     */
    public static OIM getInstance() {
        if (instance == null) {
            synchronized (OIM.class) {
                if (instance == null) {
                    instance = new OIM();
                }
            }
        }
        return instance;
    }

    /**
     * Needs init to have run first; before that connectionManager is null and this throws
     * NullPointerException.
     */
    public void setHeartbeatInterval(int heartbeatInterval) {
        connectionManager.setPingInterval(heartbeatInterval);
    }

    /**
     * The host string is stored through setTicket, the same field getToken returns.
     */
    public void setServerHost(String serverHost) {

        imCore.setTicket(serverHost);
    }

    /**
     * Sets the same base URL on both HTTP clients and switches HttpClient to its TCP mode on every
     * call.
     */
    public void setBaseUrl(String baseUrl) {
        HttpClient.setBaseUrl(baseUrl);
        TcpHttpClient.setBaseUrl(baseUrl);
        HttpClient.setUseTcp(true);
    }

    /**
     * Goes to static HttpClient state and does not depend on init.
     */
    public void setHttpClient(OkHttpClient client) {
        HttpClient.setOkHttpClient(client);
    }

    public String getDeviceId() {
        return imCore.getDeviceId();
    }

    public String getToken() {

        return imCore.getTicket();
    }

    public GroupInfoManager getGroupInfoManager() {
        return groupInfoManager;
    }
}
