/*
 * Server replacement (stubs/server): a navigation node over TCP. It reads one length-delimited Nav.NavMessage
 * (an IMServerListRequest) per connection, as NavigationRequestTask writes it, and answers an
 * IMServerListResponse whose body (IMServerListResponseBody: this server's HTTP and IM endpoints) is
 * encrypted with the app id's key through the client's own DecoderUtil. The app id is the enterprise id the
 * user types: the tenant code of the system config; any other id is answered with 400002.
 */
package com.melvavel.server;

import com.dradario.network.proto.Nav;
import com.dradario.network.util.DecoderUtil;
import com.google.protobuf.ByteString;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class NavServer {

    private final ServerMain server;
    private ServerSocket socket;

    public NavServer(ServerMain server) {
        this.server = server;
    }

    public int start(String host, int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getByName(host));
        Thread thread = new Thread(this::acceptAll, "nav-server");
        thread.setDaemon(true);
        thread.start();
        return socket.getLocalPort();
    }

    public void stop() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
    }

    private void acceptAll() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread thread = new Thread(() -> answer(client), "nav-client");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void answer(Socket client) {
        try (Socket s = client) {
            s.setSoTimeout(10_000);
            Nav.NavMessage request = Nav.NavMessage.parseDelimitedFrom(s.getInputStream());
            if (request == null) {
                return;
            }
            response(request.getImServerListRequest()).writeDelimitedTo(s.getOutputStream());
            s.getOutputStream().flush();
        } catch (Exception e) {
            System.err.println("[server] navigation request failed: " + e);
        }
    }

    Nav.NavMessage response(Nav.IMServerListRequest request) throws Exception {
        Nav.IMServerListResponse.Builder response = Nav.IMServerListResponse.newBuilder()
                .setServerTimestamp(System.currentTimeMillis());
        String appId = request.getAppId();
        if (appId.isEmpty()) {
            response.setStatusCode(400001).setMessage("app id missing");
        } else if (!appId.equals(String.valueOf(server.store.systemConfig.get("tenantCode")))) {
            response.setStatusCode(400002).setMessage("unknown app id");
        } else {
            Nav.IMServerListResponseBody body = Nav.IMServerListResponseBody.newBuilder()
                    .addImEndpoints(endpoint("http-server-001", server.httpPort, "http"))
                    .addImEndpoints(endpoint("im-server-001", server.imPort, "tcp"))
                    .setCacheTtl(3600)
                    .build();
            response.setStatusCode(200000).setMessage("success")
                    .setResponseBody(ByteString.copyFrom(DecoderUtil.encrypt(body.toByteArray(), DecoderUtil.deriveKey(appId))));
        }
        return Nav.NavMessage.newBuilder().setDataType(Nav.NavMessage.DataType.imServerListResp)
                .setImServerListResponse(response).build();
    }

    private Nav.IMServerEndpoint endpoint(String id, int port, String protocol) {
        return Nav.IMServerEndpoint.newBuilder().setServerId(id).setIp(server.host).setPort(port)
                .addProtocols(protocol).setStatus("ACTIVE").setWeight(100).build();
    }
}
