/*
 * Receives history in parts: local batches with a refresh flag, server pages with their number,
 * and completion.
 */
package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.List;

/**
 * 历史消息回调
 */
public interface HistoryMessageCallback {
    void onHistoryLoaded(List<MsgBean> messages, boolean isRefresh);

    void onServerHistoryLoaded(List<MsgBean> messages, int pageNumber);

    void onLoadComplete();
}
