/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): the parameters of one request. */
package com.hjq.http.model;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Request parameters in insertion order; values are Strings, Files, lists or nested objects.
 */
public final class HttpParams {

    private final LinkedHashMap<String, Object> mParams = new LinkedHashMap<>();

    private boolean mMultipart;

    public void put(String key, Object value) {
        if (key == null || value == null) {
            return;
        }
        mParams.put(key, value);
    }

    public void remove(String key) {
        mParams.remove(key);
    }

    public Object get(String key) {
        return mParams.get(key);
    }

    public boolean isEmpty() {
        return mParams.isEmpty();
    }

    public Set<String> getKeys() {
        return mParams.keySet();
    }

    public Map<String, Object> getParams() {
        return mParams;
    }

    public boolean isMultipart() {
        return mMultipart;
    }

    public void setMultipart(boolean multipart) {
        mMultipart = multipart;
    }
}
