/*
 * Puts the network code into a known state before each test, and lets tests wait for work that
 * posts back to the main looper.
 */
package com.dradario.network;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.tencent.mmkv.MMKV;

import java.util.function.BooleanSupplier;

/**
 * Shared set-up of the network tests: MMKV on the test app's files, fresh managers, no settings.
 */
public final class NetworkTestSupport {

    /**
     * Every system property a test sets must be listed here, or it leaks into later tests.
     */
    static final String[] SETTINGS = {"network.doh.url", "network.doh.backup.url", "network.doh.uid", "network.doh.ak",
            "network.doh.secret", "network.nav.domain.cn", "network.nav.domain.overseas", "network.nav.domain.secondary",
            "network.nav.port", "network.nav.nodes", "network.ipdata.url"};

    private NetworkTestSupport() {
    }

    /**
     * MMKV is initialised before the stores are opened. The manager singletons are set to null so
     * the next getInstance builds them against the cleared stores and properties.
     */
    public static void reset() {
        MMKV.initialize(ApplicationProvider.getApplicationContext());
        for (String key : SETTINGS) {
            System.clearProperty(key);
        }
        IMServerListManager.instance = null;
        NavTcpConfigManager.instance = null;
        ConnectConfigManager.instance = null;
        MMKV.mmkvWithID("KV_Network").clearAll();
        MMKV.mmkvWithID("KV_Network_IMServer").clearAll();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static boolean awaitOnMain(BooleanSupplier condition) throws InterruptedException {
        // Polls every 10 ms, draining the main looper each time so callbacks posted there run. It
        // returns a final check so the caller can assert it.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return condition.getAsBoolean();
    }
}
