/*
 * Tests the connect-config flow end to end on loopback: the DNS-over-HTTPS lookup, navigation, a
 * signed and encrypted system-config fetch, and the TCP race. It also covers two failure paths: a
 * QR-code server list whose only TCP endpoint is dead, and an HTTPS race task facing a self-signed
 * certificate. systemConfigServer and selfSignedTlsSocket build the servers these tests share.
 * reset runs before each test and cancelRacing after it, so no race outlives its test.
 */
package com.dradario.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.test.core.app.ApplicationProvider;

import com.doo.lat.LatM;
import com.dradario.network.entity.ConnectConfigEntity;
import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.entity.NetRaceEntity;
import com.dradario.network.exception.ConnectException;
import com.dradario.network.exception.RaceException;
import com.dradario.network.race.RaceHttpTask;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

@RunWith(RobolectricTestRunner.class)
public class ConnectConfigManagerTest {

    @Before
    public void setUp() {
        NetworkTestSupport.reset();
    }

    @After
    public void tearDown() {
        ConnectConfigManager.getInstance().cancelRacing();
    }

    /** Answers getSystemConfig with LatM-encrypted data when the request signature checks out. */
    static LoopbackServers.HttpServer systemConfigServer() throws Exception {
        return new LoopbackServers.HttpServer(request -> {
            // The signature is recomputed from the request's own timestamp header, so it matches
            // only if the client signed with that timestamp, name and path.
            String timestamp = request.headers.get("timestamp");
            String signature = LatM.getInstance().isv(ApplicationProvider.getApplicationContext(), "getSystemConfig",
                    "system/v2/getSystemConfig", Long.parseLong(timestamp));
            // A wrong path or signature gets 401 with an empty JSON object, so a request that
            // fails the check never receives the config.
            if (!"/biz/system/v2/getSystemConfig".equals(request.target) || !signature.equals(request.headers.get("signature"))) {
                return new Object[]{401, "{}"};
            }
            // The payload is encrypted with LatM under lat.system; the client must decrypt it to
            // get the region id checked in the first test.
            String data = LatM.getInstance().ea(ApplicationProvider.getApplicationContext(), "lat.system",
                    "{\"oss_config_region_id\":\"cn-test\"}");
            return new Object[]{200, "{\"code\":200,\"message\":\"ok\",\"data\":\"" + data + "\"}"};
        });
    }

    @Test
    public void connectConfigComesFromDohNavigationSystemConfigAndEcdhRace() throws Exception {
        // Three nav endpoints: api over http, one on a dead port over tcp, and im over tcp, so the
        // TCP race has one failing entry.
        try (LoopbackServers.HttpServer api = systemConfigServer();
             LoopbackServers.EcdhServer im = new LoopbackServers.EcdhServer();
             LoopbackServers.NavServer nav = new LoopbackServers.NavServer("app1")
                     .endpoint("api", 0, "http").endpoint("dead", LoopbackServers.deadPort(), "tcp").endpoint("im", 0, "tcp");
             LoopbackServers.HttpServer doh = new LoopbackServers.HttpServer(
                     request -> new Object[]{200, "[\"::ffff:127.0.0.1\"]"})) {
            // The endpoints' ports are known only now.
            nav.endpoints.set(0, nav.endpoints.get(0).toBuilder().setPort(api.port()).build());
            // Index 2 is the im endpoint; index 1 keeps its dead port.
            nav.endpoints.set(2, nav.endpoints.get(2).toBuilder().setPort(im.port()).build());
            System.setProperty("network.doh.url", doh.url());
            System.setProperty("network.doh.backup.url", doh.url());
            System.setProperty("network.nav.port", String.valueOf(nav.port()));

            // Called with app id app1 and region CN; the config is returned directly, so the
            // assertions below read a finished result.
            ConnectConfigEntity config = ConnectConfigManager.getInstance().getConnectConfigWithRegion("app1", "CN", null, false);

            // All three endpoints are listed, the dead one included.
            assertEquals(3, config.getImServerList().getImServers().size());
            // The HTTP winner is the api server, whose system config then yields the decrypted
            // region id.
            assertEquals(api.url(), config.getRacHttpResult().getUrl());
            assertEquals("cn-test", config.getRacHttpResult().getOss_config_region_id());
            assertEquals(im.address(), config.getRacTcpResult().getUrl());
            // The TCP result lists 2 URLs, the number of tcp endpoints declared, while the winner
            // is the live im server.
            assertEquals(2, config.getRacTcpResult().getUrlList().size());
            // At least two DoH requests reached the one server behind both the main and the backup
            // URL.
            assertTrue(doh.requests >= 2);
            assertTrue(im.requests > 0);
        }
    }

    @Test
    public void noReachableTcpEndpointFailsWithTcpErrorType() throws Exception {
        try (LoopbackServers.HttpServer api = systemConfigServer()) {
            // A list such as a QR code would carry: an http endpoint on the live api server and a
            // tcp endpoint on a dead port.
            IMServerListEntity list = new IMServerListEntity();
            IMServerListEntity.IMServerEndpoint http = new IMServerListEntity.IMServerEndpoint();
            http.setIp("127.0.0.1");
            http.setPort(api.port());
            http.setProtocols(Collections.singletonList("http"));
            IMServerListEntity.IMServerEndpoint tcp = new IMServerListEntity.IMServerEndpoint();
            tcp.setIp("127.0.0.1");
            tcp.setPort(LoopbackServers.deadPort());
            tcp.setProtocols(Arrays.asList("tcp"));
            list.setImServers(Arrays.asList(http, tcp));
            try {
                ConnectConfigManager.getInstance().getConnectConfigFromQRCode("app1", list, false);
                fail("no TCP endpoint answers");
            } catch (ConnectException e) {
                // The error codes mark a TCP failure: type 20 with sub-module 77.
                assertEquals("20", e.getConnectError().getErrorCodeBuilder().getErrorTypeCode());
                assertEquals("77", e.getConnectError().getErrorCodeBuilder().getSubModuleCode());
            }
        }
    }

    /** A TLS server socket on loopback whose certificate is self-signed, made here, so no one vouches for it. */
    static ServerSocket selfSignedTlsSocket() throws Exception {
        // A 256-bit EC key pair, used to sign the certificate with SHA256withECDSA.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        KeyPair pair = generator.generateKeyPair();
        X500Name name = new X500Name("CN=127.0.0.1");
        long now = System.currentTimeMillis();
        // Subject and issuer are the same name, with serial 1, valid from a minute ago to an hour
        // ahead, so the certificate is valid throughout the test.
        Certificate certificate = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(name,
                BigInteger.ONE, new Date(now - 60_000), new Date(now + 3_600_000), name, pair.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withECDSA").build(pair.getPrivate())));
        KeyStore store = KeyStore.getInstance("PKCS12");
        // load(null, null) creates an empty in-memory keystore; the password only guards the key
        // entry for the KeyManagerFactory.
        store.load(null, null);
        store.setKeyEntry("server", pair.getPrivate(), "secret".toCharArray(), new Certificate[]{certificate});
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, "secret".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        // Only key managers are set: the server presents its certificate and is given no trust
        // managers.
        context.init(keys.getKeyManagers(), null, null);
        // Port 0 picks a free port on loopback, with a backlog of 50.
        return context.getServerSocketFactory().createServerSocket(0, 50, InetAddress.getLoopbackAddress());
    }

    @Test
    public void httpsRaceRefusesServerWhoseCertificateNoOneIssued() throws Exception {
        try (LoopbackServers.HttpServer api = systemConfigServer(); ServerSocket tls = selfSignedTlsSocket()) {
            // Accepts one connection and serves it as the api server would; exceptions are dropped
            // because a refused handshake simply ends the exchange.
            Thread server = new Thread(() -> {
                try (Socket socket = tls.accept()) {
                    api.serve(socket);
                } catch (Exception ignored) {
                }
            });
            // Daemon, so a thread still waiting in accept does not keep the JVM running.
            server.setDaemon(true);
            server.start();
            // A fresh ConnectErrorEntity means the failure list holds only this task's failure.
            RaceHttpTask task = new RaceHttpTask(new NetRaceEntity("https://127.0.0.1:" + tls.getLocalPort(),
                    NetRaceEntity.NodeType.DNS), 0, new ConnectErrorEntity());
            try {
                task.execute();
                fail("the system config was taken from a server with an unchecked certificate");
            } catch (RaceException e) {
                // Exactly one failure is recorded for the refused server.
                assertEquals(1, task.getFailureList().size());
            }
        }
    }
}
