/*
 * Shows a full-screen avatar from the URL in the starting intent, and offers a bottom menu for it.
 * Tapping the more button or long-pressing the image opens the same popup, and both use one
 * listener. Choice 1 lets the user pick a new image from the gallery and hands its compressed path
 * back to the caller as the activity result. Choice 2 asks for storage permission and then
 * downloads the current URL to local storage. initView stores url before either menu can open, and
 * the save action reads it.
 */
package com.melvavel.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.base.utils.UiModeUtil;
import com.melvavel.im.mine.R;
import com.melvavel.im.mine.databinding.ActivityAvatarPreviewBinding;
import com.melvavel.im.mine.pop.AvatarPreviewBottomPopup;
import com.melvavel.jimsdk.permissions.PermissionsUtils;
import com.melvavel.mediapick.GlideEngine;
import com.melvavel.mediapick.PictureSelectorUtil;
import com.blankj.utilcode.util.ClickUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.drasano.LoganHelper;
import com.luck.picture.lib.basic.PictureMediaScannerConnection;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DownloadFileUtils;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

public class AvatarPreviewActivity extends BaseActivity<ActivityAvatarPreviewBinding> {
    /**
     * Read from the "url" extra in initView. It stays null if the extra is missing.
     */
    public String url;
    /**
     * Handles the popup choices: position 1 picks a replacement avatar and position 2 saves the
     * shown one. Any other position does nothing.
     */
    public OnSelectListener selectListener = new OnSelectListener() {
        @Override
        public void onSelect(int position, String text) {
            if (position == 1) {
                PictureSelectorUtil.openGallery(AvatarPreviewActivity.this, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty pick only shows a toast and writes a log entry. No result is
                        // set, so the preview stays open.
                        if (result == null || result.isEmpty()) {
                            ToastUtil.showUpperToast(getString(R.string.common_data_update_fail));
                            LoganHelper.getInstance().writeCustomLog("AvatarPreviewActivity", "更新头像失败，onResult方法中返回的result为空。。。");
                            return;
                        }
                        LocalMedia media = result.get(0);
                        // The null check comes first, so the || short-circuits and getMimeType is
                        // never called on a null media. "image/jpeg" passes the mime check, while
                        // "video/mp4" fails it.
                        if (null == media
                                || !media.getMimeType().contains("image")) {
                            ToastUtil.showUpperToast(getString(R.string.common_data_update_fail));
                            if (null == media) {
                                LoganHelper.getInstance().writeCustomLog("AvatarPreviewActivity", "更新头像失败，选择的数据为空。。。");
                                return;
                            }
                            LoganHelper.getInstance().writeCustomLog("AvatarPreviewActivity", "更新头像失败，选择的数据不是图片，mimeType=" + media.getMimeType());
                            return;
                        }
                        // The compressed path is used, not the original one. If it is empty, the
                        // pick counts as a failure.
                        String path = media.getCompressPath();
                        if (TextUtils.isEmpty(path)) {
                            ToastUtil.showUpperToast(getString(R.string.common_data_update_fail));
                            LoganHelper.getInstance().writeCustomLog("AvatarPreviewActivity", "更新头像失败，获取到的压缩后的图片路径为：" + path);
                            return;
                        }
                        // The caller gets the path under "avatar" with RESULT_OK, then this screen
                        // closes.
                        Intent intent = new Intent();
                        intent.putExtra("avatar", media.getCompressPath());
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    // Cancelling the gallery leaves the preview open and sets no result.
                    @Override
                    public void onCancel() {

                    }
                });
            } else if (position == 2) {
                // Only the granted case is handled here, so a refused permission saves nothing.
                PermissionsUtils.checkStorage(new PermissionsUtils.PermissionsCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions) {
                        // The loading dialog stays up until the async save calls back.
                        showLoadingDialog("");
                        // The mime type passed to the save call is worked out from the URL itself.
                        DownloadFileUtils.saveLocalFile(AvatarPreviewActivity.this, url, MediaUtils.getMimeTypeFromMediaUrl(url), new OnCallbackListener<String>() {
                            @Override
                            public void onCall(String data) {
                                // If the screen is already closing, the callback skips the dialog
                                // and the toasts.
                                if (isFinishing()) {
                                    return;
                                }
                                hideDialogForce();
                                // An empty result means the save failed. Otherwise data is the
                                // saved file's path, and it is shown in the success toast.
                                if (TextUtils.isEmpty(data)) {
                                    String errorMsg = getString(com.melvavel.mediapick.R.string.psu_preview_video_download_dialog_save_image_error);
                                    ToastUtils.showToast(AvatarPreviewActivity.this, errorMsg);
                                } else {
                                    // Building the scanner connection hands the new file to the
                                    // media scanner for that path.
                                    new PictureMediaScannerConnection(AvatarPreviewActivity.this, data);
                                    String successMsg = getString(com.melvavel.mediapick.R.string.psu_preview_video_download_dialog_save_success) + "\n" + data;
                                    ToastUtils.showToast(AvatarPreviewActivity.this, successMsg);
                                }
                            }
                        });
                    }
                });
            }
        }
    };

    /**
     * Builds the same popup as showMoreMenuOnLongClick. The negative offsetY, the navigation bar
     * height, moves the popup up by that amount.
     */
    private void showMoreMenu(View view) {
        new XPopup.Builder(this)
                .isLightStatusBar(UiModeUtil.isDarkMode(this))
                .hasShadowBg(true)
                .hasNavigationBar(false)
                .offsetY(-getNavigationBarHeightApi15())
                .isDarkTheme(UiModeUtil.isDarkMode(this))
                .asCustom(new AvatarPreviewBottomPopup(this, selectListener))
                .show();
    }

    @Override
    public void onEvent() {
        // Debouncing stops a quick double tap from opening two popups.
        ClickUtils.applySingleDebouncing(mBinding.ivMore, this::showMoreMenu);
        mBinding.ivPreview.setOnLongClickListener(this::showMoreMenuOnLongClick);
    }

    public final boolean showMoreMenuOnLongClick(View view) {
        new XPopup.Builder(this)
                .isLightStatusBar(UiModeUtil.isDarkMode(this))
                .hasShadowBg(true)
                .hasNavigationBar(false)
                .offsetY(-getNavigationBarHeightApi15())
                .isDarkTheme(UiModeUtil.isDarkMode(this))
                .asCustom(new AvatarPreviewBottomPopup(this, selectListener))
                .show();
        // Returning false reports the long press as not handled, so it does not consume the
        // gesture.
        return false;
    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");
        GlideEngine.getInstance().loadImage(this, url, mBinding.ivPreview);
        // Uses a black status bar with light icons, and treats ivMore as the title bar that
        // ImmersionBar lays out below the status bar.
        ImmersionBar.with(this)
                .titleBar(mBinding.ivMore)
                .statusBarDarkFont(false)
                .statusBarColor("#000000")
                .init();
    }

    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, AvatarPreviewActivity.class);
        intent.putExtra("url", url != null && !url.startsWith("http") ? SpManager.getInstance().getBaseUrl() + url : url);
        return intent;
    }
}
