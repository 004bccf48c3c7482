package com.melvavel.im.mine.activity;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.im.mine.R;
import com.melvavel.im.mine.databinding.ActivityAboutUsBinding;
import com.blankj.utilcode.util.AppUtils;

/**
 * About screen: the app's version. Started by class name from the settings screens (extra
 * "fromUrlSettings" when opened before login).
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_about_title));
        mBinding.aboutUsVersionTv.setText(getString(R.string.mine_about_version, AppUtils.getAppVersionName()));
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, v -> finish());
    }
}
