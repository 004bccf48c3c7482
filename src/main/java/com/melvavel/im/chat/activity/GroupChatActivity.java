package com.melvavel.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lxj.xpopup.XPopup;
import com.melvavel.im.chat.pop.MessageAtPickerPopup;
import com.melvavel.im.chat.utils.UserInfoUtil;
import com.melvavel.jimsdk.jetim.model.MessageModel;

import com.owen.im.OIM;
import com.owen.im.callback.interfaces.GroupGetMemberListener;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊界面
 */
public class GroupChatActivity extends BaseChatActivity {

    public static void start(Context context, String groupId, String groupName, String groupAvatar) {
        // An empty group id launches nothing.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        Intent intent = new Intent(context, GroupChatActivity.class);
        intent.putExtra("chatId", groupId);
        intent.putExtra("chatName", groupName);
        intent.putExtra("chatAvatar", groupAvatar);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Set before super.initView() so the base setup runs in group mode.
        isGroup = true;
        super.initView();
        mBinding.tvNickname.setText(chatName);
        mBinding.tvIp.setVisibility(View.GONE);
        mBinding.ivOnline.setVisibility(View.GONE);
        mBinding.ivChatSchedule.setVisibility(View.GONE);
    }

    @Override
    public void refreshMessages(boolean isScrollToBottom) {
        if (isComeInWithPosition && isScrollToBottom) {
            scrollToMessage(jumpMessageModel);
        }
    }

    @Override
    public void onAvatarLongPressed(View v, MessageModel message) {
        // A long press on a member's avatar mentions him.
        if (!message.isMeSend()) {
            mBinding.chatBottomBar.insertMentionIfReady(message.getSenderId(), message.getSenderRealShowName());
        }
    }

    @Override
    public void setMessageTranslation(boolean openLink) {
        // Group calls go through the call panel, not the bottom menu.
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
    }

    @Override
    public void openMessageDetail(MessageModel model) {
    }

    /**
     * The @-picker: it lists the group's members (all but the user) as the server gives them, and
     * searches them by name itself.
     */
    @Override
    public void openMessageSearch() {
        KeyboardUtils.hideSoftInput(getWindow());
        MessageAtPickerPopup picker = new MessageAtPickerPopup(this, new ArrayList<>(), chatId, getNavigationBarHeightApi15(),
                (MessageAtPickerPopup.OnPickerListener) this::onAtPicked);
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .hasNavigationBar(true)
                .asCustom(picker).show();
        OIM.getInstance().getGroupMemberManager().fetchMemberList(chatId, new GroupGetMemberListener() {
            @Override
            public void onSuccess(List<GroupMember> members) {
                List<MessageAtPickerPopup.AtPickerVO> items = new ArrayList<>();
                for (GroupMember member : members) {
                    if (member.getUserUid().equals(UserInfoUtil.getUserId())) {
                        continue;
                    }
                    items.add(new MessageAtPickerPopup.AtPickerVO(member.getUserUid(), member.getUserAvatar(),
                            member.getUserNickname(), member.getRealSendName(), member.getNicknameInGroup(),
                            member.getRoleName(), member.getRoleNameEn(), member.getHeadWearUrl()));
                }
                runOnUiThread(() -> picker.updateItems(items));
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
            }
        });
    }

    @Override
    public void openChatSettings() {
        startActivity(new Intent().setClassName(this, "com.melvavel.im.chat.activity.GroupChatSettingActivity")
                .putExtra("chatId", chatId));
    }

    @Override
    public void openMergedMessage(MessageModel model) {
    }
}
