/*
 * Runs one navigation request against a single node as a race task and turns the reply into an
 * IMServerListEntity. It opens a TCP socket, either directly or through a SOCKS5 proxy taken from
 * ProxyManager, then writes one length-prefixed NavMessage holding a signed IMServerListRequest
 * and reads one length-prefixed NavMessage back. execute drives the whole flow: buildNavMessage
 * and generateSignature prepare the request, connectThroughSocks5 with buildSocksAddress and
 * readFully does the proxy handshake, and parseResponse, decryptResponseBody and the two throw
 * helpers either build the entity or throw the result of updateConnectError. The socket field is
 * shared by execute, closeSocket and cancel, so cancel can close it while execute is blocked on
 * IO. statusCode keeps the last business code that parseResponse saw, for callers to read after
 * the run.
 */
package com.dradario.network.race;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.google.protobuf.ByteString;
import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.entity.NavigationNodeEntity;
import com.dradario.network.proto.Nav;
import com.dradario.network.proxy.ProxyConfig;
import com.dradario.network.proxy.ProxyManager;
import com.dradario.network.race.base.BaseRaceTask;
import com.dradario.network.race.base.RaceFailure;
import com.dradario.network.util.DecoderUtil;
import com.dradario.network.util.SignatureUtils;
import com.drasano.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 单个导航节点请求任务
 */
public class NavigationRequestTask extends BaseRaceTask<IMServerListEntity> {

    /**
     * Target node: its IP and port are the connection endpoint, and its address string is the task
     * tag and appears in every log line and error message.
     */
    public final NavigationNodeEntity node;
    public final String appId;
    public final String region;
    /**
     * Chooses between ProxyManager's inner config and its current config when execute connects.
     */
    public final boolean useInnerProxy;
    /**
     * Created anew by each execute call; it is a mutable field so that cancel and closeSocket can
     * close it while a read or write in execute is blocked.
     */
    public Socket socket;
    /**
     * Set only by parseResponse, so it stays 0 when the connection or the request fails before a
     * response is parsed.
     */
    public int statusCode;


    /**
     * 构造函数
     *
     * @param appId         应用 ID
     * @param node          导航节点信息
     * @param region        区域
     * @param useInnerProxy 是否使用内置代理
     * @param priority      优先级
     * @param errorEntity  错误实体
     */
    public NavigationRequestTask(String appId, NavigationNodeEntity node, String region, boolean useInnerProxy, int priority, ConnectErrorEntity errorEntity) {
        super(priority, errorEntity);
        this.appId = appId;
        this.node = node;
        this.region = region;
        this.useInnerProxy = useInnerProxy;
    }

    @Override
    public String getTag() {
        // The node address doubles as the task tag, so two tasks for the same node share a tag.
        return node.getAddress();
    }

    @Override
    public IMServerListEntity execute() throws Exception {
        Logger.discard(TAG, "Navigation Request: " + node.getAddress());
        // 构建请求消息
        Nav.NavMessage requestMessage = buildNavMessage();
        // Connection phase: any failure here, including a failed SOCKS5 handshake, closes the
        // socket and is rethrown as a connect error, so the request phase only ever starts on a
        // connected socket.
        try {
            String host = node.getIp();
            int port = node.getPort();
            // 选择代理配置：内置或当前
            ProxyConfig proxyConfig = useInnerProxy
                    ? ProxyManager.getInstance().getInnerConfig()
                    : ProxyManager.getInstance().getCurrentConfig();

            // 使用代理连接 TCP 或直连
            if (proxyConfig.type == ProxyManager.ProxyType.SOCKS5) {
                // In SOCKS5 mode the TCP connect goes to the proxy host, not the node; the node's
                // host and port are sent only inside the handshake.
                socket = new Socket();
                SocketAddress proxyAddr = new InetSocketAddress(proxyConfig.host, proxyConfig.port);
                // TimeUnit converts 10 seconds to 10000 ms for the connect timeout.
                int connectTimeout = (int) TimeUnit.SECONDS.toMillis(10);
                socket.connect(proxyAddr, connectTimeout);
                // The read timeout must be set before the handshake, so a proxy that never answers
                // fails after 10 s instead of blocking readFully for good.
                socket.setSoTimeout(10 * 1000);
                // 执行 SOCKS5 握手
                connectThroughSocks5(host, port, proxyConfig.username, proxyConfig.password);
            } else {
                // Any proxy type other than SOCKS5 takes this direct path to the node's IP and
                // port.
                socket = new Socket();
                SocketAddress serverAddr = new InetSocketAddress(host, port);
                int connectTimeout = (int) TimeUnit.SECONDS.toMillis(10);
                socket.connect(serverAddr, connectTimeout);
            }
            // 设置超时
            socket.setSoTimeout(10 * 1000);
            Logger.discard(TAG, "TCP connection established, node=" + node.getAddress());


        } catch (Exception e) {
            // 连接失败后关闭 socket
            closeSocket();
            // The caught exception survives only as text inside the message, not as a cause.
            throw updateConnectError("00", "Failed to connect to navigation node, node=" + node.getAddress()
                    + ", useInnerProxy=" + useInnerProxy + ", e=" + e);
        }

        // Declared outside the try so that it can still be read after the streams are closed.
        Nav.NavMessage responseMessage;
        // Closing a socket stream also closes the socket itself. closeSocket in the finally block
        // then finds it closed and skips it.
        try (OutputStream outputStream = socket.getOutputStream();
             InputStream inputStream = socket.getInputStream()) {

            // 发送请求 (使用 writeDelimitedTo 写入长度前缀)
            requestMessage.writeDelimitedTo(outputStream);
            // writeDelimitedTo puts the message's varint length in front of it. parseDelimitedFrom
            // below expects the node to reply with the same framing.
            outputStream.flush();
            Logger.discard(TAG, "Request sent to navigation node=" + node.getAddress());

            // 读取响应 (使用 parseDelimitedFrom 读取长度前缀)
            responseMessage = Nav.NavMessage.parseDelimitedFrom(inputStream);
            Logger.discard(TAG, "Response received from navigation node=" + node.getAddress());

        } catch (SocketTimeoutException e) {
            // Raised when the node sends nothing within the 10 s read timeout set during the
            // connection phase.
            throw updateConnectError("00", "Socket timeout, node=" + node.getAddress());
        } catch (SocketException e) {
            // 检查是否是主动关闭 (cancel 导致的)
            if ("socket closed".equalsIgnoreCase(e.getMessage()) || "connection reset".equalsIgnoreCase(e.getMessage())) {
                // A message of "socket closed" or "connection reset", compared ignoring case, is
                // treated as a cancellation, for example after cancel closed the socket, and is
                // passed with false as a third argument. Every other socket error takes the
                // general branch below.
                throw updateConnectError("00", "Connection cancelled, node=" + node.getAddress(), false);
            }
            throw updateConnectError("00", "Socket exception, node=" + node.getAddress() + ", e=" + e);
        } catch (Exception e) {
            throw updateConnectError("00", "Request failed, node=" + node.getAddress() + ", e=" + e);
        } finally {
            closeSocket();
        }

        // parseDelimitedFrom returns null when the stream ends before any message starts. This is
        // how a node that closes the connection without answering shows up.
        if (responseMessage == null) {
            throw updateConnectError("00", "Connection closed without response, node=" + node.getAddress());
        }
        // 检查响应类型
        if (responseMessage.getDataType() != Nav.NavMessage.DataType.imServerListResp) {
            // Only imServerListResp is accepted; any other DataType in the NavMessage wrapper is
            // turned into an error.
            throw updateConnectError("00", "Unexpected response type, node=" + node.getAddress() + ", dataType=" + responseMessage.getDataType());
        }
        // 解析并返回结果
        return parseResponse(responseMessage.getImServerListResponse());
    }

    /**
     * 执行 SOCKS5 握手
     *
     * @param targetHost 目标导航节点主机名
     * @param targetPort 目标导航节点端口
     * @param username   SOCKS5 用户名 (可为 null)
     * @param password   SOCKS5 密码 (可为 null)
     * @throws IOException SOCKS5 握手失败
     */
    public final void connectThroughSocks5(String targetHost, int targetPort, String username, String password)
            throws IOException {
        // The streams come from the proxy socket that is already connected. They are not closed
        // here, so execute goes on to use the same socket to reach the node.
        OutputStream out = socket.getOutputStream();
        InputStream in = socket.getInputStream();

        // ===== 第 1 步：发送方法选择请求 =====
        // 支持两种方法：无认证 (0x00) 和用户名密码 (0x02)
        byte[] methodRequest = new byte[4];
        methodRequest[0] = 0x05; // VER: SOCKS5
        methodRequest[1] = 0x02; // NMETHODS: 2 种方法
        methodRequest[2] = 0x00; // METHOD: 无认证
        methodRequest[3] = 0x02; // METHOD: 用户名密码认证
        // The greeting bytes are 05 02 00 02. The proxy picks one of the two offered methods and
        // answers with two bytes, the version and the chosen method.
        out.write(methodRequest);
        out.flush();

        // 读取服务器选择的方法
        byte[] methodResponse = new byte[2];
        readFully(in, methodResponse);
        // A reply that does not start with version 5 aborts the handshake before any credentials
        // are sent.
        if (methodResponse[0] != 0x05) {
            throw new IOException("Invalid SOCKS version: " + methodResponse[0]);
        }

        // ===== 第 2 步：如有需要，进行用户名密码认证 (RFC 1929) =====
        if (methodResponse[1] == 0x02) {
            // 服务器要求用户名密码认证
            if (username == null || password == null) {
                throw new IOException("SOCKS5 proxy requires authentication but no credentials provided");
            }
            byte[] usernameBytes = username.getBytes("UTF-8");
            byte[] passwordBytes = password.getBytes("UTF-8");
            // Layout is 01, username length, username, password length, password. For example,
            // user "ab" and password "xyz" give 3 + 2 + 3 = 8 bytes: 01 02 a b 03 x y z.
            byte[] authData = new byte[3 + usernameBytes.length + passwordBytes.length];
            int idx = 0;
            authData[idx++] = 0x01; // VER: 认证子版本
            authData[idx++] = (byte) usernameBytes.length; // 用户名长度
            System.arraycopy(usernameBytes, 0, authData, idx, usernameBytes.length);
            idx += usernameBytes.length;
            authData[idx++] = (byte) passwordBytes.length; // 密码长度
            System.arraycopy(passwordBytes, 0, authData, idx, passwordBytes.length);
            out.write(authData);
            out.flush();
            // 读取认证响应
            byte[] authResponse = new byte[2];
            readFully(in, authResponse);
            // The reply is a sub-version of 1 followed by a status. Any status other than 0 counts
            // as a rejection, and the raw status byte goes into the message.
            if (authResponse[0] != 0x01) {
                throw new IOException("Invalid SOCKS5 authentication version: " + authResponse[0]);
            }
            if (authResponse[1] != 0x00) {
                throw new IOException("SOCKS5 authentication failed: " + authResponse[1]);
            }
        } else if (methodResponse[1] != 0x00) {
            // 不是无认证
            throw new IOException("Unsupported SOCKS5 method: " + methodResponse[1]);
        }

        // ===== 第 3 步：发送连接请求 =====
        // 能解析为 IP 时使用 IP 地址，否则使用域名 (ATYP=0x03)
        byte[] connectRequest = buildSocksAddress(targetHost, targetPort);
        out.write(connectRequest);
        out.flush();

        // 读取连接响应
        byte[] connectResponse = new byte[10]; // 最小长度: IPv4 响应
        // Only the 4-byte header VER REP RSV ATYP is read at first, because the length of the
        // bound address depends on ATYP. The 10-byte buffer only ever holds those 4 bytes.
        readFully(in, connectResponse, 0, 4);
        // REP must be 0 for success; any other reply code is reported as its raw byte.
        if (connectResponse[0] != 0x05 || connectResponse[1] != 0x00) {
            throw new IOException("SOCKS5 connection failed: " + connectResponse[1]);
        }

        // 跳过剩余的响应 (地址 + 端口)
        int addrType = connectResponse[3];
        int remainingBytes;
        switch (addrType) {
            case 0x01: // IPv4
                remainingBytes = 4 + 2;
                break;
            case 0x03: // 域名
                // 需要读取长度字节
                byte[] lenByte = new byte[1];
                readFully(in, lenByte);
                // The domain form is a one-byte length, then the name, then two port bytes. The &
                // 0xFF keeps lengths above 127 positive: a length byte of 0xC8 gives 200 + 2 = 202
                // bytes to skip.
                remainingBytes = (lenByte[0] & 0xFF) + 2;
                break;
            case 0x04: // IPv6
                remainingBytes = 16 + 2;
                break;
            default:
                throw new IOException("Unsupported SOCKS5 address type: " + addrType);
        }
        // 读取剩余字节
        byte[] temp = new byte[remainingBytes];
        // The bound address and port are read and thrown away. This leaves the stream at the first
        // byte coming from the node, which the delimited protobuf read relies on.
        readFully(in, temp);

        // SOCKS5 代理已将管道建立到目标服务器
        // socket 现在实际上已连接到导航节点
    }

    /**
     * 构建 SOCKS5 连接请求字节
     *
     * @param host 目标主机 (IP 地址或域名)
     * @param port 目标端口
     * @return SOCKS5 连接请求字节
     * @throws IOException 构建失败
     */
    public final byte[] buildSocksAddress(String host, int port) throws IOException {
        byte[] hostBytes;
        int addrType;

        try {
            // getByName parses a literal IP without a lookup and tries to resolve a name. A name
            // that resolves is sent as raw IP bytes, so only a name that fails to resolve, or some
            // other exception, falls through to the domain form.
            InetAddress addr = InetAddress.getByName(host);
            hostBytes = addr.getAddress();
            if (hostBytes.length == 4) {
                addrType = 0x01; // IPv4
            } else if (hostBytes.length == 16) {
                addrType = 0x04; // IPv6
            } else {
                // The catch below catches this too, so an address of any other length also falls
                // back to the domain form.
                throw new IOException("Unsupported IP address length");
            }
        } catch (Exception e) {
            // 使用域名
            hostBytes = host.getBytes("UTF-8");
            byte[] addrBytes = new byte[1 + hostBytes.length];
            addrBytes[0] = (byte) hostBytes.length;
            System.arraycopy(hostBytes, 0, addrBytes, 1, hostBytes.length);
            hostBytes = addrBytes;
            addrType = 0x03; // 域名
        }
        // 构建完整请求: VER + CMD + RSV + ATYP + DST.ADDR + DST.PORT
        byte[] request = new byte[4 + hostBytes.length + 2];
        request[0] = 0x05;    // VER: SOCKS5
        request[1] = 0x01;    // CMD: 建立连接
        request[2] = 0x00;    // RSV: 保留字段
        request[3] = (byte) addrType; // ATYP: 地址类型

        int offset = 4;
        System.arraycopy(hostBytes, 0, request, offset, hostBytes.length);
        offset += hostBytes.length;
        // The port is written big-endian. 8080 is 0x1F90, so the bytes are 0x1F then 0x90, and
        // each byte cast keeps only the low 8 bits.
        request[offset] = (byte) (port >> 8);   // 端口高字节
        request[offset + 1] = (byte) port;      // 端口低字节

        return request;
    }

    /**
     * 从输入流中读取所有字节
     *
     * @param in     输入流
     * @param buffer 目标缓冲区
     * @throws IOException 读取失败或提前结束
     */
    public final void readFully(InputStream in, byte[] buffer) throws IOException {
        readFully(in, buffer, 0, buffer.length);
    }

    /**
     * 从偏移量开始读取指定数量的字节
     */
    public final void readFully(InputStream in, byte[] buffer, int offset, int length) throws IOException {
        // InputStream.read may return fewer bytes than asked for, so the loop runs until length
        // bytes have arrived. A -1 before that means the peer closed the stream partway through.
        int totalRead = 0;
        while (totalRead < length) {
            int read = in.read(buffer, offset + totalRead, length - totalRead);
            if (read == -1) {
                throw new IOException("Unexpected end of stream");
            }
            totalRead += read;
        }
    }

    /**
     * 取消当前任务，关闭 socket 以中断阻塞的 IO 操作
     */
    @Override
    public void cancel() {
        // Only closes the socket. A blocked read or write in execute then fails with a
        // SocketException, which execute reports as a cancellation when its message matches.
        // Before execute has created a socket, this does nothing.
        if (socket != null && !socket.isClosed()) {
            try {
                socket.close();
                Logger.discard(TAG, "Socket cancelled, node=" + node.getAddress());
            } catch (Exception e) {
                Logger.discard(TAG, "Failed to cancel socket, e=" + e.getMessage());
            }
        }
    }

    /**
     * 构建 NavMessage 请求
     *
     * @return 包装的请求消息
     * @throws Exception 构建异常
     */
    public final Nav.NavMessage buildNavMessage() throws Exception {
        // 获取应用版本
        String clientVersion = AppUtils.getAppVersionName() + " " + AppUtils.getAppVersionCode();
        // 当前时间戳 (毫秒)
        long timestamp = System.currentTimeMillis();
        // 数据类型常量，表示普通模式
        Nav.IMServerListRequest.DataType appType = Nav.IMServerListRequest.DataType.COMMON;
        // 设备类型
        String deviceType = "android";
        // 生成随机 nonce
        String token = SignatureUtils.generateNonce();
        // 构建此接口的请求结构
        Nav.IMServerListRequest.Builder builder = Nav.IMServerListRequest.newBuilder()
                .setAppId(appId)
                .setAppType(appType)
                .setClientVersion(clientVersion)
                .setRegion(region)
                .setTimestamp(timestamp)
                .setDeviceType(deviceType)
                .setNonce(token);
        // The signature below covers appId, the appType number, clientVersion, region, deviceType,
        // timestamp and nonce, but not sdkVersion. The builder and generateSignature take the same
        // local variables, so changing a signed field means changing it in both places.
        String sdkVersion = "1.0.0";
        if (!TextUtils.isEmpty(sdkVersion)) {
            builder.setSdkVersion(sdkVersion);
        }
        // 生成签名
        String signature = generateSignature(
                appId, // 应用 ID
                appType.getNumber(), // 数据类型
                clientVersion, // 客户端版本
                region, // 区域
                deviceType, // 设备类型
                timestamp, // 时间戳
                token // nonce
        );

        // generateSignature returns an empty string on failure, and then the request goes out
        // without a signature field.
        if (!TextUtils.isEmpty(signature)) {
            builder.setSignature(signature);
        }
        // 构建请求，设置到包装器中
        Nav.IMServerListRequest request = builder.build();
        // The request is wrapped in a NavMessage of type imServerListReq; execute accepts only a
        // reply wrapper of type imServerListResp.
        Nav.NavMessage navMessage = Nav.NavMessage.newBuilder()
                .setDataType(Nav.NavMessage.DataType.imServerListReq)
                .setImServerListRequest(request)
                .build();
        return navMessage;
    }

    /**
     * 生成请求签名
     *
     * @param appId         应用 ID
     * @param appType       数据类型
     * @param clientVersion 客户端版本
     * @param region        区域
     * @param deviceType    设备类型
     * @param timestamp     时间戳
     * @param nonce         随机 nonce
     * @return 签名字符串
     */
    public final String generateSignature(
            String appId,
            int appType,
            String clientVersion,
            String region,
            String deviceType,
            long timestamp,
            String nonce) {
        // SignatureUtils first builds the plain text from the fields and then signs it. An empty
        // plain text or any exception gives an empty string instead of a thrown exception, so
        // buildNavMessage can still build the request.
        try {
            // 1. 生成明文
            String plainText = SignatureUtils.buildPlainText(appId, appType, clientVersion, region, deviceType, timestamp, nonce);
            Logger.discard(TAG, "plainText= " + plainText);

            if (TextUtils.isEmpty(plainText)) {
                Logger.noticeWithTag(TAG, "generateSignature failed: plainText is empty");
                return "";
            }

            // 2. 加密生成签名
            String signature = SignatureUtils.sign(plainText);
            Logger.discard(TAG, "generateSignature success");
            return signature;

        } catch (Exception e) {
            Logger.traceWithTag(TAG, "generateSignature failed, e=" + e);
            return "";
        }
    }

    /**
     * 使用 appId 解密响应体内容
     *
     * @param encryptedBody 加密的响应体
     * @return 解密后的 IMServerListResponseBody，失败返回 null
     */
    public final Nav.IMServerListResponseBody decryptResponseBody(ByteString encryptedBody) {
        // The key comes from DecoderUtil.deriveKey with appId as its only input. Null or empty
        // decrypted bytes, and any exception from decrypt or parseFrom, return null, which
        // parseResponse turns into error code 03.
        try {
            // 1. 取出加密字节
            byte[] encryptedBytes = encryptedBody.toByteArray();
            // 2. 获取解密密钥，使用 appId
            byte[] decryptKey = DecoderUtil.deriveKey(appId);
            // 3. 解密
            byte[] decryptedBytes = DecoderUtil.decrypt(encryptedBytes, decryptKey);

            if (decryptedBytes == null || decryptedBytes.length <= 0) {
                Logger.noticeWithTag(TAG, "decryptResponseBody failed: decryption failed");
                return null;
            }
            // 4. Protobuf 反序列化
            Nav.IMServerListResponseBody body = Nav.IMServerListResponseBody.parseFrom(decryptedBytes);
            Logger.discard(TAG, "decryptResponseBody success");
            return body;
        } catch (Exception e) {
            Logger.traceWithTag(TAG, "decryptResponseBody failed, e=" + e);
            return null;
        }
    }

    /**
     * 解析成功响应
     *
     * @param response protobuf 响应
     * @return 响应实体
     */
    public final IMServerListEntity parseResponse(Nav.IMServerListResponse response) throws Exception {
        // Guards a null argument from any caller; execute passes the result of the response
        // getter.
        if (response == null) {
            throw updateConnectError("00", "Response is null, node=" + node.getAddress());
        }
        // 提取多个返回字段
        int statusCode = response.getStatusCode(); // 业务状态码
        String message = response.getMessage(); // 响应信息
        // Stored before any status check, so getStatusCode still reports the code when this method
        // goes on to throw.
        this.statusCode = statusCode;
        Logger.discard(TAG, "parseResponse, statusCode=" + statusCode + ", message=" + message + ", node=" + node.getAddress());

        // 根据后端状态码判断结果
        // 200000 = 业务成功

        if (statusCode == 200000) {
            Logger.discard(TAG, "Navigation Request SUCCESS: " + node.getAddress());
        }
        // 客户端错误 (4xxxxx): 参数错误或客户端问题
        else if (statusCode >= 400000 && statusCode < 500000) {
            throwClientError(statusCode, message);
        }
        // 服务端错误 (5xxxxx): 导航服务自身处理失败
        else if (statusCode >= 500000 && statusCode < 600000) {
            throwServerError(statusCode, message);
        }
        // 未知状态码，视为服务端问题
        else {
            throw updateConnectError("00", "Unknown error code, statusCode=" + statusCode + ", message=" + message + ", node=" + node.getAddress());
        }

        // 检查响应体
        if (response.getResponseBody() == null || response.getResponseBody().isEmpty()) {
            // A protobuf bytes getter returns an empty ByteString when the field is unset, so the
            // isEmpty check is what catches a missing body.
            throw updateConnectError("02", "parseResponse failed, body is null, node=" + node.getAddress());
        }
        // 解密响应体
        Nav.IMServerListResponseBody responseBody = decryptResponseBody(response.getResponseBody());
        if (responseBody == null) {
            throw updateConnectError("03", "Failed to decrypt response body, node=" + node.getAddress());
        }
        // 构建响应实体
        IMServerListEntity entity = new IMServerListEntity();
        entity.setAppId(appId);
        // The cache TTL comes from the decrypted body, while the server timestamp comes from the
        // outer unencrypted response.
        entity.setCacheTtl(responseBody.getCacheTtl()); // TTL
        entity.setServerTimestamp(response.getServerTimestamp()); // 服务器时间戳
        List<IMServerListEntity.IMServerEndpoint> imServers = new ArrayList<>();
        // 解析 IM 服务器列表
        for (Nav.IMServerEndpoint imEndpoint : responseBody.getImEndpointsList()) {
            IMServerListEntity.IMServerEndpoint endpoint = new IMServerListEntity.IMServerEndpoint(imEndpoint);
            imServers.add(endpoint);
        }
        entity.setImServers(imServers);
        // 解析导航元数据
        if (responseBody.hasMeta()) {
            // Meta and fallback endpoints are optional messages; when one is absent, its entity
            // setter is not called.
            IMServerListEntity.NavigationMeta meta = new IMServerListEntity.NavigationMeta(responseBody.getMeta());
            entity.setNavigationMeta(meta);
        }
        // 解析降级端点
        if (responseBody.hasFallbackEndpoints()) {
            IMServerListEntity.FallbackEndpoints fallbackEndpoints = new IMServerListEntity.FallbackEndpoints(responseBody.getFallbackEndpoints());
            entity.setFallbackEndpoints(fallbackEndpoints);
        }
        Logger.debugWithTag(TAG,
                "parseResponse success, appId=" + appId + ", imServers count=" + imServers.size() + ", node=" + node.getAddress());
        return entity;
    }

    /**
     * 处理客户端错误 (4xxxxx)
     * <p>400001: 缺少必填字段
     * <p>400002: 无效的 app_id
     * <p>400003: 无效的区域
     * <p>400004: 无效的客户端版本
     *
     * @param statusCode 状态码
     * @param message    消息
     */
    public final void throwClientError(int statusCode, String message) throws Exception {
        // Only 400002 switches the error code to 01. Every other client code, known or not, uses
        // 00 with either a specific or a generic detail. For example, 400003 yields "Invalid
        // region, region=<region>, statusCode=400003, message=…, node=…".
        String errorCode = "00";
        String errorDetail;
        switch (statusCode) {
            case 400001:
                errorDetail = "Required fields missing";
                break;
            case 400002:
                errorCode = "01";
                errorDetail = "Invalid app ID, appId=" + appId;
                break;
            case 400003:
                errorDetail = "Invalid region, region=" + region;
                break;
            case 400004:
                errorDetail = "Invalid client version";
                break;
            default:
                errorDetail = "Client error";
                break;
        }
        throw updateConnectError(errorCode, errorDetail + ", statusCode=" + statusCode
                + ", message=" + message + ", node=" + node.getAddress());
    }

    /**
     * 处理服务端错误 (5xxxxx)
     * <p>500001: 内部服务器错误
     * <p>500002: 数据格式错误
     * <p>500003: JSON 解析错误
     * <p>500004: 服务器端点解析错误
     *
     * @param statusCode 状态码
     * @param message    消息
     */
    public final void throwServerError(int statusCode, String message) throws Exception {
        // Every server code uses error code 00 and only the detail text differs; codes outside
        // 500001–500004 get "Server error".
        String errorDetail;
        switch (statusCode) {
            case 500001:
                errorDetail = "Server internal error";
                break;
            case 500002:
                errorDetail = "Navigation data format error";
                break;
            case 500003:
                errorDetail = "JSON parse error";
                break;
            case 500004:
                errorDetail = "Server endpoint parse error";
                break;
            default:
                errorDetail = "Server error";
                break;
        }
        throw updateConnectError("00", errorDetail + ", statusCode=" + statusCode
                + ", message=" + message + ", node=" + node.getAddress());
    }

    /**
     * 关闭 socket
     */
    public final void closeSocket() {
        // A socket that is already closed is skipped and close errors are only logged, so execute
        // can call this in its connect catch and again in its finally without failing.
        try {
            if (socket != null && !socket.isClosed()) {
                socket.close();
            }
        } catch (Exception e) {
            Logger.discard(TAG, "Close socket error, e=" + e.getMessage());
        }
    }

    @Override
    public List<RaceFailure> getFailureList() {
        // Reads the failure list from the connectError object held by the base class.
        return connectError.getOssFailure();
    }

    /**
     * 获取导航服务返回的业务状态码
     *
     * @return 状态码
     */
    public int getStatusCode() {
        // 0 until a response has been parsed.
        return statusCode;
    }

    /**
     * 获取任务执行的节点信息
     *
     * @return 节点地址信息
     */
    public NavigationNodeEntity getNode() {
        return node;
    }

    @Override
    public int getPriority() {
        return priority;
    }
}
