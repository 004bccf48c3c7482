/*
 * Starts small loopback servers for tests. Each server binds an ephemeral or given port on the
 * loopback address and accepts connections on a daemon thread. Every connection gets its own
 * thread, which counts it and calls the subclass's serve. Subclasses each implement one exchange:
 * a length-delimited protobuf navigation reply, a key-exchange frame, a single HTTP/1.1 response,
 * or a SOCKS5 handshake followed by a byte relay. Tests construct a server, read port() or url()
 * to configure the client, then close it; closing stops new accepts but leaves connections already
 * being served running.
 */
package com.dradario.network;

import com.dradario.network.proto.Nav;
import com.dradario.network.util.DecoderUtil;
import com.dradario.network.util.SignatureUtils;
import com.google.protobuf.ByteString;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Tiny loopback servers the network tests talk to: a navigation node, an ECDH probe answerer, an
 * HTTP server and a SOCKS5 proxy. Each accepts on its own thread until closed.
 */
public final class LoopbackServers {

    private LoopbackServers() {
    }

    /** A port on which nothing listens. */
    public static int deadPort() throws IOException {
        // Binding port 0 lets the system pick a free port. The socket is closed when the try block
        // ends, so the number comes back with no listener on it, and a server can bind it again
        // later, as the quality test does.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }

    public abstract static class Server implements AutoCloseable {
        final ServerSocket serverSocket;
        /**
         * Counts accepted connections, not protocol messages. It is bumped before serve runs, so a
         * connection that fails inside serve still counts. It is volatile so the test thread sees
         * updates made on connection threads.
         */
        public volatile int requests;

        Server() throws IOException {
            this(0);
        }

        Server(int port) throws IOException {
            serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
            // The accept loop ends once close() closes the server socket: accept then throws, the
            // exception is ignored, and the isClosed check ends the loop.
            Thread thread = new Thread(() -> {
                while (!serverSocket.isClosed()) {
                    try {
                        Socket socket = serverSocket.accept();
                        new Thread(() -> {
                            // Each connection is closed after serve returns or throws. Every
                            // exception is swallowed, so a failing exchange shows up to the client
                            // only as a dropped connection.
                            try (Socket s = socket) {
                                requests++;
                                serve(s);
                            } catch (Exception ignored) {
                            }
                        }).start();
                    } catch (IOException ignored) {
                    }
                }
            });
            // Daemon so that an unclosed server does not keep the test JVM alive.
            thread.setDaemon(true);
            thread.start();
        }

        public int port() {
            return serverSocket.getLocalPort();
        }

        public String address() {
            return "127.0.0.1:" + port();
        }

        abstract void serve(Socket socket) throws Exception;

        @Override
        public void close() throws IOException {
            serverSocket.close();
        }
    }

    /**
     * Navigation node: answers an imServerListReq for appId with the given endpoints, encrypted
     * with the appId's key; another appId gets status 400002, a bad signature 400001.
     */
    public static final class NavServer extends Server {
        final String appId;
        public final List<Nav.IMServerEndpoint> endpoints = new ArrayList<>();
        final List<String> fallbackDomestic = new ArrayList<>();

        public NavServer(String appId) throws IOException {
            this.appId = appId;
        }

        public NavServer endpoint(String serverId, int port, String... protocols) {
            Nav.IMServerEndpoint.Builder builder = Nav.IMServerEndpoint.newBuilder().setServerId(serverId)
                    .setIp("127.0.0.1").setPort(port).setWeight(1).setStatus("ACTIVE");
            for (String protocol : protocols) {
                builder.addProtocols(protocol);
            }
            endpoints.add(builder.build());
            return this;
        }

        @Override
        void serve(Socket socket) throws Exception {
            // Reads exactly one length-delimited NavMessage and handles only its server-list
            // request.
            Nav.NavMessage request = Nav.NavMessage.parseDelimitedFrom(socket.getInputStream());
            Nav.IMServerListRequest req = request.getImServerListRequest();
            // The plain text is rebuilt from the request's own fields and signed here, so the
            // check passes only when the client signed the same fields in the order buildPlainText
            // uses.
            String plain = SignatureUtils.buildPlainText(req.getAppId(), req.getAppTypeValue(), req.getClientVersion(),
                    req.getRegion(), req.getDeviceType(), req.getTimestamp(), req.getNonce());
            Nav.IMServerListResponse.Builder response = Nav.IMServerListResponse.newBuilder()
                    .setServerTimestamp(System.currentTimeMillis());
            // The signature is checked before the appId, so a request with both a bad signature
            // and a foreign appId gets 400001.
            if (!SignatureUtils.sign(plain).equals(req.getSignature())) {
                response.setStatusCode(400001).setMessage("bad signature");
            } else if (!appId.equals(req.getAppId())) {
                response.setStatusCode(400002).setMessage("unknown app");
            } else {
                Nav.IMServerListResponseBody body = Nav.IMServerListResponseBody.newBuilder()
                        .setCacheTtl(300)
                        .addAllImEndpoints(endpoints)
                        .setMeta(Nav.NavigationMeta.newBuilder().setNavVersion("1")
                                .setConfig(Nav.NavigationConfig.newBuilder().setEnableNetworkDetect(true)))
                        .setFallbackEndpoints(Nav.FallbackEndpoints.newBuilder().addAllDomestic(fallbackDomestic))
                        .build();
                // The body is encrypted with a key derived from this server's appId, which equals
                // the request's in this branch; the client must derive the same key to read the
                // endpoints.
                byte[] sealed = DecoderUtil.encrypt(body.toByteArray(), DecoderUtil.deriveKey(appId));
                response.setStatusCode(200000).setMessage("ok").setResponseBody(ByteString.copyFrom(sealed));
            }
            // The reply is written length-delimited, matching how the request was read.
            Nav.NavMessage.newBuilder().setDataType(Nav.NavMessage.DataType.imServerListResp)
                    .setImServerListResponse(response).build().writeDelimitedTo(socket.getOutputStream());
            socket.getOutputStream().flush();
        }
    }

    /**
     * IM TCP endpoint for the ECDH probe: reads [len][noiseLen][public key][noise] and answers
     * with its own P-256 public key in the same frame.
     */
    public static final class EcdhServer extends Server {
        public EcdhServer() throws IOException {
        }

        public EcdhServer(int port) throws IOException {
            super(port);
        }

        @Override
        void serve(Socket socket) throws Exception {
            // Only the leading unsigned 16-bit length is interpreted. The rest of the client frame
            // is read and discarded, so the client's key is never used.
            DataInputStream in = new DataInputStream(socket.getInputStream());
            int length = in.readUnsignedShort();
            in.readFully(new byte[length]);
            // A fresh P-256 key pair is made per connection. getEncoded gives the X.509
            // SubjectPublicKeyInfo DER form, 91 bytes for this curve.
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            byte[] key = generator.generateKeyPair().getPublic().getEncoded();
            // The frame goes out in one write, as one segment: the client's handler reads each
            // arrival as a whole frame, and a split frame would leave the probe waiting out its timeout.
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(frame);
            // The length covers the 2-byte noise length plus the key, not itself. With a 91-byte
            // key it is 93, followed by a zero noise length and the key, with no noise bytes.
            out.writeShort(2 + key.length);
            out.writeShort(0);
            out.write(key);
            // Disables Nagle's algorithm so the single write leaves at once instead of waiting to
            // be coalesced.
            socket.setTcpNoDelay(true);
            socket.getOutputStream().write(frame.toByteArray());
            socket.getOutputStream().flush();
            // Held open until the client closes, as an IM server would.
            while (socket.getInputStream().read() != -1) {
                Thread.yield();
            }
        }
    }

    /** HTTP/1.1 request as the handler sees it. */
    public static final class HttpRequest {
        public String method;
        public String target;
        /**
         * Header names are stored trimmed and lower-cased, so lookups must use lower-case keys
         * such as content-length. A repeated header keeps only its last value.
         */
        public final Map<String, String> headers = new HashMap<>();
        public String body;
    }

    /** Minimal HTTP/1.1 server: one request per connection; the handler gives status and body. */
    public static final class HttpServer extends Server {
        /**
         * The handler returns two elements: index 0 is the status, written as given into the
         * status line, and index 1 is the body, which must be a String.
         */
        final Function<HttpRequest, Object[]> handler;

        public HttpServer(Function<HttpRequest, Object[]> handler) throws IOException {
            this.handler = handler;
        }

        public String url() {
            return "http://" + address();
        }

        @Override
        void serve(Socket socket) throws Exception {
            InputStream in = socket.getInputStream();
            HttpRequest request = new HttpRequest();
            // The request line is split on single spaces. A line with fewer than two parts throws,
            // which drops the connection without a reply.
            String[] requestLine = readLine(in).split(" ");
            request.method = requestLine[0];
            request.target = requestLine[1];
            // Headers end at the first empty line, and end of stream also yields an empty line. A
            // header line without a colon makes substring throw.
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                request.headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
            }
            // Without Content-Length the body is empty. With it, the body is read fully, so a
            // short body blocks until the client sends the rest or closes.
            int length = Integer.parseInt(request.headers.getOrDefault("content-length", "0"));
            byte[] body = new byte[length];
            // Up to here the stream was read byte by byte with no buffer in front, so no body
            // bytes were consumed while reading the headers.
            new DataInputStream(in).readFully(body);
            request.body = new String(body, StandardCharsets.UTF_8);
            Object[] answer = handler.apply(request);
            // Content-Length is the UTF-8 byte count, not the character count: "pong" gives 4.
            byte[] content = ((String) answer[1]).getBytes(StandardCharsets.UTF_8);
            OutputStream out = socket.getOutputStream();
            // The reason phrase is a fixed X whatever the status. Connection: close matches one
            // request per connection, so each client request opens a new connection and adds one
            // to requests.
            out.write(("HTTP/1.1 " + answer[0] + " X\r\nContent-Type: application/json\r\nContent-Length: "
                    + content.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(content);
            out.flush();
        }

        private static String readLine(InputStream in) throws IOException {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            int c;
            // Stops at LF or end of stream and drops every CR, so both CRLF and bare LF endings
            // work. At end of stream the partial line is returned.
            while ((c = in.read()) != -1 && c != '\n') {
                if (c != '\r') {
                    line.write(c);
                }
            }
            return line.toString("US-ASCII");
        }
    }

    /** SOCKS5 proxy with username/password authentication, relaying to loopback targets. */
    public static final class Socks5Server extends Server {
        final String user;
        final String password;

        public Socks5Server(String user, String password) throws IOException {
            this.user = user;
            this.password = password;
        }

        @Override
        void serve(Socket socket) throws Exception {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            // The greeting's version byte and offered methods are read and ignored. The reply 5, 2
            // always selects SOCKS5 username/password authentication.
            in.readUnsignedByte();
            in.readFully(new byte[in.readUnsignedByte()]);
            out.write(new byte[]{5, 2});
            // In the subnegotiation the version byte is skipped, then a length-prefixed username
            // and password are read, each at most 255 bytes since the length is one byte.
            in.readUnsignedByte();
            byte[] name = new byte[in.readUnsignedByte()];
            in.readFully(name);
            byte[] pass = new byte[in.readUnsignedByte()];
            in.readFully(pass);
            boolean ok = user.equals(new String(name, StandardCharsets.UTF_8))
                    && password.equals(new String(pass, StandardCharsets.UTF_8));
            // Status 0 accepts and 1 refuses. On refusal serve returns and the connection is
            // closed, so the client never reaches the target.
            out.write(new byte[]{1, (byte) (ok ? 0 : 1)});
            if (!ok) {
                return;
            }
            // Version, command and reserved byte are skipped, so every command is treated as
            // connect.
            in.readFully(new byte[3]);
            int type = in.readUnsignedByte();
            // Address type 1 is IPv4 (4 bytes) and 4 is IPv6 (16 bytes). Any other type, 3 being a
            // domain name, reads a one-byte length first.
            byte[] address = new byte[type == 1 ? 4 : type == 4 ? 16 : in.readUnsignedByte()];
            in.readFully(address);
            int port = in.readUnsignedShort();
            String host = type == 3 ? new String(address, StandardCharsets.UTF_8) : InetAddress.getByAddress(address).getHostAddress();
            // If the target refuses, the Socket constructor throws before any reply is sent, so
            // the client sees the connection close rather than a failure reply.
            try (Socket target = new Socket(host, port)) {
                out.write(new byte[]{5, 0, 0, 1, 127, 0, 0, 1, 0, 0});
                out.flush();
                // The target-to-client direction runs on its own thread while this thread copies
                // client to target. The join waits at most 5 s for that direction before both
                // sockets close.
                Thread back = new Thread(() -> pipe(target, socket));
                back.start();
                pipe(socket, target);
                back.join(5000);
            }
        }

        private static void pipe(Socket from, Socket to) {
            try {
                InputStream in = from.getInputStream();
                OutputStream out = to.getOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    out.flush();
                }
                // Half-closes the destination once the source ends, so the peer sees end of stream
                // while the opposite direction can still finish.
                to.shutdownOutput();
            } catch (IOException ignored) {
            }
        }
    }
}
