/*
 * Wraps an HttpListener so it can be passed wherever the HTTP library expects an OnHttpListener.
 * It forwards start, success, failure and end to the wrapped listener and does nothing when that
 * listener is null.
 */
package com.melvavel.jimsdk.http;

import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;

/**
 * 简化版的回调
 *
 */
public class SimpleHttpCallback<T> implements OnHttpListener<T> {

    private final HttpListener mListener;

    public SimpleHttpCallback(HttpListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onSucceed(T result, boolean cache) {
        // The cache flag is dropped, so cached and fresh results both reach the wrapped listener's
        // one-argument onSucceed.
        onSucceed(result);
    }

    @Override
    public void onSucceed(T result) {
        if(mListener==null){return;}
        mListener.onSucceed(result);
    }

    @Override
    public void onFail(Exception e) {
        if(mListener==null){return;}
        mListener.onFail(e);
    }

    @Override
    public void onEnd(Call call) {
        if(mListener==null){return;}
        mListener.onEnd(call);
    }

    @Override
    public void onStart(Call call) {
        if(mListener==null){return;}
        mListener.onStart(call);
    }
}
