/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): the cache modes of a request. */
package com.hjq.http.model;

/**
 * When the request handler's cache is read and written.
 */
public enum CacheMode {

    /** No cache is read or written. */
    DEFAULT,

    /** Only the cache is used; the network is asked only when there is none, and its answer is cached. */
    USE_CACHE_ONLY,

    /** The cache answers first, and the network refreshes it afterwards. */
    USE_CACHE_FIRST,

    /** The network answers and is cached; the cache answers when the network fails. */
    USE_CACHE_AFTER_FAILURE
}
