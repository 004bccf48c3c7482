package com.melvavel.base.message.listener;

import com.melvavel.jimsdk.jetim.model.MessageModel;

/**
 * 消息翻译监听简单实现
 */
public class SimpleMessageTranslateStatusListener implements MessageTranslateStatusListener {
    /**
     * Every callback is empty, so a subclass overrides only the translation events it cares about.
     */
    @Override
    public void onTranslateStart(MessageModel model, int pageIndex, int messageIndex) {

    }

    @Override
    public void onTranslateSuccess(MessageModel model, int pageIndex, int messageIndex, String translateContent) {

    }

    @Override
    public void onTranslateFail(MessageModel model, int pageIndex, String content) {

    }

    @Override
    public void onTranslateCancel(MessageModel model) {

    }
}
