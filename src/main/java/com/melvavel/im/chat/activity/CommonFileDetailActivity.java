/*
 * Shows a chat file's name, size and icon, and downloads or opens it through the Aria download
 * manager. initView reads the intent extras and registers the activity with Aria, then
 * setupFileInfo decides whether the file is already on disk, whether an earlier task can be
 * resumed, or whether a plain download button is shown. The button and the popup's open action
 * either open the local file through a FileProvider URI or start, pause or resume the task held in
 * downloadId. Aria callbacks are matched to this screen by comparing the task's extended field
 * with the MD5 hex of fileName, and they then update progress and button state.
 */
package com.melvavel.im.chat.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.utils.FilePathUtil;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.databinding.ActivityFileDetailBinding;
import com.melvavel.im.chat.pop.FileDetailActionPop;
import com.melvavel.im.chat.utils.MessageExtUtils;
import com.melvavel.im.chat.utils.MessageFileIcons;
import com.melvavel.jimsdk.permissions.PermissionsUtils;
import com.melvavel.jimsdk.utils.XORCipherUtil;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.melvavel.base.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.cache.file.FileUtil;
import com.owen.im.internal.cache.storage.StorageUtil;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class CommonFileDetailActivity extends BaseActivity<ActivityFileDetailBinding> {

    private TextView headerTitleView;
    private String fileName;
    private String filePath;
    private boolean isCollect = false;
    /**
     * True only once a local copy is known to match the expected size, and after that taps open
     * the file instead of downloading it.
     */
    private boolean downloaded;
    private long fileSize;
    /**
     * The Aria task id this screen controls; -1 means no task, so the next tap creates one.
     */
    private long downloadId = -1;


    /**
     * The extra keys here must match the ones initView reads.
     */
    public static void launch(Context context, String fileName, String filePath, long fileSize) {
        Intent intent = new Intent(context, CommonFileDetailActivity.class);
        intent.putExtra("name", fileName);
        intent.putExtra("path", filePath);
        intent.putExtra("size", fileSize);
        context.startActivity(intent);
    }

    public static void launchWithCollect(Context context, String fileName, String filePath, long fileSize, boolean isCollect) {
        Intent intent = new Intent(context, CommonFileDetailActivity.class);
        intent.putExtra("name", fileName);
        intent.putExtra("path", filePath);
        intent.putExtra("size", fileSize);
        intent.putExtra("isCollect", isCollect);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        fileName = getIntent().getStringExtra("name");
        filePath = getIntent().getStringExtra("path");
        fileSize = getIntent().getLongExtra("size", 0);
        isCollect = getIntent().getBooleanExtra("isCollect", false);
        // The prefix changes the MD5 tag used to create and match tasks, so a collected copy gets
        // a different task identity from the same name opened without it; the prefix also shows in
        // the displayed name.
        if (isCollect) {
            fileName = "collect_" + fileName;
        }

        headerTitleView = mBinding.getRoot().findViewById(R.id.header_title_tv);

        // Registration makes Aria deliver task events to the annotated onDownload methods below;
        // those events cover tasks beyond this file, hence isCurrentTask.
        Aria.download(this).register();

        setupFileInfo();
    }

    /**
     * Returns the 32-character hex of the 16-byte MD5 of the input's default-charset bytes, or
     * null if MD5 is unavailable; the same fileName always gives the same tag.
     */
    private String md5Hex(String input) {
        String digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digestBytes = md.digest(input.getBytes());

            digest = ConvertUtils.bytes2HexString(digestBytes);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return digest;
    }

    @Override
    public void onEvent() {
        click(mBinding.getRoot().findViewById(R.id.header_left_back_iv), this::onBackClick);
        click(mBinding.getRoot().findViewById(R.id.header_right_icon_iv), this::onMoreClick);
        click(mBinding.btDownload, this::onDownloadClick);
    }

    private void onBackClick(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onMoreClick(View v) {
        showActionPopup();
    }

    private void onDownloadClick(View v) {
        handleDownloadClick();
    }

    private void setupFileInfo() {
        String nameNoExt = FileUtils.getFileNameNoExtension(fileName);
        String extension = FileUtils.getFileExtension(fileName);

        headerTitleView.setText(nameNoExt);
        // The plain name shows at once, and the version with the extension suffix is posted to run
        // on a later UI-thread pass.
        headerTitleView.post(() -> showHeaderTitle(nameNoExt, extension));

        mBinding.tvFileName.setText(fileName);
        mBinding.tvFileName.post(() -> showFileNameWithExtension(nameNoExt, extension));

        mBinding.tvFileSize.setText(StringUtils.getString(R.string.chat_file_detail_tv_file_size, ConvertUtils.byte2FitMemorySize(fileSize, 2)));
        mBinding.tvFileExtension.setText(MessageFileIcons.getExtensionLabel(fileName));
        mBinding.ivThumbFile.setBackgroundResource(MessageFileIcons.getIconRes(fileName));

        String path = StorageUtil.getOthersPath(FileUtil.getFileType(fileName), filePath);
        File f = new File(path);

        DownloadEntity de = Aria.download(this).getFirstDownloadEntity(MessageExtUtils.convertPath(filePath));
        // All three must hold: the file exists at the computed path, Aria has a record for the
        // converted URL, and that record's size equals the size from the intent. For example, an
        // existing file whose record says 5000 bytes while the intent says 4096 counts as not
        // downloaded.
        downloaded = f.exists() && de != null && de.getFileSize() == fileSize;
        if (downloaded) {
            updateFilePath(de.getFilePath());
        }

        // With no record the screen starts fresh; a record that is not a finished matching
        // download goes through restoreState.
        if (downloaded || de == null) {
            updateDownloadView();
        } else {
            restoreState(de);
        }
    }

    /**
     * filePath takes the raw path at once and is replaced by the decrypted file's path only when
     * the background task succeeds, so an open before that uses the raw path.
     */
    private void updateFilePath(String path) {
        filePath = path;
        if (FilePathUtil.isEncrypted(filePath)) {
            PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() {
                    return XORCipherUtil.decryptFile(filePath);
                }

                @Override
                public void onSuccess(String result) {
                    filePath = result;
                }
            });
        }
    }

    private void handleDownloadClick() {
        if (downloaded) {
            openFile();
        } else {
            checkPermissionAndDownload();
        }
    }

    // Waiting, running or preparing tasks count as active.
    private boolean isDownloadActive() {
        // Without a held task id Aria is not queried and the result is false.
        AbsEntity entity = downloadId != -1 ? Aria.download(this).load(downloadId).getEntity() : null;
        return entity != null && (entity.getState() == 3 || entity.getState() == 4 || entity.getState() == 5 || entity.getState() == 6);
    }

    private void checkPermissionAndDownload() {
        PermissionsUtils.checkStorage(new PermissionsUtils.PermissionsCallback() {

            @Override
            public void onGranted(@NonNull List<String> permissions) {
                // No task: create one if space allows, for example a 5 MB file needs 5,242,880 +
                // 20,971,520 = 26,214,400 bytes free. Active task: stop it. Otherwise: resume it.
                // Repeated taps thus toggle pause and resume.
                if (downloadId == -1) {
                    // Requires 20 MB of free space beyond the file size.
                    if (StorageUtil.hasEnoughSpace(fileSize + 20 * 1024 * 1024)) {
                        // The task is keyed by the converted URL, tagged with md5Hex(fileName) for
                        // isCurrentTask, and saved to the same path setupFileInfo checks; create()
                        // returns the id kept in downloadId.
                        downloadId = Aria.download(this).load(MessageExtUtils.convertPath(filePath)).setExtendField(md5Hex(fileName)).setFilePath(StorageUtil.getOthersPath(FileUtil.getFileType(fileName), filePath)).create();
                    } else {
                        ToastUtil.showUpperToast(R.string.device_storage_too_low);
                    }
                } else if (isDownloadActive()) {
                    Aria.download(this).load(downloadId).stop();
                } else {
                    Aria.download(this).load(downloadId).resume();
                }
            }
        });
    }

    // Resumable tasks keep their id and show their progress; all others are cancelled.
    private void restoreState(DownloadEntity de) {
        // Only reached with a non-null record that is not a finished matching download. States 2
        // to 6 keep the id so progress or a continue label is shown; -1, 0, 1 and 7 are cancelled
        // with cancel(true), leaving downloadId at -1 so the next tap starts anew.
        switch (de.getState()) {
            case -1, 0, 7 -> {
                Aria.download(this).load(de.getId()).cancel(true);
            }
            case 1 -> {
                de.getFilePath();
                Aria.download(this).load(de.getId()).cancel(true);
            }
            case 2, 3, 4, 5, 6 -> {
                downloadId = de.getId();
                updateProgress(de.getPercent(), de.getCurrentProgress(), de.getFileSize());
            }
            default -> {
            }
        }
        // Runs for every state, including the ones the switch ignores, so the button always
        // reflects downloadId afterwards.
        updateDownloadView();
    }

    /**
     * Three displays: open label when downloaded, download label when no task is held, progress
     * area otherwise, with the continue label only when the task is not active.
     */
    private void updateDownloadView() {
        if (downloaded) {
            mBinding.areaTvProgress.setVisibility(View.GONE);
            mBinding.tvNotSupport.setVisibility(View.VISIBLE);
            mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_open));
        } else {
            if (downloadId == -1) {
                mBinding.areaTvProgress.setVisibility(View.GONE);
                mBinding.tvNotSupport.setVisibility(View.GONE);
                mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_download));
            } else {
                boolean active = isDownloadActive();

                // An active task keeps whatever label updateProgress last wrote, so the percentage
                // is not overwritten here.
                if (active) {
                    mBinding.areaTvProgress.setVisibility(View.VISIBLE);
                    mBinding.tvNotSupport.setVisibility(View.GONE);
                } else {
                    mBinding.areaTvProgress.setVisibility(View.VISIBLE);
                    mBinding.tvNotSupport.setVisibility(View.GONE);
                    mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_continue));
                }
            }
        }
        // The button is re-enabled on every refresh, whatever the state.
        mBinding.btDownload.setEnabled(true);
    }

    @Download.onPre
    public void onDownloadPre(DownloadTask task) {
        if (!isCurrentTask(task)) return;
        updateDownloadView();
        // Clears any progress left from an earlier run before real numbers arrive.
        updateProgress(0, 0, 0);
    }

    @Download.onTaskRunning
    public void onDownloadRunning(DownloadTask task) {
        if (!isCurrentTask(task)) return;
        int progress = task.getPercent();
        long size = task.getFileSize();
        long curr = task.getCurrentProgress();
        updateProgress(progress, curr, size);
    }

    @Download.onTaskComplete
    public void onDownloadComplete(DownloadTask task) {
        if (!isCurrentTask(task)) return;
        downloaded = true;
        // Dropping the id means later taps open the file instead of touching the finished task.
        downloadId = -1;
        updateFilePath(task.getDownloadEntity().getFilePath());
        long size = task.getFileSize();
        // Forces a full bar and equal current and total, whatever the last running callback
        // reported.
        updateProgress(100, size, size);
        updateDownloadView();
    }

    @Download.onTaskFail
    public void onDownloadFail(DownloadTask task) {
        if (!isCurrentTask(task)) return;
        // With the id cleared, the next tap creates a new task instead of resuming the failed one.
        downloadId = -1;
        ToastUtil.showUpperToast(StringUtils.getString(R.string.chat_file_detail_error_download_fail));
        updateDownloadView();
    }

    @Download.onTaskResume
    @Download.onTaskStop
    public void onDownloadStateChanged(DownloadTask task) {
        if (!isCurrentTask(task)) return;
        updateDownloadView();
    }

    private boolean isCurrentTask(DownloadTask task) {
        // Compares the task's extended field with the tag set in checkPermissionAndDownload, so
        // tasks started for another file name are ignored.
        return task != null && task.getDownloadEntity().getStr().equals(md5Hex(fileName));
    }

    /**
     * Sizes and bar always update; the button reads as downloading, e.g. with "42%" for progress
     * 42, only while the task is active, so paused tasks keep their continue label.
     */
    private void updateProgress(int progress, long current, long total) {
        mBinding.tvProgressSize.setText(ConvertUtils.byte2FitMemorySize(current, 2));
        mBinding.tvProgressTotal.setText(ConvertUtils.byte2FitMemorySize(total, 2));
        mBinding.pbDownloadProgress.setProgress(progress);
        if (isDownloadActive()) {
            mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_downloading, progress + "%"));
        }
    }

    private void showActionPopup() {
        FileDetailActionPop pop = new FileDetailActionPop(this, true)
                .setActionListener(new FileDetailActionPop.OnActionListener() {
                    @Override
                    public void onForward() {

                    }

                    @Override
                    public void onOpen() {
                        // Same choice as the main button: open when downloaded, else start, pause
                        // or resume.
                        if (downloaded) {
                            openFile();
                        } else {
                            checkPermissionAndDownload();
                        }
                    }
                });

        // The status bar and popup theme follow the current dark-mode setting.
        new XPopup.Builder(this)
                .isLightStatusBar(!UiModeUtil.isDarkMode(this))
                .hasNavigationBar(false)
                .isDarkTheme(UiModeUtil.isDarkMode(this))
                .asCustom(pop)
                .show();
    }

    private void showHeaderTitle(String name, String ext) {
        MessageExtUtils.setTextWithSuffix(headerTitleView, name, "." + ext, 2, 0);
    }

    private void showFileNameWithExtension(String name, String ext) {
        MessageExtUtils.setTextWithSuffix(mBinding.tvFileName, name, "." + ext, 2, 0);
    }

    private void openFile() {
        // The path is the one set by updateFilePath, so it may be the decrypted copy.
        File f = FileUtil.getFile(filePath);
        Intent i = new Intent();
        // NEW_TASK lets the viewer app start in its own task; the grant flags give it access to
        // the content URI.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        i.setAction(Intent.ACTION_VIEW);
        // This authority must match a FileProvider declared for the app, and the file must lie
        // under one of its configured paths, or getUriForFile throws IllegalArgumentException.
        String authority = Utils.getApp().getPackageName() + ".fileprovider";
        Uri uri = FileProvider.getUriForFile(getApplicationContext(), authority, f);
        i.setData(uri);
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showUpperToast(StringUtils.getString(R.string.chat_file_detail_error_no_support_app));
        }
    }
}
