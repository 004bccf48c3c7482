/*
 * Uploads a file through a loopback HTTP server that takes the gateway's place, and checks what
 * reaches the server and what reaches the upload listener. Before each test, the SDK base URL is
 * pointed at that server and boot info with oss config type "0" is saved, and only then is the
 * UploadManager config loaded. The server handlers write the body, the osToken header and the
 * fileUri into volatile fields, and the assertions read them. The upload helper registers a
 * listener filtered by the file's tag and polls the main looper until the upload ends. Teardown
 * resets the static Config part sizes that the multipart test lowers.
 */
package com.melvavel.base.oss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.melvavel.base.oss.core.UploadResult;
import com.melvavel.base.oss.minio.EncryptUtil;
import com.melvavel.base.oss.minio.model.Config;
import com.melvavel.base.utils.SpManager;
import com.melvavel.jimsdk.utils.LatMHttpUtils;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.melvavel.jimsdk.model.BootInfo;
import com.doo.lat.LatM;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Uploading a file through the MinIO gateway path (oss type "0") to a loopback gateway, and the
 * gateway's failure reaching the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadManagerMinioTest {
    private HttpServer server;
    /**
     * Volatile because the server handler thread writes these fields and the test thread reads
     * them after the upload ends.
     */
    private volatile byte[] received;
    private volatile String osToken;
    private volatile String fileUri;
    /**
     * The status the upload handler replies with; setting it to 500 before uploading makes the
     * gateway fail.
     */
    private volatile int uploadStatus = 200;

    @Before
    public void startGateway() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The tenant code is kept in a static field; an earlier test's tenant must not carry over.
        LatMHttpUtils.getInstance().clearTenantCode();
        // Port 0 lets the system pick a free loopback port; the real port is read back from
        // getAddress when the base URL is set.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The key "pk1" served here is the prefix that the first test expects inside the encrypted
        // osToken.
        server.createContext("/oss/public-key/getKey", ex -> reply(ex, 200, "{\"code\":10000,\"data\":\"pk1\"}"));
        server.createContext("/oss/file/upload", ex -> {
            received = readAll(ex.getRequestBody());
            osToken = ex.getRequestHeaders().getFirst("osToken");
            String query = ex.getRequestURI().getRawQuery();
            // Takes everything after "fileUri=" (8 characters) in the raw query and URL-decodes
            // it, so "fileUri=a%2Fb.jpg" gives "a/b.jpg"; any parameter after it would be included
            // too.
            fileUri = URLDecoder.decode(query.substring(query.indexOf("fileUri=") + 8), "UTF-8");
            // The reply data carries the uri "/chat/" plus the received fileUri, which the first
            // test expects back as the result URL.
            String data = LatM.getInstance().ea(context, "lat.tenant:", "{\"uri\":\"/chat/" + fileUri + "\"}");
            reply(ex, uploadStatus, "{\"code\":10000,\"msg\":\"ok\",\"data\":\"" + data + "\"}");
        });
        server.start();
        JIMSdk.getInstance().getConfigManager().getConfig()
                .setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort());
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setOss_config_type("0");
        BootInfo bootInfo = new BootInfo();
        bootInfo.setConfigInfo(config);
        // The boot info must be saved before loadConfig so that the config type "0" it carries is
        // the one loaded.
        SpManager.getInstance().saveBootInfo(bootInfo);
        UploadManager.getInstance().loadConfig();
    }

    @After
    public void stopGateway() {
        // Resets the static part size to 5 MiB (5,242,880 bytes) and the threshold to 10 MiB;
        // without this, later tests in the same class would still split uploads into 8-byte parts.
        Config.partSize = 5 * 1024 * 1024;
        Config.multipartThreshold = 10L * 1024 * 1024;
        server.stop(0);
    }

    @Test
    public void uploadsEncryptedFileAndReportsItsUrl() throws Exception {
        File file = writeFile("photo.jpg", "picture bytes");
        Outcome outcome = upload(file);

        assertNull(outcome.error);
        assertNotNull(outcome.result);
        assertEquals("/chat/" + fileUri, outcome.result.getUrl());
        assertTrue(fileUri.endsWith(".jpg"));
        // The expected token is the encryption of the served key "pk1" followed by the fileUri the
        // server received.
        assertEquals(EncryptUtil.encrypt("pk1" + fileUri), osToken);
        // FileEncryptInterceptor: the gateway gets the encrypted copy, not the plain bytes
        String body = new String(received, StandardCharsets.ISO_8859_1);
        assertTrue(body.startsWith("MVXOR1\n"));
        assertTrue(!body.contains("picture bytes"));
    }

    @Test
    public void gatewayErrorReachesListenerAsFailure() throws Exception {
        uploadStatus = 500;
        Outcome outcome = upload(writeFile("doc.txt", "text"));
        assertNull(outcome.result);
        assertNotNull(outcome.error);
    }

    @Test
    public void multipartUploadWhosePartsFailIsReportedOnce() throws Exception {
        // parts of 8 bytes: a 200-byte file goes up in more parts than the 10 upload threads
        Config.partSize = 8;
        Config.multipartThreshold = 16;
        AtomicInteger completes = new AtomicInteger();
        // The multipart id call succeeds, every part upload fails with 500, and the complete
        // handler only counts the calls it gets.
        server.createContext("/oss/file/multi/getId", ex -> reply(ex, 200, "{\"code\":10000,\"data\":\"up-1\"}"));
        server.createContext("/oss/file/multi/upload", ex -> {
            readAll(ex.getRequestBody());
            reply(ex, 500, "{}");
        });
        server.createContext("/oss/file/multi/complete", ex -> {
            completes.incrementAndGet();
            reply(ex, 500, "{}");
        });
        // new char[200] is all '\0', so replacing it gives 200 'v' characters, which are 200 bytes
        // in UTF-8.
        File file = writeFile("video.mp4", new String(new char[200]).replace('\0', 'v'));
        // late reports of the other parts would come within the 20 extra ticks
        Outcome outcome = upload(file, 20);
        // one end for one upload: a caller such as the attachment queue takes each as the end of an upload
        assertEquals(1, outcome.ends.get());
        // No complete call is expected, because no part succeeded.
        assertEquals(0, completes.get());
    }

    private Outcome upload(File file) throws InterruptedException {
        return upload(file, 0);
    }

    /**
     * Uploads the file and waits for its first end (success, failure or stop), then listens on for
     * lateTicks more ticks of 25 ms.
     */
    private Outcome upload(File file, int lateTicks) throws InterruptedException {
        Outcome outcome = new Outcome();
        // The absolute path serves as the tag; the manager is a singleton, so the listener ignores
        // callbacks for any other tag.
        String tag = file.getAbsolutePath();
        UploadListener listener = new UploadListener() {
            @Override
            public void onProgress(String t, long totalSize, long currentSize) {
            }

            @Override
            public void onSuccess(String t, UploadResult result) {
                if (tag.equals(t)) {
                    outcome.result = result;
                    outcome.ends.incrementAndGet();
                }
            }

            @Override
            public void onFail(String t, Exception e) {
                if (tag.equals(t)) {
                    outcome.error = e;
                    outcome.ends.incrementAndGet();
                }
            }

            @Override
            public void onStop(String t) {
                if (tag.equals(t)) {
                    outcome.ends.incrementAndGet();
                }
            }
        };
        UploadManager.getInstance().addListener(listener);
        try {
            UploadManager.getInstance().upload(file.getAbsolutePath(), 4, tag);
            // At most 200 ticks of 25 ms (5 s); each tick idles the main looper so that callbacks
            // posted there run.
            for (int i = 0; i < 200 && outcome.ends.get() == 0; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            for (int i = 0; i < lateTicks; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
        } finally {
            // Removed in finally so that a failed wait does not leave the listener counting ends
            // in later tests.
            UploadManager.getInstance().removeListener(listener);
        }
        return outcome;
    }

    private static File writeFile(String name, String content) throws Exception {
        File file = new File(ApplicationProvider.getApplicationContext().getFilesDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // read returns -1 only at the end of the stream, so the whole body is drained whatever
        // size its chunks come in.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange ex, int status, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // The content length is sent first; closing the body stream completes the exchange.
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Written from the listener callbacks and read by the test after polling; ends counts success,
     * failure and stop alike.
     */
    private static final class Outcome {
        volatile UploadResult result;
        volatile Exception error;
        final AtomicInteger ends = new AtomicInteger();
    }
}
