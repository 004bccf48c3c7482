package com.melvavel.login.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.racing.direct.DirectManager;
import com.melvavel.base.racing.enterprise.EnterpriseManagerEX;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.model.BootInfo;
import com.melvavel.login.R;
import com.melvavel.login.databinding.ActivityUrlSettingBinding;

/**
 * Server choice: an enterprise ID is raced through the navigation servers, a server address is
 * booted directly. Success saves the boot config and opens login; failure lists what each step
 * reported in UrlCheckActivity.
 */
public class UrlSettingActivity extends BaseActivity<ActivityUrlSettingBinding> {

    /** What the direct boot last posted on "getBootInfoStatus" (a JSON list of BootErrorInfo). */
    public String lastBootStatus;

    public final Observer<Object> bootStatusObserver = value -> lastBootStatus = String.valueOf(value);

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    @Override
    public void initView() {
        boolean direct = SpManager.getInstance().isDirectConnect();
        mBinding.rbAddress.setChecked(direct);
        mBinding.rbEnterprise.setChecked(!direct);
        updateHint();
        String saved = SpManager.getInstance().getEnterpriseId();
        if (!TextUtils.isEmpty(saved)) {
            mBinding.etInput.setText(saved);
        }
    }

    @Override
    public void onEvent() {
        mBinding.rgMode.setOnCheckedChangeListener((group, checkedId) -> updateHint());
        click(mBinding.btConnect, this::onConnectClick);
        click(mBinding.btSetting, v -> SettingActivity.launch(this));
        click(mBinding.btProxy, v -> ProxySettingActivity.launch(this));
        LiveDataBus.getInstance().with("getBootInfoStatus").observe(this, bootStatusObserver);
    }

    public final void updateHint() {
        mBinding.etInput.setHint(mBinding.rbAddress.isChecked()
                ? R.string.url_setting_hint_address : R.string.url_setting_hint_enterprise);
    }

    private void onConnectClick(View view) {
        String input = mBinding.etInput.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            ToastUtil.showUpperToast(R.string.url_setting_empty);
            return;
        }
        mBinding.btConnect.setEnabled(false);
        showLoadingDialog("");
        lastBootStatus = null;
        if (mBinding.rbAddress.isChecked()) {
            DirectManager.getInstance().getBootInfo2(this, input, bootInfo -> {
                boolean ok = bootInfo != null && bootInfo.getConfigInfo() != null && bootInfo.getConfigInfo().getUrl() != null;
                onBootResult(ok ? bootInfo : null, input, true, lastBootStatus);
            });
        } else {
            EnterpriseManagerEX.getInstance().startRacing(this, input, false, (info, errors, msg, codeInfo) -> {
                if (info == null && !TextUtils.isEmpty(msg)) {
                    ToastUtil.showUpperToast(msg);
                }
                onBootResult(info, input, false, errors == null ? null : new Gson().toJson(errors));
            });
        }
    }

    /**
     * A direct boot has saved its config itself; the racing hands it over, so it is saved here.
     * Either way this keeps how the server was chosen.
     */
    public final void onBootResult(BootInfo bootInfo, String input, boolean direct, String errorsJson) {
        hideDialogForce();
        mBinding.btConnect.setEnabled(true);
        if (bootInfo == null) {
            ToastUtil.showUpperToast(R.string.url_setting_fail);
            UrlCheckActivity.launch(this, errorsJson);
            return;
        }
        if (!direct) {
            SpManager.getInstance().saveBootInfo(bootInfo);
        }
        SpManager.getInstance().setEnterpriseId(input);
        SpManager.getInstance().setDirectConnect(direct);
        // requests go to the server just saved, signed for its tenant
        HttpEngine.onTenantChanged();
        HttpEngine.prepare();
        // a server the user chose here may be changed again from the login screen
        SpManager.getInstance().setOpenSso(true);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
