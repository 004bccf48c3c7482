package com.owen.im.internal.connect.core.manager;

/**
 * 消息未读管理器
 */
public class UnreadMessageManager {
}
