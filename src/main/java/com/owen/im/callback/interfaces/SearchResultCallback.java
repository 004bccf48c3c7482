/*
 * Delivers the matching messages as one MsgBean list; no failure callback is declared.
 */
package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.List;

/**
 * 消息搜索回调
 */
public interface SearchResultCallback {
    void onResult(List<MsgBean> results);
}
