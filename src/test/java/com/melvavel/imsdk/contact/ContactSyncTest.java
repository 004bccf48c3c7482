/*
 * Checks that ContactInitializer.startContactSync turns server-side changes into local contact and
 * subset rows. Server state is changed through the app's own request classes, sent by call, which
 * blocks the test thread until a callback stores a result. loginAs switches accounts before each
 * step that must act as the other user. setUp points the engine at a fresh in-process test server
 * with alice and bob registered.
 */
package com.melvavel.imsdk.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.hjq.http.config.IRequestApi;
import com.melvavel.base.http.api.SendApplyApi;
import com.melvavel.base.utils.SpManager;
import com.melvavel.imsdk.contact.api.PassApplyApi;
import com.melvavel.imsdk.contact.api.SubsetAddApi;
import com.melvavel.imsdk.contact.api.SubsetUpdateContactApi;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.db.entity.SubsetEntity;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.model.BootInfo;
import com.melvavel.server.TestServer;
import com.owen.im.OIM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import cn.melvavel.im.ImApplication;

/** The contact sync against the server replacement: friends after an accepted request, and subsets. */
@RunWith(RobolectricTestRunner.class)
public class ContactSyncTest {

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
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 polls of 20 ms, about 10 seconds of sleeping, with the main looper idled on
        // each pass so main-thread callbacks run.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Logs in as the account: session saved, its database open, token header sent. */
    private void loginAs(TestServer.Account account) {
        LoginModel login = new LoginModel();
        login.setUserUID(account.uid);
        login.setToken(account.token);
        SpManager.getInstance().saveLoginInfo(login);
        // Reset after the login is saved, so later requests use this account's token.
        HttpEngine.reset();
        ((ImApplication) ApplicationProvider.getApplicationContext()).openUserDatabase();
        // the IM SDK's own database (role names), as its connection opens it after the IM login
        OIM.getInstance().imCore.dbManager.openDb(ApplicationProvider.getApplicationContext(), account.uid);
    }

    @SuppressWarnings("unchecked")
    private <T> T call(IRequestApi api) throws InterruptedException {
        // An AtomicReference because the callback can run on another thread than the polling loop;
        // it stays null until either callback runs.
        AtomicReference<Object> result = new AtomicReference<>();
        HttpEngine.request(api, new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Object> data) {
                // A success whose data is null leaves the reference null, so the await below times
                // out and fails even though the request succeeded.
                result.set(data.getData());
            }

            @Override
            public void onFail(Exception e) {
                // Storing the exception ends the wait; the assertion below then fails with the
                // exception's text.
                result.set(e);
            }
        });
        await(() -> result.get() != null);
        assertTrue(String.valueOf(result.get()), !(result.get() instanceof Exception));
        // Unchecked: the caller's T must match the data's runtime type, or a ClassCastException
        // follows where the caller assigns it, as with the Map in the subset test.
        return (T) result.get();
    }

    private static ContactEntity friend(String uid) {
        return DbManager.getInstance().getContactManager().getFriend(uid);
    }

    @Test
    public void acceptedRequestPutsEachInTheOthersFriendList() throws Exception {
        loginAs(alice);
        // alice sends the request by bob's user name; call fails the test if the server answers
        // with a failure.
        call(new SendApplyApi().setFriendUserName("bob").setUserUid(alice.uid));
        loginAs(bob);
        // bob accepts alice's request, and his sync then has to store alice locally.
        call(new PassApplyApi().setUserUid(bob.uid).setFriendUserUid(alice.uid));
        ContactInitializer.startContactSync(bob.uid);
        await(() -> friend(alice.uid) != null);

        // Switching back to alice and syncing shows that the acceptance made her bob's friend as
        // well, nickname included.
        loginAs(alice);
        ContactInitializer.startContactSync(alice.uid);
        await(() -> friend(bob.uid) != null);
        assertEquals("bob", friend(bob.uid).getNickname());
    }

    @Test
    public void contactMovedIntoNewSubsetComesBackBySync() throws Exception {
        // The friendship is written straight into the store under its lock, so no request is
        // needed to set it up.
        synchronized (server.main.store) {
            server.main.store.friends.computeIfAbsent(alice.uid, k -> new ArrayList<>()).add(bob.uid);
            server.main.store.friends.computeIfAbsent(bob.uid, k -> new ArrayList<>()).add(alice.uid);
        }
        loginAs(alice);
        // The answer to the subset add is read as a map; its ugUuid is the new subset's id for the
        // next call.
        java.util.Map<String, Object> subset = call(new SubsetAddApi().setUgName("Work").setUserUid(alice.uid));
        String ugUuid = (String) subset.get("ugUuid");
        // Moves bob into the new subset on the server only; the local database learns of it only
        // through the sync.
        call(new SubsetUpdateContactApi().setUserUid(alice.uid).setUguUgUuid(ugUuid).setUguUserUid(bob.uid));

        ContactInitializer.startContactSync(alice.uid);
        // the server's default subset and the new one
        await(() -> friend(bob.uid) != null && DbManager.getInstance().getSubsetManager().getSubsets().size() == 2);
        // The test relies on the default subset being listed first and Work second.
        SubsetEntity stored = DbManager.getInstance().getSubsetManager().getSubsets().get(1);
        assertTrue(DbManager.getInstance().getSubsetManager().getSubsets().get(0).isDefaultSubset());
        assertEquals("Work", stored.getUgName());
        assertEquals(ugUuid, friend(bob.uid).getUgUuid());
    }
}
