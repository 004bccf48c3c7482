/*
 * Shows one chat file message with its name, size and type icon, and lets the user download it
 * with Aria, open it in another app or forward it. initView reads the chat id and message
 * fingerprint from the intent and loads the message. It then calls initFileInfo, which picks the
 * starting state from whether the local preview file exists and whether Aria still holds a record
 * keyed by the message's client sequence. Two fields carry that state: isFileExist for a file
 * ready to open, and downloadId for an attached task (-1 for none). updateDownloadUi draws the
 * button and progress area from them. Aria's callbacks reach the annotated handlers through the
 * listener proxy, skip other messages' tasks, track progress, and on completion store the local
 * path in the message, decrypting it first when it is encrypted.
 */
package com.melvavel.im.chat.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.common.HttpOption;
import com.arialyy.aria.core.processor.IHttpFileLenAdapter;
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
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.melvavel.jimsdk.jetim.model.content.chat.MsgFileContent;
import com.melvavel.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.melvavel.jimsdk.permissions.PermissionsUtils;
import com.melvavel.jimsdk.utils.XORCipherUtil;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.drasano.LoganHelper;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.melvavel.base.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.cache.file.FileUtil;
import com.owen.im.internal.cache.storage.StorageUtil;

import java.io.File;
import java.util.List;
import java.util.Map;

public class FileDetailActivity extends BaseActivity<ActivityFileDetailBinding> {

    /**
     * Both are read from the intent in initView and reused to find the message and forward it.
     */
    public String chatId, msgFingerprint;
    public boolean isGroupMsg;
    /**
     * Loaded in initView from the message store; when it cannot be found the screen finishes there
     * instead of going on to initFileInfo.
     */
    public MessageModel messageModel;

    // fileName size
    public Pair<String, Long> fileInfo;

    // 下载任务ID，-1表示未开始
    public long downloadId = -1;
    // 文件是否已下载到本地可打开
    public boolean isFileExist;

    /**
     * Taken from the shared header layout by id rather than from a binding field, and filled with
     * the file name in initFileInfo.
     */
    public TextView titleView;

    @Override
    public void onEvent() {
        // The popup's open action and the main button share the same download-or-open branch.
        click(mBinding.getRoot().findViewById(R.id.header_left_back_iv), this::onBackClick);
        click(mBinding.getRoot().findViewById(R.id.header_right_icon_iv), this::onMoreClick);
        click(mBinding.btDownload, this::onDownloadClick);
    }

    @Override
    public void initView() {

        // An empty chat id or fingerprint ends the screen with a not-found toast.
        chatId = getIntent().getStringExtra("chatId");
        msgFingerprint = getIntent().getStringExtra("msgFp");
        isGroupMsg = getIntent().getBooleanExtra("isGroup", false);
        titleView = mBinding.getRoot().findViewById(R.id.header_title_tv);
        if (TextUtils.isEmpty(chatId) || TextUtils.isEmpty(msgFingerprint)) {
            ToastUtil.showUpperToast(R.string.chat_file_detail_error_no_such_msg);
            finish();
            return;
        }
        // Looks the message up by fingerprint inside the chat and converts it to the UI model; a
        // null result gets the same toast and finish.
        messageModel = OIMMsgBeanConverterUtils.toMessageModel(
                OIM.getInstance().getMessageManager().queryMessage(msgFingerprint, chatId));
        if (messageModel == null) {
            ToastUtil.showUpperToast(R.string.chat_file_detail_error_no_such_msg);
            finish();
            return;
        }

        // File state is set up before Aria registration, so a record restored by
        // handleDownloadState is already in place; the early returns above mean a finished screen
        // never registers.
        initFileInfo();

        // 注册Aria
        Aria.download(this).register();
    }

    private void onBackClick(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onMoreClick(View v) {
        showActionPopup();
    }

    private void showActionPopup() {
        // Forward opens the contact picker; open either opens the local file or starts, stops or
        // resumes the download.
        FileDetailActionPop fileDetailActionPop = new FileDetailActionPop(this).setActionListener(new FileDetailActionPop.OnActionListener() {
            @Override
            public void onForward() {
                startContactSelect();
            }

            @Override
            public void onOpen() {
                if (isFileExist) {
                    openFile();
                } else {
                    checkPermissionAndDownload();
                }
            }
        });
        new XPopup.Builder(this)
                .isLightStatusBar(!UiModeUtil.isDarkMode(this))
                .hasNavigationBar(false)
                .isDarkTheme(UiModeUtil.isDarkMode(this))
                .asCustom(fileDetailActionPop)
                .show();
    }

    /**
     * Passes the chat id, fingerprint and group flag under the keys chatId, msgFp and isGroupMsg.
     */
    public final void startContactSelect() {
        Intent intent = new Intent(this, ContactsSelectActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("msgFp", msgFingerprint);
        intent.putExtra("isGroupMsg", isGroupMsg);
        startActivity(intent);
    }

    private void onDownloadClick(View v) {
        downloadOrOpen();
    }

    /**
     * With a file on disk this opens it; otherwise checkPermissionAndDownload creates a task or
     * stops or resumes the attached one, so repeated taps toggle pause and resume.
     */
    private void downloadOrOpen() {
        if (isFileExist) {
            openFile();
        } else {
            checkPermissionAndDownload();
        }
    }

    private void openFile() {
        // The message's preview path becomes a content URI under the app's fileprovider authority,
        // with read and write grants attached so the viewing app can use it; an
        // ActivityNotFoundException becomes a toast.
        File file = FileUtil.getFile(messageModel.getMessageTypeBaseModel().getPreviewPath());
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setAction(Intent.ACTION_VIEW);
        String authority = Utils.getApp().getPackageName() + ".fileprovider";
        Uri uri = FileProvider.getUriForFile(getApplicationContext(), authority, file);
        intent.setData(uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showUpperToast(StringUtils.getString(R.string.chat_file_detail_error_no_support_app));
        }
    }

    private void checkPermissionAndDownload() {
        PermissionsUtils.checkStorage(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> granted) {

                // No attached task: check space, then create one. Attached task: stop it if
                // isDownloading holds, otherwise resume it.
                if (downloadId == -1) {

                    // 检查存储空间是否足够
                    long requiredSize = fileInfo.second + 20971520;
                    // Asks for the file size plus 20971520 bytes (20 MiB); a 5 MiB file, for
                    // example, needs 25 MiB free, otherwise a low-storage toast appears and no
                    // task is created.
                    if (!StorageUtil.hasEnoughSpace(requiredSize)) {
                        ToastUtil.showUpperToast(R.string.device_storage_too_low);
                        return;
                    }

                    // The cast assumes the message's content is a file message.
                    String fileName = MessageCacheUtil.buildNoCacheName(
                            ((MsgFileContent) messageModel.getMessageTypeBaseModel()).getName());

                    // The task is keyed by the message's client sequence, the key initFileInfo
                    // uses to find a leftover record when the screen reopens.
                    // The file goes to the app's own storage, which needs none of the storage
                    // permissions Aria checks by default.
                    downloadId = Aria.download(this)
                            .load(MessageExtUtils.convertPath(messageModel.getMessageTypeBaseModel().getSourcePath()))
                            .setExtendField(messageModel.getClientSeq() + "")
                            .ignoreCheckPermissions()
                            .option(new HttpOption().setFileLenAdapter(new ContentLengthAdapter()))
                            .setFilePath(OIM.getInstance().getMessageManager()
                                    .getFilePath(chatId, messageModel.getSenderId(), fileName, messageModel.isMeSend()))
                            .create();
                } else {
                    if (isDownloading()) {
                        // Stopping keeps downloadId, so the next tap reaches the resume branch.
                        Aria.download(this).load(downloadId).stop();
                    } else {
                        Aria.download(this).load(downloadId).ignoreCheckPermissions().resume();
                    }
                }
            }
        });
    }

    /**
     * True only when a task is attached and its Aria entity is in state 3, 4, 5 or 6; no task, no
     * entity or any other state counts as not downloading, and the button label depends on this.
     */
    private boolean isDownloading() {
        AbsEntity entity = (downloadId != -1) ? Aria.download(FileDetailActivity.this).load(downloadId).getEntity() : null;
        return (entity != null) && (entity.getState() == 3 || entity.getState() == 4
                || entity.getState() == 5 || entity.getState() == 6);
    }


    private void initFileInfo() {

        // Name and byte size come from the message; the size is shown scaled to a fitting unit
        // with two decimals.
        fileInfo = MessageExtUtils.getFileInfo(messageModel);
        String fileName = fileInfo.first;
        String fileSize = ConvertUtils.byte2FitMemorySize(fileInfo.second, 2);
        String fileExtension = FileUtils.getFileExtension(fileName);
        String fileNameNoExt = FileUtils.getFileNameNoExtension(fileName);

        titleView.setText(fileName);

        // The plain name shows at once; the posted call runs later on the UI thread and re-sets it
        // with the base name and the dot-prefixed extension passed apart.
        titleView.post(() -> applyTitleName(fileNameNoExt, fileExtension));

        mBinding.tvFileName.setText(fileName);

        mBinding.tvFileName.post(() -> applyFileName(fileNameNoExt, fileExtension));

        mBinding.tvFileSize.setText(StringUtils.getString(R.string.chat_file_detail_tv_file_size, fileSize));

        mBinding.tvFileExtension.setText(MessageFileIcons.getExtensionLabel(fileName));
        mBinding.ivThumbFile.setBackgroundResource(MessageFileIcons.getIconRes(fileName));

        // Ready only with a non-empty preview path pointing at an existing file.
        isFileExist = !TextUtils.isEmpty(messageModel.getMessageTypeBaseModel().getPreviewPath())
                && FileUtils.isFileExists(messageModel.getMessageTypeBaseModel().getPreviewPath());

        // The client sequence is the extend field each task gets at creation, so this finds a task
        // left from an earlier visit.
        DownloadEntity entity = findDownloadEntity(messageModel.getClientSeq());

        // 本地已存在文件,取消aria下载记录
        if (isFileExist) {
            // With the file already on disk, cancel without the remove flag drops the record and
            // leaves the file in place.
            if (entity != null) {
                Aria.download(this).load(entity.getId()).cancel();
            }
        } else {
            if (entity != null) {
                // handleDownloadState refreshes the UI itself, so the final update is skipped.
                handleDownloadState(entity);
                return;
            }
        }

        updateDownloadUi();
    }

    /**
     * The file's length from its Content-Length header, the header's name in any case (Aria's own
     * adapter looks for one spelling only).
     */
    public static class ContentLengthAdapter implements IHttpFileLenAdapter {
        @Override
        public long handleFileLen(Map<String, List<String>> headers) {
            // Returns the first value of the first header named Content-Length in any letter case;
            // for example content-length: [2048] gives 2048. With no such header or an empty value
            // list it returns -1, and a non-numeric value throws NumberFormatException.
            for (Map.Entry<String, List<String>> header : headers.entrySet()) {
                if ("Content-Length".equalsIgnoreCase(header.getKey()) && !header.getValue().isEmpty()) {
                    return Long.parseLong(header.getValue().get(0));
                }
            }
            return -1;
        }
    }

    /** Aria's record of a task created with the given key (its extend field), or null. */
    private DownloadEntity findDownloadEntity(String keyTag) {
        // A null list counts as no tasks; the first entity whose extend field equals the key wins,
        // and a null key matches only an entity with a null field.
        List<DownloadEntity> tasks = Aria.download(this).getTaskList();
        if (tasks != null) {
            for (DownloadEntity entity : tasks) {
                if (TextUtils.equals(keyTag, entity.getStr())) {
                    return entity;
                }
            }
        }
        return null;
    }

    private void applyFileName(String fileNameNoExt, String fileExtension) {
        MessageExtUtils.setTextWithSuffix(mBinding.tvFileName, fileNameNoExt, "." + fileExtension, 2, 0);
    }

    private void applyTitleName(String fileNameNoExt, String fileExtension) {
        MessageExtUtils.setTextWithSuffix(titleView, fileNameNoExt, "." + fileExtension, 2, 0);
    }

    /**
     * Restores state from a saved Aria record. States -1, 0 and 7 are cancelled with their files
     * removed. State 1 is trusted only if its file still exists. States 2 to 6 are re-attached and
     * their progress shown. Any other state only refreshes the UI.
     */
    private void handleDownloadState(DownloadEntity entity) {
        switch (entity.getState()) {
            case -1:
            case 0:
            case 7:
                // 取消该下载记录
                Aria.download(FileDetailActivity.this).load(entity.getId()).cancel(true);
                break;
            case 1:
                // 本地文件存在则直接使用，否则取消下载记录
                String filePath = entity.getFilePath();
                if (TextUtils.isEmpty(filePath) || !FileUtils.isFileExists(filePath)) {
                    Aria.download(FileDetailActivity.this).load(entity.getId()).cancel(true);
                } else {
                    // Adopts the finished file as the local copy and writes its path into the
                    // message, as onDownloadComplete does.
                    isFileExist = true;
                    saveFilePath(entity.getFilePath());
                }
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                // 记录下载任务并显示当前进度
                downloadId = entity.getId();
                updateProgress(entity.getPercent(), entity.getCurrentProgress(), entity.getFileSize());
                break;
        }
        // Runs for every state; the cancelled cases leave downloadId at -1, so the download label
        // shows.
        updateDownloadUi();
    }

    private void updateDownloadUi() {
        // File ready shows open plus the not-supported note, and no task shows download. An
        // attached task shows the progress area; only a paused one gets the continue label, while
        // a running one keeps the percent label from updateProgress. The button is re-enabled in
        // every case.
        if (isFileExist) {
            mBinding.areaTvProgress.setVisibility(View.GONE);
            mBinding.tvNotSupport.setVisibility(View.VISIBLE);
            mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_open));
        } else if (downloadId == -1) {
            mBinding.areaTvProgress.setVisibility(View.GONE);
            mBinding.tvNotSupport.setVisibility(View.GONE);
            mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_download));
        } else {
            if (isDownloading()) {
                mBinding.areaTvProgress.setVisibility(View.VISIBLE);
                mBinding.tvNotSupport.setVisibility(View.GONE);
            } else {
                mBinding.areaTvProgress.setVisibility(View.VISIBLE);
                mBinding.tvNotSupport.setVisibility(View.GONE);
                mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_continue));
            }
        }
        mBinding.btDownload.setEnabled(true);
    }

    @Download.onPre
    public void onTaskPre(DownloadTask task) {
        // Each Aria handler first drops events for other messages' tasks.
        if (!isTaskForThisMessage(task)) return;

        updateDownloadUi();
        updateProgress(0, 0, 0);
    }

    @Download.onTaskResume
    @Download.onTaskStop
    public void onTaskStateChanged(DownloadTask task) {
        // Resume and stop only redraw, and updateDownloadUi reads the new state from Aria.
        if (!isTaskForThisMessage(task)) return;
        updateDownloadUi();
    }

    @Download.onTaskRunning
    public void onDownloadProgress(DownloadTask task) {
        if (!isTaskForThisMessage(task)) return;
        int percent = task.getPercent();
        long currentProgress = task.getCurrentProgress();
        long fileSize = task.getFileSize();
        updateProgress(percent, currentProgress, fileSize);
    }

    private void updateProgress(int percent, long currentProgress, long fileSize) {
        mBinding.tvProgressSize.setText(ConvertUtils.byte2FitMemorySize(currentProgress, 2));
        mBinding.tvProgressTotal.setText(ConvertUtils.byte2FitMemorySize(fileSize, 2));
        mBinding.pbDownloadProgress.setProgress(percent);
        // The percent label is written only while isDownloading holds, so a paused task keeps its
        // continue label.
        if (isDownloading()) {
            mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_downloading, percent + "%"));
        }
    }

    @Download.onTaskComplete
    public void onDownloadComplete(DownloadTask task) {
        if (!isTaskForThisMessage(task)) return;
        // downloadId is cleared before updateProgress, so isDownloading is false and the bar
        // reaches 100% without a downloading label; updateDownloadUi then shows open.
        isFileExist = true;
        downloadId = -1;
        saveFilePath(task.getDownloadEntity().getFilePath());
        updateProgress(100, task.getFileSize(), task.getFileSize());
        updateDownloadUi();
    }

    @Download.onTaskFail
    public void onDownloadFail(DownloadTask task) {
        if (!isTaskForThisMessage(task)) return;
        // Detaching the task makes the next tap create a fresh one.
        downloadId = -1;
        ToastUtil.showUpperToast(StringUtils.getString(R.string.chat_file_detail_error_download_fail));
        updateDownloadUi();
    }

    private boolean isTaskForThisMessage(DownloadTask task) {
        // Compares the task's extend field with this message's client sequence as a string; a null
        // task never matches.
        return task != null && TextUtils.equals(task.getDownloadEntity().getStr(), messageModel.getClientSeq() + "");
    }

    private void saveFilePath(String path) {
        MsgFileContent fileContent = (MsgFileContent) messageModel.getMessageTypeBaseModel();
        fileContent.setLocalPath(path);
        // A plain path goes straight to the message store. An encrypted one is first kept as the
        // local path, then decrypted on an IO thread from the preview path, and on success the
        // decrypted path replaces it in both the model and the store.
        if (FilePathUtil.isEncrypted(path)) {
            PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    return XORCipherUtil.decryptFile(fileContent.getPreviewPath());
                }

                @Override
                public void onSuccess(String result) {
                    fileContent.setLocalPath(result);
                    OIM.getInstance().getMessageManager().updateFilePath(chatId, messageModel.getClientSeq(), result);
                }

                @Override
                public void onFail(Throwable t) {
                    // A failed decryption is only logged with this class's name and the cause, and
                    // the message keeps the encrypted path.
                    super.onFail(t);
                    LoganHelper.getInstance().writeCustomLog("EncryptFile",String.format("文件解密失败，调用类：%s,失败原因：%s",FileDetailActivity.class.getSimpleName(),t.toString()));
                }
            });
        } else {
            OIM.getInstance().getMessageManager().updateFilePath(chatId, messageModel.getClientSeq(), path);
        }
    }
}
