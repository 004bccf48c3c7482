/*
 * Changes the device security code from the current code and a new one, each typed into a field
 * capped at six characters. On save, both codes must pass RegexUtil.isValidSecurityCode or nothing
 * is sent. If they pass, two requests run in order: EncryptApi first fetches a key, and only its
 * success callback builds and sends SecurityCodeUpdateApi. That request carries the user uid from
 * JIMSdk, the key, and each code with the key prepended and passed through LatM's ep. A successful
 * update shows a toast and closes the screen.
 */
package com.melvavel.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.api.EncryptApi;
import com.melvavel.base.utils.RegexUtil;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.base.view.SpaceInputFilter;
import com.melvavel.im.mine.R;
import com.melvavel.im.mine.api.SecurityCodeUpdateApi;
import com.melvavel.im.mine.databinding.ActivityModifyDeviceSecurityBinding;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.doo.lat.LatM;

/**
 * Changes the device security code: the current code, then the new one.
 */
public class ModifyDeviceSecurityActivity extends BaseActivity<ActivityModifyDeviceSecurityBinding> {

    /**
     * Starts the screen with a plain intent and no extras, because everything it needs comes from
     * the fields and from JIMSdk.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ModifyDeviceSecurityActivity.class));
    }

    @Override
    public void initView() {
        // The same hint text is used for both fields; only their position in the layout tells the
        // current code from the new one.
        setTitle(getString(R.string.mine_modify_device_security_code_tips));
        mBinding.edtOriginalCode.setHint(getString(R.string.mine_input_device_security_code_tips));
        mBinding.edtSecurityCode.setHint(getString(R.string.mine_input_device_security_code_tips));
        // LengthFilter(6) stops input at six characters, so a pasted "1234567" is cut to "123456".
        // SpaceInputFilter is the second filter on both fields.
        mBinding.edtOriginalCode.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6), new SpaceInputFilter()});
        mBinding.edtSecurityCode.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6), new SpaceInputFilter()});
    }

    @Override
    public void onEvent() {
        // Only the save button gets a handler here; back navigation is left to BaseActivity.
        click(mBinding.btSave, this::onSaveClick);
    }

    /**
     * Reads both fields, validates them, then starts the key request; the update itself is sent
     * later from that request's callback.
     */
    private void onSaveClick(View view) {
        // getPassword is read from the show-and-hide field rather than from its EditText directly.
        String original = mBinding.edtOriginalCode.getPassword();
        String code = mBinding.edtSecurityCode.getPassword();
        // If either code fails the check, a single toast with the code rule is shown and no
        // request is made, so an invalid current code is never sent to the server.
        if (!RegexUtil.isValidSecurityCode(original) || !RegexUtil.isValidSecurityCode(code)) {
            ToastUtil.showUpperToast(R.string.mine_input_device_security_code_rule_tips);
            return;
        }
        // The key is fetched again on every save. original and code are effectively final, so the
        // callback captures the values as they were when save was tapped.
        HttpEngine.get(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                // result.getData() is used as the key; when this request fails, onSucceed is not
                // reached and no update is sent.
                updateCode(original, code, result.getData());
            }
        });
    }

    /**
     * Builds the update request from the key returned by EncryptApi; it must run only after that
     * key has arrived.
     */
    private void updateCode(String original, String code, String encryptKey) {
        // The key is prepended to each code before ep: with key K and new code 123456, ep receives
        // the string K followed by 123456. The key is also sent unchanged in its own field.
        SecurityCodeUpdateApi api = new SecurityCodeUpdateApi()
                .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                .setEncryptKey(encryptKey)
                .setOriginalSecurityCode(LatM.getInstance().ep(this, encryptKey + original))
                .setSecurityCode(LatM.getInstance().ep(this, encryptKey + code));
        // HttpEngine.request is used here, whereas the key was fetched with HttpEngine.get.
        HttpEngine.request(this, api, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // The screen closes only on success; on failure it stays open with both fields
                // still filled.
                ToastUtil.showUpperToast(R.string.set_success);
                finish();
            }
        });
    }
}
