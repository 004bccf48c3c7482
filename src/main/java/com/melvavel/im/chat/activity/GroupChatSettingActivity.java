/*
 * Drives the group settings screen: the group's copy is fetched, stored in `group` and `role`, and
 * redrawn by show(), which also hides the owner's and admins' rows from plain members. Each row
 * either opens another screen by class name, opens a dialog or bottom sheet built here, or sends
 * one request. Every request takes the current user's uid and chatId. Name, nickname and avatar
 * changes go through save(), which fetches the group again once the server accepts them. The
 * avatar is uploaded through the shared UploadManager, whose listener is added on the first upload
 * and removed in onDestroy.
 */
package com.melvavel.im.chat.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lxj.xpopup.XPopup;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.melvavel.base.activity.BaseActivity;
import com.melvavel.base.activity.QrCodeActivity;
import com.melvavel.base.http.HttpExceptionHandler;
import com.melvavel.base.oss.SimpleUploadListener;
import com.melvavel.base.oss.UploadListener;
import com.melvavel.base.oss.UploadManager;
import com.melvavel.base.oss.core.UploadResult;
import com.melvavel.base.utils.IntentUtil;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.api.GroupActiveLevelApi;
import com.melvavel.im.chat.api.GroupAvatarModifyApi;
import com.melvavel.im.chat.api.GroupCloseCallSetApi;
import com.melvavel.im.chat.api.GroupCloseServerMsgNotifySetApi;
import com.melvavel.im.chat.api.GroupDeleteGroupMemberHistoryApi;
import com.melvavel.im.chat.api.GroupFindAllForbidApi;
import com.melvavel.im.chat.api.GroupGetForbidApi;
import com.melvavel.im.chat.api.GroupGetManagerListApi;
import com.melvavel.im.chat.api.GroupNameModifyApi;
import com.melvavel.im.chat.api.GroupNewMemberDisplayHistorySetApi;
import com.melvavel.im.chat.api.GroupNickNameModifyApi;
import com.melvavel.im.chat.api.GroupPrivateChatSetApi;
import com.melvavel.im.chat.api.GroupQuitApi;
import com.melvavel.im.chat.api.GroupSaveGroupForbidApi;
import com.melvavel.im.chat.api.GroupSaveShowQrCodeApi;
import com.melvavel.im.chat.api.JoinGroupVerifyApi;
import com.melvavel.im.chat.databinding.ActivityGroupChatSettingBinding;
import com.melvavel.im.chat.databinding.ItemAdminBinding;
import com.melvavel.im.chat.databinding.ItemSingleForbidBinding;
import com.melvavel.im.chat.pop.GroupAvatarMenuPopupView;
import com.melvavel.im.chat.pop.QuitTipsPopup;
import com.melvavel.imsdk.contact.api.GroupSaveMemberForbidApi;
import com.melvavel.imsdk.contact.api.GroupSetOrRemoveManagerApi;
import com.melvavel.imsdk.contact.databinding.BottomsheetForbidBinding;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.imageloader.ImageLoader;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.melvavel.jimsdk.utils.BusinessCodeManager;
import com.melvavel.mediapick.PictureSelectorUtil;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.GroupGetInfoListener;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.ArrayList;
import java.util.List;

/**
 * A group chat's settings (started by name with "chatId"): the group's name and avatar, members and the
 * member tools of GroupContactActivity, inviting friends (ContactInviteNewActivity), my nickname, the QR code, join requests, and for the owner (role 2)
 * and admins (role 1) mutes, admins, the group's switches and deleting a member's messages; anyone quits.
 */
public class GroupChatSettingActivity extends BaseActivity<ActivityGroupChatSettingBinding> {
    /**
     * Role values compared with entity.getUserGroupRole(); any role at or above ROLE_ADMIN counts
     * as a manager, so the owner passes every admin check.
     */
    public static final int ROLE_OWNER = 2;
    public static final int ROLE_ADMIN = 1;

    /**
     * Read once from the intent in initView; every request, the upload tag and the bus filter use
     * it.
     */
    public String chatId;
    /**
     * Null until the first show(); input(), memberIds(), pickMemberForHistory() and the QR row all
     * check for that.
     */
    public GroupEntity group;
    /**
     * Copied from the group in show(); 0 until then, so the manager-only taps do nothing before
     * the group arrives.
     */
    public int role;
    /** Whether the avatar listener was added (with the first avatar upload). */
    private boolean uploading;

    /**
     * UploadManager is a singleton shared with other uploads, so each callback acts only when the
     * tag matches this group's avatarTag().
     */
    private final UploadListener avatarListener = new SimpleUploadListener() {
        @Override
        public void onSuccess(String tag, UploadResult result) {
            // A null result is ignored, which leaves the upload's loading dialog showing.
            if (avatarTag().equals(tag) && result != null) {
                // save() opens a new loading dialog, so the one opened in onAvatarClick is closed
                // first.
                hideDialog(); // the upload's loading dialog: save shows its own
                // The uploaded file's URL becomes the group's avatar; save() then fetches the
                // group so the new picture is shown.
                save(new GroupAvatarModifyApi().setUserUid(me()).setGroupId(chatId).setAvatar(result.getUrl()));
            }
        }

        @Override
        public void onFail(String tag, Exception e) {
            if (avatarTag().equals(tag)) {
                hideDialog();
                ToastUtil.showUpperToast(getString(R.string.common_operate_fail));
            }
        }
    };

    @Override
    public void initView() {
        // All later requests depend on this; the intent key is "chatId", not "groupId".
        chatId = getIntent().getStringExtra("chatId");
        setTitle(getString(R.string.group_setting_title));
        // the group's changes pushed while the screen is open
        LiveDataBus.getInstance().with("updateGroup", Pair.class).observe(this, pair -> {
            if (chatId.equals(pair.first)) {
                loadGroup();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return to the screen, so changes made in the member, invite or notice
        // screens show up without a push.
        loadGroup();
    }

    @Override
    public void onDestroy() {
        // The listener is added only in onAvatarClick, so it is removed only if that ran.
        if (uploading) {
            UploadManager.getInstance().removeListener(avatarListener);
        }
        super.onDestroy();
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, v -> finish());
        click(mBinding.groupAvatarIv, this::onAvatarClick);
        click(mBinding.groupNameTv, v -> {
            // The name can be changed only by a manager; for a plain member the tap does nothing.
            if (role >= ROLE_ADMIN) {
                input(getString(R.string.group_setting_rename), () -> group.getGroupName(),
                        text -> save(new GroupNameModifyApi().setUserUid(me()).setGroupId(chatId).setGroupName(text)));
            }
        });
        // Any member can set their own nickname. The title format gets an empty argument, so it
        // shows without the current nickname.
        click(mBinding.groupNicknameTv, v -> input(getString(R.string.group_setting_nickname, ""), () -> group.getNicknameInGroup(),
                text -> save(new GroupNickNameModifyApi().setUserUid(me()).setGroupId(chatId).setGroupNickname(text))));
        click(mBinding.groupMembersTv, v -> openMembers(0, null));
        click(mBinding.groupNoticeTv, v -> GroupNoticeListActivity.start(this, chatId, role));
        // memberIds() is read at tap time, so the invite screen gets the members from the last
        // show().
        click(mBinding.groupAddMemberTv, v -> startActivity(IntentUtil.createIntent("com.melvavel.imsdk.contact.activity.ContactInviteNewActivity")
                .putExtra("groupId", chatId).putStringArrayListExtra("memberIds", memberIds())));
        click(mBinding.groupRemoveMemberTv, v -> startActivity(IntentUtil.createIntent("com.melvavel.imsdk.contact.activity.ContactRemoveActivity")
                .putExtra("mChatId", chatId).putExtra("mGroupRole", role)));
        // Without a loaded group there is no name or avatar to put on the QR screen, so the tap is
        // ignored.
        click(mBinding.groupQrCodeTv, v -> {
            if (group != null) {
                QrCodeActivity.startForGroup(this, chatId, group.getGroupName(), group.getGroupAvatar());
            }
        });
        click(mBinding.groupApplyTv, v -> GroupApplyListActivity.start(this));
        click(mBinding.groupAdminTv, v -> showManagers());
        click(mBinding.groupForbidTv, v -> showForbidden());
        click(mBinding.groupTransferTv, v -> openMembers(1, null));
        click(mBinding.groupDeleteHistoryTv, v -> pickMemberForHistory());
        click(mBinding.groupQuitTv, v -> onQuitClick());
        // Each switch sends its state as a number. Mute-all uses operation type 1 for on and 2 for
        // off. Join verification passes the boolean itself, and the rest send 1 or 0.
        onSwitch(mBinding.groupForbidAllSw, on -> new GroupSaveGroupForbidApi().setUserUid(me()).setGroupId(chatId).setOperationType(on ? 1 : 2));
        onSwitch(mBinding.groupPrivateChatSw, on -> new GroupPrivateChatSetApi().setUserUid(me()).setGroupId(chatId).setStatus(on ? 1 : 0));
        onSwitch(mBinding.groupShowQrCodeSw, on -> new GroupSaveShowQrCodeApi().setUserUid(me()).setGroupId(chatId).setIsShowQrCode(on ? 1 : 0));
        onSwitch(mBinding.groupCloseCallSw, on -> new GroupCloseCallSetApi().setUserUid(me()).setGroupId(chatId).setStatus(on ? 1 : 0));
        onSwitch(mBinding.groupServerMsgSw, on -> new GroupCloseServerMsgNotifySetApi().setUserUid(me()).setGroupId(chatId).setStatus(on ? 1 : 0));
        onSwitch(mBinding.groupShowHistorySw, on -> new GroupNewMemberDisplayHistorySetApi().setUserUid(me()).setGroupId(chatId).setStatus(on ? 1 : 0));
        onSwitch(mBinding.groupVerifySw, on -> new JoinGroupVerifyApi().setUserUid(me()).setGroupId(chatId).setStatus(on));
        onSwitch(mBinding.groupActiveSw, on -> new GroupActiveLevelApi().setUserUid(me()).setGroupId(chatId).setIsActiveEnabled(on ? 1 : 0));
    }

    private String me() {
        return JIMSdk.getInstance().getConfigManager().getUserUid();
    }

    /** The uids of the group's members, whom the invite screen shows as already in. */
    private ArrayList<String> memberIds() {
        ArrayList<String> uids = new ArrayList<>();
        if (group != null && group.getGroupMemberList() != null) {
            for (GroupMember member : group.getGroupMemberList()) {
                uids.add(member.getUserUid());
            }
        }
        return uids;
    }

    /**
     * For example, chatId "g1" gives "group_avatar_g1"; the tag links an upload to this group.
     */
    private String avatarTag() {
        return "group_avatar_" + chatId;
    }

    /**
     * Each callback hops to the UI thread with runOnUiThread, which suggests the listener may be
     * called on another thread. Both the local copy and the fetched copy go through show(), so the
     * screen can be drawn twice, first from the cache. An error shows a toast and keeps whatever
     * is already on screen.
     */
    public void loadGroup() {
        OIM.getInstance().getGroupInfoManager().fetchGroupInfo(chatId, new GroupGetInfoListener() {
            @Override
            public void onFail(int errorCode, String description) {
                // BusinessCodeManager turns the error code into a message, and the listener's own
                // description is passed along with it.
                runOnUiThread(() -> ToastUtil.showUpperToast(BusinessCodeManager.getInstance().getMessage(errorCode, description)));
            }

            @Override
            public void onLocalGroupInfo(GroupEntity entity) {
                // Only the local callback checks for a missing entity; a group not stored locally
                // just waits for the fetch.
                if (entity != null) {
                    runOnUiThread(() -> show(entity));
                }
            }

            @Override
            public void onGroupError(GroupEntity entity, int error) {
                // No description comes with this error, so an empty string is passed and the code
                // alone picks the message.
                runOnUiThread(() -> ToastUtil.showUpperToast(BusinessCodeManager.getInstance().getMessage(error, "")));
            }

            @Override
            public void onGroupInfo(GroupEntity entity) {
                runOnUiThread(() -> show(entity));
            }
        });
    }

    /** Shows the group; the owner's and admins' tools only to them. */
    public void show(GroupEntity entity) {
        group = entity;
        role = entity.getUserGroupRole();
        boolean manager = role >= ROLE_ADMIN;
        mBinding.groupNameTv.setText(entity.getGroupName());
        ImageLoader.getInstance().loadUrl(entity.getGroupAvatar()).setPlaceholderRes(R.drawable.default_group_avatar)
                .setErrorRes(R.drawable.default_group_avatar).into(mBinding.groupAvatarIv);
        mBinding.groupMembersTv.setText(getString(R.string.group_setting_members, entity.getMemberCount()));
        mBinding.groupNicknameTv.setText(getString(R.string.group_setting_nickname,
                entity.getNicknameInGroup() == null ? "" : entity.getNicknameInGroup()));
        mBinding.groupNoticeTv.setText(getString(R.string.group_setting_notice,
                entity.getGroupNotice() == null || entity.getGroupNotice().getContent() == null ? "" : entity.getGroupNotice().getContent()));
        // Managers always see the QR row; plain members see it only when the group allows showing
        // its QR code.
        mBinding.groupQrCodeTv.setVisibility(manager || entity.getIsShowQrCode() ? View.VISIBLE : View.GONE);
        for (View view : new View[]{mBinding.groupRemoveMemberTv, mBinding.groupApplyTv, mBinding.groupForbidTv,
                mBinding.groupDeleteHistoryTv, mBinding.groupManageLl}) {
            view.setVisibility(manager ? View.VISIBLE : View.GONE);
        }
        // Admin management and ownership transfer go to the owner alone; a manager who is only an
        // admin sees the other manager rows but not these two.
        mBinding.groupAdminTv.setVisibility(role == ROLE_OWNER ? View.VISIBLE : View.GONE);
        mBinding.groupTransferTv.setVisibility(role == ROLE_OWNER ? View.VISIBLE : View.GONE);
        // setChecked here only sets what is drawn; the switches send requests from their click
        // handler, not from a checked-change listener, so loading does not trigger requests.
        mBinding.groupPrivateChatSw.setChecked(entity.getIsPrivateChat());
        mBinding.groupShowQrCodeSw.setChecked(entity.getIsShowQrCode());
        mBinding.groupCloseCallSw.setChecked(entity.getIsNetCall());
        mBinding.groupServerMsgSw.setChecked(entity.getIsMessageInform());
        mBinding.groupShowHistorySw.setChecked(entity.getIsShowHistory());
        mBinding.groupVerifySw.setChecked(entity.getIsNeedVerify());
        mBinding.groupActiveSw.setChecked(entity.isActiveEnabled());
        if (manager) {
            HttpEngine.request(this, new GroupGetForbidApi().setUserUid(me()).setGroupId(chatId),
                    new SimpleHttpCallback<HttpData<GroupGetForbidApi.Response>>(new HttpListener<>()) {
                        @Override
                        public void onSucceed(HttpData<GroupGetForbidApi.Response> result) {
                            // A missing body counts as off; only 1 means the whole group is muted.
                            mBinding.groupForbidAllSw.setChecked(result.getData() != null && result.getData().getIsGroupForbid() == 1);
                        }
                    });
        }
    }

    /**
     * Builds the request for a given switch state; the object it returns is passed to HttpEngine
     * as an IRequestApi.
     */
    private interface SwitchRequest {
        Object request(boolean on);
    }

    /** A tap on a switch sends its new state; a refused change puts the switch back. */
    private void onSwitch(Switch view, SwitchRequest request) {
        // `on` is the switch's state read when the tap is handled. It goes into the request and,
        // on failure, its opposite is set back on the switch.
        click(view, v -> {
            boolean on = view.isChecked();
            HttpEngine.request(this, (com.hjq.http.config.IRequestApi) request.request(on),
                    new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
                        @Override
                        public void onSucceed(HttpData<Object> result) {
                            ToastUtil.showUpperToast(getString(R.string.group_setting_saved));
                        }

                        @Override
                        public void onFail(Exception e) {
                            // The switch returns to its state before the tap, so it keeps matching
                            // the server.
                            view.setChecked(!on);
                            HttpExceptionHandler.handle(e);
                        }
                    });
        });
    }

    /** Sends a change and shows the group again as the server has it. */
    private void save(com.hjq.http.config.IRequestApi api) {
        // The dialog is closed in both callbacks; a success also calls loadGroup(), so the shown
        // values come from the server, not from the text typed.
        showLoadingDialog("");
        HttpEngine.request(this, api, new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Object> result) {
                hideDialog();
                ToastUtil.showUpperToast(getString(R.string.group_setting_saved));
                loadGroup();
            }

            @Override
            public void onFail(Exception e) {
                hideDialog();
                HttpExceptionHandler.handle(e);
            }
        });
    }

    private interface OnInput {
        void onInput(String text);
    }

    /**
     * `value` is a supplier, read when the dialog opens, so the field starts with the group's
     * current name or nickname. Without a loaded group no dialog opens.
     */
    private void input(String title, java.util.function.Supplier<String> value, OnInput onInput) {
        if (group == null) {
            return;
        }
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_group_setting_input, null);
        EditText edit = layout.findViewById(R.id.group_setting_input);
        edit.setText(value.get());
        new AlertDialog.Builder(this).setTitle(title).setView(layout)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    // The text is trimmed, and empty or all-blank input sends nothing. For
                    // example, "  Team  " is saved as "Team".
                    String text = edit.getText().toString().trim();
                    if (!TextUtils.isEmpty(text)) {
                        onInput.onInput(text);
                    }
                })
                .setNegativeButton(R.string.cancel, null).show();
    }

    private void onAvatarClick(View view) {
        // The avatar can be changed only by a manager; other taps are ignored.
        if (role < ROLE_ADMIN) {
            return;
        }
        List<String> items = new ArrayList<>();
        items.add(getString(R.string.group_setting_avatar_album));
        // The menu has a single entry, so any choice opens the gallery; position and text are not
        // used.
        GroupAvatarMenuPopupView popup = new GroupAvatarMenuPopupView(this).setItems(items)
                .setSelectListener((position, text) -> PictureSelectorUtil.openGallery(this, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && !result.isEmpty()) {
                            // This dialog stays open until avatarListener's onSuccess or onFail
                            // closes it.
                            showLoadingDialog("");
                            // The flag keeps the listener from being added again on later uploads
                            // and tells onDestroy to remove it.
                            if (!uploading) {
                                uploading = true;
                                UploadManager.getInstance().addListener(avatarListener);
                            }
                            // Only the first picked file is uploaded, and it is tagged with
                            // avatarTag() so avatarListener picks up its result.
                            UploadManager.getInstance().upload(result.get(0).getRealPath(), 1, avatarTag());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                }));
        new XPopup.Builder(this).atView(view).hasNavigationBar(false).asCustom(popup).show();
    }

    /** GroupContactActivity in a mode (0 members, 1 transfer owner, 2 set admins, 3 mute). */
    private void openMembers(int operateType, ArrayList<String> alreadySelectIds) {
        // The list of ids already chosen goes to GroupContactActivity as is; callers other than
        // the mute sheet pass null.
        startActivity(IntentUtil.createIntent("com.melvavel.imsdk.contact.activity.GroupContactActivity")
                .putExtra("mChatId", chatId).putExtra("operateType", operateType).putExtra("groupRole", role)
                .putStringArrayListExtra("alreadySelectIds", alreadySelectIds));
    }

    /** A bottom sheet (BottomsheetForbid) with a list and a row at its foot that adds to it. */
    private BottomSheetDialog sheet(String title, BaseQuickAdapter<?, ?> adapter, String addText, View.OnClickListener onAdd) {
        // Each call makes a new dialog and binding, so each sheet is drawn fresh.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        BottomsheetForbidBinding sheet = BottomsheetForbidBinding.inflate(getLayoutInflater());
        sheet.forbidTitle.setText(title);
        sheet.forbidClose.setOnClickListener(v -> dialog.cancel());
        sheet.forbidRv.setLayoutManager(new LinearLayoutManager(this));
        sheet.forbidRv.setAdapter(adapter);
        android.widget.TextView add = new android.widget.TextView(this);
        add.setId(R.id.group_setting_sheet_add);
        add.setText(addText);
        // 48 is scaled by the screen density. For example, density 2.0 gives a minimum height of
        // 96 pixels.
        add.setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
        add.setOnClickListener(v -> {
            // The sheet is closed before the add action, so it is not left open behind the screen
            // that opens next.
            dialog.cancel();
            onAdd.onClick(v);
        });
        // The add row is a footer, so it stays below the list as rows are removed or the list is
        // replaced.
        adapter.addFooterView(add);
        dialog.setContentView(sheet.getRoot());
        dialog.show();
        return dialog;
    }

    /** The admins, each with a button that makes them a member again; the foot adds admins. */
    private void showManagers() {
        // The sheet opens with this adapter still empty, and the rows appear when the admin list
        // returns.
        BaseQuickAdapter<GroupGetManagerListApi.Response, BaseViewHolder> adapter =
                new BaseQuickAdapter<GroupGetManagerListApi.Response, BaseViewHolder>(R.layout.item_admin) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, GroupGetManagerListApi.Response item) {
                        ItemAdminBinding row = ItemAdminBinding.bind(holder.itemView);
                        // The group nickname is shown if set; otherwise the user's own nickname is
                        // shown.
                        row.itemContactName.setText(TextUtils.isEmpty(item.getNicknameInGroup()) ? item.getUserNickname() : item.getNicknameInGroup());
                        ImageLoader.getInstance().loadUrl(item.getUserAvatar()).setPlaceholderRes(R.drawable.default_avatar).into(row.itemContactAvatar);
                        row.itemContactCancel.setText(R.string.group_setting_admin_cancel);
                        // The owner is listed among the admins but has no remove button.
                        row.itemContactCancel.setVisibility(item.getRole() == ROLE_OWNER ? View.GONE : View.VISIBLE);
                        row.itemContactCancel.setOnClickListener(v -> {
                            List<String> uids = new ArrayList<>();
                            uids.add(item.getUserUid());
                            // Operation type 2 sends this single uid to be removed as an admin.
                            HttpEngine.request(GroupChatSettingActivity.this, new GroupSetOrRemoveManagerApi().setUserUid(me())
                                            .setGroupId(chatId).setGroupMemberUidList(uids).setOperationType(2),
                                    new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                                        @Override
                                        public void onSucceed(HttpData<Boolean> result) {
                                            // On success the row is dropped at once, and the
                                            // member list is fetched again with a null listener,
                                            // so its result is not handled here.
                                            remove(item);
                                            OIM.getInstance().getGroupMemberManager().fetchMemberList(chatId, null);
                                        }
                                    });
                        });
                    }
                };
        sheet(getString(R.string.contact_group_admin), adapter, getString(R.string.group_setting_admin_add), v -> openMembers(2, null));
        HttpEngine.request(this, new GroupGetManagerListApi().setUserUid(me()).setGroupId(chatId),
                new SimpleHttpCallback<HttpData<List<GroupGetManagerListApi.Response>>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<List<GroupGetManagerListApi.Response>> result) {
                        adapter.setList(result.getData());
                    }
                });
    }

    /** The muted members, each with a button that unmutes them; the foot mutes more members. */
    private void showForbidden() {
        // Filled with the muted uids when the list arrives, and each unmute removes one. The list
        // is passed to the mute screen as already chosen, so it reflects the sheet as it stands
        // when the add row is tapped.
        ArrayList<String> muted = new ArrayList<>();
        BaseQuickAdapter<GroupFindAllForbidApi.Response, BaseViewHolder> adapter =
                new BaseQuickAdapter<GroupFindAllForbidApi.Response, BaseViewHolder>(R.layout.item_single_forbid) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, GroupFindAllForbidApi.Response item) {
                        ItemSingleForbidBinding row = ItemSingleForbidBinding.bind(holder.itemView);
                        row.tvName.setText(item.getForbidUserNickName());
                        row.tvRoleName.setText(item.getRoleName());
                        row.tvForbidTime.setText(item.getExpireTime());
                        ImageLoader.getInstance().loadUrl(item.getForbidUserIcon()).setPlaceholderRes(R.drawable.default_avatar).into(row.imageAvatar);
                        row.tvStopForbid.setText(R.string.group_setting_forbid_stop);
                        row.tvStopForbid.setOnClickListener(v -> {
                            ArrayList<String> uids = new ArrayList<>();
                            uids.add(item.getForbidUserUid());
                            // Operation type 2 with this single uid lifts the mute.
                            HttpEngine.request(GroupChatSettingActivity.this, new GroupSaveMemberForbidApi().setUserUid(me())
                                            .setGroupId(chatId).setOperationType(2).setForbidUidList(uids),
                                    new SimpleHttpCallback<HttpData<GroupSaveMemberForbidApi.Response>>(new HttpListener<>()) {
                                        @Override
                                        public void onSucceed(HttpData<GroupSaveMemberForbidApi.Response> result) {
                                            // Dropped from `muted` as well as from the list, so
                                            // the add screen no longer counts this member as
                                            // already muted.
                                            muted.remove(item.getForbidUserUid());
                                            remove(item);
                                        }
                                    });
                        });
                    }
                };
        // Mode 3 gets the current muted uids; if the list has not loaded yet, that list is empty.
        sheet(getString(R.string.group_setting_forbid_list), adapter, getString(R.string.group_setting_forbid_add), v -> openMembers(3, muted));
        HttpEngine.request(this, new GroupFindAllForbidApi().setUserUid(me()).setGroupId(chatId),
                new SimpleHttpCallback<HttpData<List<GroupFindAllForbidApi.Response>>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<List<GroupFindAllForbidApi.Response>> result) {
                        if (result.getData() != null) {
                            for (GroupFindAllForbidApi.Response row : result.getData()) {
                                muted.add(row.getForbidUserUid());
                            }
                        }
                        // setList gets the server's data even when it is null, after the uids have
                        // been collected from it.
                        adapter.setList(result.getData());
                    }
                });
    }

    /** Picks a member of a lower role and deletes the messages they sent to the group. */
    private void pickMemberForHistory() {
        // Only members whose role is strictly below the caller's are offered. An admin (1) sees
        // only plain members (0); the owner (2) sees admins and plain members.
        List<GroupMember> members = new ArrayList<>();
        if (group != null && group.getGroupMemberList() != null) {
            for (GroupMember member : group.getGroupMemberList()) {
                if (member.getRole() < role) {
                    members.add(member);
                }
            }
        }
        // names[i] belongs to members.get(i), so the position picked in the list maps straight to
        // the member.
        String[] names = new String[members.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = members.get(i).getRealShowName();
        }
        // With no loaded group, or no member of a lower role, the list opens empty.
        new XPopup.Builder(this).asBottomList(getString(R.string.group_setting_delete_history), names, null, -1, (position, text) -> {
            ArrayList<String> uids = new ArrayList<>();
            uids.add(members.get(position).getUserUid());
            HttpEngine.request(this, new GroupDeleteGroupMemberHistoryApi().setUserUid(me()).setGroupId(chatId).setTargetUidList(uids),
                    new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
                        @Override
                        public void onSucceed(HttpData<Object> result) {
                            ToastUtil.showUpperToast(getString(R.string.group_setting_delete_history_done));
                        }
                    });
        }).show();
    }

    private void onQuitClick() {
        QuitTipsPopup popup = new QuitTipsPopup(this, getString(R.string.group_setting_quit_tips));
        // The quit request is sent only after the popup is confirmed; no handler is set here for a
        // failure.
        popup.setOnConfirmClickListener(() -> HttpEngine.request(this, new GroupQuitApi().setUserUid(me()).setGroupId(chatId),
                new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        // The group's local status is updated before leaving, so the main screen
                        // does not have to wait for a fetch.
                        OIM.getInstance().getGroupInfoManager().updateGroupStatus(chatId, 2);
                        // CLEAR_TOP with SINGLE_TOP brings back the existing main screen and
                        // closes the screens above it.
                        startActivity(IntentUtil.createIntent("com.melvavel.im.activity.MainActivity")
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        finish();
                    }
                }));
        new XPopup.Builder(this).hasNavigationBar(false).asCustom(popup).show();
    }
}
