/*
 * Sets the device security code, which is entered twice. Each field takes at most six characters
 * and filters out spaces. On save, the code must pass the rule check and both entries must match.
 * Then an encryption key is fetched, and the key with the code appended is run through LatM before
 * the save request. Only a successful save returns RESULT_OK and closes the screen.
 */
package com.melvavel.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.api.EncryptApi;
import com.melvavel.base.utils.RegexUtil;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.base.view.SpaceInputFilter;
import com.melvavel.im.mine.R;
import com.melvavel.im.mine.api.SecurityCodeSaveApi;
import com.melvavel.im.mine.databinding.ActivityDeviceSecurityCodeBinding;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.doo.lat.LatM;

/**
 * Sets the device security code (asked when the account logs in on a new device). Entered twice;
 * on success the result is RESULT_OK.
 */
public class DeviceSecurityCodeActivity extends BaseActivity<ActivityDeviceSecurityCodeBinding> {

    /**
     * Meant to be started for a result; the caller learns of success from RESULT_OK.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, DeviceSecurityCodeActivity.class);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_device_security_code));
        mBinding.edtSecurityCode.setHint(getString(R.string.mine_input_device_security_code_tips));
        mBinding.edtSecurityCodeAgain.setHint(getString(R.string.mine_input_device_security_code_tips));
        // LengthFilter(6) stops typing past six characters; the rule check on save still decides
        // validity.
        mBinding.edtSecurityCode.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6), new SpaceInputFilter()});
        mBinding.edtSecurityCodeAgain.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6), new SpaceInputFilter()});
    }

    @Override
    public void onEvent() {
        click(mBinding.btSave, this::onSaveClick);
    }

    private void onSaveClick(View view) {
        String code = mBinding.edtSecurityCode.getPassword();
        // Checked before the match test, so an invalid code gets the rule toast even when both
        // fields differ.
        if (!RegexUtil.isValidSecurityCode(code)) {
            ToastUtil.showUpperToast(R.string.mine_input_device_security_code_rule_tips);
            return;
        }
        // TextUtils.equals also copes with a null entry, which simply counts as not matching.
        if (!TextUtils.equals(code, mBinding.edtSecurityCodeAgain.getPassword())) {
            ToastUtil.showUpperToast(R.string.mine_pwd_inconsistent);
            return;
        }
        // The key is fetched fresh on each save, and the save itself runs inside its answer; if
        // the fetch fails nothing is saved and the screen stays.
        HttpEngine.get(this, new EncryptApi(), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                saveCode(code, result.getData());
            }
        });
    }

    private void saveCode(String code, String encryptKey) {
        // The key is sent in plain form next to the result of LatM's ep on the key followed by the
        // code, for example key plus "123456".
        SecurityCodeSaveApi api = new SecurityCodeSaveApi()
                .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                .setEncryptKey(encryptKey)
                .setSecurityCode(LatM.getInstance().ep(this, encryptKey + code));
        HttpEngine.request(this, api, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // Reached only from the save request's success callback; a failed save keeps the
                // screen open with both entries.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
