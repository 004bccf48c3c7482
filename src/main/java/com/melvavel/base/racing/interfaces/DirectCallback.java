package com.melvavel.base.racing.interfaces;

import com.melvavel.jimsdk.model.BootInfo;

/**
 * Result of booting from a typed server address, on the main thread. The boot info's config is
 * null (or has no url) when the server could not be reached.
 */
public interface DirectCallback {

    void onResult(BootInfo bootInfo);
}
