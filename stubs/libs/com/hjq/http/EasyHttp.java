/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): where requests are made and cancelled. */
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.DeleteRequest;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.HttpRequest;
import com.hjq.http.request.PostRequest;
import com.hjq.http.request.PutRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Makes requests bound to a lifecycle owner, and cancels running ones by tag.
 */
public final class EasyHttp {

    /** Requests now running. */
    private static final Set<HttpRequest<?>> ACTIVE = Collections.newSetFromMap(new ConcurrentHashMap<>());

    private EasyHttp() {}

    public static GetRequest get(LifecycleOwner lifecycleOwner) {
        return new GetRequest(lifecycleOwner);
    }

    public static PostRequest post(LifecycleOwner lifecycleOwner) {
        return new PostRequest(lifecycleOwner);
    }

    public static PutRequest put(LifecycleOwner lifecycleOwner) {
        return new PutRequest(lifecycleOwner);
    }

    public static DeleteRequest delete(LifecycleOwner lifecycleOwner) {
        return new DeleteRequest(lifecycleOwner);
    }

    /**
     * Cancels the running requests tagged with this object (by default a request's lifecycle owner).
     */
    public static void cancel(Object tag) {
        cancel(EasyUtils.getObjectTag(tag));
    }

    /**
     * Cancels the running requests with this tag.
     */
    public static void cancel(String tag) {
        if (tag == null) {
            return;
        }
        for (HttpRequest<?> request : new ArrayList<>(ACTIVE)) {
            if (tag.equals(request.getTag())) {
                request.cancel();
            }
        }
    }

    /**
     * Cancels every running request.
     */
    public static void cancel() {
        for (HttpRequest<?> request : new ArrayList<>(ACTIVE)) {
            request.cancel();
        }
    }

    public static void addActive(HttpRequest<?> request) {
        ACTIVE.add(request);
    }

    public static void removeActive(HttpRequest<?> request) {
        ACTIVE.remove(request);
    }
}
