/*
 * Resets a password in three server steps chained through callbacks: the entered code is checked
 * with CheckVerificationApi, then fetchKeyAndReset fetches a key, then ResetPwdApi sends the new
 * password. The code itself is requested separately by the get-code button. loginType and areaCode
 * come from the launching intent and are shared by all three requests. The submit button stays
 * disabled across the whole chain, and a failure at any step enables it again.
 */
package com.melvavel.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.doo.lat.LatM;
import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.api.EncryptApi;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.login.R;
import com.melvavel.login.databinding.ActivityRetrievePwdBinding;
import com.melvavel.login.http.CheckVerificationApi;
import com.melvavel.login.http.ResetPwdApi;
import com.melvavel.login.http.SendVerifyCodeApi;

/**
 * Resets a forgotten password: a verify code goes to the phone or email, is checked, then the new
 * password is sent as LatM.ep(key + password) with a one-time key.
 */
public class RetrievePwdActivity extends BaseActivity<ActivityRetrievePwdBinding> {

    /** Verify code type of a password reset. */
    public static final int CODE_TYPE_RESET = 3;

    /**
     * 1 when the extra is absent; only 3 shows the area code and sends it.
     */
    public int loginType;
    /**
     * Taken from the intent as it is and possibly null, since this screen has no country picker
     * and no locale fallback.
     */
    public String areaCode;

    /**
     * The extra keys must match the keys that initView reads.
     */
    public static void start(Context context, int loginType, String account, String areaCode) {
        Intent intent = new Intent(context, RetrievePwdActivity.class);
        intent.putExtra("loginType", loginType);
        intent.putExtra("account", account);
        intent.putExtra("areaCode", areaCode);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.retrieve_title));
        loginType = getIntent().getIntExtra("loginType", 1);
        areaCode = getIntent().getStringExtra("areaCode");
        mBinding.etAccount.setHint(R.string.login_hint_phone_email);
        mBinding.etAccount.setText(getIntent().getStringExtra("account"));
        mBinding.tvAreaCode.setText(areaCode);
        mBinding.tvAreaCode.setVisibility(loginType == 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onEvent() {
        click(mBinding.btGetCode, this::onGetCodeClick);
        click(mBinding.btSubmit, this::onSubmitClick);
    }

    public final String account() {
        return mBinding.etAccount.getText().toString().trim();
    }

    private void onGetCodeClick(View view) {
        if (TextUtils.isEmpty(account())) {
            // The hint string is reused as the message for an empty account.
            ToastUtil.showUpperToast(R.string.login_hint_phone_email);
            return;
        }
        mBinding.btGetCode.setEnabled(false);
        // CODE_TYPE_RESET (3) marks the code as one for a reset; the area code is sent only in
        // phone mode.
        SendVerifyCodeApi api = new SendVerifyCodeApi(null, false).setLoginInfo(account()).setType(CODE_TYPE_RESET)
                .setLoginType(loginType).setAreaCode(loginType == 3 ? areaCode : null);
        HttpEngine.request(this, api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                mBinding.btGetCode.setEnabled(true);
                ToastUtil.showUpperToast(R.string.login_get_verify_success);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.btGetCode.setEnabled(true);
            }
        });
    }

    private void onSubmitClick(View view) {
        String account = account();
        String code = mBinding.etCode.getText().toString().trim();
        String password = mBinding.etPassword.getText().toString();
        // A missing account and a missing code share the same message.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(code)) {
            ToastUtil.showUpperToast(R.string.login_enter_verify);
            return;
        }
        // The password is untrimmed and must be 6 to 16 characters, e.g. "abc12" (5) fails.
        if (password.length() < 6 || password.length() > 16) {
            ToastUtil.showUpperToast(R.string.register_password_length);
            return;
        }
        if (!password.equals(mBinding.etPasswordAgain.getText().toString())) {
            ToastUtil.showUpperToast(R.string.register_password_mismatch);
            return;
        }
        // Stays disabled across the check, the key fetch and the reset.
        mBinding.btSubmit.setEnabled(false);
        // The code is checked before any key is fetched, so a wrong code never leads to a key
        // request.
        CheckVerificationApi check = new CheckVerificationApi().setLoginInfo(account).setCode(code)
                .setLoginType(loginType).setAreaCode(loginType == 3 ? areaCode : null);
        HttpEngine.request(this, check, new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Object> data) {
                // The values checked at tap time are passed on, so later edits to the fields are
                // ignored.
                fetchKeyAndReset(account, code, password);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.btSubmit.setEnabled(true);
            }
        });
    }

    /**
     * Fetches a key, then sends the reset with that key; the code and CODE_TYPE_RESET are sent
     * again with the new password.
     */
    public final void fetchKeyAndReset(String account, String code, String password) {
        HttpEngine.get(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                String key = data.getData();
                // The key is put before the password inside LatM.ep and is also sent by itself in
                // setEncryptKey.
                ResetPwdApi api = new ResetPwdApi().setType(CODE_TYPE_RESET).setLoginType(loginType)
                        .setLoginInfo(account).setCode(code).setAreaCode(loginType == 3 ? areaCode : null)
                        .setUserPw(LatM.getInstance().ep(RetrievePwdActivity.this, key + password)).setEncryptKey(key);
                // The activity has to be named explicitly because this runs inside the key
                // callback's anonymous class.
                HttpEngine.request(RetrievePwdActivity.this, api, new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        ToastUtil.showUpperToast(R.string.retrieve_success);
                        // On success the screen closes and returns to whichever screen started it.
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mBinding.btSubmit.setEnabled(true);
                    }
                });
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // A failed key fetch enables the button again just as a failed reset does.
                mBinding.btSubmit.setEnabled(true);
            }
        });
    }
}
