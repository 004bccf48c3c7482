/*
 * Lets the user compose one broadcast and send it to a chosen set of friends and groups, either as
 * text or as a single image, video or file attachment. Recipients come either from the record
 * passed in the intent, whose label id is reused, or from the contact picker, whose results arrive
 * through GroupSendTransfer and a "groupSend" LiveDataBus event. When there is no record, sending
 * first creates a label on the server and then builds a GroupSendSendMessageApi with the returned
 * id. Text is posted at once; attachments go through the shared UploadManager, and the registered
 * upload listener posts the message once the URLs it needs have arrived. The fields selectedFile,
 * videoFile, imageFile and mediaType carry state from picking to preview to upload, so they must
 * be set before sendMessage runs.
 */
package com.melvavel.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.http.api.UserInfoApi;
import com.melvavel.base.http.api.UserRoleAuthorityApi;
import com.melvavel.base.message.UploadProductThread;
import com.melvavel.base.oss.SimpleUploadListener;
import com.melvavel.base.oss.UploadListener;
import com.melvavel.base.oss.UploadManager;
import com.melvavel.base.oss.core.UploadResult;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.MessageMediaUtil;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.adapter.GroupSendSelectMemberAdapter;
import com.melvavel.im.chat.api.GroupSendCreateLabelApi;
import com.melvavel.im.chat.api.GroupSendMessagesApi;
import com.melvavel.im.chat.api.GroupSendSendMessageApi;
import com.melvavel.im.chat.bean.ContactSelectVO;
import com.melvavel.im.chat.databinding.ActivityGroupSendBinding;
import com.melvavel.im.chat.utils.MessageFileIcons;
import com.melvavel.imsdk.contact.activity.ContactInviteNewActivity;
import com.melvavel.imsdk.contact.util.GroupSendTransfer;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.db.entity.GroupListEntity;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.imageloader.ImageLoader;
import com.melvavel.jimsdk.jetim.utils.MediaUtils;
import com.melvavel.mediapick.PictureSelectorUtil;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.drasano.Logger;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.cache.file.FileUtil;


import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ContactSelectConsumer;

/**
 * Screen for one broadcast message. A null record means a new recipient list and a new label; a
 * non-null record means resending to an existing label.
 */
public class GroupSendActivity extends BaseActivity<ActivityGroupSendBinding> {
    // Kind of the selected attachment
    private static final int MEDIA_TYPE_IMAGE = 1;
    private static final int MEDIA_TYPE_VIDEO = 2;
    private static final int MEDIA_TYPE_FILE = 3;

    /**
     * Existing broadcast passed as the "bean" extra. It stays null when the screen starts a new
     * broadcast, and most of the branching below depends on that.
     */
    private GroupSendMessagesApi.Result.RecordsBean record;
    private GroupSendSelectMemberAdapter adapter;
    /**
     * Built freshly in sendMessage and reused by postMessage, so postMessage may only run after
     * sendMessage has set it.
     */
    private GroupSendSendMessageApi sendApi;

    /**
     * The file that is previewed and sent. For a video it is the output of compressVideo, not the
     * picked file. Send stays disabled in attachment mode while this is null.
     */
    private File selectedFile;
    /**
     * Original picked video, kept apart from selectedFile so the upload listener can tell the two
     * uploads apart by name.
     */
    private File videoFile;
    /**
     * Source of the image thumbnail. Its name plus "-thumbnail" is the upload name the listener
     * matches.
     */
    private File imageFile;
    /**
     * Stays 0 until an attachment is chosen, and then matches none of the MEDIA_TYPE constants.
     * sendMessage's final else branch treats any value other than image or video as a file.
     */
    private int mediaType;
    /**
     * URL from the first upload in a video send, later placed in the message as "cImg".
     */
    private String coverUrl;
    /**
     * URL of the uploaded image thumbnail, set before the original image is uploaded and later
     * read as "iImg".
     */
    private String thumbnailUrl;
    /**
     * Sender uid from stored user info, or an empty string when none is stored. It goes into both
     * the label request and the send request.
     */
    private String chatId;
    /**
     * Records which attachment menu applyAttachMenu showed (0 both, 1 file only, 2 image/video
     * only) so onSelect can map a tapped position back to an action.
     */
    private int attachType = 0;

    /**
     * Registered in a field initializer because AndroidX only accepts registerForActivityResult
     * before the activity is started. Results are handled by onFileChosen.
     */
    private final ActivityResultLauncher<Intent> fileLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onFileChosen
    );

    /**
     * Sets up the screen from the intent. The upload listener is added here and removed in
     * onDestroy.
     */
    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        record = (GroupSendMessagesApi.Result.RecordsBean) getIntent().getSerializableExtra("bean");
        setTitle(getString(R.string.menu_group_send));
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        // Null user info falls back to an empty string here, which avoids a NullPointerException.
        chatId = (userInfo == null ? "" : userInfo.getUserUid());
        // Opens in text mode. The radio listener in onEvent switches modes afterwards.
        setTextMode(true);
        // The adapter is told whether the recipient list is editable, since only a new broadcast
        // (record == null) lets the user add members.
        adapter = new GroupSendSelectMemberAdapter(record == null);
        // A new broadcast hides the member list and shows the tip, whose click opens the contact
        // picker. An existing record shows its members straight away.
        if (record == null) {
            mBinding.memberRv.setVisibility(View.GONE);
            mBinding.llTopTip.setVisibility(View.VISIBLE);
        } else {
            mBinding.memberRv.setVisibility(View.VISIBLE);
            mBinding.llTopTip.setVisibility(View.GONE);
        }
        mBinding.memberRv.setAdapter(adapter);
        // Starts the label length counter at 0. The labelEdt watcher updates it after that.
        mBinding.inputNumTv.setText(StringUtils.getString(R.string.group_send_tag, String.valueOf(0)));
        // UploadManager is a singleton, so this listener stays registered until onDestroy removes
        // it.
        UploadManager.getInstance().addListener(uploadListener);
        loadRecordMembers();
        // Runs after loadRecordMembers so the send button reflects any members loaded from the
        // record.
        refreshSendState();
    }

    /**
     * Fills the adapter from the record's uid lists using the local database. Ids that match
     * neither a friend nor a group are dropped, and an exception drops only that one id.
     */
    private void loadRecordMembers() {
        if (record == null) return;
        List<ContactSelectVO> list = new ArrayList<>();
        // Entries in the user list are looked up as a friend first, with a group lookup as
        // fallback.
        if (record.getUserUidList() != null)
            for (String uid : record.getUserUidList()) {
                try {
                    ContactEntity contact = DbManager.getInstance().getContactManager().getFriend(uid);
                    if (contact != null) {
                        list.add(new ContactSelectVO(contact));
                        continue;
                    }
                    GroupListEntity group = DbManager.getInstance().getGroupListManager().getGroup(uid);
                    if (group != null) list.add(new ContactSelectVO(group));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        if (record.getGroupUidList() != null)
            for (String uid : record.getGroupUidList()) {
                try {
                    GroupListEntity group = DbManager.getInstance().getGroupListManager().getGroup(uid);
                    if (group != null) {
                        list.add(new ContactSelectVO(group));
                        continue;
                    }
                    ContactEntity contact = DbManager.getInstance().getContactManager().getFriend(uid);
                    if (contact != null) list.add(new ContactSelectVO(contact));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        adapter.setItems(list);
        // Prefills the label, which also makes the labelEdt watcher update the counter once
        // onEvent has attached it.
        mBinding.labelEdt.setText(record.getLabel());
    }

    /**
     * Wires listeners. It relies on the adapter created in initView.
     */
    @Override
    public void onEvent() {

        // 输入监听
        mBinding.labelEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the label's current character count. Empty text shows "0".
                mBinding.inputNumTv.setText(StringUtils.getString(R.string.group_send_tag, String.valueOf(TextUtils.isEmpty(s) ? "0" : s.length())));
            }
        });
        mBinding.textEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text changes re-check whether send can be enabled.
                refreshSendState();
            }
        });

        // 设置选择
        mBinding.typeRg.setOnCheckedChangeListener((group, checkedId) -> setTextMode(checkedId == mBinding.textRb.getId()));

        // 右侧联系人点击 +
        adapter.setOnItemClickListener((position, isAdd) -> {
            // Only the last row, and only when the adapter reports it as the add item, opens the
            // picker. Taps on other rows are ignored here.
            if (position == adapter.getItemCount() - 1) {
                if (isAdd)
                    openContactInvite();
            }
        });

        // 点击事件
        click(mBinding.addAttachIv, this::onAddAttachClick);
        click(mBinding.attachReselect, this::onReselectClick);
        click(mBinding.llTopTip, this::onTipClick);
        click(mBinding.sendTv, this::onSendClick);

        // 群发助手群组添加联系人
        LiveDataBus.getInstance().with("groupSend").observe(this, this::onLiveDataMessage);
    }

    /**
     * The tip only acts for a new broadcast, because for an existing record the tip is hidden and
     * the members are fixed.
     */
    private void onTipClick(View v) {
        if (record == null)
            openContactInvite();
    }

    private void onAddAttachClick(View v) {
        showAttachMenu();
    }

    private void onReselectClick(View v) {
        showAttachMenu();
    }

    /**
     * Repeats the checks of refreshSendState, because the button may still be tapped before its
     * enabled state is refreshed. An existing record reuses its label id; otherwise a label is
     * created first.
     */
    private void onSendClick(View v) {
        if (adapter.getData().isEmpty()) return;

        if (mBinding.typeRg.getCheckedRadioButtonId() == mBinding.textRb.getId()
                && StringUtils.isTrimEmpty(mBinding.textEdt.getText().toString()))
            return;

        if (mBinding.typeRg.getCheckedRadioButtonId() == mBinding.attachRb.getId()
                && selectedFile == null)
            return;

        if (record != null) {
            sendMessage(String.valueOf(record.getLabelId()));
            return;
        }
        submitLabel();
    }

    /**
     * Switches between text and attachment input. It hides every preview first, then restores the
     * preview matching the current mediaType, so an attachment picked earlier reappears when the
     * user switches back.
     */
    private void setTextMode(boolean isText) {
        mBinding.textEdt.setVisibility(isText ? View.VISIBLE : View.GONE);
        mBinding.addAttachLl.setVisibility(isText ? View.GONE : View.VISIBLE);
        mBinding.attachReselect.setVisibility(View.GONE);
        mBinding.imageVideoLayout.setVisibility(View.GONE);
        mBinding.fileLayout.setVisibility(View.GONE);
        if (!isText) {
            KeyboardUtils.hideSoftInput(mBinding.textEdt);
            // mediaType is only image or video after a pick has set selectedFile, so selectedFile
            // is non-null on these paths.
            if (mediaType == MEDIA_TYPE_IMAGE ||
                    mediaType == MEDIA_TYPE_VIDEO) {
                ImageLoader.getInstance().loadUrlWithConvert(selectedFile.getPath(), true)
                        .skipMemoryCache(true)
                        .setRadius(ConvertUtils.dp2px(8f))
                        .into(mBinding.attachIv);
                setPreviewVisible(true);
            } else if (mediaType == MEDIA_TYPE_FILE) {
                bindFileInfo();
                setPreviewVisible(false);
            }
        }
    }

    /**
     * Before showing the menu, it fetches the user's upload permissions from the server.
     */
    private void showAttachMenu() {
        // 获取图片、视频权限、文件权限
        loadAttachAuthority();
    }

    /**
     * Asks the server which attachment kinds this user may upload, then passes the result to
     * applyAttachMenu. A failed request only shows a toast.
     */
    private void loadAttachAuthority() {
        HttpEngine.request(new UserRoleAuthorityApi().setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()),
                new SimpleHttpCallback<HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean> data) {
                        if (data != null && data.getData() != null) {
                            // Only a config value equal to "true" grants the right. A missing
                            // entry or any other value counts as false.
                            Boolean upLoadFile = data.getData().getUpFile() != null ? "true".equals(data.getData().getUpFile().getConfigValue()) : false;
                            Boolean upImageVideo = data.getData().getUpImageVideoFile() != null ? "true".equals(data.getData().getUpImageVideoFile().getConfigValue()) : false;
                            applyAttachMenu(upLoadFile, upImageVideo);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtil.showUpperToast(R.string.get_user_authority_fail);
                    }
                });
    }

    /**
     * Picks the menu strings from the two permissions. With neither permission it shows a failure
     * toast and no menu.
     */
    private void applyAttachMenu(Boolean upLoadFile, Boolean upImageVideo) {
        String[] actions = getResources().getStringArray(R.array.chat_group_send_attach_menu);
        // The Boolean arguments are unboxed here, so both must be non-null. loadAttachAuthority
        // always passes non-null values.
        if (upLoadFile && upImageVideo) {
            attachType = 0;
            actions = getResources().getStringArray(R.array.chat_group_send_attach_menu);
        } else if (upLoadFile && !upImageVideo) {
            attachType = 1;
            actions = getResources().getStringArray(R.array.chat_group_send_attach_menu_file);
        } else if (!upLoadFile && upImageVideo) {
            attachType = 2;
            actions = getResources().getStringArray(R.array.chat_group_send_attach_menu_img);
        } else {
            ToastUtil.showUpperToast(R.string.get_user_authority_fail);
            return;
        }


        new XPopup.Builder(this)
                .isDarkTheme(true)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isCoverSoftInput(true)
                .asBottomList("", actions, null, -1, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Maps the tapped row back to an action through attachType. In the
                        // combined menu row 0 picks media and any other row opens the file
                        // selector; the single-option menus ignore the position.
                        switch (attachType) {
                            case 0:
                                if (position == 0) {
                                    String data = SpManager.getInstance().getMaxUpImageVideoFileSize();
                                    // Falls back to 200 as the size limit when the stored value is
                                    // missing or not a number.
                                    long size = 200;
                                    try {
                                        size = Long.parseLong(data);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    PictureSelectorUtil.selectMedia(GroupSendActivity.this,
                                            size,
                                            new OnResultCallbackListener<LocalMedia>() {
                                                @Override
                                                public void onResult(ArrayList<LocalMedia> result) {
                                                    // An empty or cancelled pick leaves the current
                                                    // attachment as it is.
                                                    if (result == null || result.isEmpty())
                                                        return;
                                                    handleMedia(result);
                                                    refreshSendState();
                                                }

                                                @Override
                                                public void onCancel() {
                                                }
                                            });
                                } else {
                                    Intent intent = new Intent(GroupSendActivity.this, FileSelectorActivity.class);
                                    fileLauncher.launch(intent);
                                }
                                break;
                            case 1:
                                Intent intent = new Intent(GroupSendActivity.this, FileSelectorActivity.class);
                                fileLauncher.launch(intent);
                                break;
                            case 2:
                                String data = SpManager.getInstance().getMaxUpImageVideoFileSize();
                                long size = 200;
                                try {
                                    size = Long.parseLong(data);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                PictureSelectorUtil.selectMedia(GroupSendActivity.this,
                                        size,
                                        new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(ArrayList<LocalMedia> result) {
                                                if (result == null || result.isEmpty())
                                                    return;
                                                handleMedia(result);
                                                refreshSendState();
                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        });
                                break;
                        }
                    }
                }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item)
                .show();
    }

    /**
     * Reads the "pathList" extra from FileSelectorActivity. Each path overwrites selectedFile, so
     * only the last path in the list is kept. A non-OK result changes nothing.
     */
    private void onFileChosen(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                List<String> paths = data.getStringArrayListExtra("pathList");
                if (paths != null)
                    for (String path : paths) {
                        selectedFile = FileUtil.getFile(path);
                        mediaType = MEDIA_TYPE_FILE;
                        setPreviewVisible(false);
                        bindFileInfo();
                        refreshSendState();
                    }
            }
        }
    }

    /**
     * Fills the file card from selectedFile: an icon and label from the file name, and the size
     * formatted to two decimals by ConvertUtils.
     */
    private void bindFileInfo() {
        mBinding.fileIv.setImageResource(MessageFileIcons.getIconRes(selectedFile.getName()));
        mBinding.fileSuffixTv.setText(MessageFileIcons.getExtensionLabel(selectedFile.getName()));
        mBinding.fileNameTv.setText(selectedFile.getName());
        mBinding.fileSizeTv.setText(ConvertUtils.byte2FitMemorySize(selectedFile.length(), 2));
    }

    /**
     * Turns the picked media into an attachment. Images are compressed off the main thread, and
     * oversized videos are compressed. A video that isSizeAllowed accepts is sent as a plain file
     * instead.
     */
    private void handleMedia(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            if (media.getMimeType().contains("image")) {
                // The preview card appears before compression finishes. mediaType and the
                // thumbnail are set only in onSuccess.
                setPreviewVisible(true);
                selectedFile = PictureSelectorUtil.getFileFromMedia(getApplicationContext(), media);
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
                    @Override
                    public File doInBackground() throws Throwable {
                        // This runs on an IO thread; onSuccess below runs back on the main thread,
                        // where the views may be touched.
                        return FileUtil.compressImage(selectedFile);
                    }

                    @Override
                    public void onSuccess(File result) {
                        // compressImage may return the same file; a new file replaces selectedFile
                        // so the compressed copy is what gets sent.
                        if (result != selectedFile) {
                            selectedFile = result;
                        }
                        mBinding.videoPlayIv.setVisibility(View.GONE);
                        mediaType = MEDIA_TYPE_IMAGE;
                        ImageLoader.getInstance().loadUrlWithConvert(selectedFile.getPath(), true)
                                .skipMemoryCache(true)
                                .setRadius(ConvertUtils.dp2px(8f))
                                .into(mBinding.attachIv);
                    }
                });
            } else if (media.getMimeType().contains("video")) {
                videoFile = PictureSelectorUtil.getFileFromMedia(getApplicationContext(), media);
                // When isSizeAllowed rejects the length, the video is compressed and sent as a
                // video. Otherwise the untouched file takes the file path below.
                if (!MessageMediaUtil.isSizeAllowed(videoFile.length())) {
                    setPreviewVisible(true);
                    // selectedFile becomes the compressed copy while videoFile keeps the original,
                    // and the upload listener later uploads both.
                    selectedFile = PictureSelectorUtil.compressVideo(getApplicationContext(), videoFile);
                    mBinding.videoPlayIv.setVisibility(View.VISIBLE);
                    mediaType = MEDIA_TYPE_VIDEO;
                    ImageLoader.getInstance().loadUrlWithConvert(selectedFile.getPath(), true)
                            .skipMemoryCache(true)
                            .setRadius(ConvertUtils.dp2px(8f))
                            .into(mBinding.attachIv);
                } else {
                    selectedFile = videoFile;
                    mediaType = MEDIA_TYPE_FILE;
                    setPreviewVisible(false);
                    bindFileInfo();
                }
            }
        }
    }

    /**
     * Shows either the image/video preview (true) or the file card (false). It also swaps the add
     * button for the reselect button, since an attachment now exists.
     */
    private void setPreviewVisible(boolean isCompresstionLayout) {
        mBinding.imageVideoLayout.setVisibility(isCompresstionLayout ? View.VISIBLE : View.GONE);
        mBinding.fileLayout.setVisibility(isCompresstionLayout ? View.GONE : View.VISIBLE);

        mBinding.addAttachLl.setVisibility(View.GONE);
        mBinding.attachReselect.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the send. Text is posted directly. Attachments start an upload, and the upload
     * listener calls postMessage when it has the URLs. The loading dialog shown here is closed by
     * the HTTP callbacks or by the upload listener.
     */
    private void sendMessage(String labelId) {
        showLoadingDialog("");

        sendApi = new GroupSendSendMessageApi();
        sendApi.setLabelId(labelId)
                .setUserUid(chatId);

        // Text mode wins over any stored attachment, so an attachment picked earlier is ignored
        // when the text button is checked.
        if (mBinding.typeRg.getCheckedRadioButtonId() == mBinding.textRb.getId()) {
            // 文字
            JSONObject json = new JSONObject();
            try {
                json.put("content", mBinding.textEdt.getText().toString());
                json.put("ext", "Android");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The mtype values set here (0, 1, 2, 5) pair each message kind with the JSON body
            // built for it.
            sendApi.setMtype(0);
            postMessage(json);
            return;
        }

        if (mediaType == MEDIA_TYPE_IMAGE) {
            // image，上传原图
            sendApi.setMtype(1);
            String fileLocalPath = selectedFile.getAbsolutePath();
            // GIFs are uploaded as they are and skip the thumbnail step. The listener then uses
            // the GIF's own URL as "iImg".
            boolean isGif = PictureMimeType.isUrlHasGif(fileLocalPath);
            if (isGif) {
                // 动图
                String fileName = selectedFile.getName();
                UploadManager.getInstance().upload(fileLocalPath, 4, fileName);
            } else {
                // 非动图
                String thumbnail = UploadProductThread.generateThumbnail(this, selectedFile);
                // If generateThumbnail returns null, the image itself is used as the thumbnail
                // source. For "a.jpg" the first upload is then named "a.jpg-thumbnail".
                uploadThumbnail(4, selectedFile.getPath(), thumbnail == null ? selectedFile.getPath() : thumbnail);
            }
        } else if (mediaType == MEDIA_TYPE_VIDEO) {
            // video，上传，视频帧
            sendApi.setMtype(2);
            // The first video upload is the compressed selectedFile. Its success triggers the
            // upload of videoFile in the listener.
            UploadManager.getInstance().upload(selectedFile.getPath(), 4, selectedFile.getName());
        } else {
            // file
            sendApi.setMtype(5);
            // Files use upload type 7 where images and videos use 4; the listener's file branch
            // posts after this one upload.
            UploadManager.getInstance().upload(selectedFile.getPath(), 7, selectedFile.getName());
        }
    }

    /**
     * Keeps the thumbnail file in imageFile so the listener can recognise its upload. The name
     * gets "-thumbnail" appended so it differs from the original image upload; a thumbnail "t.jpg"
     * is uploaded as "t.jpg-thumbnail".
     */
    private void uploadThumbnail(int type, String path, String file) {
        imageFile = new File(file);
        String fileLocalPath = imageFile.getPath();
        String fileName = imageFile.getName() + "-thumbnail";
        UploadManager.getInstance().upload(fileLocalPath, type, fileName);
    }

    /**
     * Creates a new label holding the label text and the selected recipients. The returned label
     * id goes straight to sendMessage, and the loading dialog stays open across both requests.
     */
    private void submitLabel() {
        showLoadingDialog("");

        // splitSelectedIds yields the user ids as first and the group ids as second, matching the
        // two list setters below.
        Pair<ArrayList<String>, ArrayList<String>> idPair = ContactSelectVO.splitSelectedIds(adapter.getData());

        GroupSendCreateLabelApi api = new GroupSendCreateLabelApi();
        api.setLabel(mBinding.labelEdt.getText().toString())
                .setUserUid(chatId)
                .setUserUidList(idPair.first)
                .setGroupUidList(idPair.second);
        HttpEngine.request(this, api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                // A success with no id closes the dialog and shows a failure toast, because no
                // message can be sent without a label.
                if (data.getData() != null) {
                    sendMessage(data.getData());
                    return;
                }
                hideDialogForce();
                ToastUtil.showUpperToast(getString(R.string.common_operate_fail));
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                hideDialogForce();
            }
        });

    }

    /**
     * Posts the prepared sendApi with the JSON body. Success closes the screen with RESULT_OK;
     * failure only closes the dialog, so the user can try again.
     */
    private void postMessage(JSONObject extOrContentJson) {
        sendApi.setBody(extOrContentJson.toString());
        HttpEngine.request(this, sendApi, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                hideDialogForce();
                ToastUtil.showUpperToast(R.string.chat_group_send_success);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                hideDialogForce();
            }
        });
    }

    /**
     * Passes the current recipients' ids to GroupSendTransfer as the picker's starting selection
     * before opening it. The picker's answer comes back through the "groupSend" event.
     */
    private void openContactInvite() {

        // Only used to log how long the id collection took.
        long t = System.currentTimeMillis();

        Set<String> contactUUIDS = new HashSet<>();
        adapter.getData().forEach(new ContactSelectConsumer(contactUUIDS));
        GroupSendTransfer.getInstance().setSelectedIds(contactUUIDS);

        Logger.ignore("click mRightTv isGroupAdd jump1: " + (System.currentTimeMillis() - t) + ", size= " + contactUUIDS.size());
        startActivity(ContactInviteNewActivity.newIntent(this));
    }

    /** Adds the id of a chosen friend or group to the ids the contact picker starts with. */
    public static void handleContactSelection(Set<String> ids, ContactSelectVO vo) {
        // Other item types add nothing to the set.
        if (vo.type == ContactSelectVO.TYPE_CONTACT) {
            ids.add(vo.contact.getFriendUserUID());
        } else if (vo.type == ContactSelectVO.TYPE_GROUP) {
            ids.add(vo.group.getGroupId());
        }
    }

    /**
     * Replaces the whole recipient list with the picker's results, then reveals the member list.
     * An empty or missing result set leaves the current list unchanged.
     */
    private void onLiveDataMessage(Object m) {

        List<GroupSendTransfer.ResultModel> models = GroupSendTransfer.getInstance().getResults();
        if (models == null || models.isEmpty())
            return;

        // 解析
        List<ContactSelectVO> items = buildContacts(models);

        adapter.setItems(items);

        mBinding.memberRv.setVisibility(View.VISIBLE);
        mBinding.llTopTip.setVisibility(View.GONE);

        refreshSendState();
    }

    /**
     * Converts picker results into adapter items without touching the database. Entities are built
     * from the model fields: key becomes the uid or group id, title the name, subtitle the avatar.
     * Types other than 306 and 305 are skipped, and a failing model is skipped without stopping
     * the loop.
     */
    private List<ContactSelectVO> buildContacts(List<GroupSendTransfer.ResultModel> models) {
        List<ContactSelectVO> msgItems = new ArrayList<>();
        if (models == null || models.isEmpty())
            return msgItems;
        long t = System.currentTimeMillis();
        for (GroupSendTransfer.ResultModel model : models) {
            try {
                if (306 == (model.getType())) {// 306 人
                    ContactEntity entity = new ContactEntity();
                    entity.setFriendUserUID(model.getKey());
                    entity.setNickname(model.getTitle());
                    entity.setAvatar(model.getSubtitle());
                    // detail and remark map to the role names, which only person entries carry.
                    entity.setRoleName(model.getDetail());
                    entity.setRoleNameEn(model.getRemark());
                    msgItems.add(new ContactSelectVO(entity));
                } else if (305 == (model.getType())) {// 305 群
                    GroupListEntity entity = new GroupListEntity();
                    entity.setGroupId(model.getKey());
                    entity.setGroupName(model.getTitle());
                    entity.setGroupAvatar(model.getSubtitle());
                    msgItems.add(new ContactSelectVO(entity));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        Logger.ignore("click mRightTv isGroupSend parse: " + (System.currentTimeMillis() - t) + ", size= " + msgItems.size());
        return msgItems;
    }

    /**
     * Enables send only when there is at least one recipient, and in text mode non-blank text or
     * in attachment mode a selected file. Otherwise the button is disabled and dimmed to alpha
     * 0.7.
     */
    private void refreshSendState() {

        boolean isEmpty = true;
        boolean isEmptyTxt = false;
        boolean isEmptyAttach = false;

        if (adapter.getData() != null && !adapter.getData().isEmpty()) {
            isEmpty = false;
        }
        if (mBinding.typeRg.getCheckedRadioButtonId() == mBinding.textRb.getId()
                && StringUtils.isTrimEmpty(mBinding.textEdt.getText().toString()))
            isEmptyTxt = true;

        if (mBinding.typeRg.getCheckedRadioButtonId() == mBinding.attachRb.getId()
                && selectedFile == null)
            isEmptyAttach = true;

        if (isEmpty
                || isEmptyTxt
                || isEmptyAttach
        ) {
            mBinding.sendTv.setEnabled(false);
            mBinding.sendTv.setAlpha(0.7f);
        } else {
            mBinding.sendTv.setEnabled(true);
            mBinding.sendTv.setAlpha(1);
        }
    }

    /**
     * Continues attachment sends as uploads complete. It tells uploads apart by the file name
     * passed back from UploadManager and uses mediaType to decide which message JSON to build.
     */
    private UploadListener uploadListener = new SimpleUploadListener() {

        @Override
        public void onSuccess(String fileName, UploadResult result) {
            if (result != null) {
                JSONObject json = new JSONObject();
                if (mediaType == MEDIA_TYPE_IMAGE) {

                    // First step of a non-GIF image: store the thumbnail URL, then upload the
                    // original under its plain name.
                    if (imageFile != null &&
                            fileName.equals(imageFile.getName() + "-thumbnail")) {
                        thumbnailUrl = result.getUrl();
                        UploadManager.getInstance().upload(selectedFile.getPath(), 4, selectedFile.getName());
                    }

                    // Final step for an image. Only the image bounds are decoded
                    // (inJustDecodeBounds), which gives width and height without loading the
                    // pixels.
                    if (fileName.equals(selectedFile.getName())) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true; BitmapFactory.decodeFile(selectedFile.getPath(), options);
                        int imageWidth = options.outWidth; int imageHeight = options.outHeight;
                        try {
                            json.put("name", result.getUrl());
                            if (PictureMimeType.isUrlHasGif(result.getUrl())) {
                                json.put("iImg", result.getUrl());
                            } else {
                                json.put("iImg", thumbnailUrl);
                            }
                            json.put("height", imageHeight);
                            json.put("width", imageWidth);
                            json.put("size", selectedFile.length());
                            json.put("ext", "Android");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        postMessage(json);
                    }
                } else if (mediaType == MEDIA_TYPE_VIDEO) {
                    // A video arrives in two uploads: the first, under selectedFile's name, gives
                    // coverUrl and starts the videoFile upload; the second builds and posts the
                    // message.
                    if (fileName.equals(selectedFile.getName())) {
                        coverUrl = result.getUrl();
                        UploadManager.getInstance().upload(videoFile.getPath(), 5, videoFile.getName());
                    }
                    if (fileName.equals(videoFile.getName())) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // The cover dimensions are decoded from selectedFile's path, the same file
                        // whose URL became coverUrl.
                        options.inJustDecodeBounds = true; BitmapFactory.decodeFile(selectedFile.getPath(), options);
                        int imageWidth = options.outWidth; int imageHeight = options.outHeight;
                        try {
                            json.put("name", result.getUrl());
                            json.put("cImg", coverUrl);
                            json.put("cHeight", imageHeight);
                            json.put("cWidth", imageWidth);
                            json.put("length", MediaUtils.getDuration(videoFile.getPath()));
                            json.put("ext", "Android");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        postMessage(json);
                    }
                } else {
                    // file
                    String realName = FileUtil.getFileName(selectedFile.getPath());
                    try {
                        json.put("name", realName);
                        json.put("path", result.getUrl());
                        json.put("type", FileUtil.getFileType(realName));
                        json.put("size", selectedFile.length());
                        json.put("ext", "Android");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    postMessage(json);
                }
            } else {
                // A null result closes the loading dialog and shows a failure toast; onFail
                // closes the dialog without a toast.
                hideDialog();
                ToastUtil.showUpperToast(R.string.common_operate_fail);
            }
        }

        @Override
        public void onFail(String fileName, Exception e) {
            hideDialog();
        }
    };

    /**
     * Removing the listener stops the singleton UploadManager from calling back into a destroyed
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        UploadManager.getInstance().removeListener(uploadListener);
    }

    /**
     * initView reads the bean back as a serializable extra. Passing null starts a new broadcast.
     */
    public static Intent newIntent(Context context, GroupSendMessagesApi.Result.RecordsBean bean) {
        Intent intent = new Intent(context, GroupSendActivity.class);
        intent.putExtra("bean", bean);
        return intent;
    }
}
