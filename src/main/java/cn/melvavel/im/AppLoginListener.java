package cn.melvavel.im;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.melvavel.base.ability.CallAbilityManager;
import com.melvavel.base.utils.SpManager;
import com.melvavel.call.CallAbilityFactory;
import com.melvavel.imsdk.contact.ContactInitializer;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.melvavel.jimsdk.model.BootInfo;
import com.melvavel.jimsdk.utils.LoginUtils;
import com.melvavel.login.activity.LoginActivity;
import com.owen.im.OIM;
import com.owen.im.internal.listener.AudioAndVideoCallListener;

/**
 * Where the login screens hand over: after a login the session goes to the IM SDK and the home
 * screen opens; a logout or a required login goes back to the login screen.
 */
public class AppLoginListener implements LoginUtils.LoginListening {

    /** The home screen (it comes with the home part, so it is named, not linked). */
    public static final String MAIN_ACTIVITY = "com.melvavel.im.activity.MainActivity";

    private final ImApplication app;

    public AppLoginListener(ImApplication app) {
        this.app = app;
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
        // read before initSdk: its login turns auto-reconnect on, which is what isConnected reports
        boolean connected = OIM.getInstance().isConnected();
        JIMSdk.getInstance().getConfigManager().getConfig().setUserId(login.getUserUID()).setPassword(imToken).initSdk();
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        if (!connected && bootInfo != null && !TextUtils.isEmpty(bootInfo.getTcpAddress())
                && bootInfo.getTcpList() != null && !bootInfo.getTcpList().isEmpty()) {
            OIM.getInstance().setActive(true);
            OIM.getInstance().getConnectionManager().connect2(bootInfo.getTcpAddress(), bootInfo.getTcpList());
        }
        ContactInitializer.startContactSync(login.getUserUID());
        bindCalls(bootInfo);
        Intent intent = new Intent().setClassName(activity, MAIN_ACTIVITY);
        activity.startActivity(intent);
        activity.finish();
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

    private void endSession() {
        OIM.getInstance().getConnectionManager().logout();
        SpManager.getInstance().clearLoginInfo();
    }

    private void toLogin(Activity activity, int offlineType) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("offlineType", offlineType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
