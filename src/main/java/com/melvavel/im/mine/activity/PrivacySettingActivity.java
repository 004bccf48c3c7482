/*
 * Lets the user switch whether their offline status is shown. initView sets the switch from the
 * cached user info, then asks UserInfoApi for the server value. When that value differs, it is
 * saved to the cache and the switch is moved. Each user toggle calls setOfflineStatus, which
 * updates the cache on success and flips the switch back on failure. Switch changes made by code
 * are wrapped in unbind and bind calls so they don't send another request.
 */
package com.melvavel.im.mine.activity;

import android.content.Context;
import android.content.Intent;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.base.http.api.UserInfoApi;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.view.custom.button.SwitchButton;
import com.melvavel.im.mine.R;
import com.melvavel.im.mine.api.ShowOffLineStatusApi;
import com.melvavel.im.mine.databinding.ActivityPrivacySettingBinding;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;

/**
 * 隐私设置
 */
public class PrivacySettingActivity extends BaseActivity<ActivityPrivacySettingBinding> {
    public static void start(Context context) {
        Intent intent = new Intent(context, PrivacySettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onEvent() {
        bindSwitchListener();
    }

    /**
     * Paired with unbindSwitchListener: setChecked calls made between the two never reach
     * onSwitchChanged.
     */
    public final void bindSwitchListener(){
        mBinding.mineOnlineSwitch.setOnCheckedChangeListener(this::onSwitchChanged);
    }

    public final void unbindSwitchListener(){
        mBinding.mineOnlineSwitch.setOnCheckedChangeListener(null);
    }

    public final void onSwitchChanged(SwitchButton button, boolean isChecked) {
                setOfflineStatus(isChecked);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_privacy_setting_title));
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        int showOfflineStatus = userInfo.getShowOfflineStatus();
        // A cached value of 1 means checked; any other value shows unchecked.
        mBinding.mineOnlineSwitch.setChecked(showOfflineStatus == 1);
        HttpEngine.request(this, new UserInfoApi().setUserUid(userInfo.getUserUid()), new SimpleHttpCallback<HttpData<UserInfoApi.UserInfo>>(new HttpListener<>()) {


            @Override
            public void onSucceed(HttpData<UserInfoApi.UserInfo> data) {
                int showOfflineStatus1 = data.getData().getShowOfflineStatus();
                // Compared with the cached value read above, so nothing is saved or redrawn when
                // the two match.
                if(showOfflineStatus!=showOfflineStatus1){
                    userInfo.setShowOfflineStatus(showOfflineStatus1);
                    SpManager.getInstance().saveUserInfo(userInfo);
                    // Detaching first stops this server-driven change from being sent back as a
                    // user toggle.
                    unbindSwitchListener();
                    mBinding.mineOnlineSwitch.setChecked(showOfflineStatus1==1);
                    bindSwitchListener();
                }
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    public final void setOfflineStatus(boolean isChecked){

        ShowOffLineStatusApi showOffLineStatusApi = new ShowOffLineStatusApi();
        showOffLineStatusApi.setUserUid(SpManager.getInstance().getLoginInfo().getUserUID());
        HttpEngine.request(this, showOffLineStatusApi, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> data) {
                UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
                // The stored copy is rewritten with 1 for checked and 0 for unchecked, the same
                // encoding initView reads.
                userInfo.setShowOfflineStatus(isChecked ? 1 : 0);
                SpManager.getInstance().saveUserInfo(userInfo);

            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handle(e);
                //设置回上一个状态
                unbindSwitchListener();
                // Puts the switch back to the opposite of the requested state, which is the state
                // before the toggle.
                mBinding.mineOnlineSwitch.setChecked(!isChecked);
                bindSwitchListener();
            }
        });
    }
}
