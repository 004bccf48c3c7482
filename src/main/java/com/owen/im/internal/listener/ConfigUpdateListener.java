/*
 * Three config callbacks. Only the translation one carries a message, the uploaded translate
 * config.
 */
package com.owen.im.internal.listener;

import com.owen.im.proto.message.UserTranslateConfigUploadMessage;

/**
 * 配置更新监听
 */
public interface ConfigUpdateListener {
    void onConfigRefresh();

    void onConfigReset();

    void onTranslateConfigUpdated(UserTranslateConfigUploadMessage message);
}
