package com.melvavel.base.racing.interfaces;

/**
 * Result of testing a proxy.
 */
public interface TestCallback {

    void onResult(boolean success, String msg);
}
