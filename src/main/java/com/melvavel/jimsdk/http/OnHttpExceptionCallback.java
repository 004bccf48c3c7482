package com.melvavel.jimsdk.http;

/**
 * Receives the failures of requests whose listener leaves them to the app (see HttpListener); set
 * on IMCenter.
 */
public interface OnHttpExceptionCallback {

    void handleException(Exception e);
}
