/*
 * A single callback that receives locally stored messages as a MsgBean list.
 */
package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.List;

/**
 * 本地历史消息回调
 */
public interface GetChatHistoryCallback {
    void onResult(List<MsgBean> messages);
}
