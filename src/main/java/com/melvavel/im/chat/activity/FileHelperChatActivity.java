/*
 * Runs a single chat with the file transfer helper on top of BaseChatActivity, with group mode,
 * links, call menus, tips and the IP label turned off and the adapter in file helper mode. The
 * start methods open it for a chat id, one of them with a message to scroll to once messages load.
 * Profile and settings screens report back through activity result launchers that refresh the
 * name, avatar or history. A showFileHelper event calls exitAllChats when the file assistant
 * setting is off.
 */
package com.melvavel.im.chat.activity;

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

import com.melvavel.base.utils.IntentUtil;
import com.melvavel.base.utils.LiveDataBus;
import com.melvavel.base.utils.SpManager;
import com.melvavel.im.chat.pop.MessageDeleteConfirmPopup;
import com.melvavel.im.chat.utils.MessageExtUtils;
import com.melvavel.im.chat.utils.UserInfoUtil;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.blankj.utilcode.util.ArrayUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件传输助手 单聊窗口界面
 */
public class FileHelperChatActivity extends BaseChatActivity {

    /**
     * Does nothing for an empty chat id; otherwise opens the chat with its id, name and avatar as
     * extras.
     */
    public static void start(Context mContext, String chatId, String chatName, String chatAvatar) {
        if (!TextUtils.isEmpty(chatId)) {
            Intent intent = new Intent(mContext, FileHelperChatActivity.class);
            intent.putExtra("chatId", chatId);
            intent.putExtra("chatName", chatName);
            intent.putExtra("chatAvatar", chatAvatar);
            mContext.startActivity(intent);
        }
    }

    /**
     * Like start, plus a flag and the serialized message under jumpMessageModel that mark where
     * the chat should scroll.
     */
    public static void startWithPosition(Context mContext, String chatId, String chatName, String chatAvatar,MessageModel model) {
        if (!TextUtils.isEmpty(chatId)) {
            Intent intent = new Intent(mContext, FileHelperChatActivity.class);
            intent.putExtra("chatId", chatId);
            intent.putExtra("chatName", chatName);
            intent.putExtra("chatAvatar",chatAvatar);
            intent.putExtra("isComeInWithPosition", true);
            Bundle bundle = new Bundle();
            bundle.putSerializable("jumpMessageModel", model);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void initView() {
        // Both are assigned before super.initView runs, so they already hold these values during
        // the base setup.
        isGroup = false;
        linkAreaEnabled = false;

        super.initView();

        mBinding.tvNickname.setText(chatName);
        mBinding.tvTips.setVisibility(View.GONE);
        mBinding.ivChatSchedule.setVisibility(View.GONE);

        mBinding.tvIp.setVisibility(View.GONE);

        chatAdapter.setFileHelperMode(true);

        mBinding.chatBottomBar.getVideoCallMenuWidget().setVisibility(View.GONE);
        mBinding.chatBottomBar.getVoiceCallMenuWidget().setVisibility(View.GONE);
        // Tied to this activity's lifecycle; each event re-reads the file assistant setting.
        LiveDataBus.getInstance().with("showFileHelper").observe(this, this::onShowFileHelperChanged);
    }

    @Override
    public void refreshMessages(boolean hasMoreBottom) {
        // Scrolls to the jump message only for a positioned entry and only when more messages lie
        // below.
        if (isComeInWithPosition && hasMoreBottom){
            scrollToMessage(jumpMessageModel);
        }
    }

    @Override
    public boolean isChatAvailable() {
        return true;
    }

    @Override
    public boolean handleCustomMessage(MessageModel model) {
        return false;
    }

    @Override
    public void openChatSettings() {
        // A RESULT_OK return from settings reloads the history in onManageResult.
        manageLauncher.launch(SingleChatManageActivity.newIntent(this, chatId, chatName, chatAvatar, false, true));
    }

    @Override
    public void showDeleteConfirm(boolean isBatchOperate, MessageModel currentModel, List<MessageModel> selectList) {
        MessageDeleteConfirmPopup deleteConfirmPopup = new MessageDeleteConfirmPopup(this, true);
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(deleteConfirmPopup)
                .show();

        // The popup's boolean reaches onDeleteConfirmed as deleteOtherEnd.
        deleteConfirmPopup.setOnConfirmClickListener(aBoolean -> onDeleteConfirmed(isBatchOperate, selectList, currentModel,aBoolean));

    }

    public final void onShowFileHelperChanged(Object o) {

        if (!SpManager.showFileAssistant){
            exitAllChats();
        }
    }

    public final void onDeleteConfirmed(boolean isBatchOperate, List<MessageModel> selectList, MessageModel currentModel,boolean deleteOtherEnd) {
        // Batch mode passes the whole selection; otherwise a one-item list of the pressed message,
        // both with true.
        if (isBatchOperate){
            sendForwardMessages(selectList,true);
        }else {
            sendForwardMessages(ArrayUtils.asArrayList(currentModel),true);
        }
    }

    @Override
    public void openMergedMessage(MessageModel model){

    }

    @Override
    public void openMessageDetail(MessageModel model){
        // Only the user's own messages open a profile, the current user's, on the contact detail
        // screen found by class name.
        if (model.isMeSend()){
            String myId = UserInfoUtil.getUserId();
            Intent intent = IntentUtil.createIntent("com.melvavel.imsdk.contact.activity.ContactDetailActivity");
            intent.putExtra("userId", myId);
            contactDetailLauncher.launch(intent);
        }
    }

    @Override
    public void openMessageLink(MessageModel model) {
        // The second half of the sender pair is sent as the user id.
        Pair<String, String> senderPair = MessageExtUtils.getUserPair(model, true);
        Intent intent = IntentUtil.createIntent("com.melvavel.imsdk.contact.activity.ContactDetailActivity");
        intent.putExtra("userId", senderPair.second);
        contactDetailLauncher.launch(intent);
    }

    @Override
    public void openMessageSearch() {

    }

    @Override
    public void onAvatarLongPressed(View v, MessageModel model) {

    }

    @Override
    public void forwardMessages(ArrayList<String> msgFpList, boolean isMergeMessage) {
        Intent intent = new Intent(this, ContactsSelectActivity.class);
        // Action 275, the fingerprints, the merge choice and the file helper flag go to the
        // contact picker through contactsLauncher.
        intent.putExtra("action", 275);
        intent.putExtra("chatId", chatId);
        intent.putExtra("msgFpList", msgFpList);
        intent.putExtra("isGroupMsg", isGroup);
        intent.putExtra("isMergeMsg", isMergeMessage);
        intent.putExtra("isFileHelper", true);
        contactsLauncher.launch(intent);
    }

    @Override
    public int getGroupMemberRole() {
        return 0;
    }

    @Override
    public void setMessageTranslation(boolean isTranslation) {

    }

    /**
     * Created in field initializers during construction, which meets the rule that
     * registerForActivityResult runs before the activity starts.
     */
    public ActivityResultLauncher<Intent> manageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onManageResult);
    public ActivityResultLauncher contactDetailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {

        @Override
        public void onActivityResult(ActivityResult result) {
            // -1 is RESULT_OK; any other result leaves the header unchanged.
            if (result.getResultCode() != -1) {
                return;
            }
            Intent intent = result.getData();
            if (intent != null) {
                // The returned avatar and name replace both the activity's and the adapter's
                // copies, then the whole list redraws so every row shows them.
                String avatar = intent.getStringExtra("avatar");
                chatAvatar = avatar;
                chatAdapter.setChatAvatar(avatar);
                String nickOrRemark = intent.getStringExtra("nickOrRemark");
                chatName = nickOrRemark;
                chatAdapter.setChatName(nickOrRemark);
                mBinding.tvNickname.setText(nickOrRemark);
                chatAdapter.notifyDataSetChanged();
            }
        }
    });

    public final void onManageResult(ActivityResult result) {
        // Only RESULT_OK reloads the history.
        if (result.getResultCode() == -1) {
            loadHistory(true,null);
        }
    }
}
