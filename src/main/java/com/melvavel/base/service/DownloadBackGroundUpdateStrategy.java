/*
 * Hands an app update over to a background service once the needed permissions are in place.
 * startBackgroundDownload records the update result and listener, stops every Aria download, then
 * lets checkNotificationPermission choose the path. If notification permission is already granted,
 * it asks for storage through PermissionsUtils and starts UpdateService on success; otherwise it
 * shows a popup that lets the user request POST_NOTIFICATIONS. startUpdateService hides the
 * caller's popup, removes all Aria tasks and starts UpdateService with the version and store URL
 * as extras. On refusal or cancel the code calls resumeAllTask instead.
 */
package com.melvavel.base.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.arialyy.aria.core.Aria;
import com.melvavel.base.R;
import com.melvavel.base.http.api.AppUpdateApi;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.base.view.custom.CustomRightPrimaryPopup;
import com.melvavel.jimsdk.permissions.PermissionsUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class DownloadBackGroundUpdateStrategy extends UpdateStrategy {

    /**
     * Set by startBackgroundDownload; startUpdateService dereferences it, so it must be set before
     * any permission path reaches startUpdate.
     */
    public AppUpdateApi.UpdateResult updateResult;

    public interface HidePopListener {
        void onHide();
    }

    public HidePopListener hidePopListener;
    public Context context;

    public DownloadBackGroundUpdateStrategy(Context context) {
        this.context = context;
    }

    /**
     * Downloads are stopped before any permission prompt; each refusal or cancel path below calls
     * resumeAllTask, while the success path removes them in startUpdateService.
     */
    public void startBackgroundDownload(AppUpdateApi.UpdateResult updateResult, HidePopListener hidePopListener) {
        this.updateResult = updateResult;
        this.hidePopListener=hidePopListener;
        Aria.download(this)
                .stopAllTask();  //停掉所有下载的的任务
        checkNotificationPermission();
    }

    /**
     * Static helpers called from the anonymous permission callbacks, where this refers to the
     * callback object rather than the strategy.
     */
    public static Context getContext(DownloadBackGroundUpdateStrategy strate) {
        return strate.context;
    }

    public static void startUpdate(DownloadBackGroundUpdateStrategy strate) {
        strate.startUpdateService();
    }


    /**
     * Does nothing: this strategy shows no popup of its own, and the caller's popup is closed
     * through HidePopListener when the service starts.
     */
    @Override
    public void showUpdatePop(AppUpdateApi.UpdateResult updateResult) {

    }

    public final void startUpdateService() {
        if (hidePopListener != null) {
            hidePopListener.onHide();
        }
        // Clears every Aria task before UpdateService is started, so only the service's download
        // is left to run.
        Aria.download(this).removeAllTask(true);
        UpdateService.setNotificationProgress(R.mipmap.ic_launcher_logo);
        Intent updateServiceIntent = new Intent(context, UpdateService.class);
        // The service gets the version and store URL as extras under the keys newVersion and
        // downUrl.
        updateServiceIntent.putExtra("newVersion", updateResult.getVersionNumber());
        updateServiceIntent.putExtra("downUrl", updateResult.getStoreUrl());
        context.startService(updateServiceIntent);
    }

    public final void showPermissionPopup() {
        CustomRightPrimaryPopup popup = new CustomRightPrimaryPopup(
                context,
                context.getString(R.string.float_ingore),
                context.getString(R.string.float_open),
                context.getString(R.string.float_permission_tip),
                context.getString(R.string.notification_permission_tip)
        );

        new XPopup.Builder(context).asCustom(popup).show();
        popup.setOnConfirmClickListener(new CustomRightPrimaryPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                XXPermissions.with(getContext(DownloadBackGroundUpdateStrategy.this))
                        .permission("android.permission.POST_NOTIFICATIONS")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                // A partial grant counts as refusal: downloads are resumed and the
                                // service is not started.
                                if (!allGranted) {
                                    Aria.download(this)
                                            .resumeAllTask();  //恢复所有下载的的任务
                                    return;
                                }
                               // A fresh notification grant starts the service directly, without
                               // the storage check that the already-granted path in
                               // checkNotificationPermission performs.
                               startUpdate(DownloadBackGroundUpdateStrategy.this);
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                Aria.download(this)
                                        .resumeAllTask();  //恢复所有下载的的任务
                                // doNotAskAgain selects the toast for a permanent refusal instead
                                // of the plain denial message.
                                if (doNotAskAgain) {
                                    ToastUtil.showUpperLongToast(R.string.notification_permission_never);
                                } else {
                                    ToastUtil.showUpperLongToast(R.string.notification_peimission_denied);
                                }
                            }
                        });
            }
        });
        // Dismissing the prompt resumes downloads without starting the service.
        popup.setOnCancelClickListener(new CustomRightPrimaryPopup.OnCancelClickListener() {
            @Override
            public void onCancelClick() {
                Aria.download(this)
                        .resumeAllTask();  //恢复所有下载的的任务
            }
        });
    }

    public final void checkNotificationPermission() {
        // Storage permission is asked for only when notification permission is already held; with
        // notifications missing, the popup path takes over instead.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED) {
            PermissionsUtils.checkStorage(new PermissionsUtils.PermissionsCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions) {
                    startUpdate(DownloadBackGroundUpdateStrategy.this);
                }

                @Override
                public void onDenied() {
                    // Storage refused: the user is told, downloads are resumed, and the service is
                    // not started.
                    ToastUtil.showUpperToast(R.string.permission_denied);
                    Aria.download(this)
                            .resumeAllTask();  //恢复所有下载的的任务
                }
            });

        } else {
            showPermissionPopup();
        }
    }
}
