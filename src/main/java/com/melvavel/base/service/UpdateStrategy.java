/*
 * Decides from an update-check result whether a new version exists and whether subclasses should
 * show their prompt in showUpdatePop. Any difference between the result's version string and the
 * installed version name counts as new, with no ordering, and the outcome is cached in SpManager.
 */
package com.melvavel.base.service;

import android.content.Intent;

import com.melvavel.base.http.api.AppUpdateApi;
import com.melvavel.base.utils.SpManager;
import com.blankj.utilcode.util.AppUtils;

/**
 * describe: 检查更新策略
 */
public abstract class UpdateStrategy {

    /**
     * @param result 检查更新 api 返回的参数 {@link AppUpdateApi}
     */
    public abstract void showUpdatePop(AppUpdateApi.UpdateResult result);

    /**
     * 弹窗更新策略
     *
     * @param result 检查更新结果
     */
    public boolean update(AppUpdateApi.UpdateResult result) {

        // 通过版本号判断是否有新版本
        if (!result.getVersionNumber().equals(AppUtils.getAppVersionName())) {
            // 缓存更新结果的 Tag
            SpManager.getInstance().setAppCheckUpdateHasNewVersion(true);
            // 判断是否需要显示弹窗提示
            if (result.isForceUpdate() || result.getReminderType() == 0 &&
                    !result.getVersionNumber().equals(SpManager.getInstance().getAppCheckUpdateIgnoreVersion())) {
                // 显示更新提示
                showUpdatePop(result);
                return true;
            }
        }else{
            // 不需要更新则设置缓存
            SpManager.getInstance().setAppCheckUpdateHasNewVersion(false);
        }
        // Also reached when a new version exists but no prompt is due. Since && binds before ||,
        // force update shows the prompt even for an ignored version. Otherwise reminder type 0 and
        // a version other than the ignored one are both needed.
        return false;
    }

    /**
     * Same version check as update, but the prompt is shown whenever the versions differ,
     * regardless of force, reminder type or ignored version.
     */
    public void updateShow(AppUpdateApi.UpdateResult result) {
        // 通过版本号判断是否有新版本
        if (!result.getVersionNumber().equals(AppUtils.getAppVersionName())) {
            // 缓存更新结果的 Tag
            SpManager.getInstance().setAppCheckUpdateHasNewVersion(true);
            // 显示更新提示
            showUpdatePop(result);
        }else{
            // 不需要更新则设置缓存
            SpManager.getInstance().setAppCheckUpdateHasNewVersion(false);
        }
    }


    /**
     * 监听 onActivityResult 方法
     */
    public interface OnActivityResultListener {

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * Defaults to null; subclasses that need activity results override it.
     */
    public OnActivityResultListener getActivityResultListener() {
        return null;
    }
}
