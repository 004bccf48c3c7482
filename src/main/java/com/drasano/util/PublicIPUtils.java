package com.drasano.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Finds this device's public IP address by asking a lookup service, which answers with the address
 * as plain text. The service is the setting (system property) {@value #URL_PROPERTY}; it defaults to
 * the server replacement on this machine. After shutdown, getInstance gives a new instance.
 */
public class PublicIPUtils {

    public static final String URL_PROPERTY = "drasano.publicIpUrl";
    private static final String DEFAULT_URL = "http://127.0.0.1:8080/ip";

    private static PublicIPUtils instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private PublicIPUtils() {
    }

    public static synchronized PublicIPUtils getInstance() {
        if (instance == null || instance.executor.isShutdown()) {
            instance = new PublicIPUtils();
        }
        return instance;
    }

    /** Asks the lookup service and waits for the answer; run it off the main thread. */
    public String fetchPublicIp() throws InterruptedException, ExecutionException {
        return executor.submit(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty(URL_PROPERTY, DEFAULT_URL)).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] chunk = new byte[256];
                for (int n; (n = in.read(chunk)) != -1; ) {
                    bytes.write(chunk, 0, n);
                }
                return new String(bytes.toByteArray(), StandardCharsets.UTF_8).trim();
            } finally {
                connection.disconnect();
            }
        }).get();
    }

    public void shutdown() {
        executor.shutdown();
    }
}
