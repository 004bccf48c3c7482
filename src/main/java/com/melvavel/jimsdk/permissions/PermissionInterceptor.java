/*
 * Wraps XXPermissions requests in the app's own dialogs: before the system prompt,
 * launchPermissionRequest shows a PopPermissionsConfirm describing the permissions still denied,
 * and only its confirm button starts the library's PermissionFragment with this same interceptor.
 * Results come back through grantedPermissionRequest and deniedPermissionRequest, which forward
 * them to the caller's callback. A denial flagged as never-ask-again leads to
 * showManualSettingsDialog, which offers the system settings page and reports its outcome to the
 * same callback. Other denials end in a toast built from PermissionNameConvert group names.
 */
package com.melvavel.jimsdk.permissions;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvavel.imsdk.R;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;

import java.util.List;

/**
 * 自定义的权限拦截器
 */
public final class PermissionInterceptor implements OnPermissionInterceptor {


    /**
     * Text for the pre-request dialog. When it is empty, the first request fills it from that
     * request's denied permissions and keeps it, so later requests through the same instance show
     * that first text.
     */
    @Nullable
    public String message;

    public PermissionInterceptor() {
        this(null);
    }

    public PermissionInterceptor(@Nullable String message) {
        this.message = message;
    }

    @Override
    public void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @Nullable OnPermissionCallback callback) {

        // Only permissions not yet granted are described, and only they are reported as denied on
        // cancel, but confirm still requests all of allPermissions.
        List<String> denied = XXPermissions.getDenied(activity, allPermissions);

        if (TextUtils.isEmpty(message)) {
            message = describePermissions(activity, denied);
        }
        // The description is built before this check. No dialog is shown for an activity that is
        // finishing or destroyed, and in that case the callback gets no result at all.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        PopPermissionsConfirm popView = new PopPermissionsConfirm(activity,message);
        popView.setOnConfirmClickListener(new PopPermissionsConfirm.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // Passing this interceptor again routes the system result back into
                // grantedPermissionRequest or deniedPermissionRequest.
                PermissionFragment.launch(activity, allPermissions, PermissionInterceptor.this, callback);
            }

            @Override
            public void onCancelClick() {
                if (callback == null) {
                    return;
                }
                // Cancel counts as a plain denial of the missing permissions, with the
                // never-ask-again flag false.
                callback.onDenied(denied, false);
            }
        });
        new XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(popView).show();

    }


    @Override
    public void finishPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, boolean quick, @Nullable OnPermissionCallback callback) {
        // 授权请求已经结束
    }

    @Override
    public void grantedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @NonNull List<String> grantedPermissions, boolean all, @Nullable OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        // The granted list is passed on unchanged, together with the library's flag for whether
        // every requested permission was granted.
        callback.onGranted(grantedPermissions, all);
    }

    @Override
    public void deniedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @NonNull List<String> deniedPermissions, boolean never, @Nullable OnPermissionCallback callback) {
        // 权限申请失败回调
        if (callback != null) {
            // The callback hears the denial first. If the settings dialog follows, it can receive
            // a second onGranted or onDenied from that dialog.
            callback.onDenied(deniedPermissions, never);
        }
        if (never) {
            // 勾选了不再询问的选项，引导用户到应用权限设置页

            if (deniedPermissions.size() == 1 && "android.permission.ACCESS_MEDIA_LOCATION".equals(deniedPermissions.get(0))) {
                ToastUtils.showShort(R.string.common_permission_media_location_hint_fail);
                return;
            }
            showManualSettingsDialog(activity, allPermissions, deniedPermissions, callback);
            return;
        }
        // Example: denied CAMERA and RECORD_AUDIO give two group names joined into the assign
        // hint. A list with no known names falls back to the generic fail hint.
        List<String> permissionGroupNames = PermissionNameConvert.toPermissionGroupNames(activity, deniedPermissions);
        String deniedHint = !permissionGroupNames.isEmpty() ?
                StringUtils.getString(R.string.common_permission_fail_assign_hint, PermissionNameConvert.joinPermissionNames(activity, permissionGroupNames))
                : StringUtils.getString(R.string.common_permission_fail_hint);
        ToastUtils.showShort(deniedHint);
    }

    public final String describePermissions(Context context, @NonNull List<String> permissions) {
        return PermissionDescriptionConvert.joinPermissionDescription(context,permissions);
    }

    /**
     * 显示前往权限设置页的提示弹窗
     */
    public final void showManualSettingsDialog(Activity activity, List<String> allPermissions, List<String> deniedPermissions, OnPermissionCallback callback) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        List<String> permissionGroupNames = PermissionNameConvert.toPermissionGroupNames(activity, deniedPermissions);
        String deniedHint = !permissionGroupNames.isEmpty() ?
                StringUtils.getString(R.string.common_permission_manual_assign_fail_hint, PermissionNameConvert.joinPermissionNames(activity, permissionGroupNames))
                : activity.getString(R.string.common_permission_manual_fail_hint);

        // Both dialogs ignore back presses and outside taps, so only one of the two buttons closes
        // them.
        PopPermissionsConfirm popView = new PopPermissionsConfirm(activity,
                StringUtils.getString(R.string.common_permission_alert),
                deniedHint,
                StringUtils.getString(R.string.common_permission_goto_setting_page));
        popView.setOnConfirmClickListener(new PopPermissionsConfirm.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // Only the denied permissions are sent to the settings page.
                XXPermissions.startPermissionActivity(activity, deniedPermissions, new OnPermissionPageCallback() {

                    @Override
                    public void onGranted() {
                        if (callback == null) {
                            return;
                        }
                        // Here all of allPermissions is reported as granted, not just the denied
                        // subset that went to the settings page.
                        callback.onGranted(allPermissions, true);
                    }

                    @Override
                    public void onDenied() {
                        if (callback == null) {
                            return;
                        }
                        // Rechecks the grant state so the caller gets the permissions that are
                        // still missing after the settings visit.
                        callback.onDenied(XXPermissions.getDenied(activity, allPermissions), false);
                    }
                });
            }

            @Override
            public void onCancelClick() {
                if (callback == null) {
                    return;
                }
                callback.onDenied(XXPermissions.getDenied(activity, allPermissions), false);
            }
        });
        new XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(popView).show();

    }


}
