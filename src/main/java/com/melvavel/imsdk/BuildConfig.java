package com.melvavel.imsdk;

/**
 * Build settings of the imsdk module (jimsdk), read by its HTTP clients.
 */
public final class BuildConfig {

    /** When true, HTTP clients bypass the system proxy. */
    public static final boolean DISABLE_PROXY = false;

    private BuildConfig() {
    }
}
