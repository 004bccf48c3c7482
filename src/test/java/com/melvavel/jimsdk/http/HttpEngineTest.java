/*
 * Drives HttpEngine end to end against com.sun.net.httpserver servers on loopback, with the
 * member-info request as the probe. setUp points the saved boot info at the server and calls
 * onTenantChanged. Each network test registers its handlers, calls HttpEngine.prepare after them,
 * and uses send, which issues the request and polls until the listener records a result or an
 * exception. The remaining tests check the OkHttp clients and HttpsManager parameters, asserting
 * that none is HttpsManager's UnSafeTrustManager or UnSafeHostnameVerifier.
 */
package com.melvavel.jimsdk.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melvavel.base.http.api.StsTokenApi;
import com.melvavel.base.utils.SpManager;
import com.melvavel.jimsdk.api.GroupGetMemberInfoApi;
import com.melvavel.jimsdk.dynamic.IDNodeCache;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.http.exception.NoAvailableNodeException;
import com.melvavel.jimsdk.http.exception.ResultException;
import com.melvavel.jimsdk.http.interceptor.TokenExpireInterceptor;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.model.BootInfo;
import com.blankj.utilcode.util.Utils;
import com.doo.lat.LatM;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.dradario.network.entity.RaceOssResultEntity;
import com.dradario.network.https.HttpsManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.http.EasyConfig;
import com.hjq.http.listener.OnHttpListener;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.OkHttpClient;

/**
 * Requests sent through HttpEngine to a loopback server: the envelope comes back to the listener,
 * failures carry the server's message, requests are signed and answers decrypted, an expired token
 * is renewed, and a node that times out is left for the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpEngineTest {

    private static final String TENANT = "tenant-1";
    /**
     * The path the member-info request is expected to hit; every handler here is registered on it
     * except the token-renewal one.
     */
    private static final String MEMBER_PATH = "/biz/groupMember/getMemberByGidUid";

    private HttpServer server;
    /** What the member path answers in the first test. */
    private volatile String answer;

    @Before
    public void setUp() throws IOException {
        // Port 0 picks a free port, and the URL saved below takes it from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setUrl("http://127.0.0.1:" + server.getAddress().getPort());
        config.setTenantCode(TENANT);
        BootInfo bootInfo = new BootInfo();
        bootInfo.setConfigInfo(config);
        SpManager.getInstance().saveBootInfo(bootInfo);
        HttpEngine.onTenantChanged();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        // The length is the byte count, not the string length, so non-ASCII text is sized right;
        // try-with-resources closes the body, which completes the exchange.
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Sends the member api and waits for its listener; returns the result or the failure. */
    private <T> Object send(OnHttpListenerHolder<T> holder) {
        HttpEngine.request(new GroupGetMemberInfoApi().setGroupId("g1").setUserUid("u1"), holder.listener);
        // Up to 250 polls of 20 ms, about 5 seconds, idling the main looper so that a listener
        // call posted to the main thread runs.
        for (int i = 0; i < 250 && holder.outcome.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Interruption becomes an assertion failure, so send needs no checked exception.
                throw new AssertionError(e);
            }
        }
        assertNotNull("no answer reached the listener", holder.outcome.get());
        return holder.outcome.get();
    }

    private static final class OnHttpListenerHolder<T> {
        final AtomicReference<Object> outcome = new AtomicReference<>();
        final OnHttpListener<T> listener;

        OnHttpListenerHolder(OnHttpListener<T> listener) {
            this.listener = listener;
        }
    }

    private OnHttpListenerHolder<HttpData<String>> stringListener() {
        // The listener must refer to the holder built around it, so the holder goes in a
        // one-element array that the anonymous class reads after construction.
        OnHttpListenerHolder<HttpData<String>>[] holder = new OnHttpListenerHolder[1];
        holder[0] = new OnHttpListenerHolder<>(new OnHttpListener<HttpData<String>>() {
            @Override
            public void onSucceed(HttpData<String> result) {
                holder[0].outcome.set(result);
            }

            @Override
            public void onFail(Exception e) {
                holder[0].outcome.set(e);
            }
        });
        return holder[0];
    }

    @Test
    public void answerReachesListener_andBusinessFailureCarriesMessage() {
        // The handler reads answer on each request, so one context serves both sends with
        // different bodies.
        server.createContext(MEMBER_PATH, exchange -> reply(exchange, answer));
        HttpEngine.prepare();

        // The test expects an envelope with code 10000 to reach onSucceed with its data, member-1.
        answer = "{\"code\":10000,\"msg\":\"ok\",\"data\":\"member-1\",\"traceId\":\"t\"}";
        Object ok = send(stringListener());
        assertTrue(String.valueOf(ok), ok instanceof HttpData);
        assertEquals("member-1", ((HttpData<?>) ok).getData());

        // The test expects this code to arrive as a ResultException carrying the server's msg and
        // the whole envelope.
        answer = "{\"code\":41008,\"msg\":\"not a member\",\"traceId\":\"t2\"}";
        Object failure = send(stringListener());
        assertTrue(String.valueOf(failure), failure instanceof ResultException);
        assertEquals("not a member", ((ResultException) failure).getMessage());
        assertEquals(41008, ((ResultException) failure).getHttpData().getCode());
    }

    @Test
    public void requestIsSigned_andEncryptedAnswerIsDecrypted() {
        LatM latM = LatM.getInstance();
        AtomicReference<String> badSign = new AtomicReference<>();
        // The handler recomputes the signature from the tenant, the path without its /biz/ prefix
        // and the request's timestamp header; on a mismatch it records the signature it got and
        // answers a failure.
        server.createContext(MEMBER_PATH, exchange -> {
            long timestamp = Long.parseLong(exchange.getRequestHeaders().getFirst("timestamp"));
            String expected = latM.isv(Utils.getApp(), TENANT, "groupMember/getMemberByGidUid", timestamp);
            if (!expected.equals(exchange.getRequestHeaders().getFirst("signature"))) {
                badSign.set(exchange.getRequestHeaders().getFirst("signature"));
                reply(exchange, "{\"code\":40001,\"msg\":\"bad sign\"}");
                return;
            }
            // The data field is encrypted with the same library the client uses, keyed by the
            // tenant, so the test only gets Ann if the client decrypts the answer.
            String data = latM.ea(Utils.getApp(), "lat.tenant:" + TENANT, "{\"nickname\":\"Ann\"}");
            reply(exchange, "{\"code\":10000,\"msg\":\"ok\",\"data\":\"" + data + "\"}");
        });
        HttpEngine.prepare();

        OnHttpListenerHolder<HttpData<JsonObject>>[] holder = new OnHttpListenerHolder[1];
        holder[0] = new OnHttpListenerHolder<>(new OnHttpListener<HttpData<JsonObject>>() {
            @Override
            public void onSucceed(HttpData<JsonObject> result) {
                holder[0].outcome.set(result);
            }

            @Override
            public void onFail(Exception e) {
                holder[0].outcome.set(e);
            }
        });
        Object outcome = send(holder[0]);
        // null means every request the server saw carried the expected signature.
        assertEquals(null, badSign.get());
        assertTrue(String.valueOf(outcome), outcome instanceof HttpData);
        // String.valueOf turns the data back into JSON text whether it arrives as a parsed object
        // or as a string.
        JsonObject member = JsonParser.parseString(String.valueOf(((HttpData<?>) outcome).getData())).getAsJsonObject();
        assertEquals("Ann", member.get("nickname").getAsString());
    }

    @Test
    public void expiredTokenIsRenewed_andRequestSentAgain() {
        // The stored login carries an old token and a refresh token, the two values the renewal
        // endpoint checks.
        LoginModel login = new LoginModel();
        login.setUserUID("u1");
        login.setToken("old-token");
        login.setRefreshToken("refresh-1");
        SpManager.getInstance().saveLoginInfo(login);
        server.createContext(MEMBER_PATH, exchange -> {
            // Only a request with the renewed token gets data; any other gets the expired-token
            // code.
            boolean valid = "new-token".equals(exchange.getRequestHeaders().getFirst("token"));
            reply(exchange, valid ? "{\"code\":10000,\"msg\":\"ok\",\"data\":\"member-1\"}"
                    : "{\"code\":" + TokenExpireInterceptor.TOKEN_EXPIRED + ",\"msg\":\"token expired\"}");
        });
        server.createContext("/auth/account/v2/autoToken", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            // Renewal succeeds only for user u1 presenting refresh-1, and then returns new-token
            // and refresh-2.
            boolean known = "u1".equals(request.get("userUid").getAsString()) && "refresh-1".equals(request.get("token").getAsString());
            reply(exchange, known ? "{\"code\":10000,\"msg\":\"ok\",\"data\":{\"token\":\"new-token\",\"refreshToken\":\"refresh-2\"}}"
                    : "{\"code\":10001,\"msg\":\"unknown\"}");
        });
        HttpEngine.prepare();

        Object outcome = send(stringListener());
        assertTrue(String.valueOf(outcome), outcome instanceof HttpData);
        assertEquals("member-1", ((HttpData<?>) outcome).getData());
        // The renewed token must also be saved in the login info, not only used for the resent
        // request.
        assertEquals("new-token", SpManager.getInstance().getLoginInfo().getToken());
    }

    private void neverAnswer() {
        server.createContext(MEMBER_PATH, exchange -> {
            // Sleeping a second and then closing without a response outlasts the 300 ms read
            // timeout, so the client times out first.
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ignored) {
            }
            exchange.close();
        });
    }

    private static void shortReadTimeout() {
        // Replaces the client EasyConfig holds with a copy whose reads time out after 300 ms; the
        // tests call it after prepare.
        EasyConfig.getInstance().setClient(EasyConfig.getInstance().getClient().newBuilder()
                .readTimeout(300, TimeUnit.MILLISECONDS).build());
    }

    @Test
    public void timeoutWithoutOtherNodeFailsWithNoAvailableNode() {
        neverAnswer();
        HttpEngine.prepare();
        shortReadTimeout();

        Object outcome = send(stringListener());
        // With no other node known, the test expects the timeout to surface as
        // NoAvailableNodeException.
        assertTrue(String.valueOf(outcome), outcome instanceof NoAvailableNodeException);
    }

    @Test
    public void timeoutFailsOverToNextNode() throws Exception {
        // The saved server never answers; the node list of the app holds a second one that does.
        neverAnswer();
        HttpServer next = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        AtomicInteger nextHits = new AtomicInteger();
        next.createContext(MEMBER_PATH, exchange -> {
            nextHits.incrementAndGet();
            reply(exchange, "{\"code\":10000,\"msg\":\"ok\",\"data\":\"member-1\"}");
        });
        next.start();
        try {
            BootInfo bootInfo = SpManager.getInstance().getBootInfo();
            RaceOssResultEntity ossInfo = new RaceOssResultEntity();
            // The app name set here is the key the node list is stored under below, which ties the
            // second server to this engine's requests.
            ossInfo.setAppName("app-1");
            bootInfo.setOssInfo(ossInfo);
            SpManager.getInstance().saveBootInfo(bootInfo);
            IDNodeCache.setAppContext(Utils.getApp());
            IDNodeCache.getInstance().updateNodes("app-1",
                    Collections.singletonList("http://127.0.0.1:" + next.getAddress().getPort()), 0);
            // Waits up to 5 seconds for the cache's sorted node list to hold the live server
            // before the request goes out.
            for (int i = 0; i < 250 && IDNodeCache.getInstance().getSortedNodes("app-1").isEmpty(); i++) {
                Thread.sleep(20);
            }
            HttpEngine.prepare();
            shortReadTimeout();

            Object outcome = send(stringListener());
            assertTrue(String.valueOf(outcome), outcome instanceof HttpData);
            assertEquals("member-1", ((HttpData<?>) outcome).getData());
            // The second server is hit exactly once, by the request resent after the timeout.
            assertEquals(1, nextHits.get());
        } finally {
            next.stop(0);
        }
    }

    @Test
    public void clientsCheckServerCertificatesByDefault() {
        HttpEngine.prepare();
        // the engine's client and the storage-credential request's client built from it
        for (OkHttpClient client : new OkHttpClient[]{EasyConfig.getInstance().getClient(), new StsTokenApi().getOkHttpClient()}) {
            assertFalse(client.x509TrustManager() instanceof HttpsManager.UnSafeTrustManager);
            assertFalse(client.hostnameVerifier() instanceof HttpsManager.UnSafeHostnameVerifier);
        }
    }

    @Test
    public void preparingTheEngineLeavesOtherHttpsConnectionsCheckingHostNames() {
        HttpEngine.prepare();
        // preparing sets up the HTTPS manager; plain HttpsURLConnections keep the platform's check
        assertFalse(HttpsURLConnection.getDefaultHostnameVerifier() instanceof HttpsManager.UnSafeHostnameVerifier);
    }

    @Test
    public void clientWithTheLocalCertificatesChecksTheServerHostName() {
        HttpsManager.getInstance().initLocalCertificate(Utils.getApp());
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpsManager.getInstance().addOkHttpSSLParam(builder, true);
        assertFalse(builder.build().hostnameVerifier() instanceof HttpsManager.UnSafeHostnameVerifier);
    }

    @Test
    public void clientWithTheRemoteClientCertificateAloneStillChecksTheServerCertificate() throws IOException {
        // Each byte of the raw client certificate becomes two lowercase hex digits, for example
        // byte 10 as 0a; read returns 0 to 255, so no sign extension occurs.
        StringBuilder hex = new StringBuilder();
        try (InputStream in = Utils.getApp().getResources().openRawResource(com.dradario.network.R.raw.client)) {
            for (int b; (b = in.read()) != -1; ) {
                hex.append(String.format("%02x", b));
            }
        }
        // no server certificate url: only the client certificate is given
        HttpsManager.getInstance().initRemoteCertificate(null, hex.toString(), "P12_PASSWORD_PLACEHOLDER");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpsManager.getInstance().addOkHttpSSLParam(builder, false);
        assertFalse(builder.build().x509TrustManager() instanceof HttpsManager.UnSafeTrustManager);
    }

    @Test
    public void sslParamsAskedForBeforeAnyCertificateSetupStillCheckTheServer() {
        // release comes first, so the params are requested with no certificate set up, the state
        // the test's name describes.
        HttpsManager.getInstance().release();
        HttpsManager.SSLParams params = HttpsManager.getInstance().getCurrentHttpsVerifySSLParam(true);
        assertFalse(params.trustManager instanceof HttpsManager.UnSafeTrustManager);
        assertFalse(params.verifier instanceof HttpsManager.UnSafeHostnameVerifier);
    }
}
