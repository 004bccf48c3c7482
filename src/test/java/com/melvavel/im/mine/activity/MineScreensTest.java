package com.melvavel.im.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.melvavel.base.http.api.BlacklistOperateApi;
import com.melvavel.base.utils.SpManager;
import com.melvavel.im.mine.R;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.model.BootInfo;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.melvavel.server.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** The "Me" screens against the server replacement, logged in as alice. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    private TestServer server;
    private TestServer.Account alice;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        alice = server.register("alice", "secret1");
        RaceHttpResultEntity config = new RaceHttpResultEntity();
        config.setUrl(server.baseUrl());
        config.setTenantCode(server.enterpriseId());
        BootInfo bootInfo = new BootInfo();
        bootInfo.setConfigInfo(config);
        SpManager.getInstance().saveBootInfo(bootInfo);
        LoginModel login = new LoginModel();
        login.setUserUID(alice.uid);
        login.setToken(alice.token);
        SpManager.getInstance().saveLoginInfo(login);
        HttpEngine.onTenantChanged();
        HttpEngine.prepare();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    @Test
    public void changedNicknameIsSavedAndReturned() throws Exception {
        Intent intent = ModifyNicknameActivity.newIntent(ApplicationProvider.getApplicationContext(), "alice", alice.uid);
        ModifyNicknameActivity screen = Robolectric.buildActivity(ModifyNicknameActivity.class, intent).setup().get();
        assertEquals("alice", screen.mBinding.nicknameEdt.getText().toString());

        screen.mBinding.nicknameEdt.setText("Alice B");
        screen.mBinding.btSave.performClick();

        await(screen::isFinishing);
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("Alice B", shadow.getResultIntent().getStringExtra("nickName"));
        assertEquals("Alice B", server.main.store.userByUid(alice.uid).nickName);
    }

    @Test
    public void blockedUserIsListedAndUnblockedBySwipeAction() throws Exception {
        TestServer.Account bob = server.register("bob", "secret2");
        AtomicReference<Boolean> blocked = new AtomicReference<>();
        HttpEngine.request(new BlacklistOperateApi().setStatus(true).setFriendUserUid(bob.uid).setUserUid(alice.uid),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        blocked.set(result.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        throw new AssertionError(e);
                    }
                });
        await(() -> blocked.get() != null);
        assertTrue(blocked.get());

        BlackListActivity screen = Robolectric.buildActivity(BlackListActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), BlackListActivity.class).putExtra("userId", alice.uid))
                .setup().visible().get();
        RecyclerView rv = screen.mBinding.blacklistRv;
        await(() -> screen.adapter.getData().size() == 1 && rv.getChildCount() == 1);
        assertEquals(bob.uid, screen.adapter.getItem(0).getFriendUserUID());

        View remove = rv.getChildAt(0).findViewById(R.id.blacklist_remove_tv);
        remove.performClick();

        await(() -> screen.adapter.getData().isEmpty());
        assertTrue(server.main.mine.blacklists.get(alice.uid).isEmpty());
    }

    @Test
    public void signInTodayShowsInRecords() throws Exception {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        await(() -> "Sign in".contentEquals(signIn.mBinding.tvSignInTitle.getText()));

        signIn.mBinding.btSignIn.performClick();

        await(() -> "Signed in".contentEquals(signIn.mBinding.tvSignInTitle.getText()));
        assertFalse(signIn.mBinding.btSignIn.isEnabled());
        assertEquals("10", signIn.mBinding.tvTotalPoints.getText().toString());
        assertEquals(1, server.main.mine.signIns.get(alice.uid).size());

        SignInRecordActivity records = Robolectric.buildActivity(SignInRecordActivity.class).setup().get();
        await(() -> records.adapter.getData().size() == 1);
        assertEquals("10", records.adapter.getData().get(0).getMoney());
        assertEquals("Points this month: 10", records.mBinding.tvTotalPoint.getText().toString());
    }
}
