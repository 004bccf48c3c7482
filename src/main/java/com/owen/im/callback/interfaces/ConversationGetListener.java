/*
 * Receives the recent conversation entities in one call; no failure path is declared.
 */
package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.ConversationEntity;

import java.util.List;

/**
 * 最近会话回调
 */
public interface ConversationGetListener {
    void onResult(List<ConversationEntity> conversations);
}
