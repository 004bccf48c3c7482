/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): the headers of one request. */
package com.hjq.http.model;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Request headers in insertion order.
 */
public final class HttpHeaders {

    private final LinkedHashMap<String, String> mHeaders = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key == null || value == null) {
            return;
        }
        mHeaders.put(key, value);
    }

    public void remove(String key) {
        mHeaders.remove(key);
    }

    public String get(String key) {
        return mHeaders.get(key);
    }

    public boolean isEmpty() {
        return mHeaders.isEmpty();
    }

    public Set<String> getKeys() {
        return mHeaders.keySet();
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }
}
