/*
 * Shows system settings: three message-notification switches stored on the server, the cache size
 * with a clear action, closing the account, and logging out. The switches are first filled from
 * SystemSettingApi; only after that arrives are listeners attached. Each toggle then sends one
 * field of UpdateSystemSettingApi. The shared settings object and MessageNotifier are updated only
 * after the server accepts a change. A failed update puts the switch back without sending a second
 * request. The user uid comes from the login info in SpManager on every call.
 */
package com.melvavel.im.mine.activity;

import android.content.Context;
import android.content.Intent;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.base.http.api.SystemSettingApi;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.base.view.custom.button.SwitchButton;
import com.melvavel.im.mine.R;
import com.melvavel.im.mine.api.UpdateSystemSettingApi;
import com.melvavel.im.mine.databinding.ActivitySystemSettingBinding;
import com.melvavel.im.mine.util.CacheUtils;
import com.melvavel.im.utils.MessageNotifier;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.utils.LoginUtils;

/**
 * System settings: the new-message, sound and vibration switches of message notifications (saved on
 * the server), clearing the cache, closing the account and logging out.
 */
public class SystemSettingActivity extends BaseActivity<ActivitySystemSettingBinding> {

    /**
     * Null until SystemSettingApi succeeds with data. The switch listeners are attached only in
     * showSettings, right after this is set, so the success callback in onSwitchChanged always
     * finds it filled.
     */
    private SystemSettingApi.SystemSettingInfo settings;

    /**
     * Plain start with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SystemSettingActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.system_setting_title));
        // The size is reported through a callback and written to the text view when it arrives.
        CacheUtils.calculateCacheSize(this, size -> mBinding.settingCacheSizeTv.setText(size));
        // When this request fails or returns no data, showSettings never runs, so the switches
        // keep their layout defaults and toggling them sends nothing.
        HttpEngine.request(this, new SystemSettingApi().setUserUid(getUserUid()),
                new SimpleHttpCallback<HttpData<SystemSettingApi.SystemSettingInfo>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<SystemSettingApi.SystemSettingInfo> data) {
                        // getData() is null-checked because showSettings reads every field of it.
                        if (data.getData() != null) {
                            showSettings(data.getData());
                        }
                    }
                });
    }

    @Override
    public void onEvent() {
        // After the cache is cleared, a toast is shown and the size is measured again, so the
        // label shows what is left rather than a stale value.
        click(mBinding.settingClearCacheLl, v -> CacheUtils.clearAllCache(this, () -> {
            ToastUtil.showUpperToast(R.string.system_setting_cache_cleared);
            CacheUtils.calculateCacheSize(this, size -> mBinding.settingCacheSizeTv.setText(size));
        }));
        // Closing the account starts with VerPassActivity; this screen only opens it.
        click(mBinding.settingCloseAccountTv, v -> VerPassActivity.start(this));
        // Logout is handed to the login listener registered with LoginUtils, with this activity
        // passed in.
        click(mBinding.settingLogoutTv, v -> LoginUtils.getInstance().getLoginListener().onLogout(this));
    }

    /**
     * Read fresh on each call rather than cached, so it reflects the login info stored at that
     * moment.
     */
    private String getUserUid() {
        return SpManager.getInstance().getLoginInfo().getUserUID();
    }

    /** Shows the saved switches; only then does a toggle go to the server. */
    private void showSettings(SystemSettingApi.SystemSettingInfo info) {
        settings = info;
        // MessageNotifier gets the server values together with the uid, so notifications follow
        // the saved settings.
        MessageNotifier.getInstance().setSettings(getUserUid(), info);
        // The server sends ints; only 1 turns a switch on, and any other value, such as 0 or 2,
        // leaves it off.
        mBinding.settingNewMsgSwitch.setChecked(info.getIsNewMsgNotify() == 1);
        mBinding.settingVoiceSwitch.setChecked(info.getIsVoiceNotice() == 1);
        mBinding.settingShakeSwitch.setChecked(info.getIsShakeNotice() == 1);
        // Listeners are attached after the setChecked calls above, so filling the switches sends
        // no update requests.
        mBinding.settingNewMsgSwitch.setOnCheckedChangeListener(this::onSwitchChanged);
        mBinding.settingVoiceSwitch.setOnCheckedChangeListener(this::onSwitchChanged);
        mBinding.settingShakeSwitch.setOnCheckedChangeListener(this::onSwitchChanged);
    }

    /**
     * Sends only the field of the switch that changed. The request value is a string ("1" or "0"),
     * while the stored setting is an int.
     */
    private void onSwitchChanged(SwitchButton button, boolean isChecked) {
        String value = isChecked ? "1" : "0";
        UpdateSystemSettingApi api = new UpdateSystemSettingApi().setUserUid(getUserUid());
        // Buttons are compared by identity. Any button other than the new-message and voice
        // switches falls to the shake field.
        if (button == mBinding.settingNewMsgSwitch) {
            api.setIsNewMsgNotify(value);
        } else if (button == mBinding.settingVoiceSwitch) {
            api.setIsVoiceNotice(value);
        } else {
            api.setIsShakeNotice(value);
        }
        // Local state changes only in onSucceed, so the settings object and MessageNotifier keep
        // the last value the server accepted.
        HttpEngine.request(this, api, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> data) {
                // The same mapping as the request: checked gives 1, unchecked gives 0.
                int flag = isChecked ? 1 : 0;
                if (button == mBinding.settingNewMsgSwitch) {
                    settings.setIsNewMsgNotify(flag);
                } else if (button == mBinding.settingVoiceSwitch) {
                    settings.setIsVoiceNotice(flag);
                } else {
                    settings.setIsShakeNotice(flag);
                }
                // MessageNotifier is given the whole updated object, not just the changed field.
                MessageNotifier.getInstance().setSettings(getUserUid(), settings);
            }

            @Override
            public void onFail(Exception e) {
                // The error is reported first, then the switch is restored to the value it had
                // before the tap.
                HttpExceptionHandler.handle(e);
                // the switch goes back without another request
                button.setOnCheckedChangeListener(null);
                button.setChecked(!isChecked);
                // The listener is put back so that later taps send requests again.
                button.setOnCheckedChangeListener(SystemSettingActivity.this::onSwitchChanged);
            }
        });
    }
}
