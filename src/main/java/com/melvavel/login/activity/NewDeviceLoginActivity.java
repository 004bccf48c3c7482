/*
 * Second login step for a new device: the user types a security code, which is sent together with
 * the key from the starting intent. Next first fetches an encryption key through EncryptApi.
 * submitLogin then combines that key and the code through LatM's ep and posts the result with
 * SecurityCodeLoginApi. On success the token is set as a header on both HTTP clients, the login is
 * stored and reported to the login listener, and every activity is finished. start builds the
 * intent this screen reads.
 */
package com.melvavel.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.api.EncryptApi;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.base.view.NoEmptyTextWatcher;
import com.melvavel.base.view.SpaceInputFilter;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.http.exception.ResultException;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.utils.LoginUtils;
import com.melvavel.login.R;
import com.melvavel.login.databinding.ActivityNewDeviceLoginBinding;
import com.melvavel.login.http.SecurityCodeLoginApi;
import com.melvavel.login.utils.MyTextWatcher;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.doo.lat.LatM;
import com.hjq.http.EasyConfig;
import com.drasano.Logger;
import com.owen.im.internal.connect.http.request.TcpHttpClient;

public class NewDeviceLoginActivity extends BaseActivity<ActivityNewDeviceLoginBinding> {

    /**
     * Key from the starting intent, sent as the scKey of the security-code request.
     */
    public String key;
    public String account;
    /**
     * Selects the account type recorded after login: 3 and 2 are kept, and anything else,
     * including the default 0, is recorded as 1.
     */
    public int loginType;
    /**
     * Not sent to the server here; it is only handed to onLoginSuccess.
     */
    public String password;

    @Override
    public void initView() {
        key = getIntent().getStringExtra("key");
        account = getIntent().getStringExtra("account");
        loginType = getIntent().getIntExtra("loginType", 0);
        password = getIntent().getStringExtra("pass");

        mBinding.edtCode.setHint(StringUtils.getString(R.string.mine_input_device_security_code_tips));
        mBinding.edtCode.getEditText().setFilters(new InputFilter[]{new SpaceInputFilter()});
        mBinding.edtCode.getEditText().addTextChangedListener(new NoEmptyTextWatcher(mBinding.edtCode.getEditText()));
        // Stays disabled until the code field has text, which the watcher added in onEvent
        // enforces.
        mBinding.btNext.setEnabled(false);
    }

    @Override
    public void onEvent() {
        mBinding.edtCode.getEditText().addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mBinding.btNext.setEnabled(!TextUtils.isEmpty(s));
            }
        });
        click(mBinding.btNext, this::onNextClick);
    }

    public static void start(Context activity, int loginType, String account, String key, String pass) {
        Intent intent = new Intent(activity, NewDeviceLoginActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("loginType", loginType);
        intent.putExtra("account", account);
        intent.putExtra("pass", pass);
        activity.startActivity(intent);
    }


    private void onNextClick(View view) {
        // Disabled while the requests run, so a second tap cannot submit again; each failure path
        // below enables it again.
        mBinding.btNext.setEnabled(false);
        requestEncryptKey();
    }

    private void requestEncryptKey() {
        EncryptApi encryptApi = new EncryptApi();
        HttpEngine.request(this, encryptApi, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.btNext.setEnabled(true);
            }

            @Override
            public void onSucceed(HttpData<String> data) {
                // Without a key there is nothing to combine the code with, so the button is
                // re-enabled for a retry.
                if (data != null && data.getData() != null) {
                    submitLogin(data.getData());
                } else {
                    mBinding.btNext.setEnabled(true);
                }
            }
        });
    }

    public final void submitLogin(String encryptKey) {
        String code = mBinding.edtCode.getPassword();

        SecurityCodeLoginApi securityCodeLoginApi=new SecurityCodeLoginApi();

        // The input to ep is the key followed by the code, e.g. key "k" and code "1234" give
        // "k1234".
        String scCode= LatM.getInstance().ep(NewDeviceLoginActivity.this,encryptKey+code);

        securityCodeLoginApi.setEncryptKey(encryptKey).setScKey(key).setSecurityCode(scCode);

        HttpEngine.request(this, securityCodeLoginApi, new SimpleHttpCallback<HttpData<LoginModel>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                // Setting empty text fires the onEvent watcher, which disables Next again until a
                // new code is typed.
                mBinding.btNext.setEnabled(true);
                mBinding.edtCode.getEditText().setText("");
                super.onFail(e);
                if(e instanceof ResultException){
                    ResultException exception = (ResultException) e;
                    // For these two result codes the message is shown and the screen closes, so
                    // the user must start the login again. Other codes get only the base
                    // callback's handling.
                    switch (exception.getHttpData().getCode()){
                        case 40072:
                            ToastUtil.showUpperToast(StringUtils.getString(com.melvavel.login.R.string.account_device_code_failure));
                            NewDeviceLoginActivity.this.finish();
                            break;
                        case 40073:
                            ToastUtil.showUpperToast(StringUtils.getString(com.melvavel.login.R.string.account_no_device_code));
                            NewDeviceLoginActivity.this.finish();
                            break;
                    }
                }
            }

            @Override
            public void onSucceed(HttpData<LoginModel> data) {
                if (data == null) {
                    Logger.error("NewDeviceLoginActivity----------realLogin()----------data=null");
                    return;
                }
                // Both the HTTP client and the TCP HTTP client get the token, so later requests on
                // either carry it.
                EasyConfig.getInstance().addHeader("token", data.getData().getToken());
                TcpHttpClient.addGlobalHeader("token",data.getData().getToken());
                SpManager.getInstance().saveLoginInfo(data.getData());
                SpManager.getInstance().recordLoginAccount(loginType == 3 ? 3 : (loginType == 2 ? 2 : 1), account);
                // The stored login info and recorded account are in place before the listener is
                // called. Only then are all activities, this one included, finished.
                LoginUtils.getInstance().getLoginListener().onLoginSuccess(NewDeviceLoginActivity.this, password);
                KeyboardUtils.hideSoftInputByToggle(NewDeviceLoginActivity.this);
                ActivityUtils.finishAllActivities();
            }
        });
    }
}
