/*
 * Server replacement (stubs/server): the HTTP API the app calls (the /auth/..., /biz/... endpoints), run
 * by ServerMain on a loopback port. Every answer is the app's HttpData envelope
 * {code, msg, data, responseDate, traceId}; code 10000 is success. An API request over HTTP without the
 * client's signature is refused (HTTP 401). The same routes answer the requests
 * that the IM connection tunnels (ImServer hands them to handle()).
 */
package com.melvavel.server;

import com.doo.lat.LatM;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class HttpApi {

    public static final int SUCCESS = 10000;
    public static final int FAIL = 10001;
    public static final int TOKEN_EXPIRED = 10002;

    /** A request as the routes see it: path, the caller's session (or null), and the merged parameters. */
    public static final class Call {
        public final String path;
        public final Map<String, String> headers;
        public final JsonObject params;
        public final Store.User user;
        public final byte[] body;
        /** The caller's IP address (HTTP only). */
        public String remoteAddress;

        Call(String path, Map<String, String> headers, JsonObject params, Store.User user, byte[] body) {
            this.path = path;
            this.headers = headers;
            this.params = params;
            this.user = user;
            this.body = body;
        }

        public String str(String name) {
            JsonElement e = params.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public int integer(String name, int fallback) {
            String s = str(name);
            try {
                return s == null || s.isEmpty() ? fallback : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /** A failure that the envelope carries as its code and message. */
    public static final class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A raw answer that is a byte range of a file (206, with its Content-Range). */
    public static final class Part {
        final byte[] bytes;
        final String range;

        public Part(byte[] bytes, String range) {
            this.bytes = bytes;
            this.range = range;
        }
    }

    public interface Route {
        Object answer(Call call) throws Exception;
    }

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Route> openRoutes = new ConcurrentHashMap<>();
    private final Map<String, Route> rawRoutes = new ConcurrentHashMap<>();
    final Store store;
    final Gson gson = new Gson();
    private final java.util.List<HttpServer> servers = new java.util.concurrent.CopyOnWriteArrayList<>();

    public HttpApi(Store store) {
        this.store = store;
    }

    /** A route that needs a logged-in caller (the "token" header). */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** A route anyone may call (boot, login, register...). */
    public void open(String path, Route route) {
        openRoutes.put(path, route);
    }

    /** A route whose answer is sent as it is (bytes, text or an HTML page), not in the envelope; a path prefix. */
    public void raw(String prefix, Route route) {
        rawRoutes.put(prefix, route);
    }

    /** A route that changes the Store: the Store is saved after each of its answers. */
    public Route saving(Route route) {
        return call -> {
            Object answer = route.answer(call);
            store.save();
            return answer;
        };
    }

    /** Serves every route on the port (0 = a free one); may be called for several ports. */
    public int start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::exchange);
        server.start();
        servers.add(server);
        return server.getAddress().getPort();
    }

    public void stop() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
        servers.clear();
    }

    private void exchange(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        Map<String, String> headers = new ConcurrentHashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
        String path = ex.getRequestURI().getPath();
        byte[] out;
        String type = "application/json;charset=utf-8";
        Part part = null;
        Route raw = rawRoute(path);
        try {
            if (raw != null) {
                Call call = new Call(path, headers, params(ex.getRequestURI().getRawQuery(), headers, body), store.userByToken(headers.get("token")), body);
                call.remoteAddress = ex.getRemoteAddress().getAddress().getHostAddress();
                Object answer = raw.answer(call);
                if (answer instanceof Part) {
                    part = (Part) answer;
                    answer = part.bytes;
                }
                out = answer instanceof byte[] ? (byte[]) answer : String.valueOf(answer).getBytes(StandardCharsets.UTF_8);
                type = answer instanceof byte[] ? "application/octet-stream"
                        : String.valueOf(answer).startsWith("<!DOCTYPE html>") ? "text/html;charset=utf-8" : "text/plain;charset=utf-8";
            } else if (!signed(path, headers)) {
                throw new ApiError(401, "bad signature");
            } else {
                out = handle(path, headers, params(ex.getRequestURI().getRawQuery(), headers, body), body).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            ex.sendResponseHeaders(e.code, -1);
            ex.close();
            return;
        } catch (Exception e) {
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, out.length);
            ex.getResponseBody().write(out);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        if (part != null) {
            ex.getResponseHeaders().set("Content-Range", part.range);
        }
        ex.sendResponseHeaders(part != null ? 206 : 200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * Whether an API request (/biz/..., /auth/...) carries the signature the client makes (LatMHttpUtils.signRequest):
     * LatM.isv over the tenant code, the path without its /biz/ or /auth/ prefix and the "timestamp" header; the
     * system config is signed with a fixed code and path instead. Requests tunnelled over IM are not signed.
     */
    boolean signed(String path, Map<String, String> headers) {
        if (!path.startsWith("/biz/") && !path.startsWith("/auth/")) {
            return true;
        }
        String uri = path.replace("/biz/", "").replace("/auth/", "").replace("/zim-file/", "");
        boolean config = uri.contains("system/v2/getSystemConfig");
        long timestamp;
        try {
            timestamp = Long.parseLong(headers.getOrDefault("timestamp", ""));
        } catch (NumberFormatException e) {
            return false;
        }
        String expected = LatM.getInstance().isv(null, config ? "getSystemConfig" : String.valueOf(store.systemConfig.get("tenantCode")),
                config ? "system/v2/getSystemConfig" : uri, timestamp);
        return expected.equals(headers.get("signature"));
    }

    /** The raw route with the longest prefix of path; the root "/" answers only itself. */
    private Route rawRoute(String path) {
        String best = null;
        for (String prefix : rawRoutes.keySet()) {
            if ((prefix.equals("/") ? path.equals(prefix) : path.startsWith(prefix)) && (best == null || prefix.length() > best.length())) {
                best = prefix;
            }
        }
        return best == null ? null : rawRoutes.get(best);
    }

    /** Answers one API request with the envelope's JSON; used by HTTP and by the IM tunnel. */
    public String handle(String path, Map<String, String> headers, JsonObject params, byte[] body) {
        JsonObject envelope = new JsonObject();
        try {
            Route route = openRoutes.get(path);
            Store.User user = store.userByToken(headers.get("token"));
            if (route == null) {
                route = routes.get(path);
                if (route == null) {
                    throw new ApiError(FAIL, "no such api: " + path);
                }
                if (user == null) {
                    throw new ApiError(TOKEN_EXPIRED, "token expired");
                }
            }
            Object data = route.answer(new Call(path, headers, params, user, body));
            envelope.addProperty("code", SUCCESS);
            envelope.addProperty("msg", "success");
            envelope.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        } catch (ApiError e) {
            envelope.addProperty("code", e.code);
            envelope.addProperty("msg", e.getMessage());
        } catch (Exception e) {
            envelope.addProperty("code", FAIL);
            envelope.addProperty("msg", String.valueOf(e.getMessage()));
        }
        envelope.addProperty("responseDate", String.valueOf(System.currentTimeMillis()));
        envelope.addProperty("traceId", UUID.randomUUID().toString());
        return envelope.toString();
    }

    /** Query string, form or JSON body, merged into one object. */
    static JsonObject params(String query, Map<String, String> headers, byte[] body) {
        JsonObject params = new JsonObject();
        String type = headers.getOrDefault("content-type", "");
        String text = type.contains("octet-stream") ? "" : new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            params = JsonParser.parseString(text).getAsJsonObject();
        } else if (type.contains("x-www-form-urlencoded")) {
            addPairs(params, text);
        }
        addPairs(params, query);
        return params;
    }

    private static void addPairs(JsonObject params, String pairs) {
        if (pairs == null || pairs.isEmpty()) {
            return;
        }
        for (String pair : pairs.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (!params.has(key)) {
                params.addProperty(key, value);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
