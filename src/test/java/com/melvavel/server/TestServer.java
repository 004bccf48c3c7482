package com.melvavel.server;

import java.io.IOException;
import java.nio.file.Files;

/**
 * The server replacement started in-process for a test: HTTP, IM and navigation on free loopback ports,
 * everything in memory. Use it as
 * <pre>
 * TestServer server = TestServer.start();        // in @Before
 * TestServer.Account alice = server.register("alice", "secret1");
 * server.baseUrl(), server.httpAddress(), server.imAddress(), server.navAddress(), server.dohUrl(),
 * server.enterpriseId(), alice.token, alice.uid
 * server.stop();                                  // in @After
 * </pre>
 * server.main gives the rest: main.store (accounts, messages), main.accounts.lastCode(loginInfo) for a verify
 * code "sent", main.accounts.lastCaptcha(name), main.im.push(uid, event), main.store.systemConfig (tenant
 * settings, enterprise id "tenantCode").
 */
public final class TestServer {

    /** A registered account with a live session. */
    public static final class Account {
        public final String uid;
        public final String loginInfo;
        public final String password;
        public final String token;

        Account(String uid, String loginInfo, String password, String token) {
            this.uid = uid;
            this.loginInfo = loginInfo;
            this.password = password;
            this.token = token;
        }
    }

    public final ServerMain main;

    private TestServer(ServerMain main) {
        this.main = main;
    }

    public static TestServer start() throws Exception {
        return start(null);
    }

    /** The same, kept in dataFile: a second start on the file is the server restarted. */
    public static TestServer start(java.nio.file.Path dataFile) throws Exception {
        return new TestServer(new ServerMain(Store.open(dataFile), Files.createTempDirectory("server-files")).start(0, 0, 0, 0));
    }

    /** Registers an account (user name type) and opens a session for it, as register then login would. */
    public Account register(String loginInfo, String password) {
        Store.User user = main.store.createUser(loginInfo, 1, null, null, password);
        return new Account(user.uid, loginInfo, password, main.store.newToken(user));
    }

    /** Registers an account without a session (for tests that log in through the app). */
    public Store.User registerOnly(String loginInfo, String password) {
        return main.store.createUser(loginInfo, 1, null, null, password);
    }

    /** Puts a file among the server's uploads, as an upload would; the answer is its path there. */
    public String putFile(String name, byte[] content) throws IOException {
        java.nio.file.Path file = main.files.root.resolve("test").resolve(name);
        Files.createDirectories(file.getParent());
        Files.write(file, content);
        return FileRoutes.FILES + "test/" + name;
    }

    public String host() {
        return main.host;
    }

    public String baseUrl() {
        return main.baseUrl();
    }

    /** "127.0.0.1:PORT" of the IM server, as the server-address screen and the TCP list give it. */
    public String imAddress() {
        return main.host + ":" + main.imPort;
    }

    /** "127.0.0.1:PORT" of the navigation node. */
    public String navAddress() {
        return main.host + ":" + main.navPort;
    }

    /** "127.0.0.1:PORT" of the HTTP API, what a user types as the server address. */
    public String httpAddress() {
        return main.host + ":" + main.httpPort;
    }

    /** Base URL of DNS over HTTPS, for the setting network.doh.url. */
    public String dohUrl() {
        return "http://" + main.host + ":" + main.dohPort;
    }

    /** The enterprise id the navigation node answers for. */
    public String enterpriseId() {
        return String.valueOf(main.store.systemConfig.get("tenantCode"));
    }

    public void stop() throws IOException {
        main.stop();
    }
}
