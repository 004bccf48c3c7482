package cn.melvavel.im;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.hjq.http.EasyConfig;
import com.melvavel.base.ability.CallAbilityManager;
import com.melvavel.base.activity.PatternLockActivity;
import com.melvavel.base.utils.PatternCipherUtil;
import com.melvavel.base.utils.SpManager;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.utils.LoginUtils;
import com.melvavel.login.activity.LoginActivity;
import com.melvavel.login.activity.UrlSettingActivity;
import com.owen.im.internal.connect.http.request.TcpHttpClient;

/**
 * The launcher: a fresh install chooses its server, a saved server goes to login, and a saved
 * login restarts its session (behind the gesture lock where one is set). The ringing call's
 * notification opens its call.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginModel login = SpManager.getInstance().getLoginInfo();
        if (getIntent().hasExtra("callConfig") && CallAbilityManager.getInstance().listener != null) {
            // the ringing call's notification, while the session runs: the call opens over the screen
            // below, which asks for the call's permissions (this one goes first)
            finish();
            CallAbilityManager.getInstance().openRingingCall2(getIntent().getStringExtra("callConfig"));
            return;
        }
        if (SpManager.getInstance().getBootInfo() == null) {
            startActivity(new Intent(this, UrlSettingActivity.class));
        } else if (login == null || TextUtils.isEmpty(login.getToken())) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            EasyConfig.getInstance().addHeader("token", login.getToken());
            TcpHttpClient.addGlobalHeader("token", login.getToken());
            LoginUtils.getInstance().getLoginListener().onLoginSuccess(this, null);
            if (PatternCipherUtil.hasPatternCipher(login.getUserUID())) {
                PatternLockActivity.start(this, 102);
            }
        }
        finish();
    }
}
