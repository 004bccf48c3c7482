/*
 * Mutable holder for the IM SDK's connection, login, storage and notification settings, filled
 * through chained setters that each return this same instance. initSdk reads the context, rootDir,
 * userId, password and notificationSound fields directly. It uses them to set up the message
 * cache, notifications and login, then fails and clears any temp messages left in the local
 * database. Set those fields before calling initSdk.
 */
package com.melvavel.jimsdk.jetim;

import android.content.Context;
import android.net.Uri;

import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.MessageTempEntity;
import com.melvavel.jimsdk.utils.NotificationUtil;
import com.owen.im.OIM;
import com.owen.im.internal.cache.MessageCacheUtil;

import java.util.List;

public class ConfigEntity
{
    public String apiKey;

    public String host;

    public String appId;

    public String userId;

    /**
     * Defaults to an empty string rather than null; setBaseUrl writes it and getServerUrl returns
     * it.
     */
    public String server = "";

    public String serverPath = "";

    public String channel = "";

    public String nickname = "";

    public int retryCount = 5;

    public int connectTimeout = 20000;

    public boolean heartbeat = true;
    public int heartbeatInterval = 45000;

    public int maxConnectCount = 5;
    public int retryDelay = 3000;

    public boolean lowPower = false;

    public int ackTimeout = 10000;

    public boolean logEnabled;
    public boolean verbose = false;

    public boolean autoLogin;

    public boolean notifyEnabled;

    /**
     * Defaults to empty and is passed unchanged with userId to login in initSdk.
     */
    public String password = "";

    public int threadCount = 2;

    public Uri notificationSound;
    public Context context;
    public String rootDir;
    public String[] extraPaths;

    public ConfigEntity setApiKey(String apiKey)
    {
        this.apiKey = apiKey;
        return this;
    }

    public ConfigEntity setUserId(String userId)
    {
        this.userId = userId;
        return this;
    }

    public String getHost()
    {
        return host;
    }

    public ConfigEntity setContext(Context context)
    {
        this.context = context;
        return this;
    }

    public ConfigEntity setAppId(String appId)
    {
        this.appId = appId;
        return this;
    }

    public ConfigEntity setLogEnabled(boolean logEnabled)
    {
        this.logEnabled = logEnabled;
        return this;
    }

    public ConfigEntity setPassword(String password)
    {
        this.password = password;
        return this;
    }

    /**
     * Steps run in order on the calling thread. The cache is initialised for the per-user
     * directory before login, and leftover temp messages are cleared only after login has been
     * called.
     */
    public void initSdk()
    {
        //设置数据库缓存目录
        MessageCacheUtil.init(getContext(), getUserRootDir());
        //设置通知配置
        NotificationUtil.getInstance().init(getContext(), getNotificationSound());
        //update local users token
        OIM.getInstance().getConnectionManager().login(userId, password);
        clearTempMessages();
    }


    public ConfigEntity setAutoLogin(boolean autoLogin)
    {
        this.autoLogin = autoLogin;
        return this;
    }

    public String getChannel()
    {
        return channel;
    }

    public String getAppId()
    {
        return appId;
    }

    public boolean isAutoLogin()
    {
        return autoLogin;
    }

    public ConfigEntity setChannel(String channel)
    {
        this.channel = channel;
        return this;
    }

    /**
     * The HTTP base URL racing found; the MinIO gateway lives under it.
     */
    public ConfigEntity setBaseUrl(String baseUrl)
    {
        // There is no separate base URL field; this writes the same server field that getServerUrl
        // returns.
        this.server = baseUrl;
        return this;
    }

    public String getServerUrl()
    {
        return server;
    }

    public ConfigEntity setHost(String host)
    {
        this.host = host;
        return this;
    }

    public ConfigEntity setRootDir(String rootDir)
    {
        this.rootDir = rootDir;
        return this;
    }

    public boolean isNotifyEnabled() {
        return notifyEnabled;
    }

    // Marks every pending temp message with status -1, then empties the temp table
    public void clearTempMessages()
    {
         // getAll may return null, which skips the loop; the table is cleared either way.
         List<MessageTempEntity> temps = DbManager.getInstance().getMessageTempManager().getAll();
         if (temps != null)
         {
             for (MessageTempEntity tempEntity : temps)
             {
                 // The status update comes before the lookup, so the message passed to
                 // notifySendFailed is queried after it has been marked -1.
                 OIM.getInstance().getMessageManager().updateMessageStatus(tempEntity.getFp(), tempEntity.getChatId(), -1);
                 OIM.getInstance().getMessageManager().notifySendFailed(OIM.getInstance().getMessageManager().queryMessage(tempEntity.getFp(), tempEntity.getChatId()), null);
             }
         }
        DbManager.getInstance().getMessageTempManager().clear();
    }

    public Uri getNotificationSound() {
        return notificationSound;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public String getApiKey()
    {
        // Maps a null key to an empty string, unlike getUserId and getHost, which return null when
        // unset.
        return apiKey == null ? "" : apiKey;
    }

    public String getUserId()
    {
        return userId;
    }

    public Context getContext()
    {
        return context;
    }

    public ConfigEntity setExtraPaths(String[] extraPaths)
    {
        this.extraPaths = extraPaths;
        return this;
    }

    public String getUserRootDir() {
        // Joins rootDir and userId with a slash, e.g. "/files/im" and "1001" give
        // "/files/im/1001", giving each user a separate cache directory for initSdk.
        return rootDir + "/" + userId;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public ConfigEntity setNotifyEnabled(boolean notifyEnabled)
    {
        this.notifyEnabled = notifyEnabled;
        return this;
    }
}
