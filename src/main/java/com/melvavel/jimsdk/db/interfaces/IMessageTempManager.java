package com.melvavel.jimsdk.db.interfaces;

import com.melvavel.jimsdk.db.entity.MessageTempEntity;

import java.util.List;

/**
 * Messages whose sending is still in progress (attachment upload, translation), by fp.
 */
public interface IMessageTempManager {

    void insert(MessageTempEntity entity);

    void delete(MessageTempEntity entity);

    List<MessageTempEntity> getAll();

    void clear();
}
