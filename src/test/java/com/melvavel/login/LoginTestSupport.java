package com.melvavel.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.melvavel.base.http.api.UserInfoApi;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.melvavel.jimsdk.model.BootInfo;
import cn.melvavel.im.ImApplication;
import com.blankj.utilcode.util.SDKSPUtils;
import com.melvavel.base.utils.SpManager;
import com.melvavel.imsdk.contact.ContactInitializer;
import com.melvavel.login.activity.UrlSettingActivity;
import com.melvavel.server.TestServer;
import com.hjq.http.EasyHttp;
import com.melvavel.base.racing.enterprise.EnterpriseManagerEX;
import com.owen.im.OIM;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.InternalConfig;
import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.connect.core.client.TcpImClientImpl;
import com.owen.im.racing.model.NodeInfo;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.internal.connect.http.request.TcpHttpClient;

import org.robolectric.Robolectric;

import java.util.List;
import java.util.function.BooleanSupplier;

/** Runs the screens from the launcher against the server replacement: waits, next screen, boot. */
public final class LoginTestSupport {

    private LoginTestSupport() {
    }

    /** Runs the main looper until the condition holds (at most about 30 s). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    public static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Another user's own IM connection (a second client of the SDK), online once this returns; what the server pushes goes to the dispatcher. */
    public static TcpImClientImpl peerClient(TestServer server, TestServer.Account account, ImClient.IDispatcher dispatcher) throws InterruptedException {
        IMCore core = new IMCore().setContext(app()).setChannelId(account.uid).setAppKey(account.token)
                .setNodeGroup(server.imAddress(), List.of(new NodeInfo(server.imAddress(), 0)));
        TcpImClientImpl client = new TcpImClientImpl(new InternalConfig.Builder().build(), core);
        core.setImClient(client);
        client.setDispatcher(dispatcher);
        client.connect();
        await(() -> server.main.im.isOnline(account.uid));
        return client;
    }

    /** The same, its chat messages collected into got. */
    public static TcpImClientImpl peerClient(TestServer server, TestServer.Account account, List<IMChatMessage> got) throws InterruptedException {
        return peerClient(server, account, m -> {
            if (m.getDataType() == IMMessage.DataType.IMChatMessage) {
                got.add(m.getChatMessage());
            }
        });
    }

    /** The next screen started, once one is (null-safe wait). */
    public static Intent awaitNextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> next[0] != null || (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the activity an intent names, with that intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Ends what a test's session left in static state for the next test, whose server gives out the
     * same user ids again: the IM connection, the token on tunnelled requests, the saved settings, and
     * a group sync whose page never got written (its database closed) and so never ended.
     */
    public static void endSession() {
        OIM.getInstance().getConnectionManager().logout();
        // the session's config pull would reach a later test's server
        EnterpriseManagerEX.getInstance().cancelTimers();
        // requests still running end (and are answered) in this test, not in the next one
        EasyHttp.cancel();
        for (long end = System.currentTimeMillis() + 300; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            java.util.concurrent.locks.LockSupport.parkNanos(20_000_000L);
        }
        TcpHttpClient.removeGlobalHeader("token");
        SDKSPUtils.getInstance().clear(true);
        ContactInitializer.setGroupSyncing(false);
    }

    /**
     * The user's session as a login leaves it, against the server: boot (the given config, with the
     * server's address and tenant) and login saved, profile named, user database open, IM connected.
     */
    public static void imSession(TestServer server, TestServer.Account user, RaceHttpResultEntity config) throws InterruptedException {
        config.setUrl(server.baseUrl());
        config.setTenantCode(server.enterpriseId());
        BootInfo bootInfo = new BootInfo();
        bootInfo.setConfigInfo(config);
        SpManager.getInstance().saveBootInfo(bootInfo);
        HttpEngine.onTenantChanged();
        LoginModel login = new LoginModel();
        login.setUserUID(user.uid);
        login.setToken(user.token);
        SpManager.getInstance().saveLoginInfo(login);
        UserInfoApi.UserInfo info = new UserInfoApi.UserInfo();
        info.setUserUid(user.uid);
        info.setNickname(user.loginInfo);
        SpManager.getInstance().saveUserInfo(info);
        HttpEngine.reset();
        ((ImApplication) app()).openUserDatabase();
        JIMSdk.getInstance().getConfigManager().getConfig().setUserId(user.uid);
        OIM.getInstance().imCore.setUserId(user.uid);
        OIM.getInstance().getConnectionManager().login(user.uid, user.token);
        OIM.getInstance().getConnectionManager().connect2(server.imAddress(), List.of(server.imAddress()));
        await(() -> server.main.im.isOnline(user.uid));
    }

    /** Chooses the server by its address on the server choice screen, as a first start does. */
    public static void bootByAddress(TestServer server) throws Exception {
        UrlSettingActivity screen = Robolectric.buildActivity(UrlSettingActivity.class).setup().get();
        screen.mBinding.rbAddress.setChecked(true);
        screen.mBinding.etInput.setText(server.baseUrl());
        screen.mBinding.btConnect.performClick();
        await(() -> SpManager.getInstance().getBootInfo() != null && screen.isFinishing());
        shadowOf(app()).clearNextStartedActivities();
    }
}
