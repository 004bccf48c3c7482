package cn.melvavel.im;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.dradario.network.entity.RaceHttpResultEntity;
import com.hjq.http.EasyConfig;
import com.hjq.http.listener.OnHttpListener;
import com.lxj.xpopup.XPopup;
import com.melvavel.base.ability.CallAbilityManager;
import com.melvavel.base.http.api.UserInfoApi;
import com.melvavel.base.racing.enterprise.EnterpriseManagerEX;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.view.TipsPopup;
import com.melvavel.call.CallAbilityFactory;
import com.melvavel.imsdk.contact.ContactEventListener;
import com.melvavel.imsdk.contact.ContactInitializer;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.melvavel.jimsdk.model.BootInfo;
import com.melvavel.jimsdk.utils.LoginUtils;
import com.melvavel.login.activity.LoginActivity;
import com.melvavel.login.http.LogoutApi;
import com.owen.im.OIM;
import com.owen.im.internal.connect.UserConfig;
import com.owen.im.internal.connect.http.request.TcpHttpClient;
import com.owen.im.internal.listener.AudioAndVideoCallListener;
import com.owen.im.internal.listener.SimpleConnectListener;

/**
 * Where the login screens hand over: after a login the session goes to the IM SDK and the home
 * screen opens; a logout or a required login goes back to the login screen. Being sent offline by
 * the IM server (the account logged in elsewhere, or closed) tells the user and logs out the same way.
 */
public class AppLoginListener implements LoginUtils.LoginListening {

    /** The home screen (it comes with the home part, so it is named, not linked). */
    public static final String MAIN_ACTIVITY = "com.melvavel.im.activity.MainActivity";

    private final ImApplication app;

    /** The user whose contacts are synced once the IM connection is up. */
    private String syncUid;

    /**
     * The IM server closed the session (IMMessageParser.forceOffline, or its login refused); the IM
     * connection is up, so the contacts of the login are synced.
     */
    private final SimpleConnectListener offlineListener = new SimpleConnectListener() {
        @Override
        public void onError(int code, String message) {
            onForcedOffline(message);
        }

        @Override
        public void onConnectStatusChanged(int status) {
            if (status == 1 && syncUid != null) {
                // on the main thread, where the login's requests run (this is the IM handler's thread)
                String uid = syncUid;
                ThreadUtils.runOnUiThread(() -> ContactInitializer.startContactSync(uid));
                syncUid = null;
            }
        }
    };

    public AppLoginListener(ImApplication app) {
        this.app = app;
        OIM.getInstance().getConnectionManager().addConnectListener(offlineListener);
    }

    /**
     * The login screens have saved the session (SpManager.saveLoginInfo) and set the token headers.
     */
    @Override
    public void onLoginSuccess(Activity activity, String token) {
        LoginModel login = SpManager.getInstance().getLoginInfo();
        app.openUserDatabase();
        // the IM SDK logs in with the user id and its IM token on the connection the boot made;
        // a boot by server address made none, so it connects to the address list the boot saved
        String imToken = TextUtils.isEmpty(login.getImToken()) ? login.getToken() : login.getImToken();
        // read before initSdk, whose login turns auto-reconnect on: it is on once the boot has connected
        boolean connected = OIM.getInstance().imCore.isAutoReconnect();
        JIMSdk.getInstance().getConfigManager().getConfig().setUserId(login.getUserUID()).setPassword(imToken).initSdk();
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        if (!connected && bootInfo != null && !TextUtils.isEmpty(bootInfo.getTcpAddress())
                && bootInfo.getTcpList() != null && !bootInfo.getTcpList().isEmpty()) {
            OIM.getInstance().setActive(true);
            // the contacts are synced once this connection is up (as the SDK syncs the conversations then):
            // a sync answered before it would miss a friend's delete pushed to no connection in between
            ContactEventListener.register();
            syncUid = login.getUserUID();
            OIM.getInstance().getConnectionManager().connect2(bootInfo.getTcpAddress(), bootInfo.getTcpList());
        } else {
            ContactInitializer.startContactSync(login.getUserUID());
        }
        loadUserInfo(login.getUserUID());
        // the tenant's config and the user's role permissions (upload limit, file helper, translation)
        // are pulled on the manager's schedule while the session lasts
        if (bootInfo != null && bootInfo.getConfigInfo() != null) {
            EnterpriseManagerEX.getInstance().restartConfigPull(bootInfo.getConfigInfo().getUrl());
        }
        bindCalls(bootInfo);
        Intent intent = new Intent().setClassName(activity, MAIN_ACTIVITY);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * The user's own profile (name, account, role) that the screens read from SpManager, the IM
     * SDK's current user and the sender fields of sent messages (OIM's UserConfig); screens
     * already open hear "updateUserInfo".
     */
    private void loadUserInfo(String userUid) {
        HttpEngine.request(new UserInfoApi().setUserUid(userUid),
                new SimpleHttpCallback<HttpData<UserInfoApi.UserInfo>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<UserInfoApi.UserInfo> data) {
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        UserInfoApi.UserInfo info = data.getData();
                        SpManager.getInstance().saveUserInfo(info);
                        JIMSdk.getInstance().getConfigManager().currentUser = info;
                        OIM.getInstance().updateUserConfig(new UserConfig.Builder().setUserId(info.getUserUid())
                                .setAvatarUrl(info.getAvatar()).setNickname(info.getNickname())
                                .setUserName(info.getUserName()).build());
                        LiveDataBus.getInstance().with("updateUserInfo").setValue(info);
                    }
                });
    }

    /**
     * Calls go through the engine the boot config names (video_source_config, 1 = ZEGO) with its
     * app id; the same listener hears the IM call events.
     */
    private void bindCalls(BootInfo bootInfo) {
        RaceHttpResultEntity config = bootInfo == null ? null : bootInfo.getConfigInfo();
        if (config == null || TextUtils.isEmpty(config.getVideo_source_config())) {
            return;
        }
        long appId;
        try {
            appId = Long.parseLong(config.getVideo_source_config_zg_appId());
        } catch (NumberFormatException e) {
            appId = 0;
        }
        CallAbilityManager.OnCallAbilityListener listener =
                CallAbilityFactory.INSTANCE.getCallAbilityListener(config.getVideo_source_config(), appId);
        if (listener == null) {
            return;
        }
        CallAbilityManager.getInstance().bindOnCallAbilityListener(listener);
        if (listener instanceof AudioAndVideoCallListener) {
            OIM.getInstance().getMessageManager().setAudioAndVideoCallListener((AudioAndVideoCallListener) listener);
        }
    }

    @Override
    public void onLoginRequired(Activity activity) {
        toLogin(activity, 0);
    }

    @Override
    public void onLogout(Activity activity) {
        endSession();
        toLogin(activity, 0);
    }

    @Override
    public void onPasswordChanged(Activity activity) {
        endSession();
        // any positive offlineType makes the login screen say the password changed
        toLogin(activity, 1);
    }

    /**
     * Ends the session here and on the server: the IM connection closes, the token leaves the
     * request headers and the saved login, and the server forgets the token (LogoutApi). The IM
     * connection goes first, so the server's "logged out" notice finds no session to report.
     */
    private void endSession() {
        LoginModel login = SpManager.getInstance().getLoginInfo();
        OIM.getInstance().getConnectionManager().logout();
        EnterpriseManagerEX.getInstance().cancelTimers();
        SpManager.getInstance().clearLoginInfo();
        EasyConfig.getInstance().removeHeader("token");
        TcpHttpClient.removeGlobalHeader("token");
        if (login != null && !TextUtils.isEmpty(login.getToken())) {
            // a token the server already dropped (account closed, sent offline) is no error to show
            HttpEngine.request(new LogoutApi().setTokenLogin(login.getToken()).setUserUid(login.getUserUID()),
                    new OnHttpListener<Object>() {
                        @Override
                        public void onSucceed(Object result) {
                        }

                        @Override
                        public void onFail(Exception e) {
                        }
                    });
        }
    }

    /**
     * Sent offline while a session lasts: the session ends, the user is told why (the server's
     * reason) and the confirm button goes back to the login screen through onLogout.
     */
    private void onForcedOffline(String reason) {
        LoginModel login = SpManager.getInstance().getLoginInfo();
        Activity activity = ActivityUtils.getTopActivity();
        if (LoginUtils.getInstance().getLoginListener() != this || login == null
                || TextUtils.isEmpty(login.getToken()) || activity == null) {
            return;
        }
        endSession();
        TipsPopup popup = new TipsPopup(activity, activity.getString(R.string.tip),
                TextUtils.isEmpty(reason) ? activity.getString(R.string.pop_account_multi_login_content) : reason);
        popup.setOnConfirmClickListener(() -> onLogout(activity));
        new XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(popup).show();
    }

    private void toLogin(Activity activity, int offlineType) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("offlineType", offlineType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
