/*
 * Shows a one-to-one chat on top of BaseChatActivity and keeps the partner's header, avatar, name
 * and disabled flag current. onEvent first fills these from the local contact table, then requests
 * FriendDetailApi; the response overwrites them, may delete scheduled messages and is stored back
 * into the table. The disabled and sessionStatus fields are shared by the online listener, call
 * start, settings launch and adapter. Two result launchers feed data back: the contact detail
 * screen updates the header, and the settings screen can clear and reload history. The online
 * listener added in onEvent is removed in onDestroy.
 */
package com.melvavel.im.chat.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.melvavel.base.ability.CallAbilityManager;
import com.melvavel.base.http.api.SendApplyApi;
import com.melvavel.base.utils.IntentUtil;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.OnlineStatusHelper;
import com.melvavel.base.utils.SpManager;
import com.melvavel.base.utils.ToastUtil;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.databinding.ActivityBaseChatBinding;
import com.melvavel.im.chat.pop.FriendApplyConfirmPopup;
import com.melvavel.im.chat.pop.MessageAtPickerPopup;
import com.melvavel.im.chat.utils.MessageExtUtils;
import com.melvavel.im.chat.utils.UserInfoUtil;
import com.melvavel.imsdk.contact.api.FriendDetailApi;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.http.HttpEngine;
import com.melvavel.jimsdk.http.HttpListener;
import com.melvavel.jimsdk.http.SimpleHttpCallback;
import com.melvavel.jimsdk.http.core.HttpData;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.jetim.JIMSdk;
import com.melvavel.jimsdk.jetim.callback.interfaces.OnlineStatusCallback;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;

/**
 * 单聊界面
 */
public class SingleChatActivity extends BaseChatActivity {
    // 会话状态
    public int sessionStatus = 0;
    // 对方是否被禁用
    public boolean disabled = false;

    /**
     * Called by OnlineStatusHelper for any user; it only acts for the current partner and only
     * while that partner is not disabled, so a disabled partner's online icon keeps whatever state
     * it had.
     */
    public final OnlineStatusCallback onlineStatusCallback = new OnlineStatusCallback() {
        @Override
        public void onStatusChanged(boolean isOnline, String userId) {
            if (chatId.equals(userId) && !disabled) {
                // 更新在线状态图标
                mBinding.ivOnline.setVisibility(isOnline ? View.VISIBLE : View.GONE);
                // refreshStatusView ignores this contact and only hides the IP text on the UI
                // thread.
                ContactEntity contact = DbManager.getInstance().getContactManager().getFriend(chatId);
                refreshStatusView(contact);
            }
        }
    };

    /**
     * Receives the result of the settings screen opened by openChatSettings; onForwardResult
     * handles it.
     */
    public ActivityResultLauncher<Intent> manageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onForwardResult);

    /**
     * Receives the result of the contact detail screen opened by openMessageLink and
     * openMessageDetail, carrying the updated avatar, display name and disabled flag.
     */
    public ActivityResultLauncher contactDetailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (null != data) {
                            String userId = data.getStringExtra("userId");
                            // Results for any other user are ignored; for example, opening the
                            // local user's own detail from openMessageDetail returns that user's
                            // id, which differs from chatId, so nothing changes.
                            if (TextUtils.isEmpty(userId) || !chatId.equals(userId)) {
                                return;
                            }
                            String avatar = data.getStringExtra("avatar");
                            SingleChatActivity.this.chatAvatar = avatar;
                            chatAdapter.setChatAvatar(avatar);
                            String nickOrRemark = data.getStringExtra("nickOrRemark");
                            SingleChatActivity.this.chatName = nickOrRemark;
                            chatAdapter.setChatName(nickOrRemark);
                            mBinding.tvNickname.setText(nickOrRemark);
                            // A missing extra reads as false, so a result without it marks the
                            // partner as not disabled.
                            disabled = data.getBooleanExtra("isDisabled", false);
                            chatAdapter.setDisabled(disabled);

                            // A full refresh is used because avatar and name are drawn in every
                            // partner bubble.
                            chatAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });

    /**
     * Only an OK result with isClearHistory set to true empties the adapter list and calls
     * loadHistory(true, null); any other result leaves the messages as they are.
     */
    private void onForwardResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (null != data && data.getBooleanExtra("isClearHistory", false)) {
                chatAdapter.getData().clear();
                loadHistory(true, null);
            }
        }
    }

    @Override
    public void initView() {
        // isGroup is set before super.initView so the base setup already sees the single-chat
        // value.
        isGroup = false;
        super.initView();
        mBinding.tvNickname.setText(chatName);
        if (!SpManager.getInstance().isChatScheduleEnabled()) {
            mBinding.ivChatSchedule.setVisibility(View.GONE);
        } else mBinding.ivChatSchedule.setVisibility(View.VISIBLE);

        // The IP text starts visible and empty; refreshStatusView hides it once contact data has
        // been loaded.
        mBinding.tvIp.setVisibility(View.VISIBLE);
        mBinding.tvIp.setText("");

        // The initial icon comes from the helper's current state; later changes arrive through
        // onlineStatusCallback.
        boolean isOnline = OnlineStatusHelper.getInstance().isOnline(chatId);
        mBinding.ivOnline.setVisibility(isOnline ? View.VISIBLE : View.GONE);

        // Each "updateChatUpFile" event delivered while this activity is active re-reads the
        // schedule setting; the event payload is not used.
        LiveDataBus.getInstance().with("updateChatUpFile").observe(this, o -> updateScheduleIcon(o));
    }

    @SuppressLint("SetTextI18n")
    public final synchronized void refreshStatusView(ContactEntity contact) {
        runOnUiThread(() -> {
            hideIpView();
        });
    }

    public final void hideIpView() {
        mBinding.tvIp.setVisibility(View.GONE);
    }

    @Override
    public void onAvatarLongPressed(View v, MessageModel message) {
        //单聊不实现
    }

    @Override
    public void onEvent() {
        // Runs the base setup first, then wires the friend-apply callback, loads contact data and
        // registers the online listener that onDestroy removes.
        super.onEvent();
        chatAdapter.setOnSendFriendApplyCallback(() -> showApplyPopupOf(SingleChatActivity.this));
        loadContactInfo();
        OnlineStatusHelper.getInstance().addCallback(onlineStatusCallback);
    }

    /**
     * Works in two stages: a synchronous local read sets name, disabled and session status at
     * once, then FriendDetailApi replaces them asynchronously and saves the result.
     */
    public final void loadContactInfo() {
        ContactEntity contact = DbManager.getInstance().getContactManager().getFriend(chatId);
        if (null != contact) {
            // The local stage shows getNickNameOrUserName, while the server stage shows
            // getNickNameOrRemark, so the title may change when the response arrives.
            chatName = contact.getNickNameOrUserName();
            chatAdapter.setChatName(chatName);
            mBinding.tvNickname.setText(chatName);
        }
        // With no local contact, disabled becomes false and sessionStatus becomes 0 until the
        // server responds.
        disabled = contact != null && contact.isStatusDisabled();
        sessionStatus = contact != null ? contact.getUserSessionStatus() : 0;
        refreshStatusView(contact);
        chatAdapter.setDisabled(disabled);
        // 异步加载
        HttpEngine.request(this,
                new FriendDetailApi()
                        .setFriendUserUid(chatId)
                        .setUserUid(UserInfoUtil.getUserId()),
                new SimpleHttpCallback<HttpData<ContactEntity>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(HttpData<ContactEntity> result) {
                        ContactEntity user = result.getData();
                        if (null != user) {
                            // 头像
                            chatAvatar = user.getAvatar();
                            chatAdapter.setChatAvatar(chatAvatar);
                            // 名称
                            chatName = user.getNickNameOrRemark();
                            chatAdapter.setChatName(chatName);
                            mBinding.tvNickname.setText(chatName);
                            // 禁用状态、会话状态
                            setDisabled(user.isStatusDisabled());
                            setSessionStatus(user.getUserSessionStatus());
                            chatAdapter.setDisabled(disabled);
                            // Example: if the server returns 1000 and the stored clear time for
                            // chatId is 500, deleteScheduledMessages(1000, 0) runs and 1000 is
                            // saved; a later response with 1000 skips the deletion. A value of 0
                            // never deletes anything.
                            long scheduleTime = result.getData().getCanMsgTime();
                            if (scheduleTime != 0 && SpManager.getInstance().getClearMsgTime(chatId) != scheduleTime) {
                                deleteScheduledMessages(scheduleTime, 0);
                                SpManager.getInstance().setClearMsgTime(chatId, scheduleTime);
                            }
                            // The user type is forced to 0 and a file-helper contact gets the
                            // localized name before insert2 writes it, so later local reads return
                            // these values.
                            user.setUserType(0);
                            if(user.isUserFileHelper()) user.setNickname(StringUtils.getString(R.string.contact_file_helper));
                            // 持久化
                            DbManager.getInstance().getContactManager().insert2(user);
                            // 刷新状态显示
                            refreshStatusView(contact);
                        }
                    }
                }
        );
    }

    private void setSessionStatus(int sessionStatus) {
        this.sessionStatus = sessionStatus;
    }

    private void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    @Override
    public void refreshMessages(boolean isScrollToBottom) {
        // This only acts when the activity was opened through startChatAtPosition and a scroll to
        // the bottom is requested; it then scrolls to the jump message instead, and otherwise it
        // does nothing.
        if (isComeInWithPosition && isScrollToBottom) {
            scrollToMessage(jumpMessageModel);
        }
    }

    private static void showApplyPopupOf(SingleChatActivity activity) {
        activity.openFriendApplyPopup();
    }

    public final void openFriendApplyPopup() {
        // The apply request is only sent when the user confirms in the popup.
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(new FriendApplyConfirmPopup(this)
                .setConfirmClickListener(this::sendFriendApply))
                .show();
    }

    public final void sendFriendApply() {
        HttpEngine.request(this,
                new SendApplyApi()
                        .setUserUid(UserInfoUtil.getUserId())
                        .setFriendUserUid(chatId),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // Only a non-null true payload counts as success; null or false shows the
                        // generic failure toast.
                        if (null != result.getData() && result.getData()) {
                            ToastUtil.showUpperToast(R.string.contact_apply_sent);
                        } else {
                            ToastUtil.showUpperToast(getString(R.string.common_operate_fail));
                        }
                    }
                });
    }

    @Override
    public void setMessageTranslation(boolean openLink) {
        // The disabled flag may come from the local table, the server response or the contact
        // detail result; while it is set, no call is started.
        if (disabled) {
            // 用户违规
            ToastUtil.showUpperToast(StringUtils.getString(R.string.member_user_disabled));
            return;
        }
        CallAbilityManager.getInstance().startSingleCall2(chatId, chatName, chatAvatar, openLink);
    }

    public final void openAtPicker() {
        // Builds a two-entry list: the local user first, with id and profile from JIMSdk and role
        // and head wear from the saved login info, then the chat partner.
        List<MessageAtPickerPopup.AtPickerVO> atDatas = new CopyOnWriteArrayList<>();
        LoginModel model = SpManager.getInstance().getLoginInfo();
        atDatas.add(new MessageAtPickerPopup.AtPickerVO(
                JIMSdk.getInstance().getConfigManager().getUserUid(),
                JIMSdk.getInstance().getCurrentUser().getAvatar(),
                JIMSdk.getInstance().getCurrentUser().getNickname(),
                model.getRoleName(),
                model.getRoleNameEn(),
                model.getHeadWearUrl()
        ));
        ContactEntity contact = DbManager.getInstance().getContactManager().getFriend(chatId);
        // Without a local contact, the partner's role names and head wear are empty strings.
        String roleName = contact == null ? "" : contact.getRoleName();
        String roleNameEn = contact == null ? "" : contact.getRoleNameEn();
        String headWearUrl = contact == null ? "" : contact.getHeadWearUrl();
        atDatas.add(new MessageAtPickerPopup.AtPickerVO(
                chatId, chatAvatar, chatName, roleName, roleNameEn, headWearUrl));
        // The keyboard is hidden before the popup opens, and autoFocusEditText(false) keeps the
        // popup from focusing its input and bringing the keyboard back.
        KeyboardUtils.hideSoftInput(getWindow());
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .hasNavigationBar(true)
                .asCustom(new MessageAtPickerPopup(
                        this, atDatas, "", getNavigationBarHeightApi15(),
                        (MessageAtPickerPopup.OnPickerListener) vo -> onAtPicked(vo))).show();
    }

    @Override
    public boolean handleCustomMessage(MessageModel msg) {
        return false;
    }

    @Override
    public boolean isChatAvailable() {
        return true;
    }

    @Override
    public int getGroupMemberRole() {
        return 0;
    }

    @Override
    public void openMessageLink(MessageModel msg) {
        // The id in the second element of the pair from getUserPair(msg, true) is passed to the
        // detail screen; only a result for chatId changes this screen.
        Pair<String, String> pair = MessageExtUtils.getUserPair(msg, true);
        Intent contactIntent = IntentUtil.createIntent("com.melvavel.imsdk.contact.activity.ContactDetailActivity");
        contactIntent.putExtra("userId", pair.second);
        contactDetailLauncher.launch(contactIntent);
    }

    @Override
    public void openMessageDetail(MessageModel model) {
        // Own messages open the local user's detail and other messages open the sender's.
        String userId = model.isMeSend() ? UserInfoUtil.getUserId() : model.getSenderId();
        Intent contactIntent = IntentUtil.createIntent("com.melvavel.imsdk.contact.activity.ContactDetailActivity");
        contactIntent.putExtra("userId", userId);
        contactDetailLauncher.launch(contactIntent);
    }

    @Override
    public void openMessageSearch() {
        // In single chat this entry point opens the mention picker.
        openAtPicker();
    }

    @Override
    public void openChatSettings() {
        // The current disabled flag is passed along, and the returned result may ask for the
        // history to be cleared.
        manageLauncher.launch(
                SingleChatManageActivity.newIntent(
                        this, chatId, chatName, chatAvatar, disabled, false)
        );
    }

    @Override
    public void openMergedMessage(MessageModel model) {
        //单聊不实现
    }

    @Override
    public void onStart(Call call) {

    }

    public static void startChat(Context context, String userId, String nickname, String avatar) {
        // A null or empty userId silently does nothing.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        Intent intent = new Intent(context, SingleChatActivity.class);
        intent.putExtra("chatId", userId);
        intent.putExtra("chatName", nickname);
        intent.putExtra("chatAvatar", avatar);
        context.startActivity(intent);
    }

    /**
     * Uses the same extras as startChat plus isComeInWithPosition and the serialized message that
     * refreshMessages later scrolls to.
     */
    public static void startChatAtPosition(Context context, String userId, String nickname,
                                           String avatar, MessageModel messageModel) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        Intent intent = new Intent(context, SingleChatActivity.class);
        intent.putExtra("chatId", userId);
        intent.putExtra("chatName", nickname);
        intent.putExtra("chatAvatar", avatar);
        intent.putExtra("isComeInWithPosition", true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("jumpMessageModel", messageModel);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener added in onEvent so the helper stops calling into a destroyed
        // activity.
        OnlineStatusHelper.getInstance().removeCallback(onlineStatusCallback);
    }

    /**
     * Uses the same rule as initView: the icon is shown only if scheduling is enabled when the
     * event arrives.
     */
    private void updateScheduleIcon(Object o) {
        if (!SpManager.getInstance().isChatScheduleEnabled()) {
            mBinding.ivChatSchedule.setVisibility(View.GONE);
        } else {
            mBinding.ivChatSchedule.setVisibility(View.VISIBLE);
        }
    }
}
