package com.melvavel.login;

/**
 * Build settings of the login module, read by LoginActivity.
 */
public final class BuildConfig {

    /** When true, the login screen offers the server change button. */
    public static final boolean SERVER_CHANGE_ENABLED = true;

    private BuildConfig() {
    }
}
