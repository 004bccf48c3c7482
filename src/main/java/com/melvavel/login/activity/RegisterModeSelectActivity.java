/*
 * Shows only the registration options that the stored boot configuration allows, then opens the
 * registration screen for the chosen mode. initView reads registerMethod from BootInfo and turns
 * it into three flags. These flags decide which entries are visible.
 */
package com.melvavel.login.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.utils.SpManager;
import com.melvavel.jimsdk.model.BootInfo;
import com.melvavel.login.databinding.ActivityRegisterModeSelectBinding;

public class RegisterModeSelectActivity extends BaseActivity<ActivityRegisterModeSelectBinding> {

    /**
     * These defaults are always overwritten in initView before the entries are shown.
     */
    public boolean phoneEnabled = true;
    public boolean emailEnabled = true;
    public boolean accountEnabled = true;
    public static void launch(Context context, int loginType) {
        Intent intent = new Intent(context, RegisterModeSelectActivity.class);
        intent.putExtra("loginType", loginType);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        // Stays 0 when BootInfo or its config is missing, and 0 matches none of the values below,
        // so all three entries are hidden.
        int registerMethod = 0;
        if (null != bootInfo && null != bootInfo.getConfigInfo()) {
            registerMethod = bootInfo.getConfigInfo().getRegisterMethod();
        }
        //根据 configInfo 的 registerMethod 决定可用的注册方式
        //1：仅账号
        //2：仅邮箱
        //3：仅手机号
        //4：手机号+邮箱
        //5：账号+手机号
        //6：账号+邮箱
        //7：全部开启
        phoneEnabled = registerMethod == 3 || registerMethod == 4
                || registerMethod == 5 || registerMethod == 7;
        // Example: registerMethod 5 gives phone true, email false and account true, so only the
        // account and phone entries are visible.
        emailEnabled = registerMethod == 2 || registerMethod == 4
                || registerMethod == 6 || registerMethod == 7;
        accountEnabled = registerMethod == 1 || registerMethod == 5
                || registerMethod == 6 || registerMethod == 7;
        updateModeVisibility(accountEnabled, phoneEnabled, emailEnabled);
    }

    @Override
    public void onEvent() {
        click(mBinding.registerModePhone, this::onPhoneClicked);
        click(mBinding.registerModeEmail, this::onEmailClicked);
        click(mBinding.registerModeAccount, this::onAccountClicked);
        click(mBinding.ivLeftBack, this::onBackClicked);
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * 根据开关状态显示/隐藏对应的注册方式条目
     */
    public final void updateModeVisibility(boolean account, boolean phone, boolean email) {
        mBinding.registerModeAccount.setVisibility(account ? View.VISIBLE : View.GONE);
        mBinding.registerModePhone.setVisibility(phone ? View.VISIBLE : View.GONE);
        mBinding.registerModeEmail.setVisibility(email ? View.VISIBLE : View.GONE);
    }

    private void onAccountClicked(View v) {
        // The mode codes passed here are the same as the single-mode values of registerMethod: 1
        // for account, 2 for email and 3 for phone.
        RegisterWithModeActivity.launch(this, 1);
    }

    private void onPhoneClicked(View v) {
        RegisterWithModeActivity.launch(this, 3);
    }

    private void onEmailClicked(View v) {
        RegisterWithModeActivity.launch(this, 2);
    }

}
