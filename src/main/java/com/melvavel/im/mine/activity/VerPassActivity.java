/*
 * Confirms the user's password before closing the account. Next rejects empty input, fetches a key
 * from EncryptApi, combines it with the password and sends AccountCloseApi with the stored user
 * name. Success hands off to the login listener's logout.
 */
package com.melvavel.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.api.EncryptApi;
import com.melvavel.base.http.api.UserInfoApi;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.base.view.NoEmptyTextWatcher;
import com.melvavel.base.view.SpaceInputFilter;
import com.melvavel.im.mine.R;
import com.melvavel.im.mine.api.AccountCloseApi;
import com.melvavel.im.mine.databinding.ActivityVerPassBinding;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.http.exception.ResultException;
import com.melvavel.jimsdk.utils.LoginUtils;
import com.doo.lat.LatM;

public class VerPassActivity extends BaseActivity<ActivityVerPassBinding> {

    @Override
    public void onEvent() {
        EditText editText = mBinding.verPwdEdt.getEditText();
        // The wrapped EditText may be absent here, so the watcher is attached only when it exists.
        if (editText != null) {
            editText.addTextChangedListener(new NoEmptyTextWatcher(editText));
        }
        click(mBinding.btNext, this::onNextClick);
    }

    @Override
    public void initView() {

        setViewNavigationHeight(mBinding.getRoot());
        setTitle(getString(R.string.mine_ver_pass));
        mBinding.verPwdEdt.setHint(getString(R.string.mine_ver_pass_hint));

        EditText editText = mBinding.verPwdEdt.getEditText();
        // Caps input at 16 characters and adds SpaceInputFilter. setFilters replaces any filters
        // already set on the field.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), new SpaceInputFilter()});

    }

    private void onNextClick(View view) {
        String pwd = mBinding.verPwdEdt.getPassword();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showUpperToast(R.string.mine_origin_pwd_label);
            return;
        }

        verifyPassword(pwd);
    }

    private void verifyPassword(String password) {
        // Only success is overridden. On failure closeAccount never runs, and the base callback
        // handles the error.
        HttpEngine.get(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> httpData) {
                closeAccount(password, httpData.getData());
            }
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, VerPassActivity.class);
        context.startActivity(intent);
    }

    public final void closeAccount(String password, String encryptKey) {
        // The key is prepended to the password before passing to ep, e.g. key "k" and password "p"
        // give "kp". The result is sent as the password field, alongside the raw key.
        String pwd = LatM.getInstance().ep(this, encryptKey + password);
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        // Login type is fixed at 1. Login info is the stored user name, or empty when no user info
        // is saved.
        HttpEngine.request(this, new AccountCloseApi().setEncryptKey(encryptKey).setUserPw(pwd).setLoginType(1).setLoginInfo(userInfo == null ? "" : userInfo.getUserName()), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> httpData) {
                LoginUtils.getInstance().getLoginListener().onLogout(VerPassActivity.this);
            }

            @Override
            public void onFail(Exception exception) {
                // Base handling runs first; the code check below only decides whether to leave the
                // screen.
                super.onFail(exception);
                if (exception instanceof ResultException) {
                    HttpData<?> httpData = ((ResultException) exception).getHttpData();
                    // Code 44016 closes this screen. Other failures keep it open so the user can
                    // retry.
                    if (httpData != null && httpData.getCode() == 44016) {
                        finish();
                    }
                }
            }
        });
    }
}
