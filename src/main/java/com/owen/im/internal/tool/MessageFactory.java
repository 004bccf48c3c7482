/*
 * Builds the two protobuf messages the client sends on its own behalf: the authentication message,
 * from identity values held by IMCore, and the heartbeat ping.
 */
package com.owen.im.internal.tool;

import android.text.TextUtils;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.proto.message.IMAuthMessage;
import com.owen.im.proto.message.IMPingMessage;

import java.util.UUID;

/**
 * 协议消息构建：认证消息、心跳消息
 */
public final class MessageFactory {

    private MessageFactory() {
    }

    /**
     * 认证消息；未登录(无uid或token)时返回null
     */
    public static IMAuthMessage createAuthMessage(IMCore imCore) {
        // Returns null when the core is missing or its channel id or app key is empty; these two
        // fill the user id and the token. Other values may be null, so each becomes "" before
        // reaching a generated setter.
        if (imCore == null || TextUtils.isEmpty(imCore.getChannelId()) || TextUtils.isEmpty(imCore.getAppKey())) {
            return null;
        }
        // Each auth message gets a new random UUID as its msgId. Device type and platform are both
        // fixed to "android".
        return IMAuthMessage.newBuilder()
                .setMsgId(UUID.randomUUID().toString())
                .setUserId(imCore.getChannelId())
                .setToken(imCore.getAppKey())
                .setLoginIp(imCore.getTicket() == null ? "" : imCore.getTicket())
                .setDeviceType("android")
                .setDeviceUuid(imCore.getDeviceId() == null ? "" : imCore.getDeviceId())
                .setOrgName(imCore.getAppId() == null ? "" : imCore.getAppId())
                .setPlatform("android")
                .setVersionNumber(imCore.getAppVersion() == null ? "" : imCore.getAppVersion())
                .build();
    }

    /**
     * 心跳消息
     */
    public static IMPingMessage createPingMessage(IMCore imCore) {
        // The ping carries only a fresh random msgId.
        return IMPingMessage.newBuilder()
                .setMsgId(UUID.randomUUID().toString())
                .build();
    }
}
