package com.owen.im.internal.connect.core.manager;

import com.owen.im.proto.message.IMAuthMessage;

/**
 * 认证消息管理器：持有最近一次发出的认证消息
 */
public class AuthMessageManager {

    public volatile IMAuthMessage authMessage;

    public void setAuthMessage(IMAuthMessage authMessage) {
        this.authMessage = authMessage;
    }
}
