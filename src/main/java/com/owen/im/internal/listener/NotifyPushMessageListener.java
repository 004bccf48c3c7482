/*
 * Single callback that delivers a pushed message and a success flag.
 */
package com.owen.im.internal.listener;

import com.owen.im.internal.connect.db.model.MsgBean;

/**
 * 通知推送监听
 */
public interface NotifyPushMessageListener {
    void onPushMessage(MsgBean msgBean, boolean success);
}
