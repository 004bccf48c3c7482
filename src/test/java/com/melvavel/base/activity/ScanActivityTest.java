/*
 * Starts a TestServer with two registered accounts and saves the boot info and alice's login, so
 * the app works as alice against that server. Scanned text is fed straight into ScanActivity
 * through onScanQRCodeSuccess. The codes themselves come from the server's routes, called
 * in-process through call. The tests check the next screen started, read through LoginTestSupport,
 * and the server's store. A second test restarts the server on a data file and checks that a group
 * code issued before the restart still reads back.
 */
package com.melvavel.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvavel.base.utils.SpManager;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.model.BootInfo;
import com.melvavel.login.LoginTestSupport;
import com.melvavel.server.Store;
import com.melvavel.server.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** What a scanned code leads to: another client's login, a group to join, plain text. */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    private TestServer server;
    private TestServer.Account alice;
    private TestServer.Account bob;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        alice = server.register("alice", "secret1");
        bob = server.register("bob", "secret2");
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setUrl(server.baseUrl());
        config.setTenantCode(server.enterpriseId());
        BootInfo bootInfo = new BootInfo();
        bootInfo.setConfigInfo(config);
        SpManager.getInstance().saveBootInfo(bootInfo);
        HttpEngine.onTenantChanged();
        LoginModel login = new LoginModel();
        login.setUserUID(alice.uid);
        login.setToken(alice.token);
        SpManager.getInstance().saveLoginInfo(login);
        HttpEngine.reset();
    }

    @After
    public void tearDown() throws Exception {
        // The session is ended first, while the server is still running, and only then is the
        // server stopped.
        LoginTestSupport.endSession();
        server.stop();
    }

    /** A route of the server replacement as a client with the token (or none) calls it. */
    private JsonObject call(String path, String token, JsonObject params) {
        // Calls the server's route handler directly rather than over a socket. With no token the
        // header map is empty; otherwise it holds only "token". The answer string is parsed as a
        // JSON object.
        String answer = server.main.http.handle(path, token == null ? Map.of() : Map.of("token", token), params, null);
        return JsonParser.parseString(answer).getAsJsonObject();
    }

    private ScanActivity scan(String text) {
        // The screen is built and set up, then handed the text as a decoded scan result, so no
        // camera is involved.
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        scan.onScanQRCodeSuccess(text);
        return scan;
    }

    private int loginState(String key) {
        JsonObject params = new JsonObject();
        params.addProperty("ewmKey", key);
        // Asks the server for the state of a login code by its key, with no token. The test
        // expects 1 once the confirmation screen is open and 2 after confirming.
        return call("/scanLogin/key", null, params).getAsJsonObject("data").get("state").getAsInt();
    }

    @Test
    public void scannedCodesOpenTheLoginConfirmationTheGroupJoinAndTheText() throws Exception {
        // another client shows a login code; alice scans it and confirms the login
        JsonObject code = call("/scanLogin/key", null, new JsonObject()).getAsJsonObject("data");
        // The login code is requested with no token. Its data holds the key as ewmKey and the text
        // to scan as content.
        String key = code.get("ewmKey").getAsString();
        ScanActivity scan = scan(code.get("content").getAsString());
        // Scanning a login code starts a next screen that carries the same ewmKey as an extra, and
        // the scan screen finishes.
        Intent next = LoginTestSupport.awaitNextStarted();
        assertEquals(key, next.getStringExtra("ewmKey"));
        assertTrue(scan.isFinishing());
        ScanLoginActivity confirm = LoginTestSupport.open(next);
        // The test waits for the server to report state 1 before the confirm button is clicked.
        LoginTestSupport.await(() -> loginState(key) == 1);
        confirm.mBinding.btConfirm.performClick();
        LoginTestSupport.await(() -> loginState(key) == 2 && confirm.isFinishing());

        // bob's group code: alice asks to join, and the group (verifying joins) holds her request
        Store.Group group = server.main.store.createGroup(bob.uid, "Team", List.of());
        // The group's setting is changed directly in the store before the code is made.
        group.settings.put("isNeedVerify", 1);
        JsonObject params = new JsonObject();
        params.addProperty("type", 2);
        params.addProperty("content", "{\"groupId\":\"" + group.groupId + "\"}");
        // bob makes the code with his own token, and the content names the group as JSON. The
        // other test shows that readScanContent reports code 2 for a code made with this type.
        String groupCode = call("/biz/scan/createScanContent/v2", bob.token, params).getAsJsonObject("data").get("content").getAsString();
        ScanActivity scanGroup = scan(groupCode);
        LoginTestSupport.await(() -> scanGroup.isFinishing());
        // Exactly one join request is expected, from alice, with bob, the code's creator, as the
        // inviter.
        assertEquals(1, server.main.store.joinRequests.size());
        assertEquals(alice.uid, server.main.store.joinRequests.get(0).userUid);
        assertEquals(bob.uid, server.main.store.joinRequests.get(0).inviteUserId);

        // any other text is shown on the text screen
        scan("just some words");
        Intent text = LoginTestSupport.awaitNextStarted();
        // open turns the started intent into a running screen, so that its views can be read.
        ScanTextActivity shown = LoginTestSupport.open(text);
        assertEquals("just some words", shown.mBinding.textTv.getText().toString());
    }

    @Test
    public void aGroupsCodeStillResolvesOnceTheServerRestartsOnItsDataFile() throws Exception {
        // A fresh temporary directory, so data.json does not exist yet when the server first
        // starts on it.
        java.nio.file.Path data = java.nio.file.Files.createTempDirectory("server-data").resolve("data.json");
        // The server from setUp is replaced by one that keeps its data in this file.
        server.stop();
        server = TestServer.start(data);
        TestServer.Account carol = server.register("carol", "secret3");
        Store.Group group = server.main.store.createGroup(carol.uid, "Team", List.of());
        JsonObject params = new JsonObject();
        params.addProperty("type", 2);
        params.addProperty("content", "{\"groupId\":\"" + group.groupId + "\"}");
        String groupCode = call("/biz/scan/createScanContent/v2", carol.token, params).getAsJsonObject("data").get("content").getAsString();
        // The second start uses the same file, so the code issued before the stop must be resolved
        // from what that file kept.
        server.stop();
        server = TestServer.start(data);
        JsonObject read = new JsonObject();
        read.addProperty("content", groupCode);
        // carol reads her own code with her token. The code 2 that comes back matches the type the
        // code was made with.
        assertEquals(2, call("/biz/scan/readScanContent", carol.token, read).getAsJsonObject("data").get("code").getAsInt());
    }
}
