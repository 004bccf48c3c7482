/* Stand-in for the GsonFactory library (com.hjq.gson.factory; not served by any registry): the shared Gson
   instance, built over the served Gson 2.10.1. */
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Hands out one Gson instance for the whole process.
 */
public final class GsonFactory {

    private static volatile Gson sGson;

    private GsonFactory() {}

    /**
     * Returns the shared Gson, creating it on first use.
     */
    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) {
                    sGson = new GsonBuilder().create();
                }
            }
        }
        return sGson;
    }
}
