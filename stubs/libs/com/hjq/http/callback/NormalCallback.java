/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): runs an asynchronous request and tells its listener on the main thread. */
package com.hjq.http.callback;

import androidx.annotation.NonNull;

import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.EasyLog;
import com.hjq.http.EasyUtils;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.lifecycle.HttpLifecycleManager;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.CacheMode;
import com.hjq.http.request.HttpRequest;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs one asynchronous request: the cache as its mode says, the call on OkHttp's threads, retries after a
 * timeout as configured, and the handler's result or exception to the listener on the main thread while
 * the request's lifecycle owner is alive.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class NormalCallback implements Callback {

    private final HttpRequest<?> mHttpRequest;
    private OnHttpListener mListener;
    private Call mCall;
    private Type mType = Object.class;
    private int mRetryCount;

    public NormalCallback(@NonNull HttpRequest<?> httpRequest) {
        mHttpRequest = httpRequest;
    }

    public NormalCallback setListener(OnHttpListener<?> listener) {
        mListener = listener;
        if (listener != null) {
            mType = mHttpRequest.getRequestHandler().getType(listener);
        }
        return this;
    }

    /**
     * Creates the call, tells the listener it starts, answers from the cache where the mode says so,
     * and sends the call.
     */
    public void start() {
        mCall = mHttpRequest.createCall();
        EasyHttp.addActive(mHttpRequest);
        Call call = mCall;
        dispatch(listener -> listener.onStart(call), false);

        CacheMode cacheMode = mHttpRequest.getRequestCache().getCacheMode();
        if (cacheMode == CacheMode.USE_CACHE_ONLY || cacheMode == CacheMode.USE_CACHE_FIRST) {
            Object cacheResult = mHttpRequest.readCacheQuietly(mType);
            if (cacheResult != null) {
                succeed(cacheResult, true);
                if (cacheMode == CacheMode.USE_CACHE_ONLY) {
                    return;
                }
                // USE_CACHE_FIRST: the network still runs, only to refresh the cache.
                mListener = null;
            }
        }
        mCall.enqueue(this);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        Object result;
        try {
            IRequestInterceptor interceptor = mHttpRequest.getRequestInterceptor();
            if (interceptor != null) {
                response = interceptor.interceptResponse(mHttpRequest, response);
            }
            result = mHttpRequest.getRequestHandler().requestSucceed(mHttpRequest, response, mType);
        } catch (Exception e) {
            response.close();
            fail(e);
            return;
        }
        if (mHttpRequest.getRequestCache().getCacheMode() != CacheMode.DEFAULT) {
            mHttpRequest.writeCacheQuietly(response, result);
        }
        if (!(result instanceof Response || result instanceof ResponseBody || result instanceof InputStream)) {
            // The result no longer needs the response; one the listener holds is closed by it.
            response.close();
        }
        succeed(result, false);
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        EasyConfig config = EasyConfig.getInstance();
        if (e instanceof SocketTimeoutException && !call.isCanceled() && !mHttpRequest.isCanceled()
                && mRetryCount < config.getRetryCount()) {
            mRetryCount++;
            EasyLog.printLog(mHttpRequest, "The request timed out, retry " + mRetryCount + " of " + config.getRetryCount());
            EasyUtils.postDelayed(() -> {
                if (mHttpRequest.isCanceled() || !HttpLifecycleManager.isLifecycleActive(mHttpRequest.getLifecycleOwner())) {
                    fail(e);
                    return;
                }
                mCall = call.clone();
                mCall.enqueue(this);
            }, config.getRetryTime());
            return;
        }
        fail(e);
    }

    private void fail(Exception e) {
        EasyLog.printThrowable(mHttpRequest, e);
        if (e instanceof IOException
                && mHttpRequest.getRequestCache().getCacheMode() == CacheMode.USE_CACHE_AFTER_FAILURE) {
            Object cacheResult = mHttpRequest.readCacheQuietly(mType);
            if (cacheResult != null) {
                succeed(cacheResult, true);
                return;
            }
        }
        Exception exception = mHttpRequest.getRequestHandler().requestFail(mHttpRequest, e);
        Call call = mCall;
        dispatch(listener -> {
            listener.onFail(exception);
            listener.onEnd(call);
        }, true);
    }

    private void succeed(Object result, boolean cache) {
        Call call = mCall;
        dispatch(listener -> {
            listener.onSucceed(result, cache);
            listener.onEnd(call);
        }, true);
    }

    /**
     * Runs the listener's callbacks on the main thread while its lifecycle owner is alive; the last ones
     * also end the request's stay among the active ones.
     */
    private void dispatch(Consumer<OnHttpListener> callbacks, boolean last) {
        OnHttpListener listener = mListener;
        EasyUtils.runOnMain(() -> {
            if (last) {
                EasyHttp.removeActive(mHttpRequest);
            }
            if (listener == null || !HttpLifecycleManager.isLifecycleActive(mHttpRequest.getLifecycleOwner())) {
                return;
            }
            callbacks.accept(listener);
        });
    }
}
