/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): cancels a lifecycle owner's requests when it is destroyed. */
package com.hjq.http.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyHttp;
import com.hjq.http.EasyUtils;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Watches a LifecycleOwner and cancels the requests tagged with it when it is destroyed.
 */
public final class HttpLifecycleManager implements LifecycleEventObserver {

    /** Owners already watched, so each gets one observer. */
    private static final Set<LifecycleOwner> REGISTERED = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private HttpLifecycleManager() {}

    /**
     * Whether requests of this owner may still run and deliver results.
     */
    public static boolean isLifecycleActive(LifecycleOwner lifecycleOwner) {
        return lifecycleOwner != null
                && lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    /**
     * Cancels the owner's requests once it is destroyed. Observers are added on the main thread.
     */
    public static void register(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner == null || lifecycleOwner instanceof ApplicationLifecycle) {
            return;
        }
        if (!REGISTERED.add(lifecycleOwner)) {
            return;
        }
        EasyUtils.runOnMain(() -> lifecycleOwner.getLifecycle().addObserver(new HttpLifecycleManager()));
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_DESTROY) {
            return;
        }
        source.getLifecycle().removeObserver(this);
        REGISTERED.remove(source);
        EasyHttp.cancel(source);
    }
}
