/*
 * Runs an in-app update: it shows an update popup, downloads the APK with Aria into the app's
 * external apk folder, tracks progress and launches the installer. update and updateShow record
 * the UpdateResult and register this object with Aria so the annotated callbacks receive events.
 * Each callback ignores tasks whose URL differs from the current store URL. Tapping update first
 * needs install permission, then storage permission, then either reuses an earlier APK of the same
 * version or downloads afresh. Choosing background update hands off to
 * DownloadBackGroundUpdateStrategy and unregisters from Aria.
 */
package com.melvavel.base.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.melvavel.base.R;
import com.melvavel.base.http.api.AppUpdateApi;
import com.melvavel.base.utils.InstallPermissionChecker;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.base.view.custom.CustomRightPrimaryPopup;
import com.melvavel.base.view.custom.UpdateExPopup;
import com.melvavel.jimsdk.permissions.PermissionsUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.List;

public class InAppUpdateStrategy extends UpdateStrategy {

    /**
     * Aria task id of the current download, or -1 when none; download() sets it.
     */
    private long downloaderId = -1;

    private Context context;

    private UpdateExPopup popup;

    private AppUpdateApi.UpdateResult updateResult;

    /**
     * Created once and reused; its listeners are replaced on every showInstallPop call, so they
     * capture the latest forceUpdate and version.
     */
    CustomRightPrimaryPopup installPopup;

    private OnActivityResultListener listener = new OnActivityResultListener() {
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Only request code 123 with RESULT_OK reopens the update popup, using the stored
            // updateResult.
            if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
                showUpdatePop(updateResult);
            }
        }
    };

    private void checkPermission() {

        PermissionsUtils.checkStorage(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                // A saved version equal to the offered one means a finished download exists. For
                // example, saved 2.1.0, offer 2.1.0 and apk/2.1.0.apk present installs at once and
                // exits the app; a mismatch, an empty value or a missing file falls through to
                // download().
                String oldVer = SpManager.getInstance().getAppLocalApkVersion();
                if (!TextUtils.isEmpty(oldVer) && oldVer.equals(updateResult.getVersionNumber())) {
                    String filePath = context.getExternalFilesDir("apk").getPath();
                    File file = new File(filePath, oldVer + ".apk");
                    if (file.exists()) {
                        AppUtils.installApp(file.getPath());
                        AppUtils.exitApp();
                    } else {
                        download();
                    }
                } else {
                    download();
                }
            }

            @Override
            public void onDenied() {
                ToastUtil.showUpperToast(R.string.permission_denied);
            }
        });
    }

    @Download.onTaskComplete
    public void onTaskComplete(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) {
            return;
        }
        // The version is saved only here, after completion, and download() blanks it at the start,
        // so checkPermission never reuses a partial file.
        SpManager.getInstance().setAppLocalApkVersion(updateResult.getVersionNumber());
        if (popup != null) {
            popup.updateFileDownLoadingProgress(100);
        }
        AppUtils.installApp(task.getFilePath());
        // For forced updates the popup stays up at 100% instead of being dismissed.
        if (!updateResult.isForceUpdate() && popup != null) {
            popup.dismiss();
        }
    }

    @Download.onTaskFail
    public void onTaskFail(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) {
            return;
        }
        if (popup != null) {
            // Switches the popup back out of its downloading state before the error toast.
            popup.toggleDownloadStatus(false);
        }
        ToastUtil.showUpperToast(R.string.pop_update_download_error);
    }

    @Download.onTaskRunning
    public void onTaskRunning(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) {
            return;
        }
        if (popup != null) {
            // Progress comes straight from the Aria task percentage.
            popup.updateFileDownLoadingProgress(task.getPercent());
        }

    }

    @Download.onPre
    public void onPre(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) {
            return;
        }
        if (popup != null) {
            popup.updateFileDownLoadingProgress(0);
        }
    }

    public InAppUpdateStrategy(Context context) {
        this.context = context;
    }

    private void showInstallPop(boolean forceUpdate, final String version) {
        // Forced updates offer exit instead of ignore, and cancelling then quits the app rather
        // than saving an ignored version.
        String cancelText = this.context.getString(forceUpdate ? R.string.common_exit : R.string.float_ingore);
        if (installPopup == null) {

            installPopup = new CustomRightPrimaryPopup(
                    context,
                    false,
                    cancelText,
                    context.getString(R.string.float_open),
                    context.getString(R.string.tip),
                    context.getString(R.string.float_install_tip)
            );
        }
        installPopup.setOnConfirmClickListener(new CustomRightPrimaryPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // Sends the user to grant install permission, using the current top activity
                // rather than the stored context.
                InstallPermissionChecker.requestInstallPermission(ActivityUtils.getTopActivity());
            }
        });
        installPopup.setOnCancelClickListener(new CustomRightPrimaryPopup.OnCancelClickListener() {
            @Override
            public void onCancelClick() {
                if (forceUpdate) {
                    AppUtils.exitApp();
                } else {
                    SpManager.getInstance().setAppCheckUpdateIgnoreVersion(version);
                    installPopup.dismiss();
                }
            }
        });
        new XPopup.Builder(context).asCustom(installPopup).show();
    }

    private boolean isCurrentDownloadTask(DownloadTask task) {
        // Matches by download URL, so events from other Aria downloads reaching this object are
        // ignored; updateResult must already be set.
        return (task != null && task.getDownloadEntity().getUrl().equals(updateResult.getStoreUrl()));
    }

    @Override
    public void showUpdatePop(AppUpdateApi.UpdateResult updateResult) {
        // Any install or update popup still showing is closed first, so at most one of them is
        // open at a time.
        if (updateResult == null) {
            return;
        }
        if (installPopup != null && installPopup.isShow()) {
            installPopup.dismiss();
        }
        if (popup != null && popup.isShow()) {
            popup.dismiss();
        }
        popup = new UpdateExPopup(context, updateResult);
        // These callbacks read the field this.updateResult, not the parameter, so update or
        // updateShow must have set it beforehand.
        popup.setOnUpdateListener(new SimpleUpdateListener() {
            @Override
            public void onUpdate() {
                if (InstallPermissionChecker.hasInstallPermission(context)) {
                    checkPermission();
                } else {
                    //跳转设置
                    //弹窗跳转去权限设置
                    showInstallPop(InAppUpdateStrategy.this.updateResult.isForceUpdate(),
                            InAppUpdateStrategy.this.updateResult.getVersionNumber());
                }
            }

            @Override
            public void onBackgroundUpdate() {
                DownloadBackGroundUpdateStrategy updateStrategy = new DownloadBackGroundUpdateStrategy(context);
                updateStrategy.startBackgroundDownload(InAppUpdateStrategy.this.updateResult, new DownloadBackGroundUpdateStrategy.HidePopListener() {
                    @Override
                    public void onHide() {
                        dismissPopup();
                        // Unregistering stops Aria events from reaching this object after its
                        // popup is gone.
                        Aria.download(InAppUpdateStrategy.this).unRegister(); // UpdateService downloads and installs it now
                    }
                });
            }

            private void dismissPopup() {
                if (popup != null && popup.isShow()) {
                    popup.dismiss();
                }
            }
        });
        // The back key and outside taps close the popup only for optional updates.
        new XPopup.Builder(context)
                .dismissOnBackPressed(!updateResult.isForceUpdate())
                .dismissOnTouchOutside(!updateResult.isForceUpdate())
                .asCustom(popup)
                .show();
    }

    @Override
    public void updateShow(AppUpdateApi.UpdateResult updateResult) {
        this.updateResult = updateResult;
        // The field is set before super runs; registering with Aria afterwards routes this
        // object's download events to the @Download methods.
        super.updateShow(updateResult);
        Aria.download(this).register();
    }

    @Override
    public boolean update(AppUpdateApi.UpdateResult updateResult) {
        this.updateResult = updateResult;
        boolean update = super.update(updateResult);
        Aria.download(this).register();
        return update;
    }

    @Override
    public OnActivityResultListener getActivityResultListener() {
        return listener;
    }

    private void download() {
        // Without a store URL, the user sees the error toast and no task is created.
        if (TextUtils.isEmpty(updateResult.getStoreUrl())) {
            ToastUtil.showUpperToast(R.string.pop_update_download_error);
            return;
        }

        if (popup != null) {
            popup.toggleDownloadStatus(true);
        }
        try {

            String filePath = context.getExternalFilesDir("apk").getPath();
            // The apk folder is emptied and the saved version blanked before each download, so an
            // unfinished file is never taken for a complete one.
            FileUtils.deleteAllInDir(filePath);
            SpManager.getInstance().setAppLocalApkVersion("");
            File file = new File(filePath, updateResult.getVersionNumber() + ".apk");

            // An existing Aria entity for the same URL is resumed by its id instead of creating a
            // second task; otherwise a new task saves to apk/<version>.apk, for example
            // apk/2.1.0.apk.
            AbsEntity absEntity = Aria.download(this).getFirstDownloadEntity(updateResult.getStoreUrl());

            downloaderId = absEntity != null ? absEntity.getId() : -1;

            if (downloaderId == -1) {
                downloaderId = Aria.download(this).load(updateResult.getStoreUrl())
                        .ignoreCheckPermissions() // the app's own files dir needs no storage permission
                        .setFilePath(file.getPath())
                        .create();
            } else {
                Aria.download(this).load(downloaderId).ignoreCheckPermissions().resume(true);
            }

        } catch (Exception e) {
            // Any failure while setting up the task shows the error toast and takes the popup out
            // of its downloading state.
            ToastUtil.showUpperToast(R.string.pop_update_download_error);
            if (popup != null) {
                popup.toggleDownloadStatus(false);
            }
        }
    }
}
