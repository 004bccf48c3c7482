/*
 * Binds one chat message into a BaseMessageHolder. Callers configure a handler through the chained
 * setters and then call bindContent, which writes the time, the plain or normal styling, the
 * sender name, the avatar and the role label, then the subclass's onBindMessage, and finally
 * bindPosition. The bind methods share the message, holder, previousMessage and mode flags stored
 * on the handler, so holder and message must be set before bindContent or the first dereference
 * fails. Sender names and role labels are looked up in the local contact database and the group
 * member cache.
 */
package com.melvavel.im.chat.handler;

import android.text.TextUtils;

import com.melvavel.base.http.api.GroupActiveConfigurationApi;
import com.melvavel.base.utils.SpManager;
import com.melvavel.im.chat.R;
import com.melvavel.im.chat.adapter.ChatListExtAdapter;
import com.melvavel.im.chat.utils.MessageExtUtils;
import com.melvavel.im.chat.utils.TimeFormatUtil;
import com.melvavel.im.chat.viewholder.BaseMessageHolder;
import com.melvavel.jimsdk.db.DbManager;
import com.melvavel.jimsdk.db.entity.ContactEntity;
import com.melvavel.jimsdk.http.model.LoginModel;
import com.melvavel.jimsdk.jetim.model.MessageModel;
import com.blankj.utilcode.util.StringUtils;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public abstract class MessageHandler {

    public int viewType;
    public MessageModel message;
    public BaseMessageHolder holder;
    /**
     * Checked state comes from whether this list contains the message; it starts empty, so nothing
     * is checked until setMessageList supplies a list.
     */
    public List<MessageModel> messageList = new ArrayList<>();
    public boolean showSelection;
    public MessageExtUtils.OnUrlMsgSpanClickListener urlClickListener;
    public boolean canForward; // 是否可转发
    public BaseMessageHolder.OnSendFriendApplyCallback friendApplyCallback; // 发送好友申请回调
    public String otherAvatar; // 对方头像
    public String selfAvatar; //自己头像
    public String chatName;
    public boolean isGroupChat; // 是否是群聊
    public boolean showDisabledIcon; // 是否显示禁用图标
    public int roleDisplayMode; // 角色显示模式
    /**
     * Passed through to holder.bindMessage in normal mode; plain mode never reads it.
     */
    public boolean showNickname;
    public boolean showActivityScore; // 是否显示活跃值
    public GroupActiveConfigurationApi.Result activeConfig; // 群的活跃值配置
    public boolean isPlainMode; // 是否是纯文本模式
    public MessageModel previousMessage; // 上条消息
    public HashSet<String> selectedIds; // 当前选择的消息id集合
    public String extraText;
    public String extraInfo;
    public ChatListExtAdapter.OnGameMsgListener gameMsgListener; // 游戏消息监听
    public onAudioPlayingViewNumChangeListener audioPlayingListener;
    public ChatListExtAdapter.onGameStickersHasAnimationNumChangeListener stickerAnimationListener;

    public MessageHandler(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Every setter in this class only stores its argument and returns this, so a handler can be
     * configured in one chained expression before bindContent.
     */
    public MessageHandler setStickerAnimationListener(ChatListExtAdapter.onGameStickersHasAnimationNumChangeListener stickerAnimationListener) {
        this.stickerAnimationListener = stickerAnimationListener;
        return this;
    }

    public MessageHandler setAudioPlayingListener(onAudioPlayingViewNumChangeListener audioPlayingListener) {
        this.audioPlayingListener = audioPlayingListener;
        return this;
    }

    public MessageHandler setGameMsgListener(ChatListExtAdapter.OnGameMsgListener gameMsgListener) {
        this.gameMsgListener = gameMsgListener;
        return this;
    }

    public MessageHandler setActiveConfig(GroupActiveConfigurationApi.Result activeConfig) {
        this.activeConfig = activeConfig;
        return this;
    }

    public MessageHandler setMessage(MessageModel message) {
        this.message = message;
        return this;
    }

    public MessageHandler setPlainMode(boolean plainMode) {
        isPlainMode = plainMode;
        return this;
    }

    public MessageHandler setShowActivityScore(boolean showActivityScore) {
        this.showActivityScore = showActivityScore;
        return this;
    }

    public MessageHandler setExtraText(String extraText) {
        this.extraText = extraText;
        return this;
    }

    public MessageHandler setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public MessageHandler setHolder(BaseMessageHolder holder) {
        this.holder = holder;
        return this;
    }

    public MessageHandler setSelectedIds(HashSet<String> selectedIds) {
        this.selectedIds = selectedIds;
        return this;
    }

    public MessageHandler setMessageList(List<MessageModel> messageList) {
        this.messageList = messageList;
        return this;
    }

    public MessageHandler setUrlClickListener(MessageExtUtils.OnUrlMsgSpanClickListener urlClickListener) {
        this.urlClickListener = urlClickListener;
        return this;
    }

    public MessageHandler setCanForward(boolean canForward) {
        this.canForward = canForward;
        return this;
    }

    public MessageHandler setFriendApplyCallback(BaseMessageHolder.OnSendFriendApplyCallback friendApplyCallback) {
        this.friendApplyCallback = friendApplyCallback;
        return this;
    }

    public MessageHandler setOtherAvatar(String otherAvatar) {
        this.otherAvatar = otherAvatar;
        return this;
    }

    public MessageHandler setSelfAvatar(String selfAvatar) {
        this.selfAvatar = selfAvatar;
        return this;
    }

    public MessageHandler setChatName(String chatName) {
        this.chatName = chatName;
        return this;
    }

    public MessageHandler setGroupChat(boolean groupChat) {
        isGroupChat = groupChat;
        return this;
    }

    public MessageHandler setShowDisabledIcon(boolean showDisabledIcon) {
        this.showDisabledIcon = showDisabledIcon;
        return this;
    }

    public MessageHandler setRoleDisplayMode(int roleDisplayMode) {
        this.roleDisplayMode = roleDisplayMode;
        return this;
    }

    public MessageHandler setShowNickname(boolean showNickname) {
        this.showNickname = showNickname;
        return this;
    }

    public MessageHandler setSelection(boolean selection) {
        showSelection = selection;
        return this;
    }

    public MessageHandler setPreviousMessage(MessageModel previousMessage) {
        this.previousMessage = previousMessage;
        return this;
    }


    /**
     * Plain mode skips the checked state, member label, normal style and menu, and always hides
     * forwarding. The shared header is bound before onBindMessage so subclass content goes on an
     * already styled holder, and bindPosition runs last.
     */
    public void bindContent() {
        holder.setTimeText(TimeFormatUtil.formatMessageTime(message, previousMessage));
        holder.setMsgTime(message.getMsgTime());
        if (isPlainMode) {
            // 纯文本模式
            holder.setPlainStyle();
            holder.setForwardVisible(false);
        } else {
            // Membership relies on MessageModel equality; selection is read from messageList, not
            // from selectedIds.
            boolean isSelected = messageList.contains(message);
            holder.setChecked(isSelected);
            holder.bindMessage(message, showNickname);
            holder.setMemberLabel(message.getGroupMemberRole(), message.getActivityScore(), showActivityScore, activeConfig);
            holder.setNormalStyle();
            // Forwarding shows only when both the chat allows it and the message itself is
            // forwardable; the menu depends only on the chat flag.
            holder.setForwardVisible(canForward && message.isEnableForward());
            holder.setMenuEnable(canForward);
        }
        bindSenderName(holder, message); //最上面 用户名
        bindAvatar(holder, message);
        // When the holder has role names disabled the label is cleared explicitly, so a role bound
        // earlier into the same holder does not stay visible.
        if (holder.isRoleNameEnable()) {
            bindRoleName(holder, message);
        } else {
            holder.setRoleName(false, "");
        }
        // 各类消息单独实现
        onBindMessage();
        bindPosition();
    }

    public void bindPosition() {
        holder.bindViewType(viewType);
    }

    /**
     * 各类消息单独实现
     */
    public abstract void onBindMessage();

    //头像
    public final void bindAvatar(BaseMessageHolder holder, MessageModel message) {
        // Plain mode shows the avatar carried by the message and leaves avatar visibility and self
        // style untouched.
        if (isPlainMode) {
            holder.setAvatar(message.getSenderAvatar());
            return;
        }
        // Own messages get self style and selfAvatar but no visibility call, so grouping by sender
        // applies only to others' messages.
        if (message.isMeSend()) {
            holder.setSelfStyle();
            holder.setAvatar(selfAvatar); //绑定自己头像
        } else {
            // The avatar always shows with no previous message or when the previous one has
            // message type 8; otherwise it is hidden for consecutive messages from the same
            // sender, e.g. previous sender "u1" and current "u1" hides it.
            if (previousMessage == null || previousMessage.getMessageType() == 8) {
                holder.setAvatarVisible(true);
            } else {
                String senderId = previousMessage.getSenderId();
                // A null previous sender id becomes "" so the equals call below cannot throw.
                if (TextUtils.isEmpty(senderId)) {
                    senderId = "";
                }
                // 与上条消息发送者相同则不显示头像
                holder.setAvatarVisible(!senderId.equals(message.getSenderId()));
            }
            // Priority: a disabled group member gets the disabled icon, any other group sender
            // their own avatar, a one-to-one chat with showDisabledIcon the disabled icon, and
            // otherwise otherAvatar.
            if (isGroupChat && message.isFromStatusDisabled()) {                // 禁用的群成员
                holder.setAvatarRes(R.drawable.ic_contact_disabled);
            } else if (isGroupChat) {
                holder.setAvatar(message.getSenderAvatar());
            } else if (showDisabledIcon) { // 禁用的通讯录用户
                holder.setAvatarRes(R.drawable.ic_contact_disabled);
            } else {
                holder.setAvatar(otherAvatar);  //别人发的消息头像
            }
        }
    }

    //最上面显示的 发送者名字
    public final void bindSenderName(BaseMessageHolder holder, MessageModel message) {
        // Plain mode bypasses all lookups and shows the name stored in the message.
        if (isPlainMode) {
            // 纯文本模式下，直接显示消息中的发送者名字
            holder.setSenderName(true, message.getSenderRealShowName());
            return;
        }
        // 是否是单聊，单聊不显示自己
        if (!isGroupChat && message.isMeSend()) {
            holder.setSenderName(false, "");
            return;
        }
        // A disabled sender shows a fixed string instead of any looked-up name.
        if (message.isFromStatusDisabled()) {
            holder.setSenderName(true, StringUtils.getString(R.string.member_status_disabled));
        } else {
            String nickName = "";
            String remark = "";
            // 通讯录判断
            ContactEntity contactEntity = DbManager.getInstance().getContactManager().getFriend(message.getSenderId());
            if (contactEntity != null) {
                nickName = contactEntity.getNickNameOrUserName();
                remark = contactEntity.getRemarks();
            }
            // Name precedence: a contact remark wins in any chat; in one-to-one chats the contact
            // nickname comes next; in groups a message without a sender nickname uses the cached
            // member's in-group nickname, falling back to the user nickname when that is empty;
            // everything else uses getSenderRealShowName. For example, a group sender with no
            // remark, an empty message nickname and a cached member whose in-group nickname is
            // empty shows that member's user nickname.
            if (!TextUtils.isEmpty(remark)) {
                holder.setSenderName(true, remark);
            } else if (!isGroupChat && !TextUtils.isEmpty(nickName)) {
                holder.setSenderName(true, nickName);
            } else if (isGroupChat && TextUtils.isEmpty(message.getSenderNickName())
                    && OIM.getInstance().getGroupMemberManager().getMember(message.getChatId(), message.getSenderId()) != null) {
                // a message that carries no name: the member's, from the group member cache
                GroupMember member = OIM.getInstance().getGroupMemberManager().getMember(message.getChatId(), message.getSenderId());
                holder.setSenderName(true, TextUtils.isEmpty(member.getNicknameInGroup()) ? member.getUserNickname() : member.getNicknameInGroup());
            } else {
                holder.setSenderName(true, message.getSenderRealShowName());
            }
        }
    }

    //绑定角色
    public final void bindRoleName(BaseMessageHolder holder, MessageModel message) {
        // The label is cleared first, so any path that finds no role leaves nothing from an
        // earlier bind.
        holder.setRoleName(false, "");
        String roleName = "";
        String roleNameEn = "";

        // Role text comes from the message in plain mode, from stored login info for own messages,
        // from the group member cache in groups, and from the contact database otherwise; a
        // missing member or contact leaves both strings empty.
        if (isPlainMode) {
            roleName = message.getRoleName();
            roleNameEn = message.getRoleNameEn();
        } else if (message.isMeSend()) {
            LoginModel loginModel = SpManager.getInstance().getLoginInfo();
            roleName = loginModel.getRoleName();
            roleNameEn = loginModel.getRoleNameEn();
        } else if (isGroupChat) {
            // 群聊
            GroupMember member = OIM.getInstance().getGroupMemberManager().getMember(message.getChatId(), message.getSenderId());
            if (member != null) {
                roleName = member.getRoleName(); // 中文
                roleNameEn = member.getRoleNameEn(); // 英文
            }
        } else {
            //单聊/通讯录
            ContactEntity contactEntity = DbManager.getInstance().getContactManager().getFriend(message.getSenderId());
            if (contactEntity != null) {
                roleName = contactEntity.getRoleName();
                roleNameEn = contactEntity.getRoleNameEn();
            }
        }
        // For display modes 1 and 2, and for mode 0 when the default locale language is "zh", the
        // value read as roleName replaces roleNameEn; any other mode, or mode 0 under another
        // language, keeps roleNameEn. For example, mode 0 on an English locale shows roleNameEn.
        if (roleDisplayMode == 1
                || roleDisplayMode == 2
                || (roleDisplayMode == 0 && Locale.getDefault().getLanguage().equals("zh"))) {
            roleNameEn = roleName;
        }
        // An empty result hides the label rather than showing a blank one.
        if (TextUtils.isEmpty(roleNameEn)) {
            holder.setRoleName(false, "");
        } else {
            holder.setRoleName(true, roleNameEn);
        }
    }

    /**
     * Builds the content span for the message, passing false as the third argument and wiring link
     * taps to urlClickListener.
     */
    public CharSequence getMessageText(MessageModel message) {
        return MessageExtUtils.getContentSpan(message, urlClickListener, false);
    }

    /**
     * getRichText and getPlainText call the same text span builder and differ only in the third
     * argument, true here and false below.
     */
    public CharSequence getRichText(MessageModel message) {
        return MessageExtUtils.getTextSpan(message, urlClickListener, true);
    }

    public CharSequence getPlainText(MessageModel message) {
        return MessageExtUtils.getTextSpan(message, urlClickListener, false);
    }
}
