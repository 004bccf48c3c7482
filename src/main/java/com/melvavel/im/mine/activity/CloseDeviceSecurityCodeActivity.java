/*
 * Turns off the device security code after the user proves who they are. At first the user enters
 * the 6-character device code, but after three failed submissions the form switches to the login
 * password instead. Confirm checks the visible field, disables the button, and fetches an
 * encryption key. It then sends the key joined to the input, passed through LatM.ep. failCount is
 * shared by onConfirmClick, submitSecurityCode and the failure callback, and it decides which
 * field is checked and sent.
 */
package com.melvavel.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.api.EncryptApi;
import com.melvavel.base.utils.RegexUtil;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.base.view.NoEmptyTextWatcher;
import com.melvavel.im.mine.R;
import com.melvavel.im.mine.api.SecurityCodeCloseApi;
import com.melvavel.im.mine.databinding.ActivityCloseDeviceSecurityCodeBinding;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.melvavel.login.utils.MyTextWatcher;
import com.blankj.utilcode.util.StringUtils;
import com.doo.lat.LatM;

public class CloseDeviceSecurityCodeActivity extends BaseActivity<ActivityCloseDeviceSecurityCodeBinding> {

    /**
     * 验证失败三次后改为校验登录密码
     */
    public final int maxFailCount = 3;

    /**
     * Counts failed close requests. It lives only in this activity instance.
     */
    public int failCount = 0;

    @Override
    public void onEvent() {
        mBinding.edtCode.getEditText().addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each field's watcher enables the button when that field has any text, since only
                // one of the two fields is shown at a time.
                mTvRightSubTitle.setEnabled(!TextUtils.isEmpty(s));
            }
        });

        mBinding.edtLoginCode.getEditText().addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTvRightSubTitle.setEnabled(!TextUtils.isEmpty(s));
            }
        });

        click(mTvRightSubTitle, this::onConfirmClick);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_close_device_security_code_tips));

        // The right title button acts as the "complete" button. It starts disabled until a field
        // has text.
        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_white));
        setRightTvText(getString(R.string.mine_complete));
        setRightTvTextSize(14);
        mTvRightSubTitle.setEnabled(false);

        mBinding.edtCode.setHint(StringUtils.getString(R.string.mine_input_device_security_code_tips));
        mBinding.edtCode.setMaxLength(6);
        mBinding.edtCode.getEditText().addTextChangedListener(new NoEmptyTextWatcher(mBinding.edtCode.getEditText()));

        mBinding.edtLoginCode.setHint(StringUtils.getString(R.string.mine_input_login_pwd));
        mBinding.edtLoginCode.setMaxLength(16);
        mBinding.edtLoginCode.getEditText().addTextChangedListener(new NoEmptyTextWatcher(mBinding.edtLoginCode.getEditText()));
    }

    /**
     * Submits only if the key request returns a non-null key. Otherwise it re-enables the button
     * so the user can try again.
     */
    public final void requestEncryptKey() {
        HttpEngine.get(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                if (result != null && result.getData() != null) {
                    submitSecurityCode(result.getData());
                } else {
                    mTvRightSubTitle.setEnabled(true);
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mTvRightSubTitle.setEnabled(true);
            }
        });
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, CloseDeviceSecurityCodeActivity.class);
    }

    private void onConfirmClick(View view) {
        // In password mode, the only check is that the field is not empty. In device-code mode,
        // the code must also pass RegexUtil.isValidSecurityCode.
        if (failCount >= maxFailCount) {
            // 失败三次后，校验登录密码
            String loginPwd = mBinding.edtLoginCode.getPassword();
            if (TextUtils.isEmpty(loginPwd)) {
                ToastUtil.showUpperToast(StringUtils.getString(R.string.mine_input_login_pwd));
                return;
            }
        } else {
            String deviceCode = mBinding.edtCode.getPassword();
            if (TextUtils.isEmpty(deviceCode) || !RegexUtil.isValidSecurityCode(deviceCode)) {
                ToastUtil.showUpperToast(StringUtils.getString(R.string.mine_input_device_security_code_rule_tips));
                return;
            }
        }

        // Stays disabled until the key or close request answers, which blocks duplicate
        // submissions.
        mTvRightSubTitle.setEnabled(false);
        requestEncryptKey();
    }

    /**
     * Exactly one of password or originalSecurityCode is set, chosen by failCount. For example, a
     * key "k" and code "123456" send ep("k123456").
     */
    public final void submitSecurityCode(String encryptKey) {
        SecurityCodeCloseApi api = new SecurityCodeCloseApi();
        api.setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid());
        api.setEncryptKey(encryptKey);
        if (failCount >= maxFailCount) {
            // 验证登录密码
            String loginPwd = mBinding.edtLoginCode.getPassword();
            api.setPassword(LatM.getInstance().ep(this, encryptKey + loginPwd));
        } else {
            // 验证设备密码
            String deviceCode = mBinding.edtCode.getPassword();
            api.setOriginalSecurityCode(LatM.getInstance().ep(this, encryptKey + deviceCode));
        }

        HttpEngine.request(this, api, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // Any successful response closes the screen with RESULT_OK. The Boolean data is
                // not checked.
                ToastUtil.showUpperToast(R.string.mine_close_success_tips);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);

                mTvRightSubTitle.setEnabled(true);

                // Every failure counts, including network errors. Failures one and two keep the
                // device-code form. The third shows a toast, clears both fields and swaps in the
                // login-password form. Later failures only re-enable the button.
                failCount++;
                if (failCount == maxFailCount) {
                    ToastUtil.showUpperToast(R.string.mine_code_fail_three_tips);

                    mBinding.edtCode.getEditText().setText("");

                    mBinding.llDeviceCode.setVisibility(View.GONE);
                    mBinding.llLoginCode.setVisibility(View.VISIBLE);
                    mBinding.edtLoginCode.getEditText().setText("");
                }
            }
        });
    }
}
