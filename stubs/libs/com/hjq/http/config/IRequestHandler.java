/* Stand-in for the EasyHttp library (com.hjq.http; not served by any registry): turns responses and failures into results. */
package com.hjq.http.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.http.EasyUtils;
import com.hjq.http.request.HttpRequest;

import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Turns a response into the listener's result type, and a failure into the exception the listener sees.
 */
public interface IRequestHandler {

    /**
     * Parses a response into the given type; a thrown exception becomes a failure.
     */
    @NonNull
    Object requestSucceed(@NonNull HttpRequest<?> httpRequest, @NonNull Response response, @NonNull Type type) throws Exception;

    /**
     * Returns the exception that the listener of a failed request receives.
     */
    @NonNull
    Exception requestFail(@NonNull HttpRequest<?> httpRequest, @NonNull Exception e);

    /**
     * Returns the exception that the listener of a failed download receives.
     */
    @NonNull
    default Exception downloadFail(@NonNull HttpRequest<?> httpRequest, @NonNull Exception e) {
        return requestFail(httpRequest, e);
    }

    /**
     * Reads a cached result of this request, or null when there is none.
     */
    @Nullable
    default Object readCache(@NonNull HttpRequest<?> httpRequest, @NonNull Type type, long cacheTime) {
        return null;
    }

    /**
     * Caches the result of this request; returns whether it was written.
     */
    default boolean writeCache(@NonNull HttpRequest<?> httpRequest, @NonNull Response response, @NonNull Object result) {
        return false;
    }

    /**
     * The result type a listener or ResponseClass object asks for.
     */
    default Type getType(Object object) {
        return EasyUtils.getGenericType(object);
    }
}
