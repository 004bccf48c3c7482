/*
 * The about screen shows the app's version name and a dot when a newer release is known. The
 * "check update" button sends the current version to the server under a loading dialog. A non-null
 * answer is handed to an InAppUpdateStrategy, and the dot is then reset from the stored update
 * flag. A toast tells the user when no newer release exists. The strategy is kept so that results
 * returning to this activity reach it.
 */
package com.melvavel.im.mine.activity;

import android.content.Intent;
import android.view.View;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.api.AppUpdateApi;
import com.melvavel.base.service.InAppUpdateStrategy;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.im.mine.R;
import com.melvavel.im.mine.databinding.ActivityAboutUsBinding;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.blankj.utilcode.util.AppUtils;

/**
 * About screen: the app's version. Started by class name from the settings screens (extra
 * "fromUrlSettings" when opened before login).
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    /** The offered update, which hears the answer of the "install unknown apps" screen. */
    private InAppUpdateStrategy updateStrategy;

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_about_title));
        mBinding.aboutUsVersionTv.setText(getString(R.string.mine_about_version, AppUtils.getAppVersionName()));
        // At start the dot follows the flag stored by an earlier check, without asking the server.
        mBinding.tvHasUpdate.setVisibility(SpManager.getInstance().isAppCheckUpdateHasNewVersion() ? View.VISIBLE : View.GONE);
    }

    /** Asks the server for the latest release and offers it when it is not this version. */
    private void checkUpdate(View v) {
        // The dialog is hidden on both the success and the failure path.
        showLoadingDialog("");
        HttpEngine.request(this, new AppUpdateApi().setVersion(AppUtils.getAppVersionName()),
                new SimpleHttpCallback<HttpData<AppUpdateApi.UpdateResult>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<AppUpdateApi.UpdateResult> result) {
                        hideDialog();
                        // A null answer leaves the dot, the strategy and any toast untouched.
                        if (result.getData() == null) {
                            return;
                        }
                        // A new strategy is made for each successful check, replacing any earlier
                        // one in the field that onActivityResult reads.
                        updateStrategy = new InAppUpdateStrategy(AboutUsActivity.this);
                        updateStrategy.updateShow(result.getData());
                        // Read after updateShow, so the dot and the toast follow the flag as it
                        // stands once the update has been offered.
                        boolean hasNew = SpManager.getInstance().isAppCheckUpdateHasNewVersion();
                        mBinding.tvHasUpdate.setVisibility(hasNew ? View.VISIBLE : View.GONE);
                        if (!hasNew) {
                            ToastUtil.showUpperToast(R.string.mine_about_latest);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        // The base callback then handles the failure as it does everywhere else.
                        super.onFail(e);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null until a check has succeeded; before that, results are only passed to the base
        // class.
        if (updateStrategy != null) {
            updateStrategy.getActivityResultListener().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, v -> finish());
        click(mBinding.btCheckUpdate, this::checkUpdate);
    }
}
