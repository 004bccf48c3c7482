package com.owen.im.internal.cache;

/**
 * 缓存文件方向：发送 / 接收
 */
public enum MessageCacheType {
    TYPE_SEND("send/"),
    TYPE_RECEIVE("receive/");

    private final String path;

    MessageCacheType(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
