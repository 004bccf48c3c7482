/*
 * Starts a local HTTP server on the loopback interface. It answers the scan-content route with one
 * fixed JSON reply and records the request body. setUp points the saved boot config at that server
 * and saves a login, and the test then opens QrCodeActivity with the user's extras. The test polls
 * until the screen has built its bitmap, then checks the tip text, the image drawn in the view and
 * that the request carried the user id.
 */
package com.melvavel.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import androidx.test.core.app.ApplicationProvider;

import com.melvavel.base.utils.SpManager;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.model.BootInfo;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Showing my QR code: the screen asks the server for the scan content and draws it.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCodeActivityTest {
    private HttpServer server;
    /**
     * Marked volatile because the server's handler thread writes it and the test thread reads it.
     */
    private volatile String requestBody;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getAddress() when
        // the URL is built.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/biz/scan/createScanContent/v2", ex -> {
            requestBody = read(ex.getRequestBody());
            // The same fixed reply is sent for every request to this route, whatever the body
            // holds.
            byte[] body = "{\"code\":10000,\"msg\":\"ok\",\"data\":{\"content\":\"im://user/u-qr\",\"expireTime\":0}}"
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json");
            // The content length is the byte count of the encoded body, which is why the text is
            // turned into UTF-8 bytes first.
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        // The base URL in the boot info and the login are both saved before HttpEngine.prepare is
        // called.
        config.setUrl("http://127.0.0.1:" + server.getAddress().getPort());
        BootInfo bootInfo = new BootInfo();
        bootInfo.setConfigInfo(config);
        SpManager.getInstance().saveBootInfo(bootInfo);
        LoginModel login = new LoginModel();
        login.setUserUID("u-qr");
        SpManager.getInstance().saveLoginInfo(login);
        HttpEngine.prepare();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void showsMyQrCode() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), QrCodeActivity.class)
                .putExtra("chatId", "u-qr").putExtra("name", "Ann").putExtra("account", "ann01").putExtra("type", 2);
        QrCodeActivity activity = Robolectric.buildActivity(QrCodeActivity.class, intent).setup().get();
        // The tip is checked right after setup, before any answer from the server could have
        // arrived, so it is already set at creation.
        assertEquals("Account: ann01", activity.mBinding.qrTips.getText().toString());

        // Polls up to 200 times, 25 ms apart (about 5 s), idling the main looper each round so
        // that work posted by the response can run.
        for (int i = 0; i < 200 && activity.qrBitmap == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        // One more idle after the loop, so that work posted during the last round also runs before
        // the checks.
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.qrBitmap);
        assertTrue(activity.mBinding.qrCode.getDrawable() instanceof BitmapDrawable);
        // requestBody is also passed as the failure message, so a failed check shows what was
        // sent.
        assertTrue(requestBody, requestBody.contains("u-qr"));
    }

    /**
     * Reads the stream to its end in 4096-byte chunks and decodes the collected bytes as UTF-8. An
     * empty body gives an empty string.
     */
    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
