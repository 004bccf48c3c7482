package com.melvavel.base.message.listener;

import com.melvavel.jimsdk.jetim.model.MessageModel;

/**
 * Translation events of messages, posted on the main thread by MessageTranslateManage.
 */
public interface MessageTranslateStatusListener {

    /**
     * The message's translate status changed (started, or finished with a result).
     */
    void onTranslateStatusChanged(MessageModel message);

    /**
     * An outgoing message's translate status and send status changed.
     */
    void onSendStatusChanged(MessageModel message, int translateStatus, int msgStatus);

    /**
     * Translating an outgoing message failed.
     */
    void onSendTranslateFailed(MessageModel message, int translateStatus, int errorCode, String reason);

    /**
     * Translating a received message failed.
     */
    void onTranslateFailed(MessageModel message, int errorCode, String reason);
}
