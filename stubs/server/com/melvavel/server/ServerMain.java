/*
 * Server replacement (stubs/server): starts the stand-ins for the servers the app needs on loopback
 * ports: the HTTP API (boot config, accounts, file storage under /oss...), the IM server (TCP), a
 * navigation node (TCP), and DNS over HTTPS (the same HTTP routes on a port of its own). Usage (README):
 * ServerMain HTTP_PORT IM_PORT NAV_PORT DOH_PORT [DATA_FILE]; a port of 0 picks a free one. Without a
 * data file everything is kept in memory.
 */
package com.melvavel.server;

import java.nio.file.Files;
import java.nio.file.Path;

public class ServerMain {

    /** The address every server listens on and that the navigation and DoH answers give. */
    public final String host = "127.0.0.1";
    public final Store store;
    public final HttpApi http;
    public final AccountRoutes accounts;
    public final FileRoutes files;
    public final MessageRoutes messages;
    public final FriendRoutes friends;
    public final ContactRoutes contacts;
    public final MineRoutes mine;
    public final CallRoutes calls;
    public final GroupRoutes groups;
    public final ConversationRoutes conversations;
    public final BaseRoutes base;
    public final ComplainRoutes complaints;
    public final TranslateRoutes translate;
    public final TeamRoutes teams;
    public final ImServer im;
    public final NavServer nav;
    public int httpPort;
    public int imPort;
    public int navPort;
    public int dohPort;

    public ServerMain(Store store, Path fileRoot) {
        this.store = store;
        this.http = new HttpApi(store);
        this.accounts = new AccountRoutes(this);
        this.files = new FileRoutes(fileRoot);
        this.messages = new MessageRoutes(this);
        this.friends = new FriendRoutes(this);
        this.contacts = new ContactRoutes(this);
        this.mine = new MineRoutes(this);
        this.calls = new CallRoutes(this);
        this.groups = new GroupRoutes(this);
        this.conversations = new ConversationRoutes(this);
        this.base = new BaseRoutes(this);
        this.complaints = new ComplainRoutes(store);
        this.translate = new TranslateRoutes(this);
        this.teams = new TeamRoutes(this);
        this.im = new ImServer(this);
        this.nav = new NavServer(this);
        accounts.register(http);
        files.register(http);
        messages.register(http);
        friends.register(http);
        contacts.register(http);
        mine.register(http);
        calls.register(http);
        groups.register(http);
        conversations.register(http);
        base.register(http);
        complaints.register(http);
        translate.register(http);
        new AgreementRoutes(this).register(http);
        teams.register(http);
        new GroupManageRoutes(this).register(http);
        new ScanRoutes(this).register(http);
        new GroupSendRoutes(this).register(http);
        new GroupNoticeRoutes(this).register(http);
        new StickerRoutes(this).register(http);
        new TagRoutes(this).register(http);
        new RoomRoutes().register(http);
    }

    /** Starts every server; a port of 0 takes a free one (tests do that). */
    public ServerMain start(int httpPort, int imPort, int navPort, int dohPort) throws Exception {
        this.httpPort = http.start(httpPort);
        this.dohPort = http.start(dohPort);
        this.imPort = im.start(host, imPort);
        this.navPort = nav.start(host, navPort);
        return this;
    }

    public void stop() {
        nav.stop();
        im.stop();
        http.stop();
    }

    /** The base URL of the HTTP API, e.g. http://127.0.0.1:8080. */
    public String baseUrl() {
        return "http://" + host + ":" + httpPort;
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 4) {
            System.err.println("usage: ServerMain HTTP_PORT IM_PORT NAV_PORT DOH_PORT [DATA_FILE]");
            System.exit(2);
        }
        Path data = args.length > 4 ? Path.of(args[4]) : null;
        Path fileRoot = data != null ? Path.of(data + ".files") : Files.createTempDirectory("server-files");
        Files.createDirectories(fileRoot);
        ServerMain server = new ServerMain(Store.open(data), fileRoot)
                .start(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
        System.out.println("HTTP API on " + server.baseUrl());
        System.out.println("DNS over HTTPS on http://" + server.host + ":" + server.dohPort);
        System.out.println("IM server on " + server.host + ":" + server.imPort);
        System.out.println("navigation node on " + server.host + ":" + server.navPort
                + " (enterprise id " + server.store.systemConfig.get("tenantCode") + ")");
        Thread.currentThread().join();
    }
}
