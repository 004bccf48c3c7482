/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): a request's cache mode. */
package com.hjq.http.config;

import androidx.annotation.NonNull;

import com.hjq.http.model.CacheMode;

/**
 * The cache mode of a request and how long (in milliseconds) a cached answer stays valid.
 */
public interface IRequestCache {

    @NonNull
    default CacheMode getCacheMode() {
        return CacheMode.DEFAULT;
    }

    default long getCacheTime() {
        return Long.MAX_VALUE;
    }
}
