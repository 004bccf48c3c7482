package com.melvavel.jimsdk.http.core;

import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.request.HttpRequest;
import com.tencent.mmkv.MMKV;

/**
 * Http 缓存管理器
 *
 * Where RequestHandler keeps the cached answers of requests: an MMKV store, keyed by the request.
 */
public final class HttpCacheManager {

    private static volatile MMKV sMmkv;

    private HttpCacheManager() {
    }

    /**
     * The store of cached answers.
     */
    public static MMKV getCachePrefs() {
        if (sMmkv == null) {
            synchronized (HttpCacheManager.class) {
                if (sMmkv == null) {
                    sMmkv = MMKV.mmkvWithID("http_cache_id");
                }
            }
        }
        return sMmkv;
    }

    /**
     * The cache key of a request: its method, its api class, its path and its parameters, so that
     * the same api with other fields is cached apart.
     */
    public static String getCacheKey(HttpRequest<?> httpRequest) {
        return httpRequest.getRequestMethod() + "\n" + httpRequest.getRequestApi().getClass().getName()
                + "\n" + httpRequest.getRequestApi().getApi()
                + "\n" + GsonFactory.getSingletonGson().toJson(httpRequest.getRequestApi());
    }
}
