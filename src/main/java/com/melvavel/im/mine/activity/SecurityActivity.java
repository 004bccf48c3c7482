/*
 * Security settings for one user: login password, pattern lock and device security code. The
 * pattern and device-code rows open a bottom menu when the feature is on and launch the setup
 * screen when it is off. Screens started through the three launchers refresh their row on
 * RESULT_OK. The pattern row is re-read locally from PatternCipherUtil, and the device-code row
 * reloads user info from the server, which also pushes the profile into SpManager, JIMSdk and OIM.
 * The password row asks the server whether a password exists and opens either the old-password
 * check or the new-password screen.
 */
package com.melvavel.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.activity.PatternLockActivity;
import com.melvavel.base.http.api.UserInfoApi;
import com.melvavel.base.http.api.UserPswExistApi;
import com.melvavel.base.utils.PatternCipherUtil;
import com.melvavel.base.utils.SpManager;
import com.melvavel.im.mine.R;
import com.melvavel.im.mine.databinding.ActivitySecuritySettingBinding;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.owen.im.OIM;
import com.owen.im.internal.connect.UserConfig;

/**
 * 安全设置
 */
public class SecurityActivity extends BaseActivity<ActivitySecuritySettingBinding> {


    /**
     * Read from the Intent in initView; it is used for the pattern lookup, the user-info requests
     * and the password screens.
     */
    public String userId;

    /**
     * These flags choose the click path for each row, so each must be updated wherever its status
     * label is.
     */
    public boolean patternEnabled;
    public boolean deviceCodeEnabled;


    /**
     * Assigned in the constructor rather than at declaration; either way it is registered during
     * creation, which registerForActivityResult requires before the activity starts.
     */
    public ActivityResultLauncher<Intent> patternLockLauncher;


    /**
     * Both launchers lead back to refreshUserInfo on RESULT_OK.
     */
    public final ActivityResultLauncher<Intent> deviceSecurityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onDeviceSecurityResult);
    public final ActivityResultLauncher<Intent> closeDeviceCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCloseDeviceCodeResult);

    public SecurityActivity() {
        patternLockLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPatternLockResult);
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.securitySettingModifyTv, this::onModifyClick);
        click(mBinding.patternLockLl, this::onPatternLockClick);
        click(mBinding.deviceSecurityLl, this::onDeviceSecurityClick);
    }

    private void onDeviceSecurityClick(View view) {
        if (deviceCodeEnabled) {
            showDeviceCodeMenu();
        } else {
            // Not set up yet: launch setup and refresh from the server only if it returns
            // RESULT_OK.
            deviceSecurityLauncher.launch(DeviceSecurityCodeActivity.createIntent(this));
        }
    }

    private void onPatternLockClick(View view) {
        if (patternEnabled) {
            showPatternMenu();
        } else {
            // Pattern not set: opens PatternLockActivity with 100 through the launcher, so
            // onPatternLockResult can refresh the label.
            patternLockLauncher.launch(PatternLockActivity.createIntent(this, 100));
        }
    }

    private void onDeviceSecurityResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            refreshUserInfo();
        }
    }

    /**
     * Success sets deviceCodeEnabled from isHasSecurityCode and then stores the whole profile;
     * failure is ignored, so the flag and label keep their previous values.
     */
    public final void refreshUserInfo() {
        HttpEngine.request(this, new UserInfoApi().setUserUid(userId), new SimpleHttpCallback<HttpData<UserInfoApi.UserInfo>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<UserInfoApi.UserInfo> data) {
                deviceCodeEnabled = data.getData().isHasSecurityCode();
                // The device-code row reuses the pattern lock's open and close strings.
                mBinding.deviceSecurityTv.setText(getString(deviceCodeEnabled ? R.string.mine_pattern_lock_open : R.string.mine_pattern_lock_close));
                updateUserInfo(data.getData());
            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        setTitle(getString(R.string.mine_security_setting_title));
        // The pattern state is local and known at once, while the device-code state waits for
        // refreshUserInfo.
        patternEnabled = PatternCipherUtil.hasPatternCipher(userId);
        mBinding.patternLockStatusTv.setText(getString(patternEnabled ? R.string.mine_pattern_lock_open : R.string.mine_pattern_lock_close));
        refreshUserInfo();
    }

    public final void showPatternMenu() {
        new XPopup.Builder(this)
                .isDarkTheme(true)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isCoverSoftInput(true)
                .asBottomList("",
                        getResources().getStringArray(R.array.mine_pattern_operation),
                        null,
                        -1,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Position 0 starts PatternLockActivity with 101 directly, so no
                                // result comes back here. Any other position goes through the
                                // launcher with 104 and so refreshes the label on RESULT_OK.
                                if (position == 0) {
                                    PatternLockActivity.start(SecurityActivity.this, 101);
                                } else {
                                    patternLockLauncher.launch(PatternLockActivity.createIntent(SecurityActivity.this, 104));
                                }
                            }
                        }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item).show();
    }

    public final void onPatternLockResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            // Read again from storage rather than from the result data, so the label shows what
            // PatternCipherUtil now holds.
            patternEnabled = PatternCipherUtil.hasPatternCipher(userId);
            mBinding.patternLockStatusTv.setText(getString(patternEnabled ? R.string.mine_pattern_lock_open : R.string.mine_pattern_lock_close));
        }
    }

    private void onCloseDeviceCodeResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            refreshUserInfo();
        }
    }

    public final void showDeviceCodeMenu() {
        new XPopup.Builder(this)
                .isDarkTheme(true)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isCoverSoftInput(true)
                .asBottomList("",
                        new String[]{StringUtils.getString(R.string.mine_modify_device_security_code_tips), StringUtils.getString(R.string.mine_close_device_security_code_tips)},
                        null,
                        -1,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Modify starts without a launcher, so no refresh follows it;
                                // close goes through closeDeviceCodeLauncher, whose RESULT_OK
                                // triggers refreshUserInfo.
                                if (position == 0) {
                                    ModifyDeviceSecurityActivity.start(SecurityActivity.this);
                                } else {
                                    closeDeviceCodeLauncher.launch(CloseDeviceSecurityCodeActivity.getStartIntent(SecurityActivity.this));
                                }
                            }
                        }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item).show();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onModifyClick(View view) {
        goToPasswordPage();
    }

    public static void start(Context context, String userId) {
        Intent starter = new Intent(context, SecurityActivity.class);
        starter.putExtra("userId", userId);
        context.startActivity(starter);
    }

    /**
     * Copies the fresh profile to each holder of user data: the SpManager cache, JIMSdk's current
     * user, OIM's user config and the stored login info. The login-info step is skipped when none
     * is stored.
     */
    private void updateUserInfo(UserInfoApi.UserInfo userInfo) {

        SpManager.getInstance().saveUserInfo(userInfo);
        String userName = userInfo.getUserName();
        JIMSdk.getInstance().getConfigManager().getCurrentUser().setUserName(userName);
        String avatar = userInfo.getAvatar();
        JIMSdk.getInstance().getConfigManager().getCurrentUser().setAvatar(avatar);
        String nickname = userInfo.getNickname();
        JIMSdk.getInstance().getConfigManager().getCurrentUser().setNickname(nickname);
        // OIM gets a new UserConfig built from the same user id, avatar, nickname and user name.
        UserConfig userConfig = new UserConfig.Builder().setUserId(userInfo.getUserUid()).setAvatarUrl(avatar).setNickname(nickname).setUserName(userName).build();
        OIM.getInstance().updateUserConfig(userConfig);
        LoginModel loginInfo = SpManager.getInstance().getLoginInfo();
        if (loginInfo != null) {
            loginInfo.setAvatar(avatar);
            loginInfo.setUserName(userName);
            loginInfo.setNickname(nickname);
            SpManager.getInstance().saveLoginInfo(loginInfo);
        }
    }

    public final void goToPasswordPage() {
        String userName = SpManager.getInstance().getUserInfo().getUserName();
        // Looks up the password by the cached user name, with login type 1 and no area code.
        HttpEngine.request(this, new UserPswExistApi().setLoginInfo(userName).setLoginType(1).setAreaCode(null), new SimpleHttpCallback<HttpData<UserPswExistApi.Response>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<UserPswExistApi.Response> data) {
                // A null payload counts as no password and leads to NewPwdActivity; both screens
                // get unBack false, so back stays allowed.
                if (data.getData() != null && data.getData().isPwdExit()) {
                    OriginPwdActivity.start(SecurityActivity.this, userId, false);
                } else {
                    NewPwdActivity.start(SecurityActivity.this, userId, false);
                }
            }

            @Override
            public void onFail(Exception e) {
                // After the default handling, a failed lookup falls back to the old-password
                // screen.
                super.onFail(e);
                OriginPwdActivity.start(SecurityActivity.this, userId, false);
            }
        });
    }
}
