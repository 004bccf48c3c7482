/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): the callbacks of an asynchronous request. */
package com.hjq.http.listener;

import okhttp3.Call;

/**
 * Callbacks of a request, all called on the main thread: onStart, then onSucceed or onFail, then onEnd.
 */
public interface OnHttpListener<T> {

    /**
     * The request is about to be sent.
     */
    default void onStart(Call call) {}

    /**
     * The request succeeded with this result.
     */
    void onSucceed(T result);

    /**
     * The request succeeded; cache tells whether the result came from the cache.
     */
    default void onSucceed(T result, boolean cache) {
        onSucceed(result);
    }

    /**
     * The request failed.
     */
    void onFail(Exception e);

    /**
     * The request is over, after success or failure.
     */
    default void onEnd(Call call) {}
}
