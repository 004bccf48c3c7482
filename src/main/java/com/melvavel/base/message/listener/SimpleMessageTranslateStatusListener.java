/*
 * Empty implementation of MessageTranslateStatusListener: the four callbacks it overrides, for
 * translation status, send status and the two failure kinds, have empty bodies, so a subclass
 * overrides only those it uses.
 */
package com.melvavel.base.message.listener;

import com.melvavel.jimsdk.jetim.model.MessageModel;

/**
 * 消息翻译监听简单实现
 */
public class SimpleMessageTranslateStatusListener implements MessageTranslateStatusListener {
    @Override
    public void onTranslateStatusChanged(MessageModel message) {

    }

    @Override
    public void onSendStatusChanged(MessageModel message, int translateStatus, int msgStatus) {

    }

    @Override
    public void onSendTranslateFailed(MessageModel message, int translateStatus, int errorCode, String reason) {

    }

    @Override
    public void onTranslateFailed(MessageModel message, int errorCode, String reason) {

    }
}
