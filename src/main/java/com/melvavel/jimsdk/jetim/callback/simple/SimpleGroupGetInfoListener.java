/*
 * No-op GroupGetInfoListener whose four callbacks each do nothing, so a caller can subclass it and
 * override only the callbacks it needs.
 */
package com.melvavel.jimsdk.jetim.callback.simple;

import com.owen.im.callback.interfaces.GroupGetInfoListener;
import com.owen.im.internal.connect.db.model.GroupEntity;

public class SimpleGroupGetInfoListener implements GroupGetInfoListener
{
    @Override
    public void onGroupInfo(GroupEntity group) {

    }

    @Override
    public void onFail(int errorCode, String description) {

    }

    @Override
    public void onGroupError(GroupEntity group, int errorCode) {

    }

    @Override
    public void onLocalGroupInfo(GroupEntity group) {

    }
}
