/*
 * Settings page reachable before login, with entries for language selection and an about page.
 * Both target activities are looked up by class-name string through IntentUtil rather than by
 * class reference.
 */
package com.melvavel.login.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.utils.IntentUtil;
import com.melvavel.login.R;
import com.melvavel.login.databinding.ActivitySettingBinding;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    @Override
    public void initView() {
        setTitle(getString(R.string.common_setting));
    }

    @Override
    public void onEvent() {
        click(mBinding.settingMultiTv, this::onLanguageClicked);
        click(mBinding.settingAboutTv, this::onAboutClicked);
    }

    private void onLanguageClicked(View v) {
        Intent languageIntent = IntentUtil.createIntent("com.melvavel.im.mine.activity.LanguageSelectActivity");
        // isLogin false tells the language screen that it was opened from this pre-login settings
        // page.
        languageIntent.putExtra("isLogin", false);
        startActivity(languageIntent);
    }

    private void onAboutClicked(View v) {
        Intent aboutIntent = IntentUtil.createIntent("com.melvavel.im.mine.activity.AboutUsActivity");
        // fromUrlSettings true marks the about screen as opened from this settings page.
        aboutIntent.putExtra("fromUrlSettings", true);
        startActivity(aboutIntent);
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

}
