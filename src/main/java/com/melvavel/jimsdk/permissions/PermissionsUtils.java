/*
 * Gives SDK code one-call permission checks. Each checkX helper picks a permission set, switching
 * from the legacy storage permissions to READ_MEDIA permissions on Android 13, and hands it to
 * checkPermissions. checkPermissions answers at once when everything is already granted. Otherwise
 * it runs an XXPermissions request on the top activity through a new PermissionInterceptor and
 * reduces the outcome to PermissionsCallback's two results, granted or denied.
 */
package com.melvavel.jimsdk.permissions;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.melvavel.jimsdk.jetim.JIMSdk;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.drasano.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 权限管理
 */
public class PermissionsUtils {


    public static void checkRecordAudio(PermissionsCallback callBack) {
        checkPermissions(callBack,
                "android.permission.RECORD_AUDIO");
    }


    public static void checkCameraAndStorage(PermissionsCallback callBack) {
        // From Android 13 (TIRAMISU), the read and write storage permissions are replaced by
        // READ_MEDIA_IMAGES and READ_MEDIA_VIDEO.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermissions(callBack,
                    "android.permission.CAMERA",
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO");
        }else {
            checkPermissions(callBack,
                    "android.permission.CAMERA",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE");
        }

    }


    public static void checkStorage(PermissionsCallback callBack) {
        // Same API-level split as checkCameraAndStorage, without the camera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermissions(callBack,
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO");
        }else {
            checkPermissions(callBack,
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }


    public static void checkAudioAndCamera(PermissionsCallback callBack) {
        checkPermissions(callBack,
                "android.permission.RECORD_AUDIO",
                "android.permission.CAMERA");
    }

    public static boolean isPermissionGranted(String... permissions) {
        // Prefers the context from the SDK config and falls back to the application context when
        // none is configured.
        Context configContext = JIMSdk.getInstance().getConfigManager().getContext();
        Context context = configContext == null ? Utils.getApp().getApplicationContext() : configContext;
        return XXPermissions.isGranted(context, permissions);
    }



    /**
     * 申请多个权限
     * @param callBack callBack
     * @param permissions 权限数组
     */
    public static void checkPermissions(PermissionsCallback callBack, String... permissions) {
        // callBack must not be null, because both paths call it. The ArrayList copy gives the log
        // line and the request a List of the varargs.
        List<String> permissionsList = new ArrayList<>(Arrays.asList(permissions));
        Logger.info("PermissionsUtils      checkPermissions start, permissions= " + permissionsList);

        // A set that is already granted skips the request and the dialog entirely, and the full
        // list is reported as granted.
        if(isPermissionGranted(permissions)) {
            Logger.info("PermissionsUtils      checkPermissions result, isPermissionGranted, permissions= " + permissionsList);
            callBack.onGranted(permissionsList);
            return;
        }

        // A new interceptor for each call means its dialog text is always built from this
        // request's denied permissions.
        XXPermissions.with(ActivityUtils.getTopActivity())
                .permission(permissionsList)
                .interceptor(new PermissionInterceptor())
                .unchecked()
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        Logger.info("PermissionsUtils       checkPermissions result, onGranted, permissions= " + permissions + ", allGranted= " + allGranted);
                        // A partial grant is reported as a denial, so onGranted here means every
                        // requested permission was granted.
                        if (allGranted) {
                            callBack.onGranted(permissions);
                        } else {
                            callBack.onDenied();
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        Logger.notice("PermissionsUtils      checkPermissions result, onDenied, permissions= " + permissions + ", doNotAskAgain= " + doNotAskAgain);
                        // The denied list and the never-ask-again flag are dropped; the caller
                        // only learns that the request failed.
                        callBack.onDenied();
                    }

                });
    }



    /**
     * Both methods do nothing by default, so a subclass overrides only the outcome it needs.
     */
    public static abstract class PermissionsCallback {

        public  void onGranted(@NonNull List<String> permissions){}

        public void onDenied(){}

    }
}
