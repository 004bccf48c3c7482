/*
 * Four outcomes of a group-info request: failure, locally stored group, group with an error code,
 * or fetched group.
 */
package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.GroupEntity;

/**
 * 群信息回调
 */
public interface GroupGetInfoListener {
    void onFail(int errorCode, String description);

    void onLocalGroupInfo(GroupEntity group);

    void onGroupError(GroupEntity group, int error);

    void onGroupInfo(GroupEntity group);
}
