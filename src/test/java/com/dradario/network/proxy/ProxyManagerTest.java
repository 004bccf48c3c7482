/*
 * Drives ProxyManager against loopback servers. Each test saves a config, switches to it and
 * builds an OkHttp client from the manager. The servers' connection counters then show whether
 * requests went through the proxy, went direct or were blocked. ProxyManager is a shared instance,
 * so tearDown switches back to NONE to keep one test's proxy out of the next.
 */
package com.dradario.network.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.dradario.network.LoopbackServers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class ProxyManagerTest {

    @After
    public void tearDown() {
        ProxyManager.getInstance().switchTo(ProxyManager.ProxyType.NONE);
    }

    private static String get(OkHttpClient client, String url) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void socks5ProxyIsSavedAppliedAndCarriesRequestsWithItsCredentials() throws Exception {
        try (LoopbackServers.HttpServer http = new LoopbackServers.HttpServer(request -> new Object[]{200, "pong"});
             LoopbackServers.Socks5Server socks = new LoopbackServers.Socks5Server("user", "pass")) {
            ProxyManager manager = ProxyManager.getInstance();
            manager.updateConfig(ProxyManager.ProxyType.SOCKS5, "127.0.0.1", socks.port(), "user", "pass");
            manager.switchTo(ProxyManager.ProxyType.SOCKS5);

            assertEquals(ProxyManager.ProxyType.SOCKS5, manager.getCurrentConfig().type);
            assertEquals("user", manager.getConfig(ProxyManager.ProxyType.SOCKS5).username);
            assertEquals("pong", get(manager.getOkHttpClientWithProxy(new OkHttpClient()), http.url() + "/ping"));
            // One connection reached the proxy. The HTTP server closes after each reply, so this
            // is one proxied request.
            assertEquals(1, socks.requests);

            // Refused credentials: the request fails instead of going around the proxy.
            manager.updateConfig(ProxyManager.ProxyType.SOCKS5, "127.0.0.1", socks.port(), "user", "bad");
            try {
                get(manager.getOkHttpClientWithProxy(new OkHttpClient()), http.url() + "/ping");
                fail("request must fail with refused credentials");
            } catch (IOException expected) {
            }
            // The target still counts only the first request, so the refused one was not sent
            // directly around the proxy.
            assertEquals(1, http.requests);
        }
    }

    @Test
    public void httpProxyThatRefusesTheCredentialsAnswers407() throws Exception {
        // The fake proxy answers 407 to everything, including a request that carries credentials.
        try (LoopbackServers.HttpServer proxy = new LoopbackServers.HttpServer(request -> new Object[]{407, "denied"})) {
            ProxyManager manager = ProxyManager.getInstance();
            manager.updateConfig(ProxyManager.ProxyType.HTTP, "127.0.0.1", proxy.port(), "user", "bad");
            manager.switchTo(ProxyManager.ProxyType.HTTP);

            // The credentials are offered once; when the proxy still refuses, the caller gets its 407.
            OkHttpClient client = manager.getOkHttpClientWithProxy(new OkHttpClient());
            // Port 1 is never contacted because the proxy answers in its place.
            try (Response response = client.newCall(new Request.Builder().url("http://127.0.0.1:1/ping").build()).execute()) {
                assertEquals(407, response.code());
            }
            // Two connections were made: the first attempt and one retry with credentials. Each
            // 407 closes its connection, so each attempt is counted.
            assertEquals(2, proxy.requests);
        }
    }

    @Test
    public void updateConfigWithNoneWhileAProxyIsActiveGoesDirect() throws Exception {
        try (LoopbackServers.HttpServer http = new LoopbackServers.HttpServer(request -> new Object[]{200, "pong"});
             LoopbackServers.HttpServer proxy = new LoopbackServers.HttpServer(request -> new Object[]{502, "proxied"})) {
            ProxyManager manager = ProxyManager.getInstance();
            manager.updateConfig(ProxyManager.ProxyType.HTTP, "127.0.0.1", proxy.port(), null, null);
            manager.switchTo(ProxyManager.ProxyType.HTTP);
            manager.updateConfig(ProxyManager.ProxyType.NONE, null, 0, null, null);

            assertEquals(ProxyManager.ProxyType.NONE, manager.getCurrentConfig().type);
            assertEquals("pong", get(manager.getOkHttpClientWithProxy(new OkHttpClient()), http.url() + "/ping"));

            // The same sequence is repeated on twin, the ProxyManager of the other package, and
            // checked the same way.
            com.welnetia.network.proxy.ProxyManager twin = com.welnetia.network.proxy.ProxyManager.getInstance();
            twin.updateConfig(ProxyManager.ProxyType.HTTP, "127.0.0.1", proxy.port(), null, null);
            twin.switchTo(ProxyManager.ProxyType.HTTP);
            twin.updateConfig(ProxyManager.ProxyType.NONE, null, 0, null, null);

            assertEquals("pong", get(twin.getOkHttpClientWithProxy(new OkHttpClient()), http.url() + "/ping"));
            // Zero across both managers shows that switching to NONE while HTTP was active took
            // effect in each.
            assertEquals(0, proxy.requests);
        }
    }

    @Test
    public void invalidProxyBlocksEveryRequest() throws Exception {
        try (LoopbackServers.HttpServer http = new LoopbackServers.HttpServer(request -> new Object[]{200, "pong"})) {
            // An empty host and port 0 make the config invalid.
            ProxyConfig invalid = new ProxyConfig(ProxyManager.ProxyType.HTTP, "", 0, "", "");
            try {
                get(ProxyManager.getInstance().getOkHttpClientWithProxy(new OkHttpClient(), invalid), http.url() + "/ping");
                fail("an invalid proxy must not let the request go direct");
            } catch (IOException expected) {
            }
            // The target saw no connection, so the failure was not followed by a direct attempt.
            assertEquals(0, http.requests);
        }
    }
}
