/*
 * Send callbacks. Per the comment on beforeSend, preprocessing runs first and hands the message on
 * through the callback. Success or failure then reports the outcome.
 */
package com.owen.im.internal.listener;

import com.owen.im.internal.connect.db.model.MsgBean;

/**
 * 消息发送监听
 */
public interface SendMessageListener {
    void onSendSuccess(MsgBean msgBean);

    void onSendFailed(MsgBean msgBean, Throwable th);

    /**
     * 发送前的预处理（如上传附件），完成后调用 callback.onPreprocessed
     */
    void beforeSend(MsgBean msgBean, PreprocessingCallback callback);
}
