/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): the base of all requests: parameters from the api's fields, the call, async and sync runs. */
package com.hjq.http.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.EasyLog;
import com.hjq.http.EasyUtils;
import com.hjq.http.annotation.HttpHeader;
import com.hjq.http.callback.NormalCallback;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestCache;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestHost;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.config.IRequestType;
import com.hjq.http.lifecycle.HttpLifecycleManager;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.model.ResponseClass;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The base of every request. The api's non-static, non-transient fields (named by their Gson
 * {@link SerializedName}) become the parameters, fields marked {@link HttpHeader} the headers; the URL is
 * the host plus the api's path. Host, client, body type and cache mode come from the configured server
 * unless the api itself implements those interfaces.
 */
@SuppressWarnings("unchecked")
public abstract class HttpRequest<T extends HttpRequest<?>> {

    private final LifecycleOwner mLifecycleOwner;

    private IRequestApi mRequestApi;
    private IRequestHost mRequestHost;
    private IRequestType mRequestType;
    private IRequestCache mRequestCache;
    private IRequestClient mRequestClient;
    private IRequestHandler mRequestHandler;
    private IRequestInterceptor mRequestInterceptor;

    private String mTag;
    private long mDelayMillis;

    /** The call now running, for cancel(). */
    private volatile Call mCall;
    private volatile boolean mCanceled;

    public HttpRequest(LifecycleOwner lifecycleOwner) {
        EasyConfig config = EasyConfig.getInstance();
        mLifecycleOwner = lifecycleOwner;
        mRequestHost = config.getServer();
        mRequestType = config.getServer();
        mRequestCache = config.getServer();
        mRequestClient = config.getServer();
        mRequestHandler = config.getHandler();
        mRequestInterceptor = config.getInterceptor();
        tag(lifecycleOwner);
    }

    /**
     * The api of this request; an api that is also a host, client, body type, cache, handler or
     * interceptor replaces the configured one.
     */
    public T api(IRequestApi api) {
        mRequestApi = api;
        if (api instanceof IRequestHost) {
            mRequestHost = (IRequestHost) api;
        }
        if (api instanceof IRequestClient) {
            mRequestClient = (IRequestClient) api;
        }
        if (api instanceof IRequestType) {
            mRequestType = (IRequestType) api;
        }
        if (api instanceof IRequestCache) {
            mRequestCache = (IRequestCache) api;
        }
        if (api instanceof IRequestHandler) {
            mRequestHandler = (IRequestHandler) api;
        }
        if (api instanceof IRequestInterceptor) {
            mRequestInterceptor = (IRequestInterceptor) api;
        }
        return (T) this;
    }

    /**
     * Replaces the configured server for this request.
     */
    public T server(IRequestServer server) {
        mRequestHost = server;
        mRequestClient = server;
        mRequestType = server;
        mRequestCache = server;
        return (T) this;
    }

    public T handler(IRequestHandler handler) {
        mRequestHandler = handler;
        return (T) this;
    }

    public T interceptor(IRequestInterceptor interceptor) {
        mRequestInterceptor = interceptor;
        return (T) this;
    }

    /**
     * Sends the request that many milliseconds later.
     */
    public T delay(long delayMillis) {
        mDelayMillis = delayMillis;
        return (T) this;
    }

    /**
     * The tag by which {@link EasyHttp#cancel(Object)} finds this request.
     */
    public T tag(Object tag) {
        return tag(EasyUtils.getObjectTag(tag));
    }

    public T tag(String tag) {
        mTag = tag;
        return (T) this;
    }

    /**
     * Sends the request; the listener hears of it on the main thread. Nothing is sent, and nothing heard,
     * once the lifecycle owner is destroyed.
     */
    public void request(@Nullable OnHttpListener<?> listener) {
        Runnable runnable = () -> {
            if (!HttpLifecycleManager.isLifecycleActive(mLifecycleOwner)) {
                EasyLog.printLog(this, "LifecycleOwner has been destroyed and the request cannot be made");
                return;
            }
            HttpLifecycleManager.register(mLifecycleOwner);
            new NormalCallback(this).setListener(listener).start();
        };
        if (mDelayMillis > 0) {
            EasyLog.printKeyValue(this, "RequestDelay", String.valueOf(mDelayMillis));
            EasyUtils.postDelayed(runnable, mDelayMillis);
        } else {
            runnable.run();
        }
    }

    /**
     * Sends the request on this (non-main) thread and returns the handler's result for the type the
     * ResponseClass names; a failure is thrown as the handler's exception.
     */
    public <Bean> Bean execute(ResponseClass<Bean> responseClass) throws Exception {
        if (EasyUtils.isMainThread()) {
            throw new IllegalStateException("Synchronous requests must not run on the main thread");
        }
        if (mDelayMillis > 0) {
            EasyLog.printKeyValue(this, "RequestDelay", String.valueOf(mDelayMillis));
            Thread.sleep(mDelayMillis);
        }
        if (!HttpLifecycleManager.isLifecycleActive(mLifecycleOwner)) {
            throw new IllegalStateException("The host has been destroyed and the request cannot proceed");
        }

        Type type = mRequestHandler.getType(responseClass);
        CacheMode cacheMode = mRequestCache.getCacheMode();

        if (cacheMode == CacheMode.USE_CACHE_ONLY || cacheMode == CacheMode.USE_CACHE_FIRST) {
            Object cacheResult = readCacheQuietly(type);
            if (cacheResult != null) {
                if (cacheMode == CacheMode.USE_CACHE_FIRST) {
                    // The cache answers now; the network refreshes it in the background.
                    new NormalCallback(this).start();
                }
                return (Bean) cacheResult;
            }
        }

        EasyHttp.addActive(this);
        try {
            Response response = createCall().execute();
            if (mRequestInterceptor != null) {
                response = mRequestInterceptor.interceptResponse(this, response);
            }
            Object result = mRequestHandler.requestSucceed(this, response, type);
            if (cacheMode != CacheMode.DEFAULT) {
                writeCacheQuietly(response, result);
            }
            return (Bean) result;
        } catch (Exception e) {
            EasyLog.printThrowable(this, e);
            if (e instanceof IOException && cacheMode == CacheMode.USE_CACHE_AFTER_FAILURE) {
                Object cacheResult = readCacheQuietly(type);
                if (cacheResult != null) {
                    return (Bean) cacheResult;
                }
            }
            throw mRequestHandler.requestFail(this, e);
        } finally {
            EasyHttp.removeActive(this);
        }
    }

    /**
     * Reads this request's cached result, or null when there is none or it cannot be read.
     */
    @Nullable
    public Object readCacheQuietly(Type type) {
        try {
            Object result = mRequestHandler.readCache(this, type, mRequestCache.getCacheTime());
            EasyLog.printLog(this, "ReadCache result: " + result);
            return result;
        } catch (Exception e) {
            EasyLog.printThrowable(this, e);
            return null;
        }
    }

    /**
     * Caches a result of this request; a failure to write is only logged.
     */
    public void writeCacheQuietly(Response response, Object result) {
        try {
            boolean written = mRequestHandler.writeCache(this, response, result);
            EasyLog.printLog(this, "WriteCache result: " + written);
        } catch (Exception e) {
            EasyLog.printThrowable(this, e);
        }
    }

    /**
     * Cancels the call now running, if any.
     */
    public T cancel() {
        mCanceled = true;
        Call call = mCall;
        if (call != null) {
            call.cancel();
        }
        return (T) this;
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    /**
     * Builds the call: parameters and headers from the api's fields and the global configuration, then
     * the interceptor's say, then the request of this method on the request's client.
     */
    @NonNull
    public Call createCall() {
        BodyType bodyType = mRequestType.getBodyType();
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();

        EasyConfig config = EasyConfig.getInstance();
        for (Map.Entry<String, String> entry : config.getHeaders().entrySet()) {
            headers.put(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, Object> entry : config.getParams().entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }

        for (Field field : getAllFields(mRequestApi.getClass())) {
            field.setAccessible(true);
            Object value;
            try {
                value = field.get(mRequestApi);
            } catch (IllegalAccessException e) {
                EasyLog.printThrowable(this, e);
                continue;
            }
            if (value == null) {
                continue;
            }
            SerializedName serializedName = field.getAnnotation(SerializedName.class);
            String key = serializedName != null ? serializedName.value() : field.getName();
            if (field.isAnnotationPresent(HttpHeader.class)) {
                headers.put(key, String.valueOf(value));
                continue;
            }
            if (value instanceof File) {
                params.setMultipart(true);
            }
            params.put(key, value);
        }

        String url = mRequestHost.getHost() + mRequestApi.getApi();
        if (mRequestInterceptor != null) {
            mRequestInterceptor.interceptArguments(this, params, headers);
        }

        Request.Builder builder = new Request.Builder().tag(mTag);
        for (Map.Entry<String, String> entry : headers.getHeaders().entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        Request request = createRequest(builder, url, params, bodyType);
        EasyLog.printKeyValue(this, "RequestUrl", String.valueOf(request.url()));
        EasyLog.printKeyValue(this, "RequestMethod", getRequestMethod());

        if (mRequestInterceptor != null) {
            request = mRequestInterceptor.interceptRequest(this, request);
        }
        Call call = mRequestClient.getOkHttpClient().newCall(request);
        mCall = call;
        if (mCanceled) {
            call.cancel();
        }
        return call;
    }

    /**
     * Sets the method, URL and body of this request type on the builder.
     */
    @NonNull
    protected abstract Request createRequest(@NonNull Request.Builder builder, @NonNull String url,
                                             @NonNull HttpParams params, @NonNull BodyType bodyType);

    /**
     * The text form of a parameter value: plain values as they are, anything else as JSON.
     */
    protected static String toParamText(Object value) {
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean || value instanceof Character) {
            return String.valueOf(value);
        }
        JsonElement element = GsonFactory.getSingletonGson().toJsonTree(value);
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    /**
     * A collection's or array's items, or null when the value is neither.
     */
    @Nullable
    protected static List<Object> toItems(Object value) {
        if (value instanceof Collection) {
            return new ArrayList<>((Collection<?>) value);
        }
        if (value instanceof Object[]) {
            List<Object> items = new ArrayList<>();
            for (Object item : (Object[]) value) {
                items.add(item);
            }
            return items;
        }
        return null;
    }

    /**
     * The instance fields of the class and its superclasses that are sent: not static, transient or
     * synthetic (an inner class's outer reference, a Kotlin companion).
     */
    private static List<Field> getAllFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.getName().matches("this\\$\\d+")) {
                    continue;
                }
                fields.add(field);
            }
        }
        return fields;
    }

    @Nullable
    public String getTag() {
        return mTag;
    }

    @NonNull
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    @NonNull
    public IRequestApi getRequestApi() {
        return mRequestApi;
    }

    @NonNull
    public IRequestHost getRequestHost() {
        return mRequestHost;
    }

    @NonNull
    public IRequestType getRequestType() {
        return mRequestType;
    }

    @NonNull
    public IRequestCache getRequestCache() {
        return mRequestCache;
    }

    @NonNull
    public IRequestClient getRequestClient() {
        return mRequestClient;
    }

    @NonNull
    public IRequestHandler getRequestHandler() {
        return mRequestHandler;
    }

    @Nullable
    public IRequestInterceptor getRequestInterceptor() {
        return mRequestInterceptor;
    }

    /**
     * The HTTP method of this request.
     */
    @NonNull
    public abstract String getRequestMethod();
}
