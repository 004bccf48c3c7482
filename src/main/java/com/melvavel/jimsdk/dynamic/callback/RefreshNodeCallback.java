package com.melvavel.jimsdk.dynamic.callback;

/**
 * Listener IDNodeCache keeps for node refreshes.
 */
public interface RefreshNodeCallback {
}
