/*
 * Lets the user pick files to send into a chat and hands their paths back to the caller as a
 * string list under KEY_RESULT_PATH_LIST with RESULT_OK. Once storage permission is granted,
 * initView either loads the chat's cached received files on a background task or skips them when
 * no chatId was passed, and both routes end in refreshFileList. refreshFileList shows a
 * placeholder video group and any received group at once. When the IO task succeeds, it replaces
 * adapter position 0 with the MediaStore video group. Adapter selections drive the send button,
 * and a system document picker offers a single-file route with a size check.
 */
package com.melvavel.im.chat.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.utils.FilePathUtil;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.adapter.FileSelectorAdapter;
import com.melvavel.im.chat.databinding.ActivityFileSelectorBinding;
import com.melvavel.im.chat.pop.FileSelectorChangeDirPopup;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.melvavel.jimsdk.jetim.task.buss.StorageGetAllFileMsgCacheTask;
import com.melvavel.jimsdk.manager.ThreadManager;
import com.melvavel.jimsdk.permissions.PermissionsUtils;
import com.melvavel.mediapick.PictureSelectorUtil;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.melvavel.base.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.owen.im.internal.cache.FileEntity;
import com.owen.im.internal.cache.MessageCacheUtil;

import java.util.ArrayList;
import java.util.List;

public class FileSelectorActivity extends BaseActivity<ActivityFileSelectorBinding> {

    /**
     * Read from the "chatId" intent extra in initView; when it is empty or absent, the
     * received-files query is skipped entirely.
     */
    public String chatId;
    public FileSelectorAdapter adapter;
    /**
     * Held so onDestroy can cancel the background load; each refreshFileList call replaces it with
     * a new task.
     */
    public ThreadUtils.Task loadTask;

    /**
     * Key under which finishWithPaths stores the selected paths; the caller must read the result
     * with the same key.
     */
    public static final String KEY_RESULT_PATH_LIST = "pathList";

    private void initAdapter() {
        // The adapter reports every selection change, so the send button's label and enabled state
        // stay in step with the current selection.
        adapter = new FileSelectorAdapter(new FileSelectorAdapter.OnSelectedUpdateListener() {
            @Override
            public void onSelectedUpdated() {
                updateSendButton();
            }
        });
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        mBinding.rv.setNestedScrollingEnabled(false);
    }

    public final void refreshFileList(ArrayList<FileEntity> receivedList) {
        // Dismisses the dialog opened by queryCachedFiles before opening a new one, and returns
        // before creating any task if the activity is already finishing.
        hideDialog();
        if (isFinishing()) {
            return;
        }
        showLoadingDialog("");
        // doInBackground runs on an IO thread: it posts the first list to the UI thread, then runs
        // the slow MediaStore query, whose group reaches onSuccess.
        loadTask = new ThreadUtils.SimpleTask<FileSelectorAdapter.ParentVO>() {
            @Override
            public FileSelectorAdapter.ParentVO doInBackground() {
                // Show a loading placeholder for the video group first; the queried videos replace it on success
                final List<BaseNode> parentVOList = new ArrayList<>();
                FileSelectorAdapter.ParentVO ph =  buildLoadingParent();
                parentVOList.add(ph);
                // A null list, the no-chatId route, yields only the video group; otherwise the
                // video group sits at index 0 and the received group at index 1.
                if (receivedList != null) {
                    FileSelectorAdapter.ParentVO rp = buildReceivedParent(receivedList);
                    parentVOList.add(rp);
                }
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setList(parentVOList);
                        hideDialog();
                    }
                });
                return buildVideoParent();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                hideDialog();
            }

            @Override
            public void onFail(Throwable throwable) {
                super.onFail(throwable);
                hideDialog();
            }

            @Override
            public void onSuccess(FileSelectorAdapter.ParentVO result) {
                // Index 0 holds the placeholder from buildLoadingParent, posted before
                // doInBackground returned, so only the video group is swapped and the received
                // group is left untouched.
                adapter.getData().set(0, result);
                adapter.notifyItemChanged(0);
                hideDialog();
            }
        };
        ThreadUtils.executeByIo(loadTask);
    }

    /**
     * Builds an empty video group whose title fills the video type format with the loading text
     * where buildVideoParent later puts the count.
     */
    public final FileSelectorAdapter.ParentVO buildLoadingParent() {
        final ArrayList<BaseNode> childList = new ArrayList<>();
        FileSelectorAdapter.ParentVO videoParent = new FileSelectorAdapter.ParentVO();
        String loadingTitle = StringUtils.getString(R.string.http_loading);
        String title = StringUtils.getString(R.string.chat_file_selector_type_video, loadingTitle);
        videoParent.setTitle(title);
        videoParent.setChildNode(childList);
        return videoParent;
    }

    /**
     * Each FileEntity becomes a child flagged as received that carries its message id, with its
     * name passed through MessageCacheUtil.getDisplayName; an empty list still produces a group
     * with no children.
     */
    public final FileSelectorAdapter.ParentVO buildReceivedParent(ArrayList<FileEntity> receivedList) {
        FileSelectorAdapter.ParentVO parent = new FileSelectorAdapter.ParentVO();
        parent.setTitle(StringUtils.getString(R.string.chat_file_selector_type_received));
        final List<BaseNode> receivedChildList = new ArrayList<>();
        for (FileEntity entity : receivedList) {
            FileSelectorAdapter.ChildVO child = new FileSelectorAdapter.ChildVO();
            child.setReceived(true);
            child.setName(MessageCacheUtil.getDisplayName(entity.getName()));
            child.setPath(entity.getPath());
            child.setSize(entity.getSize());
            child.setMessageId(entity.getMessageId());
            receivedChildList.add(child);
        }
        parent.setChildNode(receivedChildList);
        return parent;
    }

    /**
     * Runs the MediaStore query on the calling thread, which is why it is only called from
     * doInBackground; with 3 playable videos the title format receives 3.
     */
    public final FileSelectorAdapter.ParentVO buildVideoParent() {
        final List<BaseNode> childList = queryVideoFiles();
        FileSelectorAdapter.ParentVO videoParent = new FileSelectorAdapter.ParentVO();
        String title = StringUtils.getString(R.string.chat_file_selector_type_video, childList.size());
        videoParent.setTitle(title);
        videoParent.setChildNode(childList);
        return videoParent;
    }

    /**
     * Reads every external video row sorted by title and skips rows whose DATA path is not an
     * existing file. Any exception stops the loop and returns the children gathered so far, and
     * the cursor is closed in finally either way.
     */
    public final List<BaseNode> queryVideoFiles() {
        List<BaseNode> list = new ArrayList<>();
        ContentResolver resolver = JIMSdk.getInstance().getConfigManager().getContext().getContentResolver();
        String sortOrder = MediaStore.Video.Media.TITLE;
        Cursor cur = null;

        try {
            Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            cur = resolver.query(videoUri, null, null, null, sortOrder);
            while (cur.moveToNext()) {
                String filePath = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                if (!FileUtils.isFile(filePath)) {
                    continue;
                }
                String name = cur.getString(cur.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                long size = cur.getLong(cur.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                FileSelectorAdapter.ChildVO fileEntity = new FileSelectorAdapter.ChildVO();
                fileEntity.setReceived(false);
                fileEntity.setName(name);
                fileEntity.setPath(filePath);
                fileEntity.setSize(size);
                // A thumbnail is generated for each video on this same background thread, so load
                // time grows with the number of videos on the device.
                String thumbnailPath = PictureSelectorUtil.createVideoThumbnail(getApplicationContext(), FileUtils.getFileByPath(filePath), 10).getAbsolutePath();
                fileEntity.setThumbnailPath(thumbnailPath);
                list.add(fileEntity);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        return list;
    }

    @SuppressLint("SetTextI18n")
    private void updateSendButton() {
        // With 2 children selected, the button shows the send_num text formatted with 2 and is
        // enabled; with 0, it shows the plain send text and is disabled.
        int size = adapter.getSelectedList().size();

        if (size > 0) {
            mBinding.headerBtSend.setText(StringUtils.getString(R.string.chat_file_selector_send_num, size));
        }else {
            mBinding.headerBtSend.setText(StringUtils.getString(R.string.chat_send));
        }

        mBinding.headerBtSend.setEnabled(size > 0);
    }

    public final void finishWithPaths(ArrayList<String> paths) {
        // An empty list returns without setting a result or finishing, so the activity stays open
        // and the caller receives nothing.
        if (paths.size()  <= 0) {
            return;
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra(KEY_RESULT_PATH_LIST, paths);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Collects each selected child's path in the order the adapter returns them and finishes only
     * if at least one was selected.
     */
    public final void sendSelectedFiles() {
        if (adapter == null) {
            return;
        }
        List<FileSelectorAdapter.ChildVO> selectedList = adapter.getSelectedList();
        ArrayList<String> paths = new ArrayList<>();
        for (FileSelectorAdapter.ChildVO node : selectedList) {
            paths.add(node.getPath());
        }
        finishWithPaths(paths);
    }

    /**
     * Opens the system content picker only after storage permission is granted, asking for a
     * single openable local item of any MIME type.
     */
    public final void openFilePicker() {
        PermissionsUtils.checkStorage(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                Intent target2 = new Intent(android.content.Intent.ACTION_GET_CONTENT);
                target2.setType("*/*");//设置类型，我这里是任意类型，任意后缀的可以这样写。
                target2.addCategory(Intent.CATEGORY_OPENABLE);
                target2.putExtra("android.intent.extra.LOCAL_ONLY", true);
                target2.putExtra("android.intent.extra.ALLOW_MULTIPLE", false);

                Intent.createChooser(target2, Intent.ACTION_SEND);

                fileChooserLauncher.launch(target2);
            }
        });
    }

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    public final ActivityResultLauncher<Intent> fileChooserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onFileChosen);

    /**
     * Stops silently on cancel or missing data, and shows a toast when the uri is null or cannot
     * be resolved to a file path.
     */
    private void onFileChosen(ActivityResult activityResult) {
        if (activityResult.getResultCode() != Activity.RESULT_OK) {
            return ;
        }
        Intent data = activityResult.getData();
        if (data == null) {
            return;
        }
        Uri uri = data.getData();
        if (uri == null) {
            ToastUtil.showUpperToast(R.string.chat_file_selector_error_invalid);
            return;
        }
        String filePath = FilePathUtil.getPathFromUri(this, uri);
        if (TextUtils.isEmpty(filePath)) {
            ToastUtil.showUpperToast(R.string.chat_file_selector_error_invalid);
            return;
        }
        // The stored limit is read as megabytes, and an unparsable value keeps 200. For example,
        // "50" gives 50*1024*1024 = 52,428,800 bytes: a file of exactly that size passes, while
        // one byte more shows the toast and keeps the activity open.
        String limitStr = SpManager.getInstance().getMaxUploadSize();
        long limitSize = 200L;
        try {
            limitSize = Long.parseLong(limitStr);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        long maxSize = limitSize * 1024 * 1024;
        long selectedSize = FileUtils.getLength(filePath);
        if (selectedSize > maxSize) {
            ToastUtil.showUpperToast(R.string.ps_select_above_max_size);
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(filePath);
        finishWithPaths(paths);
    }

    /**
     * Anchors the popup under the header's attach view; its theme follows dark mode, and the
     * status bar is light only in light mode. Picking the file entry opens the system picker.
     */
    public final void showChangeDirPopup() {
        final FileSelectorChangeDirPopup popupView = new FileSelectorChangeDirPopup(this);
        popupView.setDirSelectedListener(new FileSelectorChangeDirPopup.OnDirSelectedListener() {
            @Override
            public void onInAppSelected() {

            }

            @Override
            public void onInFileSelected() {
                openFilePicker();
            }
        });
        final boolean darkMode = UiModeUtil.isDarkMode(this);
        new XPopup.Builder(this)
                .isLightStatusBar(!darkMode)
                .hasNavigationBar(false)
                .isDarkTheme(darkMode)
                .atView(mBinding.areaHeader.attach)
                .asCustom(popupView).show();
    }


    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");
        initAdapter();
        final TextView tvTitle = mBinding.getRoot().findViewById(R.id.tv_title);
        tvTitle.setText(getString(R.string.chat_file_selector_title_in_chat, getString(R.string.app_name)));
        mBinding.headerBtSend.setText(StringUtils.getString(R.string.chat_send));
        // Loading waits for storage permission, because both the cached-file task and the
        // MediaStore query read storage.
        PermissionsUtils.checkStorage(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions) {
                if (TextUtils.isEmpty(chatId)) {
                    refreshFileList(null);
                }else {
                    queryCachedFiles();
                }
            }
        });
    }

    /**
     * The dialog opened here is dismissed by refreshFileList when the task delivers the chat's
     * cached file entities through the callback.
     */
    private void queryCachedFiles() {
        showLoadingDialog("");
        ThreadManager.getInstance().execute(new StorageGetAllFileMsgCacheTask(chatId, this::refreshFileList));
    }

    @Override
    public void onEvent() {
        // Connects the back button, the send button and the directory selector to their handlers.
        click(mBinding.getRoot().findViewById(R.id.header_bt_back), this::onBackClick);
        click(mBinding.headerBtSend, this::onSendClick);
        click(mBinding.getRoot().findViewById(R.id.bt_selector), this::onChangeDirClick);
    }

    public final void onChangeDirClick(View view) {
        showChangeDirPopup();
    }

    private void onSendClick(View view) {
        sendSelectedFiles();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending load so its callbacks do not touch the adapter or dialog after
        // destruction; the field is then cleared.
        ThreadUtils.cancel(loadTask);
        loadTask = null;
    }
}
