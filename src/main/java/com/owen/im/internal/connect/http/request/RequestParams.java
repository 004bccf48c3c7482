/*
 * Carries one request's path, params, headers, optional body and param type, and reuses instances
 * through a static pool of at most 100. obtain takes a pooled instance or creates one, resets it
 * and fills in the given values. recycle clears an instance and returns it to the pool if there is
 * room. Setters return this so calls chain, and HttpClient's HTTP paths recycle the instance once
 * the request is built.
 */
package com.owen.im.internal.connect.http.request;

import com.google.protobuf.ByteString;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.RequestBody;

public class RequestParams implements RequestType {
    private String               path;
    /**
     * Live map returned by getParams; a null value is allowed, and buildFormBody skips it.
     */
    private Map<String, Object> params = new HashMap<>();
    private Map<String, String> headers = new HashMap<>();
    private RequestBody body;
    private ByteString bytesBody;

    private ParamType type;

    // 对象池
    private static final ConcurrentLinkedQueue<RequestParams> pool =
            new ConcurrentLinkedQueue<>();
    /**
     * Caps pooled instances, not live ones; a recycled instance that finds the pool full is simply
     * dropped.
     */
    private static final int                                  MAX_POOL_SIZE =
            100; // 最大池大小

    public RequestParams setPath(String path) {
        this.path = path;
        return this;
    }


    // 对外提供的获取方法
    public static RequestParams obtain() {
        return obtain(null, null,null);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Adds to the existing headers rather than replacing them; a null map is ignored, and an
     * existing key takes the new value.
     */
    public RequestParams addHeaders(Map<String, String> headers) {
        if(headers != null)
            this.headers.putAll(headers);
        return this;
    }

    public ByteString getBytesBody() {
        return bytesBody;
    }

    public RequestParams addParam(String key, Object value) {
        this.params.put(key, value);
        return this;
    }

    public RequestBody getBody() {
        return body;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    // 回收对象
    public void recycle() {
        // Locking pool makes the size check and the offer one step, so concurrent recycles cannot
        // grow the pool past MAX_POOL_SIZE. Recycling one instance twice puts it in the pool
        // twice, so two later obtain calls can return the same object.
        synchronized (pool) {
            if (pool.size() < MAX_POOL_SIZE) {
                reset();
                pool.offer(this);
            }
        }
    }

    public RequestParams setBytesBody(ByteString byteStringBody) {
        this.bytesBody = byteStringBody;
        return this;
    }

    public RequestParams setParaType(ParamType tp) {
        this.type = tp;
        return this;
    }

    public RequestParams addHeader(String key, String value) {
        this.headers.put(key, value);
        return this;
    }

    @Override
    public ParamType getParamType() {
        return this.type;
    }

    public RequestParams setBody(RequestBody body) {
        this.body = body;
        return this;
    }

    @Override
    public String getPath() {
        return path;
    }

    public static RequestParams obtain(String path, ParamType type,
            Map<String, Object> params) {
        synchronized (pool) {
            RequestParams instance = pool.poll();
            if (instance == null) {
                instance = new RequestParams();
            } else {
                // Pooled instances were already reset by recycle; resetting again also clears
                // anything changed on them after recycle.
                instance.reset();
            }
            if (path != null) {
                instance.setPath(path);
            }
            if (type != null) {
                instance.setParaType(type);
            }
            if (params != null) {
                // Entries are copied in, so later changes to the caller's map do not reach this
                // instance.
                instance.params.putAll(params);
            }
            return instance;
        }
    }

    // 重置对象状态
    private void reset() {
        this.path = null;
        this.params.clear();
        this.headers.clear();
        this.type = null;
        this.body = null;
        this.bytesBody = null;
    }
}
