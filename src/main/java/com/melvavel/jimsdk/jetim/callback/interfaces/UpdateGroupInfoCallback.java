package com.melvavel.jimsdk.jetim.callback.interfaces;

/**
 * Set on IMCenter by the app to hear of group information updates.
 */
public interface UpdateGroupInfoCallback {
}
