package com.melvavel.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioGroup;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.utils.IntentUtil;
import com.melvavel.im.mine.R;
import com.melvavel.im.mine.databinding.ActivityLanguageSelectBinding;
import com.melvavel.im.utils.NotificationHelper;
import com.melvavel.jimsdk.language.MultiLanguageUtil;

/**
 * The app's language: follow the system, simplified or traditional Chinese. Started by class name
 * from the login screen's settings (extra isLogin false) and from the Me tab (isLogin true). A
 * choice is saved and the app starts again at the screen it was opened from.
 */
public class LanguageSelectActivity extends BaseActivity<ActivityLanguageSelectBinding> {

    /** The home screen, named as the login listener names it. */
    private static final String MAIN_ACTIVITY = "com.melvavel.im.activity.MainActivity";
    private static final String LOGIN_ACTIVITY = "com.melvavel.login.activity.LoginActivity";

    public static void start(Context context, boolean isLogin) {
        Intent intent = new Intent(context, LanguageSelectActivity.class);
        intent.putExtra("isLogin", isLogin);
        context.startActivity(intent);
    }

    /** The name of the language type shown for it (Me tab). */
    public static int getLanguageName(int type) {
        switch (type) {
            case MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED:
                return R.string.language_simplified;
            case MultiLanguageUtil.LANGUAGE_CHINESE_TRADITIONAL:
                return R.string.language_traditional;
            default:
                return R.string.language_system;
        }
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.language_title));
        switch (MultiLanguageUtil.getInstance().getLanguageType()) {
            case MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED:
                mBinding.languageSimplifiedRb.setChecked(true);
                break;
            case MultiLanguageUtil.LANGUAGE_CHINESE_TRADITIONAL:
                mBinding.languageTraditionalRb.setChecked(true);
                break;
            default:
                mBinding.languageSystemRb.setChecked(true);
        }
    }

    @Override
    public void onEvent() {
        mBinding.languageRg.setOnCheckedChangeListener(this::onLanguageChecked);
    }

    private void onLanguageChecked(RadioGroup group, int checkedId) {
        int type = checkedId == R.id.language_simplified_rb ? MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED
                : checkedId == R.id.language_traditional_rb ? MultiLanguageUtil.LANGUAGE_CHINESE_TRADITIONAL
                : MultiLanguageUtil.LANGUAGE_SYSTEM;
        if (type == MultiLanguageUtil.getInstance().getLanguageType()) {
            return;
        }
        MultiLanguageUtil.getInstance().updateLanguage(type);
        NotificationHelper.getInstance().refreshLanguage();
        // every screen open shows the old language: start again from the home or the login screen
        Intent intent = IntentUtil.createIntent(getIntent().getBooleanExtra("isLogin", false) ? MAIN_ACTIVITY : LOGIN_ACTIVITY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
