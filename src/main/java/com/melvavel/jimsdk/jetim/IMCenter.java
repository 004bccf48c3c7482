/*
 * Process-wide singleton holding callbacks for HTTP errors, notifications and group-info updates,
 * plus a shared string cache. Each setter replaces whatever callback was stored before, and each
 * getter returns the current one, which is null until set.
 */
package com.melvavel.jimsdk.jetim;

import com.melvavel.jimsdk.http.OnHttpExceptionCallback;
import com.melvavel.jimsdk.jetim.callback.interfaces.NotificationCallback;
import com.melvavel.jimsdk.jetim.callback.interfaces.UpdateGroupInfoCallback;

import java.util.concurrent.ConcurrentHashMap;

public class IMCenter
{
    public OnHttpExceptionCallback httpExceptionCallback;

    public NotificationCallback notificationCallback;

    public UpdateGroupInfoCallback updateGroupInfoCallback;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    public volatile static IMCenter instance;

    //简单的无限容量的缓存
    public ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();

    public void setHttpExceptionCallback(OnHttpExceptionCallback httpExceptionCallback) {
        this.httpExceptionCallback = httpExceptionCallback;
    }

    public void setNotificationCallback(NotificationCallback notificationCallback)
    {
        this.notificationCallback = notificationCallback;
    }

    public void setUpdateGroupInfoCallback(UpdateGroupInfoCallback updateGroupInfoCallback)
    {
        this.updateGroupInfoCallback = updateGroupInfoCallback;
    }

    public static IMCenter getInstance()
    {
        // The outer check avoids locking once the instance exists. The inner check under the lock
        // stops two threads that both saw null from each creating an instance.
        if (instance == null)
        {
            synchronized (IMCenter.class) {
                if (instance == null)
                {
                    instance = new IMCenter();
                }
            }
        }
        return instance;
    }

    public UpdateGroupInfoCallback getUpdateGroupInfoCallback() {
        return updateGroupInfoCallback;
    }

    public NotificationCallback getNotificationCallback()
    {
        return notificationCallback;
    }

    public OnHttpExceptionCallback getHttpExceptionCallback()
    {
        return httpExceptionCallback;
    }
}
