/*
 * Implements the HTTP library's listener. Request start, cached-or-fresh success and end events
 * are handed to HttpListenerDispatcher together with this listener. Failures go to the exception
 * callback registered on IMCenter, if there is one.
 */
package com.melvavel.jimsdk.http;

import com.melvavel.jimsdk.jetim.IMCenter;
import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;

import unnamed.HttpListenerDispatcher;

public class HttpListener<T> implements OnHttpListener<T> {

    @Override
    public void onStart(Call call) {
        HttpListenerDispatcher.dispatchStart(this, call);
    }

    @Override
    public void onSucceed(T result) {

    }

    @Override
    public void onSucceed(Object result, boolean cache) {
        HttpListenerDispatcher.dispatchSucceed(this, result, cache);
    }

    @Override
    public void onFail(Exception e) {
        // With no callback registered on IMCenter, the failure is dropped here without any other
        // handling.
        if(IMCenter.getInstance().getHttpExceptionCallback()!=null){
            IMCenter.getInstance().getHttpExceptionCallback().handleException(e);
        }
    }

    @Override
    public void onEnd(Call call) {
        HttpListenerDispatcher.dispatchEnd(this, call);
    }
}
