package com.melvavel.base.oss.core.internal;

import java.util.Locale;

/**
 * A Runnable with a name, used as the thread name while it runs.
 */
public abstract class NamedRunnable implements Runnable {
    protected final String name;

    public NamedRunnable(String format, Object... args) {
        this.name = String.format(Locale.US, format, args);
    }

    public abstract void execute() throws Exception;
}
