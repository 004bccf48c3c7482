/*
 * Binds unsupported messages with only the shared header, and leaves the holder's view type unset
 * by overriding bindPosition.
 */
package com.melvavel.im.chat.handler;

/**
 * 不支持的消息
 */
public class MessageNotSupportHandler extends MessageHandler {

    public MessageNotSupportHandler(int viewType) {
        super(viewType);
    }

    @Override
    public void onBindMessage() {
        // 没有额外内容
    }

    @Override
    public void bindPosition() {
        // 不设置
    }
}
